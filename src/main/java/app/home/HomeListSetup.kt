package app.home

import com.obnenor.expense.ui.home.HomeFragment
import kotlin.jvm.internal.Lambda

/**
 * The home list's setup, run in the fragment; the list callbacks reach the fragment through this$0.
 */
abstract class HomeListSetup(@JvmField val `this$0`: HomeFragment) : Lambda<Any?>(0), () -> Any?
