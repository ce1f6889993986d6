/*
 * Hosts the app's navigation graph behind a drawer layout and a floating add button, and acts as
 * the drawer, main-screen and message host for its fragments. onCreate inflates the binding, takes
 * the NavController from the fc_main host fragment and wires drawer menu clicks, drawer closes and
 * destination changes to listener objects that each receive this activity. The add button starts
 * hidden; hideAddButton and showAddButton switch both its visibility and its clickability, and
 * refresh only shows it. Import events from the backup view model become messages here, and a
 * selected id is cached in that view model before a share starts.
 */
package com.obnenor.expense.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.common.EventObserver
import app.core.expense.ui.MainHost
import app.core.expense.ui.MessageHost
import app.ui.DrawerCloseListener
import app.ui.DrawerItemSelectedListener
import app.ui.ImportMessageAction
import app.ui.InjectableActivity
import app.ui.MainActivityLocaleTask
import app.ui.NavDestinationListener
import app.ui.NavigationDrawerHost
import com.obnenor.expense.R
import com.obnenor.expense.databinding.ActivMainBinding
import com.obnenor.expense.databinding.LayoutHeaderBinding
import com.obnenor.expense.ui.backup.BackupMessageViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.UUID

class MainActivity : InjectableActivity(), NavigationDrawerHost,
    MainHost, MessageHost {

    /**
     * It is added as a lifecycle observer in onCreate and removed again in onDestroy.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    private val backupViewModel by viewModels<BackupMessageViewModel>()

    /**
     * This is read lazily because an activity's resources cannot be used during construction,
     * before the base context is attached.
     */
    private val shortSnackDuration by lazy {
        resources.getInteger(R.integer.duration_short_snack)
    }

    /**
     * It is assigned in onCreate, so any earlier access, navigateUpTo included, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    @JvmField var navOptions: NavOptions? = null
    @JvmField var pendingAction: Function0<w.m>? = null
    @JvmField var snackbar: Snackbar? = null
    @JvmField var fabHideCallback: Function0<w.m>? = null
    private lateinit var binding: ActivMainBinding
    private lateinit var headerBinding: LayoutHeaderBinding
    @JvmField var decimalFormat: DecimalFormat? = null
    @JvmField var dateFormat: DateFormat? = null
    @JvmField var dismissAction: () -> Unit = {}
    @JvmField var backNavOptions: NavOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(mainViewModel)
        setTheme(R.style.Theme_ProExpense)
        binding = ActivMainBinding.inflate(layoutInflater)
        // The drawer header is header view 0 of nvMain, and it gets its own binding so a click
        // listener can be attached below.
        headerBinding = LayoutHeaderBinding.bind(binding.nvMain.getHeaderView(0))
        setContentView(binding.root)

        // This unchecked cast throws if fc_main is absent or holds some other fragment type.
        val mainHost = supportFragmentManager.findFragmentById(R.id.fc_main) as NavHostFragment
        navController = mainHost.navController

        // Single-top options stop a destination that is already on top from being pushed a second
        // time.
        navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        backNavOptions = NavOptions.Builder().setLaunchSingleTop(true).build()

        binding.run {

            // The button starts hidden. A click runs whatever dismissAction holds at that moment,
            // which is a no-op until the field is reassigned.
            fbMainAdd.run {
                setColorFilter(s.b0.q.x(this@MainActivity, R.attr.colorOnPrimary))
                setOnClickListener {
                    dismissAction()
                }
                hide()
            }


            navController.apply {
                // setupWithNavController installs its own item listener. The call on the next line
                // replaces it, so menu clicks reach DrawerItemSelectedListener instead.
                nvMain.setupWithNavController(this)
                nvMain.setNavigationItemSelectedListener(DrawerItemSelectedListener(this@MainActivity))
                drawerLayout.addDrawerListener(DrawerCloseListener(this@MainActivity))
                addOnDestinationChangedListener(
                    NavDestinationListener(this@MainActivity)
                )
            }

            headerBinding.run {
                root.setOnClickListener {
                    // Tapping the header only closes the drawer.
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }

        backupViewModel.run {

            // ImportMessageAction is cast to a function of Int before EventObserver wraps it for
            // the import message event.
            importImportMessageEvent.observe(this@MainActivity, EventObserver(
                ImportMessageAction(this@MainActivity) as (Int) -> Unit
            ))
        }
    }

    override fun onIdSelected(id: UUID) {
        // On the same view model, cacheIdSelected runs first and shareExpense second.
        backupViewModel.run {
            cacheIdSelected(id)
            shareExpense()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mainViewModel)
        // This clears pendingAction so nothing queued in it outlives this instance.
        pendingAction = null
    }

    override fun onBackPressed() {
        // isNavigatedUp is true only when the drawer was at least partly visible. That press just
        // closes the drawer, and the default back handling is skipped.
        val isNavigatedUp = binding.drawerLayout.run {

            if (isDrawerVisible(GravityCompat.START)) {

                closeDrawer(GravityCompat.START)
                true
            }else false
        }

        if ( !isNavigatedUp ) {

            super.onBackPressed()
        }
    }

    override fun hideAddButton() {
        // Because the callback is cleared here, showAddButton never restores it.
        fabHideCallback = null
        binding.fbMainAdd.run {
            // Clickability is turned off along with visibility, so taps during the hide animation
            // do nothing; showAddButton reverses both.
            isClickable = false
            hide()
        }
    }

    fun showAddButton() {
        binding.fbMainAdd.run {
            isClickable = true
            show()
        }
    }

    override fun refresh() {
        showAddButton()
    }

    override fun getSnackDuration(): Int = shortSnackDuration

    override fun attachBaseContext(newBase: Context?) {
        // Blocks until the configured base context is ready
        super.attachBaseContext(runBlocking {
            MainActivityLocaleTask(this@MainActivity, newBase)()
        })
    }

    override fun navigateUpTo(upIntent: Intent): Boolean {
        // The NavController goes up first; the activity's own up handling runs only when it had
        // nowhere to go, so one request never goes up twice.
        val nativeNavigated = navController.navigateUp()

        val customNavigated = !nativeNavigated && super.navigateUpTo(upIntent)

        return customNavigated || nativeNavigated
    }

    override fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun openDrawer() {
        binding.drawerLayout.apply {
            openDrawer(GravityCompat.START)
        }
    }

    override fun lockDrawer() {
        binding.drawerLayout.apply {
            // The drawer is closed and then locked shut, so it cannot be swiped open until
            // unlockDrawer runs.
            closeDrawer(GravityCompat.START)
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun showMessage(message: String, duration: Int) {
        // Each call builds a new Snackbar on clMain. Only the latest one is kept in the snackbar
        // field.
        snackbar = binding.clMain.run {
            Snackbar.make(this, message, duration)
        }.apply {
            show()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {

        /**
         * These seven destination ids are exposed as a static field for Java callers.
         */
        @JvmField
        val topLevelDestinations = listOf(
            R.id.dest_home,
            R.id.dest_backup,
            R.id.dest_statistics,
            R.id.dest_feedback,
            R.id.dest_about,
            R.id.dest_settings,
            R.id.dest_expense_logs
        )

        /** The activity's view binding, for the Java helpers in app.ui. */
        @JvmStatic
        fun getBinding(activity: MainActivity): ActivMainBinding = activity.binding
    }
}
