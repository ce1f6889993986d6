package com.obnenor.expense.ui.home

/** Colours of the home screen. */
interface ColorProvider
