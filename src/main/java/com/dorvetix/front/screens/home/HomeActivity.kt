/*
 * Runs the home screen: one search fragment sits inside a navigation drawer whose header and item
 * list change with login state, plus logout, appearance and notification-permission prompts.
 * Injected presenters receive the user's actions and call back through the view methods here to
 * update the drawer and toolbar. AuthManager listener callbacks trigger the permission prompt
 * after a login. Each presenter call is guarded by an isInitialized check, so calls made before
 * injection are dropped, not thrown.
 */
package com.dorvetix.front.screens.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.tools.image.LetterDrawableGenerator
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.BlackActionBarDrawerToogle
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.dorvetix.front.uicompose.widgets.dialog.AppearanceBottomSheetFragment
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import java.util.ArrayList
import javax.inject.Inject

class HomeActivity : BaseViewSingleFragmentActivity(), HomeContract.View, HomeViewActivity, HomeNavigactionViewAdapter.HomeNavigationListener, AuthManager.AuthManagerListener {
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Holds the listener currently attached to drawerLayout, so that a later setupUI call can
     * detach it before attaching its replacement.
     */
    private var drawerToggle: DrawerLayout.DrawerListener? = null

    /**
     * Replaced on every setupUI call; refreshed when the drawer opens, when a drag starts and when
     * the login state changes.
     */
    var homeNavigationViewAdapter: HomeNavigactionViewAdapter? = null

    private lateinit var loginButton: View

    private lateinit var navHeaderMainName: TextView
    private lateinit var navHeaderMainAvatar: ImageViewArgen
    private lateinit var navHeaderMainLoginImage: ImageView
    private lateinit var navHeaderMainLoginText: TextView
    private lateinit var navHeaderMainAvatarLetter: ImageView

    private lateinit var navigationView: NavigationView
    lateinit var navigationViewList: RecyclerView

    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var drawerPresenter: HomeContract.DrawerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize essential UI components first
        bindViews()
        // Must follow bindViews, because setupUI reads drawerLayout to attach the drawer toggle.
        setupUI(R.drawable.ic_menu_white_24dp)

        // Request notification permission after UI is ready
        askNotificationPermission()

        // Initialize NewRelic
        NewRelicHelper.initialize(applicationContext)
        
