/*
 * Drives the email login flow. The email is read from the navigator once the view is ready, and a
 * login is sent to LoginRepository when the user submits a password. Results come back through an
 * inner listener registered with the repository's action handler between onResume and onPause.
 * Success closes the screen with RESULT_OK, a 403 opens the not-validated popup, and other errors
 * show an alert.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.R;
import com.dorvetix.api.methods.Login;
import com.dorvetix.model.LoginModel;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

/**
 * E-Mail LogIn Presenter implementation
 * Uses the Login Repository to perform the login request
 *
 * 
 */
 public class EmailLoginPresenter extends BasePresenterImpl<EmailLoginContract.View, EmailLoginContract.Navigator> implements EmailLoginContract.Presenter
{
    /**
     * Set in onViewIsReady; performLogin and the 403 popup both read it, so it must be set before
     * the user can submit.
     */
    private String email;
    private LoginRepository loginRepository;
    /**
     * A single instance is kept so that onPause unregisters the same object that onResume
     * registered.
     */
    private LoginListener loginListener;
    private ConnectionManager connectionManager;
    private FieldValidator fieldValidator;

    @Inject
    public EmailLoginPresenter(EmailLoginContract.View view, EmailLoginContract.Navigator navigator, LoginRepository loginRepository, ConnectionManager connectionManager, FieldValidator fieldValidator)
    {
        super(view, navigator);
        this.loginRepository = loginRepository;
        this.loginListener = new LoginListener();
        this.connectionManager = connectionManager;
        this.fieldValidator = fieldValidator;
    }

    @Override
    public void onViewIsReady()
    {
        email = getNavigator().getEmail();
    }

    @Override
    public void onResume()
    {
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
    }

    @Override
    public void onPause()
    {
        loginRepository.getActionHandler().unregisterAll(loginListener);
    }

    @Override
    public void performLogin(final String password)
    {
        // Without a connection a dialog is shown, and its retry calls performLogin again with the
        // same password, so the connection check repeats before anything is sent.
        if (!connectionManager.isInternetConnected())
        {
            getView().showNoConnectionDialog(new Utils.NoConnectionDialogListener()
            {
                @Override
                public void onRetry() {
                    performLogin(password);
                }
            });
            return;
        }

        // A validation failure shows the error on the password field and returns before loading
        // starts or any request is made.
        FieldValidation passwordError = fieldValidator.validatePassword(password, false);
        if (passwordError.hasError())
        {
            getView().showPasswordError(passwordError);
            return;
        }

        getView().startLoading();
        // The password goes through Utils.md5, and only that value enters the Login request
        // together with the stored email.
        String encryptedPassword = Utils.md5(password);

        Login login = new Login(email, encryptedPassword);
        loginRepository.login(login);
    }

    @Override
    public void onForgotPassword()
    {
        getNavigator().navigateToForgotPassword();
    }

    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error
    {
        @Override
        public void onInsertedOrUpdate(LoginModel item, Parent caller, UserData userData)
        {
            getView().stopLoading();
            getNavigator().navigateBackWithSuccess();
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel item, Parent caller, UserData userData)
        {
            // An offline insert or update is handled exactly like an online success.
            onInsertedOrUpdate(item, caller, userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData)
        {
            getView().stopLoading();

            // Status 403 shows the not-validated popup for the stored email. Any other error shows
            // a generic user/password alert and moves focus back to the password field.
            if (error.getStatusCode() == 403)
            {
                NotValidatedPopupHelper.getInstance().showPopup(getNavigator().getBaseView().getBaseViewActivity().getContext(), email);
            }
            else
            {
                getView().showAlert(R.string.warning, R.string.user_pass_error);
                getView().requestPasswordFocus();
            }
        }
    }
}
