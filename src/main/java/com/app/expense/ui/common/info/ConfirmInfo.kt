package com.app.expense.ui.common.info

/** What a confirm dialog asks about: how many items, and an optional title. */
data class ConfirmInfo(val count: Int, val title: String?)
