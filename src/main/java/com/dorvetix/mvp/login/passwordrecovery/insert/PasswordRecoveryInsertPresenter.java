/*
 * Runs the recovery screen. When the view is ready it reads the reset code; on each resume it
 * subscribes a listener to the repository and asks the repository to check the code; on pause it
 * unsubscribes. A password typed twice is compared, length-checked, hashed with Utils.md5 and sent
 * together with the code. Replies come back through one inner listener, which picks the panel to
 * show, reports failures and sends the user home when the success dialog reports a click.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import android.content.DialogInterface;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.PasswordRecoveryInsertRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class PasswordRecoveryInsertPresenter extends BasePresenterImpl<PasswordRecoveryInsertContract.View, PasswordRecoveryInsertContract.Navigator> implements PasswordRecoveryInsertContract.Presenter {

    private final PasswordRecoveryInsertRepository passwordRecoveryInsertRepository;

    //Variables
    private String var_resetCode;

    /**
     * Hash of the last accepted password, stored in a field so that sendPassword can read it. It
     * is written just before each send.
     */
    private String var_md5_password;

    //Listener
    private PasswordRecoveryInsertListener passwordRecoveryListener;

    @Inject
    public PasswordRecoveryInsertPresenter(PasswordRecoveryInsertContract.View view, PasswordRecoveryInsertContract.Navigator navigator, PasswordRecoveryInsertRepository passwordRecoveryInsertRepository) {
        super(view, navigator);
        this.passwordRecoveryInsertRepository = passwordRecoveryInsertRepository;
    }
    /*--------------------------------------------------------------------------------------------*/
    // BasePresenter
    /*--------------------------------------------------------------------------------------------*/

    @Override
    public void onViewIsReady() {
        getView().initUI();
        // onResume uses both this code and the listener created below, so this method must run
        // before the first onResume; otherwise null is registered and null is checked.
        var_resetCode = getNavigator().getResetCode();
        passwordRecoveryListener = new PasswordRecoveryInsertListener();
    }

    @Override
    public void onResume() {
        passwordRecoveryInsertRepository.getActionHandler().registerInsertOrUpdate(passwordRecoveryListener);
        passwordRecoveryInsertRepository.getActionHandler().registerGet(passwordRecoveryListener);
        passwordRecoveryInsertRepository.getActionHandler().registerError(passwordRecoveryListener);
        // Runs on every resume, after the listener is registered, and its answer comes back
        // through onGet or onError.
        passwordRecoveryInsertRepository.checkCode(var_resetCode);
    }

    @Override
    public void onPause() {
        // Removes the listener from every registration made in onResume, so replies that arrive
        // while paused reach no view.
        passwordRecoveryInsertRepository.getActionHandler().unregisterAll(passwordRecoveryListener);
    }

    @Override
    public void changePassword(String password_1, String password_2) {
        // Checks run in this order, each with its own message: null, then mismatch, then length.
        // For example, "abc" typed twice passes the equality check but fails the four-character
        // minimum.
        if (password_1!=null && password_2!=null){
            if (password_1.equals(password_2)){
                if (validatePasswordFormat(password_1)) {
                    var_md5_password = Utils.md5(password_1);
                    sendPassword();
                } else {
                    getView().showMessage(R.string.password_recovery_insert_error_validation_invalidformat);
                }
            } else {
                getView().showMessage(R.string.password_recovery_insert_error_validation_different);
            }
        }else {
            getView().showMessage(R.string.password_recovery_insert_error_validation_empty);
        }

    }

    @Override
    public void close() {
        // Only finishes the hosting activity; it starts no new screen.
        getNavigator().navigateToHome();
    }

    /*--------------------------------------------------------------------------------------------*/
    // Instance methods
    /*--------------------------------------------------------------------------------------------*/
    private void sendPassword() {
        // Loading is stopped only in onError's non-GET branch; on success the alert is shown
        // instead.
        getView().startLoading();
        passwordRecoveryInsertRepository.sendRequest(var_md5_password,var_resetCode);
    }

    /*--------------------------------------------------------------------------------------------*/
    // Auxiliar methods
    /*--------------------------------------------------------------------------------------------*/
    private    boolean validatePasswordFormat(String password) {
        // Accepts lengths from 4 to 50 inclusive, so 4 and 50 pass while 3 and 51 fail.
        if (password.length()<4 || password.length()>50){
            return false;
        }
        return true;
    }


    /*--------------------------------------------------------------------------------------------*/
    // Listener class
    /*--------------------------------------------------------------------------------------------*/

    private class PasswordRecoveryInsertListener implements ActionListener.InsertOrUpdate<Void>, ActionListener.Error, DialogInterface.OnClickListener, ActionListener.Get<Void> {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // A failed GET swaps in the error panel; a failure of any other origin stops loading
            // and shows a generic message.
            if(error.getErrorOrigin()== RepositoryError.ErrorOrigin.GET){
                getView().showError();
            }else{
                getView().stopLoading();
                getView().showMessage(getNavigator().getBaseView().getBaseViewActivity().getContext().getString(R.string.unknown_error));
            }
        }

        @Override
        public void onInsertedOrUpdate(Void changelog, Parent parent, UserData userData) {
            // Passes this listener as the alert's click handler, so the click arrives in onClick
            // and leads home.
            getView().showAlert(R.string.password_recovery_message_password_change_successful_title,R.string.password_recovery_message_password_change_successful_message,R.drawable.ic_approval_grey600_48dp,this);
        }

        @Override
        public void onInsertedOrUpdateOffline(Void changelog, Parent parent, UserData userData) {
            // An offline completion is handled exactly like an online one.
            this.onInsertedOrUpdate(changelog,parent,userData);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            getNavigator().goToHome();
        }

        @Override
        public void onGet(Void changelog, Parent parent, UserData userData) {
            // A successful GET reveals the password form.
            getView().showSuccess();
        }
    }
}
