/*
 * Supplies a base fragment that ties the fragment lifecycle to the presenters a subclass returns
 * from getPresenters. View-ready, resume and pause are passed to those presenters through
 * BaseViewHelper, and they are disabled on detach or when authentication is cancelled. The host
 * activity is captured in onAttach and used for loading dialogs and auth callbacks, so those calls
 * only work between onAttach and onDetach. Alerts, snackbar messages and keyboard toggles return
 * without effect when no context, view or activity is available. The onboarding controller is only
 * built in onActivityCreated, so openFavoriteGroupDialog depends on that callback having run.
 */
package com.dorvetix.mvp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController;
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment;
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog;
import com.dorvetix.mvp.base.permission.FragmentSinglePermissionHelper;
import com.dorvetix.mvp.base.permission.PermissionsListener;

import dagger.android.support.DaggerFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseViewFragmentImpl<T extends BaseViewActivity> extends DaggerFragment implements BaseViewFragment<T> {
    private FragmentSinglePermissionHelper permissionHelper;
    private T baseViewActivity;
    private OnBoardingDialogController onBoardingDialogController;

    /**
     * Set to -1 in onCreate and never read by this class, so only subclasses give it meaning.
     */
    protected int currentNightMode;

    /**
     * Filled by BaseViewFragmentImpl_MembersInjector; onActivityResult skips forwarding while it
     * is still null.
     */
    @Inject
    public ActivityResultListener activityResultListener;

    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        // Built anew on every onCreate, so requestSinglePermission and onRequestPermissionsResult
        // may only be used after onCreate has run.
        permissionHelper = new FragmentSinglePermissionHelper(this);
        currentNightMode = -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in onCreate, so getOnBoardingDialogController returns null and
        // openFavoriteGroupDialog cannot run before this callback.
        onBoardingDialogController = new OnBoardingDialogController(getActivity(),
                getFragmentManager());
        // Presenters are told the view is ready only once the host activity has been created.
        BaseViewHelper.onViewIsReady(this);
    }

    @Override
    public void resetPresenters() {
        for (BasePresenter presenter : getPresenters()) {
            // Null entries in the presenter list are skipped here.
            if (presenter == null) {
                continue;
            }
            presenter.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseViewHelper.onResume(this);
        // Registered only while resumed and removed again in onPause, so a paused fragment does
        // not receive onUnauthorizedEvent.
        DorvetixApplication.get().addUnauthorizedEventListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseViewHelper.onPause(this);
        DorvetixApplication.get().removeUnauthorizedEventListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a BaseViewActivity is rejected before any cast is tried.
        if (!(context instanceof BaseViewActivity)) {
            throw new RuntimeException("Parent activity must implement BaseViewActivity");
        }

        try {
            baseViewActivity = (T) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException("This fragment must live in an activity that implements the template T given");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, createLoadingDialog and dismissLoadingDialog do nothing because they check
        // for null.
        baseViewActivity = null;
        for (BasePresenter presenter : getPresenters()) {
            presenter.disable();
        }
        // Asks the still-present host to rebuild its options menu now that this fragment is
        // leaving.
        if(getActivity()!=null){
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener == null) {
            return;
        }
        // The listener gets every request code after the framework's own handling, not just codes
        // this fragment started.
        activityResultListener.handleActivityResult(requestCode, resultCode, data);
    }

    public T getBaseViewActivity() {
        return  baseViewActivity;
    }

    @Override
    public void onNotValidatedAccountEvent() {
        baseViewActivity.onNotValidatedAccountEvent();
    }

    @Override
    public void onAuthIgnored() {
        baseViewActivity.onAuthIgnored();
    }

    @Override
    public void onAuthCancelled() {
        // Unlike the other auth callbacks, a cancelled auth stays local: it disables this
        // fragment's presenters instead of going to the activity.
        for (BasePresenter presenter : getPresenters()) {
            presenter.disable();
        }
    }

    @Override
    public void onUnauthorizedEvent(int action) {
        baseViewActivity.onUnauthorizedEvent(action);
    }

    @Override
    public String getFragmentName() {
        // Returns the fully qualified runtime class name, so each subclass gets its own name
        // without overriding.
        return getClass().getName();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // With this default, the lifecycle loops over presenters do nothing until a subclass
        // overrides it.
        return Collections.emptyList();
    }

    public void createLoadingDialog(boolean canelable) {
        if (getBaseViewActivity() != null) {
            getBaseViewActivity().createLoadingDialog(canelable);
        }
    }
    public void dismissLoadingDialog() {
        if (getBaseViewActivity() != null) {
            getBaseViewActivity().dismissLoadingDialog();
        }
    }

    /**
     * Requests the given permission through the permission helper; the result is handled in
     * {@link #onRequestPermissionsResult(int, String[], int[])}
     *
     * @param permission the name of the required permission for the action given
     */
    public void requestSinglePermission(PermissionsListener permissionsListener, String permission) {
        // The system's answer comes back through onRequestPermissionsResult, which hands it to the
        // same helper that tracks this request.
        permissionHelper.requestSinglePermission(permissionsListener, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.handleResult(requestCode, permissions, grantResults);
    }

    public OnBoardingDialogController getOnBoardingDialogController() {
        return onBoardingDialogController;
    }

    @Override
    public void onKeyboardOpenend() {

    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public boolean handleChangeFragment(BaseViewFragment newFragment) {
        // Returning false means this fragment does not take over the fragment change.
        return false;
    }

    @Override
    public void showAlert(int titleStringId, int bodyStringId) {
        BaseViewHelper.showAlert(this.getContext(), titleStringId, bodyStringId);
    }

    @Override
    public void showAlert(int titleStringId, int bodyStringId, int iconID, View.OnClickListener positiveButton) {
        BaseViewHelper.showAlert(this.getContext(), titleStringId, bodyStringId, iconID, positiveButton);
    }

    @Override
    public void showAlert(int titleStringId, int bodyStringId, int iconId, View.OnClickListener positiveButton,
                          View.OnClickListener negativeButton, DialogInterface.OnDismissListener dismissListener) {
        BaseViewHelper.showAlert(this.getContext(), titleStringId, bodyStringId, iconId, positiveButton, negativeButton, dismissListener);
    }

    @Override
    public void showAlert(String title, String body) {
        BaseViewHelper.showAlert(this.getContext(), title, body);
    }

    @Override
    public void showAlert(String titleStringId, String bodyStringId, View.OnClickListener positiveButton) {
        // An icon of -1 and null negative and dismiss listeners give a dialog with only its accept
        // button.
        BaseViewHelper.showAlert(this.getContext(), titleStringId, bodyStringId, -1, positiveButton, null, null);
    }

    @Override
    public void showAlert(String titleStringId, String bodyStringId, String positiveButtonText, View.OnClickListener positiveButton) {
        // The positive label replaces the layout's default text, unless it is null.
        BaseViewHelper.showAlert(this.getContext(), titleStringId, bodyStringId, positiveButtonText, positiveButton, null, null);
    }

    @Override
    public void showMessage(int stringId) {
        // getView is null before the view is created or after it is destroyed, and the message is
        // then dropped.
        View view = getView();
        if (view == null) {
            return;
        }
        showMessage(view, stringId);
    }

    @Override
    public void showMessage(String message) {
        View view = getView();
        if (view == null) {
            return;
        }
        showMessage(view, message);
    }

    protected void showMessage(View anchor, String message) {
        BaseViewHelper.showMessage(anchor, message);
    }

    protected void showMessage(View anchor, int stringId) {
        // The helper resolves the string id itself and returns when getContext is null.
        BaseViewHelper.showMessage(getContext(), anchor, stringId);
    }

    @Override
    public void startLoading() {
        // Loading started through the view contract always uses a cancelable dialog.
        createLoadingDialog(true);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showNoConnectionDialog(DialogUtils.NoConnectionDialogListener listener) {
        DialogUtils.showNoConnectionDialog(getContext(), listener);
    }

    @Override
    public void showNoConnectionDialogMandatory(DialogUtils.NoConnectionDialogListenerMandatory listener) {
        DialogUtils.showNoConnectionDialogMandatory(getContext(), listener);
    }

    protected void showKeyBoard(View view) {
        if (view == null) {
            return;
        }
        if (getActivity() != null){
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced
                // one.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    protected void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }

        if (this.getActivity() != null){
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hiding works through the window token of the given view, so any attached view of
                // the window will do.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void hideKeyBoard() {
        if (this.getActivity() == null) {
            return;
        }
        // Uses whichever view holds focus; when nothing is focused, the null guard in the helper
        // makes this a no-op.
        hideKeyBoard(this.getActivity().getCurrentFocus());
    }

    @Override
    public void showKeyBoard() {
        if (this.getActivity() == null) {
            return;
        }
        showKeyBoard(this.getActivity().getCurrentFocus());
    }

    @Override
    public void openFavoriteGroupDialog(Aviso aviso) {
        // The first time the TABLEROS onboarding is used, it is shown first, and the favorite
        // dialog opens only after it is dismissed and only for a non-null aviso. Otherwise the
        // dialog opens at once with the aviso as given.
        if (onBoardingDialogController.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)) {
            onBoardingDialogController.showOnboardingTableros(new OnBoardingFragment.OnDismissDialogListener() {
                @Override
                public void onDismissDialog() {
                    if(aviso != null) {
                        new AddFavoriteDialog().create((AppCompatActivity) getActivity(), aviso).show();
                    }
                }
            });
        }else{
            new AddFavoriteDialog().create((AppCompatActivity) getActivity(), aviso).show();
        }
    }

    @Override
    public void onDeletedData() {
    }

    @Override
    public boolean backPressed() {
        // Returning false leaves the back press unconsumed so the host can handle it.
        return false;
    }

    public FragmentManager getSupportFragmentManager() {
        // Gives the host activity's support manager, not this fragment's child manager.
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void handleBroadcast(BusBroadcast busBroadcast) {

    }
}
