package com.obnenor.expense.ui.home

import android.content.Context

/** Home's colours, from the activity's theme. */
class HomeColorProvider(val context: Context) : ColorProvider
