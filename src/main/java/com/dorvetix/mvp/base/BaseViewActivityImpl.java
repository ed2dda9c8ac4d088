/*
 * Base activity that ties MVP presenters to the Android lifecycle, applies the stored appearance
 * and the orientation rule, and gives subclasses and presenters helpers for the toolbar, dialogs,
 * alerts, messages and the keyboard. onCreate inflates the subclass layout and then restores and
 * readies each presenter returned by getPresenters. onResume and onPause register and unregister,
 * in pairs, the unauthorized-event listener and the bus receiver. An unauthorized event opens
 * LoginActivity for a result, and onActivityResult reports the outcome to BaseApi. A single
 * progressDialog field is shared by the loading methods and the bus handler, which shows or
 * dismisses it on the UI thread.
 */
package com.dorvetix.mvp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.DorvetixProgressDialog;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent;
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEventListener;
import com.dorvetix.core.tools.utils.DeviceUtils;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils;
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController;
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.mvp.base.legacy.BaseActivityInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseViewActivityImpl extends DaggerAppCompatActivity implements BaseViewActivity, BaseActivityInterface, BusBroadcast.Receiver.Listener {

    /**
     * Request code for the web file chooser; onActivityResult matches it to hand the picked URIs
     * to uploadMessage.
     */
    public static final int REQUEST_SELECT_FILE = 971;

    /**
     * Pending file chooser callback. It is completed at most once and then cleared in
     * onActivityResult, so a result that arrives with no pending callback is dropped.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * The only loading dialog this activity owns, or null when there is none; createLoadingDialog
     * replaces it and dismissLoadingDialog clears it.
     */
    private Dialog progressDialog;
    /**
     * Set by the first updateToolbarState call that finds a toolbar, so the navigation icon and
     * the support action bar setup in that block run once per activity instance.
     */
    private boolean toolbarInitialized = false;

    /**
     * Used by onNotValidatedAccountEvent to show the popup for accounts that are not validated.
     */
    @Inject
    NotValidatedPopupHelper notValidatedPopupHelper;

    /**
     * Created in onCreate but registered only between onResume and onPause, so broadcasts reach
     * this activity only while it is in the foreground.
     */
    private BusBroadcast.Receiver busBroadcastReceiver;

    /**
     * Decides whether the tableros onboarding runs before AddFavoriteDialog in
     * openFavoriteGroupDialog.
     */
    private OnBoardingDialogController onBoardingDialogController;

    /**
     * Layout resource that onCreate inflates before any presenter is told the view is ready.
     */
    protected abstract int getContentView();

    protected abstract boolean hasToolbarElevation();

    /**
     * Read by refreshToolbarState and updateToolbarState and passed to setCoordinatorEnabled to
     * choose the collapsing toolbar scroll flags.
     */
    protected abstract boolean hasCollapsibleToolbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the presenter loop, so the layout already exists when
        // each presenter is told the view is ready.
        setContentView(getContentView());
        for(BasePresenter presenter : getPresenters()) {
            // State is restored only when the activity is recreated. On a first launch each
            // presenter goes straight to onViewIsReady, and restore always comes before ready for
            // the same presenter.
            if(savedInstanceState != null)
                presenter.restoreInstanceState(savedInstanceState);
            presenter.onViewIsReady();
        }
        // The receiver is only built here; registration waits for onResume.
        busBroadcastReceiver = new BusBroadcast.Receiver(this);
        onBoardingDialogController = new OnBoardingDialogController(getContext(), getSupportFragmentManager());
        // AppCompat may recreate the running activity when setDefaultNightMode changes the mode,
        // so this runs after the presenters are set up.
        setNightMode();
        configureOrientationForScreenSize();
    }

    /**
     * Reads the appearance preference, defaulting to use_device_theme, applies the matching
     * AppCompat night mode and writes the value back. Example: with "dark" stored and the
     * configuration already in night mode, it returns at once and writes nothing. With "dark"
     * stored and the configuration in day mode, it sets MODE_NIGHT_YES and stores "dark". A value
     * that matches none of the three strings changes no mode and is written back unchanged.
     */
    public void setNightMode(){
        String valueInPref = DorvetixApplication.getPreferences(this).getString("HomeContract.APPEARANCE_KEY", getString(R.string.use_device_theme));

        // Masking keeps only the night bits, so the result is UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO
        // or UI_MODE_NIGHT_UNDEFINED.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if(valueInPref.equals(getString(R.string.dark))){
            // Returning early when the mode already matches avoids setting the default mode again
            // on every onCreate.
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES){
                return;
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            valueInPref = getString(R.string.dark);
        }else if(valueInPref.equals(getString(R.string.light))){
            if (currentNightMode == Configuration.UI_MODE_NIGHT_NO){
                return;
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            valueInPref = getString(R.string.light);
        }else if(valueInPref.equals(getString(R.string.use_device_theme))){
            // Follow-system has no early return and is applied on each call.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            valueInPref = getString(R.string.use_device_theme);
        }
        QueuedWorkSafeUtils.putStringSafe(this, "HomeContract.APPEARANCE_KEY", valueInPref);
    }

    /**
     * Tablets, as judged by DeviceUtils.isTablet, may rotate freely; every other device is locked
     * to portrait.
     */
    private void configureOrientationForScreenSize() {
        if (DeviceUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Computes the physical size from pixels divided by dpi, then the diagonal by Pythagoras.
     * Example: 1080x1920 at 420 dpi gives about 2.57 by 4.57 inches and a diagonal of about 5.25,
     * which is below 7, so the orientation is portrait.
     */
    private void configureOrientationBasedOnScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float xInches = metrics.widthPixels / metrics.xdpi;
        float yInches = metrics.heightPixels / metrics.ydpi;
        double diagonalInches = Math.sqrt((xInches * xInches) + (yInches * yInches));
        if (diagonalInches >= 7.0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Presenters write into outState before super stores the framework state, so both end up
        // in the same bundle that onCreate later hands back.
        for(BasePresenter presenter : getPresenters()) {
            presenter.saveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and it is in place before
        // each presenter is reset.
        setIntent(intent);
        for(BasePresenter presenter : getPresenters()) {
            presenter.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so only a foreground activity opens the
        // login screen on an unauthorized event.
        DorvetixApplication.get().addUnauthorizedEventListener(this);
        for(BasePresenter presenter : getPresenters()) {
            presenter.onResume();
        }
        // Registered on the shared BusProvider instance, and unregistered from the same instance
        // in onPause.
        busBroadcastReceiver.register(BusProvider.getInstance());
    }

    @Override
    public void onPause() {
        super.onPause();
        DorvetixApplication.get().removeUnauthorizedEventListener(this);
        for(BasePresenter presenter : getPresenters()) {
            presenter.onPause();
        }
        busBroadcastReceiver.unregister(BusProvider.getInstance());

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity
        // window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Maps the error code to the login screen extras. 0 sets both flags false, 403 sets both true,
     * and any other code such as 401 sets only the first. The result comes back in
     * onActivityResult under USER_LOGIN_CODE.
     */
    @Override
    public void onUnauthorizedEvent(int errorCode) {
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        loginActivityIntent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", errorCode != 0);
        loginActivityIntent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", errorCode == 403);
        startActivityForResult(loginActivityIntent, ActivityRequestCode.USER_LOGIN_CODE);
    }

    @Override
    public void onNotValidatedAccountEvent() {
        notValidatedPopupHelper.showPopup(this);
    }

    @Override
    public void onAuthIgnored() {
        stopLoading();
    }

    @Override
    public void onAuthCancelled() {
        dismissLoadingDialog();
    }

    /**
     * The two request-code checks are independent. The file path returns early when no callback is
     * pending. For login, RESULT_OK with a logged-in, validated user completes with success, and
     * RESULT_OK with a fake login completes with ignore. RESULT_OK with neither makes no BaseApi
     * call, and any other result completes with failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Clearing the callback lets the next file chooser request set a new one.
            uploadMessage = null;
        }
        if(requestCode == ActivityRequestCode.USER_LOGIN_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                if (AuthManager.getInstance().isLoggedAndValidated()) {
                    BaseApi.completeAuthorizationSuccess();
                } else if (AuthManager.getInstance().isFakeLogin()){
                    BaseApi.completeAuthorizationIgnore();
                }
            } else {
                BaseApi.completeAuthorizationFailure();
            }
        }
    }

    /**
     * Subclasses call this to opt in. Visibility changes are forwarded to the onKeyboardOpenend
     * and onKeyboardClosed hooks, which are empty here and meant to be overridden.
     */
    protected void enableKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen)
                    onKeyboardOpenend();
                else
                    onKeyboardClosed();
            }
        });
    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public void onKeyboardOpenend() {

    }

    @Override
    public void createLoadingDialog() {
        createLoadingDialog(false);
    }

    /**
     * Synchronized with dismissLoadingDialog on this instance, so the field is not replaced and
     * cleared at the same time. A dialog that is still showing is dismissed first; one that is not
     * showing is simply replaced. Cancel events go to this activity's onCancel, which does
     * nothing.
     */
    @Override
    public synchronized void createLoadingDialog(boolean cancelable) {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = DorvetixProgressDialog.create(this, cancelable);
        progressDialog.setOnCancelListener(this);
    }

    @Override
    public synchronized void dismissLoadingDialog() {
        // Setting the field to null after dismissing makes repeated calls, such as stopLoading
        // followed by onDestroy, do nothing.
        if(this.progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Hook for subclasses: return true to consume the back press and stop the default handling.
     */
    @Override
    public boolean backPressed() {
        return false;
    }

    /**
     * Final so that subclasses change back behaviour only through backPressed.
     */
    @Override
    public final void onBackPressed(){
        if(!backPressed())
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed through onBackPressed, so backPressed can also intercept
        // it.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected Toolbar getToolbar() {
        return getToolbar(null);
    }

    /**
     * Looks up R.id.toolbar inside parent when given, otherwise in the activity layout; returns
     * null when no such view exists.
     */
    protected Toolbar getToolbar(View parent) {
        return parent != null ?
                (Toolbar) parent.findViewById(R.id.toolbar):
                (Toolbar) findViewById(R.id.toolbar);
    }

    protected AppBarLayout getAppBarLayout() {
        return (AppBarLayout) findViewById(R.id.appBarLayout);
    }

    @Override
    public void refreshToolbarState() {
        setCoordinatorEnabled(hasCollapsibleToolbar());
    }

    @Override
    public void updateToolbarState(String title) {
        Toolbar toolbar = getToolbar(null);
        if(toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void updateToolbarState(String title, boolean backEnabled) {
        updateToolbarState(title, backEnabled, false, null);
    }

    @Override
    public void updateToolbarState(int resIdTitle, boolean backEnabled) {
        updateToolbarState(getString(resIdTitle), backEnabled, false, null);
    }

    @Override
    public void updateToolbarState(String title, boolean backEnabled, View parent) {
        initToolbar(title, backEnabled, false, parent);
    }

    @Override
    public void updateToolbarState(String title, boolean backEnabled, boolean transparentActionbar) {
        updateToolbarState(title, backEnabled, transparentActionbar, null);
    }

    /**
     * A null title hides the toolbar and returns without touching the action bar or the scroll
     * flags. Otherwise it makes sure a support action bar exists, sets the navigation icon once
     * per instance, and on every call sets the title and the up flag. It then applies the
     * collapsing flags.
     */
    @Override
    public void updateToolbarState(String title, boolean backEnabled, boolean transparentActionbar, View parent) {
        if(title == null) {
            Toolbar toolbar = getToolbar(parent);
            if(toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
            return;
        }

        ActionBar supportActionBar = getSupportActionBar();
        Toolbar toolbar = getToolbar(parent);
        // Covers the case where no support action bar has been set yet.
        if(supportActionBar == null && toolbar != null) {
            setSupportActionBar(toolbar);
        }

        if (toolbar != null) {
            // Once toolbarInitialized is true, a toolbar found in a different parent is installed
            // only if no support action bar exists, through the check above.
            if(!toolbarInitialized) {
                setSupportActionBar(toolbar);
                if (backEnabled){
                    if(transparentActionbar){
                        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back__white_24);
                    }else{
                        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back__white_24);
                    }
                }
                toolbarInitialized = true;
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
                actionBar.setDisplayHomeAsUpEnabled(backEnabled);
                // The up indicator is replaced only when back navigation and the transparent
                // action bar are both requested.
                if(backEnabled && transparentActionbar){
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back__white_24);
                }
            }
        }
        setCoordinatorEnabled(hasCollapsibleToolbar());
    }

    /**
     * When enabled, SCROLL together with ENTER_ALWAYS lets the collapsing toolbar scroll away and
     * come back on any downward scroll; 0 pins it. A layout without R.id.collapsingToolbar is left
     * as is. The cast requires the collapsing toolbar to be a direct child of an AppBarLayout.
     */
    protected void setCoordinatorEnabled(boolean enabled) {
        CollapsingToolbarLayout colappsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        if(colappsingToolbar == null)
            return;
        if(enabled) {
            ((AppBarLayout.LayoutParams)colappsingToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            ((AppBarLayout.LayoutParams)colappsingToolbar.getLayoutParams()).setScrollFlags(0);
        }
    }

    @Override
    public View addToolbarChild(int id) {
        Toolbar toolBar = getToolbar();
        // The toolbar is passed as parent only to resolve layout params; the view is attached just
        // below, and only if a toolbar exists. Otherwise the detached view is still returned.
        View view = LayoutInflater.from(this).inflate(id, toolBar, false);
        if(toolBar != null)
            toolBar.addView(view);
        return view;
    }

    @Override
    public void collapseNavBar(boolean animate) {
        // Requires R.id.appBarLayout in the current layout; false collapses it.
        getAppBarLayout().setExpanded(false, animate);
    }

    @Override
    public void uncollapseNavBar(boolean animate) {
        getAppBarLayout().setExpanded(true, animate);
    }

    @Override
    public View addNavBarChild(int id) {
        // Requires R.id.ll_toolbarContainter in the layout. Children go into that container,
        // whereas addNavBarChildFixed adds them directly to the AppBarLayout.
        ViewGroup tooblarContainter = (ViewGroup) findViewById(R.id.ll_toolbarContainter);
        View view = LayoutInflater.from(this).inflate(id, tooblarContainter, false);
        tooblarContainter.addView(view);
        return view;
    }

    @Override
    public View addNavBarChildFixed(int id) {
        ViewGroup appBarLayout = (ViewGroup) findViewById(R.id.appBarLayout);
        View view = LayoutInflater.from(this).inflate(id, appBarLayout, false);
        appBarLayout.addView(view);
        return view;
    }

    @Override
    public void removeToolbarChild(View view) {
        Toolbar toolBar = getToolbar();
        if (toolBar != null) {
            toolBar.removeView(view);
        }
    }

    @Override
    public void removeNavBarChild(View view) {
        ViewGroup tooblarContainter = (ViewGroup) findViewById(R.id.ll_toolbarContainter);
        tooblarContainter.removeView(view);
    }

    @Override
    public void setToolbarTitle(String title) {
        updateToolbarState(title);
    }

    @Override
    public void initToolbar(String title, boolean backEnabled) {
        updateToolbarState(title, backEnabled);
    }

    @Override
    public void initToolbar(String title, boolean backEnabled, View parent) {
        updateToolbarState(title, backEnabled, parent);
    }

    @Override
    public void initToolbar(String title, boolean backEnabled, boolean transparentActionbar) {
        updateToolbarState(title, backEnabled, transparentActionbar);
    }

    @Override
    public void initToolbar(String title, boolean backEnabled, boolean transparentActionbar, View parent) {
        updateToolbarState(title, backEnabled, transparentActionbar, parent);
    }

    @Override
    public void hideActionBar() {
        // Hides the toolbar and makes the action bar background transparent; showActionBar
        // restores visibility and the colorPrimary background.
        if (getToolbar() != null) {
            getToolbar().setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        }
    }

    @Override
    public void showActionBar(boolean isLoggedIn) {
        // Both branches make the toolbar visible and set the colorPrimary background.
        if(isLoggedIn) {
            if (getToolbar() != null) {
                getToolbar().setVisibility(View.VISIBLE);
            }
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        } else {
            if (getToolbar() != null) {
                getToolbar().setVisibility(View.VISIBLE);
            }
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }


    @Override
    public void showAlert(int title, int body) {
        BaseViewHelper.showAlert(this, title, body);
    }

    @Override
    public void showAlert(int titleStringId, int bodyStringId, int drawableId, View.OnClickListener onClickListener) {
        BaseViewHelper.showAlert(this, titleStringId, bodyStringId, drawableId, onClickListener);
    }

    @Override
    public void showAlert(int titleStringId, int bodyStringId, int drawableId, View.OnClickListener positiveButtonListener, View.OnClickListener negativeButtonListener, DialogInterface.OnDismissListener dismissListener) {
        BaseViewHelper.showAlert(this, titleStringId, bodyStringId, drawableId, positiveButtonListener, negativeButtonListener, dismissListener);
    }

    @Override
    public void showAlert(String title, String body) {
        BaseViewHelper.showAlert(this, title, body);
    }

    @Override
    public void showAlert(String title, String body, String buttonText, View.OnClickListener onClickListener) {
        BaseViewHelper.showAlert(this.getContext(), title, body, buttonText, onClickListener, null, null);
    }

    @Override
    public void showAlert(String title, String body, View.OnClickListener onClickListener) {
        // Passes -1 as the drawable id together with null secondary listeners.
        BaseViewHelper.showAlert(this, title, body, -1, onClickListener, null, null);
    }

    @Override
    public void showMessage(int body) {
        // Both overloads show the text against android.R.id.content, the root of the activity
        // content.
        BaseViewHelper.showMessage(getContext(), findViewById(android.R.id.content), body);
    }

    @Override
    public void showMessage(String body) {
        BaseViewHelper.showMessage(findViewById(android.R.id.content), body);
    }


    @Override
    public void startLoading() {
        // Loading started by presenters uses a cancelable dialog, while createLoadingDialog() with
        // no argument builds one that cannot be cancelled.
        createLoadingDialog(true);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so contract callers can cast it to an activity, as
        // openFavoriteGroupDialog does.
        return this;
    }

    @Override
    public void onDeletedData() {}

    @Override
    public void showNoConnectionDialog(DialogUtils.NoConnectionDialogListener listener) {
        DialogUtils.showNoConnectionDialog(this.getContext(), listener);
    }

    @Override
    public void showNoConnectionDialogMandatory(DialogUtils.NoConnectionDialogListenerMandatory listener) {
        DialogUtils.showNoConnectionDialogMandatory(this.getContext(), listener);
    }

    @Override
    public void hideError() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    protected void showKeyBoard(View view) {
        // A null view does nothing; SHOW_IMPLICIT asks the IME to show without forcing it.
        if(view == null)
            return;

        InputMethodManager imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideKeyBoard(View view) {
        if(view == null)
            return;

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the view's window token with no flags.
        if(imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void hideKeyBoard() {
        // Uses the focused view; when nothing has focus getCurrentFocus returns null and the call
        // does nothing.
        hideKeyBoard(getCurrentFocus());
    }

    @Override
    public void showKeyBoard() {
        showKeyBoard(getCurrentFocus());
    }

    @Override
    public void onBusBroadcastReceived(final BusBroadcast busBroadcast) {
        // Handling is posted to the UI thread because handleBroadcast creates and dismisses
        // dialogs, which must happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleBroadcast(busBroadcast);
            }
        });
    }

    /**
     * Only the two progress-dialog ids are handled and any other id is ignored; subclasses can
     * override this and call super to keep that behaviour.
     */
    @Override
    public void handleBroadcast(BusBroadcast busBroadcast) {
        if(busBroadcast.id.equals("BB_CREATE_PROGRESS_DIALOG")) {
            startLoading();
        } else if(busBroadcast.id.equals("BB_DISMISS_PROGRESS_DIALOG")) {
            stopLoading();
        }
    }

    @Override
    public void openFavoriteGroupDialog(final Aviso aviso){
        // On first use the tableros onboarding runs first and the favorite dialog opens from its
        // callback, skipped when aviso is null. After that, the dialog opens directly and the null
        // check does not apply.
        if(onBoardingDialogController.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)) {
            onBoardingDialogController.showOnboardingTableros(() -> {
                if(aviso == null) return;
                new AddFavoriteDialog().create((AppCompatActivity) BaseViewActivityImpl.this.getContext(),aviso).show();
            });
        }else {
            new AddFavoriteDialog().create((AppCompatActivity) BaseViewActivityImpl.this.getContext(), aviso).show();
        }
    }

    @Override
    public FragmentManager getSupportFragmentManager(){
        return  super.getSupportFragmentManager();
    }

    /**
     * Receives cancel events from the loading dialog registered in createLoadingDialog; nothing is
     * done here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {}

}