        // Register for auth state changes
        AuthManager.getInstance().addListener(this)
    }

    // Initialize views
    private fun bindViews() {
        loginButton = findViewById(R.id.loginButton)
        navHeaderMainName = findViewById(R.id.nav_header_main_name)
        navHeaderMainAvatar = findViewById(R.id.nav_header_main_avatar)
        navHeaderMainLoginImage = findViewById(R.id.nav_header_main_loginimage)
        navHeaderMainLoginText = findViewById(R.id.nav_header_main_logintext)
        drawerLayout = findViewById(R.id.home_main_container)
        navHeaderMainAvatarLetter = findViewById(R.id.nav_header_main_avatar_letter)
    }

    /**
     * Returns an empty list until both presenters are injected; once both exist it returns them in
     * a fixed order, presenter first.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        if (!this::presenter.isInitialized || !this::drawerPresenter.isInitialized) {
            return ArrayList()
        }
        return ImmutableList.Builder<BasePresenterContract>()
            .add(presenter)
            .add(drawerPresenter)
            .build()
    }

    /**
     * Can run more than once, since updateHomeMenuIcon calls it again with a new icon; each run
     * rebuilds the toggle and the drawer list adapter.
     */
    private fun setupUI(iconMenu: Int) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Passes an empty title with no back arrow; the four-argument override below forces back
        // off in every case.
        updateToolbarState("", false)
        val toogle = object:BlackActionBarDrawerToogle(this, drawerLayout, requireToolbar(), R.string.navigation_drawer_open, R.string.navigation_drawer_close, iconMenu) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // The item list is refreshed each time the drawer opens, so it reflects state that
                // changed while the drawer was closed.
                homeNavigationViewAdapter?.refresh()
                hideSoftInput()
            }
            override fun onDrawerClosed(drawerView: View) {
                // Resets the list to its top so the next opening starts from the first item; the
                // non-null assertion relies on setupUI having set a layout manager.
                val layoutManager = navigationViewList.layoutManager
                layoutManager!!.scrollToPosition(0)
                super.onDrawerClosed(drawerView)
            }
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                // A refresh when dragging starts updates the items before the drawer is visible,
                // not only once it is fully open.
                if (newState == DrawerLayout.STATE_DRAGGING) {
                    homeNavigationViewAdapter?.refresh()
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // While the drawer is under 20% open the drawer_coordinator view is shown; from
                // 0.2 upward it is hidden.
                if (slideOffset >= 0.2f) {
                    findViewById<View>(R.id.drawer_coordinator).visibility = View.GONE
                } else
                    findViewById<View>(R.id.drawer_coordinator).visibility = View.VISIBLE
            }
        }

        // Without this removal each repeated setupUI call would leave an extra listener on the
        // drawer, so refreshes and slide handling would run several times.
        drawerToggle?.let { drawerLayout.removeDrawerListener(it) }
        drawerLayout.addDrawerListener(toogle)
        drawerToggle = toogle
        // Syncs the toggle's indicator with the drawer's current open or closed state.
        toogle.syncState()

        navigationView = findViewById(R.id.nav_view)

        val adapter = HomeNavigactionViewAdapter(this, this)
        homeNavigationViewAdapter = adapter
        navigationViewList = findViewById(R.id.navigation_recycler_view)
        navigationViewList.adapter = setHomeNavigationAdapterSafely(adapter)
        val layoutManager = WrapContentLinearLayoutManager(this)
        navigationViewList.layoutManager = layoutManager
        // With no item animator, refresh() redraws the items without animations.
        navigationViewList.itemAnimator = null

    }

    /**
     * Casts the typed adapter to the generic ViewHolder form that RecyclerView.adapter expects.
     */
    private fun setHomeNavigationAdapterSafely(adapter: HomeNavigactionViewAdapter): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    /**
     * Forwards the pause to both presenters, the drawer presenter first, and skips any that is not
     * yet injected.
     */
    override fun onPause() {
        super.onPause()

        if (this::drawerPresenter.isInitialized) {
            drawerPresenter.onPause()
        }
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    /**
     * Does nothing when no view has focus, because hiding the keyboard needs a window token.
     */
    internal fun hideSoftInput() {
        val view = currentFocus
        if(view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    //region View 

    override fun refreshDrawer() {
        if(homeNavigationViewAdapter != null)
            homeNavigationViewAdapter?.refresh()
    }

    /**
     * Shows the login icon and text in the header in place of the avatar and name, and sends
     * header taps to presenter.onLoginClicked.
     */
    override fun setNotLogged() {
        navHeaderMainAvatar.visibility = View.GONE
        navHeaderMainAvatarLetter.visibility = View.GONE
        navHeaderMainName.visibility = View.GONE
        navHeaderMainLoginImage.setImageResource(R.drawable.ic_baseline_login_20)
        navHeaderMainLoginImage.visibility = View.VISIBLE
        navHeaderMainLoginText.text = navHeaderMainLoginText.resources.getText(R.string.drawerLogin)
        navHeaderMainLoginText.visibility = View.VISIBLE

        loginButton.setOnClickListener {
            if(this::presenter.isInitialized)
                presenter.onLoginClicked()
        }

        homeNavigationViewAdapter?.refresh()
    }

    /**
     * Shows the avatar and name and hides the login icon and text, the reverse of setNotLogged.
     */
    override fun setLogged() {
        navHeaderMainLoginImage.visibility = View.GONE
        navHeaderMainLoginText.visibility = View.GONE
        navHeaderMainAvatar.visibility = View.VISIBLE
        navHeaderMainName.visibility = View.VISIBLE

        homeNavigationViewAdapter?.refresh()
    }

    override fun showGCMIdPopup() {
        DialogUtils.showBetaPopup(this)
    }

    override fun showPressBackAgainMessage() {
        Toast.makeText(this, getString(R.string.press_back_again), Toast.LENGTH_LONG).show()
    }

    override fun showNotValidUser() {
        onNotValidatedAccountEvent()
        stopLoading()
    }

    /**
     * Changing the menu icon means rebuilding the whole toggle through setupUI, which also
     * replaces the drawer list adapter.
     */
    override fun updateHomeMenuIcon(resId: Int) {
        setupUI(resId)
    }

    override fun reqActivity(): FragmentActivity {
        return this
    }

    // endregion

    // region Drawer view


    override fun setUsername(username: String?) {
        navHeaderMainName.text = username
    }

    override fun setUserPicUrl(picUrl: String) {
        // A picUrl holding the literal text "null" is treated like an empty one and gets the
        // default account drawable.
        if(picUrl.isNullOrEmpty() || picUrl == "null")
            navHeaderMainAvatar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_usuario_user_mi_cuenta_my_account))
        else
            navHeaderMainAvatar.loadUrl(picUrl)
    }

    override fun setUserPicWithName(userName: String?) {
        // For a null or empty name nothing changes, so whichever avatar view was showing stays
        // visible.
        if(!userName.isNullOrEmpty()) {
            Log.d("DORVETIX_TAG", "setUserPicWithName: $userName")
            navHeaderMainAvatar.visibility = View.GONE
            navHeaderMainAvatarLetter.visibility = View.VISIBLE

            // The name is passed as both of the generator's first two arguments.
            val drawable = LetterDrawableGenerator.generateDrawable(
                userName,
                userName,
                59,
                this)
            navHeaderMainAvatarLetter.setImageDrawable(drawable) }

    }

    /**
     * The presenter handles the action first, and then the drawer closes even when the presenter
     * is not injected.
     */
    override fun onNavigationAction(action: HomeContract.NavigationAction) {
        if(this::presenter.isInitialized)
            presenter.onNavigationAction(action)
        closeDrawer()
    }

    override fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.home_main_container).closeDrawer(GravityCompat.START)
    }

    /**
     * Does nothing while the drawer is locked closed, which hideActionBar sets.
     */
    override fun openDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.home_main_container)
        if (drawer != null && drawer.getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            // DrawerLayout.openDrawer throws IllegalArgumentException when no drawer view has the
            // START gravity; that case is ignored here.
            try {
                drawer.openDrawer(GravityCompat.START)
            } catch (e: IllegalArgumentException) {}
        }
    }


    override fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    /**
     * Accepting calls drawerPresenter.onLogout when it is injected; cancelling or dismissing the
     * sheet does nothing.
     */
    override fun showLogoutPopup() {
        val popup = AlertBottomSheetDialogFragment.newInstance(
            getString(R.string.logout_warning),
            "",
            getString(R.string.ok),
            getString(R.string.cancel),
            showAcceptButton = true,
            showCancelButton = true,
            onAccept = {
                if(this::drawerPresenter.isInitialized)
                    drawerPresenter.onLogout()
            },
            onCancel = {

            },
            onDismiss = {

            })
        popup.show(supportFragmentManager)
    }


    /**
     * Opens a sheet that starts at the presenter's stored mode; choosing one saves it and then
     * calls applyNightMode to apply it.
     */
    override fun pickAppearance() {
        if (!this::presenter.isInitialized) return

        val currentMode = presenter.requireAppearanceMode()

        val popup = AppearanceBottomSheetFragment.newInstance(
            currentMode,
            onModeSelected = { newMode ->
                if (this::presenter.isInitialized) presenter.saveAppearanceMode(newMode)
                applyNightMode()
            },
            onDismiss = {}
        )
        popup.show(supportFragmentManager)
    }

    // endregion

    override fun backPressed(): Boolean {
        // Back handling runs in order: the base class first, then closing an open drawer, then the
        // presenter; false is returned only when none of them handles it.
        if (super.backPressed()) {
            return true
        } else {
            // Close drawer on back press from any fragment
            val drawer = findViewById<DrawerLayout>(R.id.home_main_container)
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
                return true
            } else {
                return if (this::presenter.isInitialized) presenter.backPressed() else false
            }
        }
    }

    // Single Fragment
    override fun requireSingleFragment(): BaseViewFragment<*> {
        // The non-null assertion throws if ClassicSearchFragment.getInstance returns null.
        return ClassicSearchFragment.getInstance()!!
    }

    /**
     * A null fragment is ignored, so the current fragment stays.
     */
    override fun changeCurrentFragment(newFragment: BaseViewFragmentContract<*>?) {
        if(newFragment != null) {
            super.changeFragment(newFragment)
        }
    }

    override fun updateToolbarState(title: String?, backEnabled: Boolean) {
        updateToolbarState(title, backEnabled, false)
    }

    /**
     * Whatever backEnabled says, false is passed to the base class, so the home screen never shows
     * a back arrow.
     */
    override fun updateToolbarState(title: String?, backEnabled: Boolean, transparentActionbar: Boolean, view: View?) {
        super.updateToolbarState(title, false, transparentActionbar, view)
    }

    /**
     * Hiding the action bar also locks the drawer closed, so it cannot be swiped open while the
     * bar is hidden.
     */
    override fun hideActionBar() {
        super.hideActionBar()
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Showing the action bar unlocks the drawer again, undoing hideActionBar.
     */
    override fun showActionBar(withPadding: Boolean) {
        super.showActionBar(withPadding)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    /**
     * An ignored auth and a cancelled auth both end up in presenter.onAuthCancelled; only
     * cancellation also dismisses the loading dialog.
     */
    override fun onAuthIgnored() {
        super.onAuthIgnored()
        if (this::presenter.isInitialized) {
            presenter.onAuthCancelled()
        }
    }

    override fun onAuthCancelled() {
        dismissLoadingDialog()
        if (this::presenter.isInitialized) {
            presenter.onAuthCancelled()
        }
    }

    override fun onDeletedData() {
        if (this::drawerPresenter.isInitialized) {
            drawerPresenter.onDeletedData()
        }
    }

    /**
     * Runs only for a logged-in user; it is called from onCreate and again from onUserLoggedIn, so
     * a user who logs in later is prompted then.
     */
    private fun askNotificationPermission() {
        // A logged-out user never sees the notification prompt, whatever the API level.
        if (!AuthManager.getInstance().isLogged())
            return
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, nothing to do.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Explain why the permission is needed before asking for it
                showPermissionAlertDialog(Manifest.permission.POST_NOTIFICATIONS)
            } else {

                // Directly ask for the permission
                requestPermission(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun showPermissionAlertDialog(permission: String) {
        // Exits early if the activity is finishing or destroyed, since the sheet cannot be shown
        // then.
        if (isFinishing || isDestroyed) return
        val popup = AlertBottomSheetDialogFragment.newInstance(
            getString(R.string.permission_required_title),
            getString(R.string.permission_notification_body),
            getString(R.string.continue_str),
            getString(R.string.cancel),
            showAcceptButton = true,
            showCancelButton = true,
            onAccept = {
                requestPermission(permission)
            },
            onCancel = {},
            onDismiss = {}
        )
        // Checked again after the sheet is built, just before it is shown.
        if (isFinishing || isDestroyed) return
        // Any exception from show is logged, and the app goes on without the sheet.
        try {
            popup.show(supportFragmentManager)
        } catch (e: Exception) {
            android.util.Log.e("DORVETIX_TAG", "Error showing permission alert dialog", e)
        }
    }

    private fun requestPermission(permission: String) {
        // The launcher is a property, so it is registered while the activity is being constructed,
        // before it is started, as registerForActivityResult requires.
        requestPermissionLauncher.launch(permission)
    }

    // The permission result is not used
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * AuthManager invokes this as a listener; the prompt is skipped if the activity is finishing
     * or destroyed.
     */
    override fun onUserLoggedIn() {
        // Once the user logs in, ask for the notification permission
        if (!isFinishing && !isDestroyed) {
            askNotificationPermission()
        }
    }
    
    override fun onLoggedOut() {
        // No action needed here
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that onCreate registered, so the AuthManager singleton stops
        // calling this destroyed activity.
        AuthManager.getInstance().removeListener(this)
    }

    /**
     * The result goes to the base class first and then to the presenter, if it is injected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this::presenter.isInitialized) {
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it and not the intent that
        // first launched the activity.
        setIntent(intent)
        if (this::presenter.isInitialized) {
            presenter.onNewIntent(intent)
        }
    }

    /**
     * activity_main is the layout the base class inflates, and bindViews looks up its views by id.
     */
    override fun requireContentView() = R.layout.activity_main

}
