/*
 * Base activity that screen subclasses extend. It inflates the subclass layout, drives the
 * subclass's presenters through the Android lifecycle, and holds shared helpers for the loading
 * dialog, toolbar and app bar, alerts and the soft keyboard. In onCreate the presenters restore
 * state and are told the view is ready, then the bus receiver and onboarding controller are built,
 * night mode is applied from the saved preference, and orientation is fixed by device class.
 * onResume and onPause pair the unauthorized-event listener, the presenters' resume and pause, and
 * bus registration, so bus broadcasts that open or close the progress dialog only arrive between
 * them. onActivityResult delivers the web file chooser result, completes a pending BaseApi
 * authorization after the login screen, and forwards contact-phone login results to three kinds of
 * presenter.
 */
package com.dorvetix.front.screens.base.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.api.BaseApi
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.DorvetixProgressDialog
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.BusProvider
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEventListener
import com.dorvetix.core.tools.utils.DeviceUtils
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryContract
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchContract
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Subclasses supply the layout id, the toolbar flags and the presenter list from
 * requirePresenters(). That list must be non-null with no null entries, because every lifecycle
 * callback below dereferences both the list and each entry with !!.
 */
abstract class BaseViewActivity : DaggerAppCompatActivity(),
    BaseViewActivityContract, ToolbarLifecycleInterface,
    BusBroadcast.Receiver.Listener {

    /**
     * DaggerAppCompatActivity fills this in during super.onCreate. It is used only when a
     * not-validated account event arrives.
     */
    @Inject lateinit var notValidatedPopupHelper: NotValidatedPopupHelper

    /**
     * Holds at most one loading dialog. createLoadingDialog replaces it and dismissLoadingDialog
     * clears it, so null means no dialog is tracked.
     */
    private var progressDialog: Dialog? = null

    /**
     * Built in onCreate. openFavoriteGroupDialog dereferences it with !!, so that method must not
     * run before onCreate.
     */
    private var onBoardingDialogController: OnBoardingDialogController? = null

    /**
     * Becomes true the first time a toolbar is installed as the support action bar and is never
     * reset. After that, updateToolbarState no longer sets the navigation icon; it only updates
     * the action bar title and the up flag.
     */
    private var toolbarInitialized: Boolean = false
    /**
     * Pending WebView file chooser callback. onActivityResult hands it the parsed result for
     * REQUEST_SELECT_FILE and then clears it, so it is delivered once.
     */
    open var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Created in onCreate, registered on the bus in onResume and unregistered in onPause.
     */
    private var busBroadcastReceiver: BusBroadcast.Receiver? = null
    /**
     * Layout resource passed to setContentView at the start of onCreate, so views exist before any
     * presenter's onViewIsReady runs.
     */
    protected abstract fun requireContentView(): Int

    /**
     * Read by refreshToolbarState and at the end of the full updateToolbarState to choose the
     * collapsing toolbar's scroll flags.
     */
    protected abstract fun hasCollapsibleToolbar(): Boolean

    protected abstract fun hasToolbarElevation(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(requireContentView())
        // Throws if requirePresenters() returns null; each entry is also force-unwrapped in the
        // loop.
        val presenters = requirePresenters()!!
        for (presenter in presenters) {
            // State is restored only when the activity is being recreated, and before
            // onViewIsReady, so each presenter starts from its restored state.
            if (savedInstanceState != null)
                presenter!!.restoreInstanceState(savedInstanceState)
            presenter!!.onViewIsReady()
        }
        busBroadcastReceiver = BusBroadcast.Receiver(this)
        // requireBaseContext() returns this activity, so the controller is tied to this activity
        // and its support fragment manager.
        onBoardingDialogController =
            OnBoardingDialogController(requireBaseContext(), requireSupportFragmentManager())
        // Runs on every creation, so changing the appearance preference takes effect the next time
        // any screen is created.
        applyNightMode()
        configureOrientationForScreenSize()
    }

    /**
     * Reads the stored appearance string (defaulting to the device-theme string) and compares it
     * with three localized string resources to set AppCompat's default night mode, then writes the
     * value back. Example: stored dark while the system is light gives UI_MODE_NIGHT_NO, so the
     * else branch forces MODE_NIGHT_YES and persists dark. A stored value that matches none of the
     * three strings sets no mode and is written back unchanged.
     */
    fun applyNightMode() {
        // Masks uiMode down to its night bits, giving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // undefined.
        val currentNightMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val preferences = DorvetixApplication.getPreferences(this)
        // The !! cannot fail here because the default value is a non-null resource string.
        var mode = preferences.getString("HomeContract.APPEARANCE_KEY", getString(R.string.use_device_theme))!!
        if (mode == getString(R.string.dark)) {
            when (currentNightMode) {
                // If the current mode already matches and is the default, this returns without
                // calling setDefaultNightMode or writing the preference.
                Configuration.UI_MODE_NIGHT_YES -> if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) return
                    else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    mode = getString(R.string.dark)
                }
            }
        } else if (mode == getString(R.string.light)) {
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) return
                    else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    mode = getString(R.string.light)
                }
            }
        } else if (mode == getString(R.string.use_device_theme)) {
            // Device theme defers to the system setting, whatever the current uiMode is.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            mode = getString(R.string.use_device_theme)
        }

        // Reached on every path except the two early returns, where the current mode already
        // matches the stored choice.
        QueuedWorkSafeUtils.putStringSafe(this, "HomeContract.APPEARANCE_KEY", mode)
    }


    /**
     * Configura la orientación de la actividad según el tipo de dispositivo
     * Para teléfonos: siempre portrait
     * Para tablets: permite todas las orientaciones
     */
    private fun configureOrientationForScreenSize() {
        // Tablets may rotate; FULL_USER still honours the user's rotation lock. Every other device
        // is locked to portrait.
        if (DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER // Permite todas las orientaciones
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // Bloquea portrait
        }
    }

    /**
     * Configura la orientación según la diagonal de la pantalla en pulgadas
     */
    private fun configureOrientationBasedOnScreenSize() {

        // Calcular diagonal en pulgadas
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Physical size on each axis is pixel count divided by that axis's dots per inch. Example:
        // 1080x2340 px at 400 dpi gives 2.7 by 5.85 inches, a diagonal of about 6.44, which is
        // below 7.0 and so locks portrait.
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInches = sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())

        if (diagonalInches >= 7.0) {
            // Tablet - puede rotar
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        } else {
            // Teléfono - solo portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Presenters write into outState before the framework adds its own state. onCreate later hands
     * this same bundle to restoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val presenters = requirePresenters()!!
        for (presenter in presenters) {
            presenter!!.saveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent() returns the new one when each presenter's
        // reset runs below.
        setIntent(intent)
        val presenters = requirePresenters()!!
        for (presenter in presenters) {
            presenter!!.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unauthorized events are received only while resumed; onPause removes the listener.
        DorvetixApplication.get().addUnauthorizedEventListener(this)
        val presenters = requirePresenters()!!
        for (presenter in presenters) {
            presenter!!.onResume()
        }

        // If register throws IllegalArgumentException saying the receiver is already registered,
        // it is unregistered and registered again; any other IllegalArgumentException is rethrown.
        try {
            busBroadcastReceiver?.register(BusProvider.getInstance())
        } catch (e: IllegalArgumentException) {
            // Si ya está registrado, desregistramos primero y volvemos a registrar
            if (e.message?.contains("already registered", ignoreCase = true) == true) {
                try {
                    busBroadcastReceiver?.unregister(BusProvider.getInstance())
                    busBroadcastReceiver?.register(BusProvider.getInstance())
                } catch (ex: Exception) {
                    // Failure during re-registration is only logged, so onResume still completes.
                    LogInstrumentation.w("BaseViewActivity", "Error al manejar registro duplicado del bus receiver", ex)
                }
            } else {
                throw e
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume in the same order: the unauthorized listener first, then the
        // presenters, then the bus receiver.
        DorvetixApplication.get().removeUnauthorizedEventListener(this)
        val presenters = requirePresenters()!!
        for (presenter in presenters) {
            presenter!!.onPause()
        }

        // Desregistrar el receiver de manera segura
        try {
            // Any exception here is logged and swallowed, so pausing never fails because of the
            // bus.
            busBroadcastReceiver?.unregister(BusProvider.getInstance())
        } catch (e: Exception) {
            // Log el error pero no crash la aplicación
            LogInstrumentation.w("BaseViewActivity", "Error al desregistrar el bus receiver", e)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * Empty hooks that subclasses may override.
     */
    override fun onDeletedData() {

    }

    override fun onNotValidatedAccountEvent() {
        notValidatedPopupHelper.showPopup(this)
    }

    override fun onAuthIgnored() {
        // stopLoading dismisses and clears the progress dialog.
        stopLoading()
    }

    override fun onAuthCancelled() {
        dismissLoadingDialog()
    }

    /**
     * Example: errorCode 403 sets both extras true; 401 sets only the first; 0 sets both false.
     * The result comes back to onActivityResult under USER_LOGIN_CODE.
     */
    override fun onUnauthorizedEvent(errorCode: Int) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", errorCode != 0)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", errorCode == 403)
        startActivityForResult(intent, ActivityRequestCode.USER_LOGIN_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // This return ends the whole method, not just this branch.
            if (uploadMessage == null) return
            // parseResult turns the chooser result into an array of URIs, or null when nothing was
            // picked. Clearing the field afterwards prevents a second delivery.
            uploadMessage!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            uploadMessage = null
        }
        if (requestCode == ActivityRequestCode.USER_LOGIN_CODE) {
            // On RESULT_OK, a logged-in and validated user completes the authorization as a
            // success and a fake login completes it as ignored; any other logged-in state calls
            // neither. Any non-OK result completes it as a failure.
            if (resultCode == Activity.RESULT_OK) {
                if (AuthManager.getInstance().isLoggedAndValidated()) {
                    BaseApi.completeAuthorizationSuccess()
                } else if (AuthManager.getInstance().isFakeLogin()) {
                    BaseApi.completeAuthorizationIgnore()
                }

            } else {
                BaseApi.completeAuthorizationFailure()
            }
        }
        // Only presenters of the three listed contract types get the result; others are skipped,
        // and if several match, each one receives it.
        if (requestCode == ActivityRequestCode.CONTACT_PHONE_LOGIN) {
            val presenters = requirePresenters()!!
            for (contract in presenters) {
                if (contract is AvisoDetailBaseContract.Presenter) {
                    contract.handleActivityResult(requestCode, resultCode, data)
                } else if (contract is AnnouncerSearchContract.Presenter) {
                    contract.handleActivityResult(requestCode, resultCode, data)
                } else if (contract is AvisoGalleryContract.Presenter) {
                    contract.handleActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    protected fun enableKeyboardListener() {
        // Subclasses opt in. Each visibility change is routed to onKeyboardOpenend or
        // onKeyboardClosed, which are empty unless overridden.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen)
                    onKeyboardOpenend()
                else
                    onKeyboardClosed()
            }
        })
    }

    override fun onKeyboardOpenend() {
    }

    override fun onKeyboardClosed() {
    }

    override fun createLoadingDialog() {
        // The parameterless version is not cancelable, while startLoading uses a cancelable
        // dialog.
        createLoadingDialog(false)
    }

    /**
     * Synchronized on the activity. Any showing dialog is dismissed before the field is replaced,
     * so only one dialog is ever tracked.
     */
    @Synchronized
    override fun createLoadingDialog(cancelable: Boolean) {
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        progressDialog = DorvetixProgressDialog.create(this, cancelable)
        // This activity receives cancellations in onCancel, which does nothing here unless
        // overridden.
        progressDialog!!.setOnCancelListener(this)

    }


    /**
     * Calling it twice is harmless, because the second call finds null and does nothing.
     */
    @Synchronized
    override fun dismissLoadingDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    override fun onCancel(dialog: DialogInterface?) {

    }

    override fun onBackPressed() {
        // Subclasses return true from backPressed to consume the event; otherwise default back
        // handling runs.
        if (!backPressed()) {
            super.onBackPressed()
        }
    }

    override fun backPressed(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so a backPressed override covers
            // both the up arrow and the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Searches the given view when one is passed, otherwise the activity's hierarchy. Returns null
     * if no R.id.toolbar exists.
     */
    protected fun requireToolbar(view: View? = null): Toolbar? {
        if (view != null)
            return view.findViewById(R.id.toolbar)
        return findViewById(R.id.toolbar)
    }

    protected fun requireAppBarLayout(): AppBarLayout? {
        return findViewById(R.id.appBarLayout)
    }

    /**
     * Only re-applies the scroll flags; the title and navigation state are left as they are.
     */
    override fun refreshToolbarState() {
        val isCollapsible = hasCollapsibleToolbar()
        enableCoordinator(isCollapsible)

    }

    /**
     * Sets the title on the toolbar view itself, without going through the support action bar.
     */
    override fun updateToolbarState(title: String?) {
        requireToolbar()?.title = title
    }

    override fun updateToolbarState(title: String?, backEnabled: Boolean) {
        updateToolbarState(title, backEnabled, false, null)
    }

    override fun updateToolbarState(resIdTitle: Int, backEnabled: Boolean) {
        updateToolbarState(getString(resIdTitle), backEnabled, false, null)
    }


    /**
     * initToolbar calls back into the four-argument updateToolbarState, so this behaves as if
     * transparentActionbar were false.
     */
    override fun updateToolbarState(title: String?, backEnabled: Boolean, view: View?) {
        initToolbar(title, backEnabled, false, view)
    }

    override fun updateToolbarState(
        title: String?,
        backEnabled: Boolean,
        transparentActionbar: Boolean,
    ) {
        updateToolbarState(title, backEnabled, transparentActionbar, null)
    }

    override fun updateToolbarState(
        title: String?,
        backEnabled: Boolean,
        transparentActionbar: Boolean,
        view: View?,
    ) {
        // A null title hides the toolbar and returns early, so the scroll flags are not touched on
        // this path.
        if (title == null) {
            requireToolbar(view)?.visibility = View.GONE
            return
        }

        val supportActionBar = supportActionBar
        val toolbar = requireToolbar(view)

        // Installs the toolbar as the action bar when none is set yet.
        if (supportActionBar == null) {
            if (toolbar != null) {
                setSupportActionBar(toolbar)
            }
        }
        if (toolbar != null) {
            // The toolbar is installed and the navigation icon set only on the first call that
            // finds one. The icon is set only when backEnabled is true on that call.
            if(!toolbarInitialized){
                setSupportActionBar(toolbar)
                if (backEnabled) {
                    if (transparentActionbar) {
                        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back__white_24)
                    } else {
                        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back__white_24)
                    }
                }
                toolbarInitialized = true
            }
            // The title and the up button are refreshed on every call, even after the first setup.
            val actionBar = getSupportActionBar()
            actionBar?.let {
                it.title = title
                it.setDisplayHomeAsUpEnabled(backEnabled)
                // A custom up indicator is set only when the back button is enabled and the action
                // bar is transparent.
                if (backEnabled && transparentActionbar) {
                    it.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back__white_24)
                }

            }
        }
        enableCoordinator(hasCollapsibleToolbar())
    }


    /**
     * SCROLL plus ENTER_ALWAYS lets the collapsing layout scroll away with content and reappear on
     * any downward scroll; 0 pins it. Does nothing when the layout has no R.id.collapsingToolbar,
     * and the cast throws if that view's parent layout params are not AppBarLayout.LayoutParams.
     */
    protected fun enableCoordinator(enabled: Boolean) {
        val collapsingLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        collapsingLayout?.let {
            if (enabled) {
                val params = it.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags =
                    (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
            } else {
                val params = it.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
            }
        }

    }


    /**
     * Inflates with the toolbar as parent to get matching layout params, without attaching, then
     * adds it. With no toolbar, the view is still returned but never attached.
     */
    override fun addToolbarChild(viewId: Int): View {
        val toolbar = requireToolbar()
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(viewId, toolbar, false)
        toolbar?.addView(view)
        return view
    }

    override fun collapseNavBar(animate: Boolean) {
        // The !! requires R.id.appBarLayout in the current layout. collapseNavBar and
        // uncollapseNavBar both crash without it.
        requireAppBarLayout()!!.setExpanded(false, animate)
    }

    override fun uncollapseNavBar(animate: Boolean) {
        requireAppBarLayout()!!.setExpanded(true, animate)
    }

    /**
     * Requires R.id.ll_toolbarContainter to exist, since the add is force-unwrapped.
     */
    override fun addNavBarChild(viewId: Int): View {
        val layout = findViewById<ViewGroup>(R.id.ll_toolbarContainter)
        val view = LayoutInflater.from(this).inflate(viewId, layout, false)
        layout!!.addView(view)
        return view
    }

    /**
     * Adds the view directly to the AppBarLayout instead of the inner container used by
     * addNavBarChild.
     */
    override fun addNavBarChildFixed(viewId: Int): View {
        val layout = findViewById<ViewGroup>(R.id.appBarLayout)
        val view = LayoutInflater.from(this).inflate(viewId, layout, false)
        layout!!.addView(view)
        return view
    }

    override fun removeToolbarChild(view: View) {
        val toolbar = requireToolbar()
        toolbar?.removeView(view)
    }

    override fun removeNavBarChild(view: View) {
        val layout = findViewById<ViewGroup>(R.id.ll_toolbarContainter)
        layout!!.removeView(view)
    }

    override fun initToolbar(title: String?, backEnabled: Boolean) {
        updateToolbarState(title, backEnabled)
    }

    override fun initToolbar(title: String?, backEnabled: Boolean, transparentActionbar: Boolean, view: View?) {
        updateToolbarState(title, backEnabled, transparentActionbar, view)
    }

    override fun requireBaseContext(): Context {
        return this
    }

    /**
     * Hides both the toolbar and the app bar and makes the action bar background transparent.
     */
    override fun hideActionBar() {
        if (requireToolbar() != null) {
            requireToolbar()?.visibility = View.GONE
        }
        requireAppBarLayout()?.visibility = View.GONE
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.transparent))
        )
    }

    /**
     * Shows the app bar and toolbar again and restores the colorPrimary background.
     */
    override fun showActionBar(withPadding: Boolean) {
        requireAppBarLayout()?.visibility = View.VISIBLE
        if (withPadding) {
            if (requireToolbar() != null){
                requireToolbar()?.visibility = View.VISIBLE
            }
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary))
            )
        } else {
            if (requireToolbar() != null) {
                requireToolbar()?.visibility = View.VISIBLE
            }
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary))

            )
        }

    }

    /**
     * The showAlert overloads all delegate to BaseViewHelper with this activity as the context.
     */
    override fun showAlert(titleStringId: Int, bodyStringId: Int) {
        BaseViewHelper.showAlert(this, titleStringId, bodyStringId)
    }

    override fun showAlert(
        titleStringId: Int, bodyStringId: Int, iconId: Int,
        positiveButton: View.OnClickListener?,
    ) {
        BaseViewHelper.showAlert(this, titleStringId, bodyStringId, iconId, positiveButton)
    }

    override fun showAlert(
        titleStringId: Int,
        bodyStringId: Int,
        iconId: Int,
        positiveButton: View.OnClickListener,
        negativeButton: View.OnClickListener,
        dismissListener: DialogInterface.OnDismissListener,
    ) {
        BaseViewHelper.showAlert(
            this,
            titleStringId,
            bodyStringId,
            iconId,
            positiveButton,
            negativeButton,
            dismissListener
        )
    }

    override fun showAlert(title: String, body: String) {
        BaseViewHelper.showAlert(this, title, body)
    }

    override fun showAlert(
        titleStringId: String,
        bodyStringId: String,
        positiveButtonText: String,
        positiveButton: View.OnClickListener,
    ) {
        BaseViewHelper.showAlert(requireBaseContext(), titleStringId, bodyStringId, positiveButtonText, positiveButton, null, null)
    }

    override fun showAlert(
        titleStringId: String,
        bodyStringId: String,
        positiveButton: View.OnClickListener,
    ) {
        // Passes -1 as the icon id, and no negative button or dismiss listener.
        BaseViewHelper.showAlert(
            this,
            titleStringId,
            bodyStringId,
            -1,
            positiveButton,
            null,
            null
        )
    }

    override fun showMessage(stringId: Int) {
        // Uses the root content view, android.R.id.content, as the message anchor.
        BaseViewHelper.showMessage(requireBaseContext(), findViewById(android.R.id.content), stringId)
    }

    override fun showMessage(string: String?) {
        // A null message is ignored.
        string?.let {msg ->
            BaseViewHelper.showMessage(findViewById(android.R.id.content), msg)
        }
    }

    override fun startLoading() {
        // Cancelable, unlike the parameterless createLoadingDialog.
        createLoadingDialog(true)
    }

    override fun stopLoading() {
        dismissLoadingDialog()
    }

    override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
        DialogUtils.showNoConnectionDialog(requireBaseContext(), listener)
    }

    override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
        DialogUtils.showNoConnectionDialogMandatory(requireBaseContext(), listener)
    }


    /**
     * Does nothing for a null view. SHOW_IMPLICIT asks the keyboard to open as an implicit
     * request.
     */
    protected fun showKeyBoard(view: View?) {
        view?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    protected fun hideKeyBoard(view: View?) {
        view?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Uses the view's window token, so a view detached from any window may have no effect.
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun hideKeyBoard() {
        // currentFocus is null when nothing has focus, and then nothing happens.
        hideKeyBoard(currentFocus)
    }

    override fun showKeyBoard() {
        showKeyBoard(currentFocus)
    }

    /**
     * Posts the handling to the UI thread, because handleBroadcast shows and dismisses dialogs.
     */
    override fun onBusBroadcastReceived(busBroadcast: BusBroadcast) {
        runOnUiThread {
            handleBroadcast(busBroadcast)
        }
    }


    /**
     * Unknown ids are ignored. Subclass overrides must call super to keep this dialog handling.
     */
    override fun handleBroadcast(busBroadcast: BusBroadcast) {
        if (busBroadcast.id == "BB_CREATE_PROGRESS_DIALOG") {
            startLoading()
        } else if (busBroadcast.id == "BB_DISMISS_PROGRESS_DIALOG") {
            stopLoading()
        }
    }


    override fun openFavoriteGroupDialog(aviso: Aviso) {
        // The first time the TABLEROS onboarding applies, the favorite dialog opens only after the
        // onboarding is dismissed. Otherwise it opens at once.
        if (onBoardingDialogController!!.getFirstTimeUsingOnBoarding(
                OnBoardingDialogController.OnBoardingType.TABLEROS
            )
        ) {
            onBoardingDialogController!!.showOnboardingTableros(object :
                OnBoardingFragment.OnDismissDialogListener {
                override fun onDismissDialog() {
                    // The cast succeeds because requireBaseContext() returns this activity, which
                    // is an AppCompatActivity.
                    AddFavoriteDialog().create(requireBaseContext() as AppCompatActivity, aviso)
                        .show()
                }
            })
        } else {
            AddFavoriteDialog().create(requireBaseContext() as AppCompatActivity, aviso).show()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to deliver uploadMessage. Whatever launches
         * the file chooser must use this exact value.
         */
        const val REQUEST_SELECT_FILE = 971
    }

    override fun requireSupportFragmentManager(): FragmentManager {
        // Calls the superclass getter directly, so it bypasses any subclass override of
        // getSupportFragmentManager.
        return super.getSupportFragmentManager()
    }


}
