/*
 * Drives the login screen: it checks connectivity, validates the typed email, and starts an email,
 * Facebook or Google login. The email route asks the verify repository whether the address is
 * known, then sends the user to email login or to registration. The social routes take the
 * helper's SocialLogin, save its avatar URL and call loginRepository.socialLogin. Replies arrive
 * at the inner listeners, which are registered only between onResume and onPause. Each request
 * carries a UserData tag plus a volatile value, so a listener can recover the email or SocialLogin
 * it belongs to.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMLogin;
import com.dorvetix.api.methods.SocialLogin;
import com.dorvetix.model.EmailVerification;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.preferences.UserPicUrl;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UserPicUrlRepository;
import com.dorvetix.repository.UsuarioVerifyRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View, LoginContract.Navigator>
        implements LoginContract.Presenter {

    /**
     * Id of UserData sent with social logins. LoginListener checks it before reading the
     * SocialLogin stored under USER_DATA_SOCIAL_LOGIN.
     */
    private static final String USER_DATA_LOGIN = "LoginPresenter.USER_DATA_LOGIN";
    /**
     * Id of UserData sent with email verification. UsuarioVerifyListener.onError checks it to
     * recover the email.
     */
    private static final String USER_DATA_VERIFY = "LoginPresenter.USER_DATA_VERIFY";

    private static final String USER_DATA_SOCIAL_LOGIN = "LoginPresenter.USER_DATA_SOCIAL_LOGIN";
    private static final String USER_DATA_VERIFY_EMAIL = "LoginPresenter.USER_DATA_VERIFY_EMAIL";

    private GTMLogin gtmLogin;
    private ConnectionManager connectionManager;
    private FacebookLoginHelper facebookLoginHelper;
    private FacebookListener facebookListener;
    private GoogleLoginHelper googleLoginHelper;
    private GoogleListener googleListener;
    private LoginRepository loginRepository;
    private LoginListener loginListener;
    private FieldValidator fieldValidator;
    private UsuarioVerifyRepository usuarioVerifyRepository;
    private UsuarioVerifyListener usuarioVerifyListener;


    @Inject
    public LoginPresenter(LoginContract.View view,
                          LoginContract.Navigator navigator,
                          GTMLogin gtmLogin,
                          ConnectionManager connectionManager,
                          FacebookLoginHelper facebookLoginHelper,
                          GoogleLoginHelper googleLoginHelper,
                          LoginRepository loginRepository,
                          UsuarioVerifyRepository usuarioVerifyRepository,
                          FieldValidator fieldValidator) {
        super(view, navigator);
        this.gtmLogin = gtmLogin;
        this.connectionManager = connectionManager;
        this.facebookLoginHelper = facebookLoginHelper;
        this.googleLoginHelper = googleLoginHelper;
        this.loginRepository = loginRepository;
        this.usuarioVerifyRepository = usuarioVerifyRepository;
        // Each listener is created once and reused, so onPause unregisters the same objects that
        // onResume registered.
        facebookListener = new FacebookListener();
        googleListener = new GoogleListener();
        loginListener = new LoginListener();
        usuarioVerifyListener = new UsuarioVerifyListener();
        this.fieldValidator = fieldValidator;
    }

    @Override
    public void onViewIsReady() {
        // Both flags must be true. The unauthorized flag on its own triggers nothing here.
        if (getNavigator().mustShowUnauthorizedDialog() && getNavigator().isAccountNotValidated()) {
            getView().onNotValidatedAccountEvent();
        }
    }

    @Override
    public void onResume() {
        // Each listener is registered for exactly the callbacks it implements: insert-or-update
        // and error for login, get and error for verification.
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
        usuarioVerifyRepository.getActionHandler().registerGet(usuarioVerifyListener);
        usuarioVerifyRepository.getActionHandler().registerError(usuarioVerifyListener);
    }

    @Override
    public void onPause() {
        loginRepository.getActionHandler().unregisterAll(loginListener);
        usuarioVerifyRepository.getActionHandler().unregisterAll(usuarioVerifyListener);
    }

    @Override
    public void onFacebookLogin() {
        if (!connectionManager.isInternetConnected()) {
            // Retry re-enters this method, which checks connectivity again. While still offline,
            // each retry shows the dialog once more.
            getView().showConnectionRequired(new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    onFacebookLogin();
                }
            });
            return;
        }
        gtmLogin.loginFacebook();
        facebookLoginHelper.start(facebookListener);
    }

    @Override
    public void onGoogleLogin() {
        if (!connectionManager.isInternetConnected()) {
            getView().showConnectionRequired(new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    onGoogleLogin();
                }
            });
            return;
        }
        gtmLogin.loginGoogle();
        googleLoginHelper.start(googleListener);
    }
    @Override
    public void onEmailLogin(final String email) {
        if (!connectionManager.isInternetConnected()) {
            getView().showConnectionRequired(new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    onEmailLogin(email);
                }
            });
            return;
        }
        // Validation runs only after the connectivity check, so an offline user sees the
        // connection dialog before any email error.
        FieldValidation emailValidation = fieldValidator.validateEmail(email, false);
        if (emailValidation.hasError()) {
            getView().showEmailError(emailValidation);
            return;
        }
        gtmLogin.loginEmail();
        // Loading is stopped later by UsuarioVerifyListener, in onGet or in onError.
        getView().startLoading();
        UserData userData = new UserData(USER_DATA_VERIFY);
        // The email travels with the request so that onError can still send the user to
        // registration when verification fails.
        userData.putVolatile(USER_DATA_VERIFY_EMAIL, email);
        usuarioVerifyRepository.verify(email, userData);
    }

    @Override
    public void onTermsAndConditions() {
        getNavigator().navigateToTermsAndConditions();
    }

    @Override
    public void onPrivacy() {
        getNavigator().navigateToPrivacy();
    }

    @Override
    public void onForgotPassword() {
        getNavigator().navigateToForgotPassword();
    }

    private void finishLogin() {
        finishLogin(null);
    }

    private void startSocialLogin(SocialLogin socialLogin) {
        // The avatar URL is saved before the login request is sent, so it is stored even if that
        // request later fails.
        UserPicUrl pic = new UserPicUrl(socialLogin.urlAvatar);
        UserPicUrlRepository.sharedRepository().save(pic);
        UserData userData = new UserData(USER_DATA_LOGIN);
        userData.putVolatile(USER_DATA_SOCIAL_LOGIN, socialLogin);
        loginRepository.socialLogin(socialLogin, userData);
    }

    private void finishLogin(SocialLogin socialLogin) {
        gtmLogin.completeLogin();
        // socialLogin is null for any update not tagged USER_DATA_LOGIN. The navigator then
        // finishes without the profile-picture extra.
        getNavigator().goBackWithSuccess(socialLogin != null ? socialLogin.urlAvatar : null);
    }

    private class FacebookListener implements FacebookLoginHelper.Listener {

        @Override
        public void onSuccess(SocialLogin socialLogin) {
            // Loading starts here and is stopped by LoginListener once the repository answers.
            getView().startLoading();
            startSocialLogin(socialLogin);
        }

        @Override
        public void onError(String error) {
            getView().stopLoading();
            getView().showMessage(error);
        }
    }

    private class GoogleListener implements GoogleLoginHelper.Listener {

        @Override
        public void onSuccess(SocialLogin socialLogin) {
            getView().startLoading();
            startSocialLogin(socialLogin);
        }

        @Override
        public void onError(String error) {
            getView().showMessage(error);
        }
    }

    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(LoginModel item, Parent parent, UserData userData) {
            getView().stopLoading();
            SocialLogin socialLogin = null;
            // Only social-login requests carry a SocialLogin. A null or differently tagged
            // userData finishes the login with no avatar.
            if (userData != null && userData.getId().equals(USER_DATA_LOGIN)) {
                socialLogin = (SocialLogin) userData.getVolatile(USER_DATA_SOCIAL_LOGIN);
            }
            finishLogin(socialLogin);
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel item, Parent parent, UserData userData) {
            // An offline insert or update is treated exactly like an online one, so the login
            // screen still finishes.
            onInsertedOrUpdate(item, parent, userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            // A 401 status shows the wrong-credentials alert. Every other status code shows the
            // generic login error.
            if (error.getStatusCode() == 401) {
                getView().showAlert(R.string.warning, R.string.user_pass_error);
            } else {
                getView().showAlert(R.string.warning, R.string.login_generic_error);
            }
        }
    }

    private class UsuarioVerifyListener implements ActionListener.Get<EmailVerification>,
            ActionListener.Error {

        @Override
        public void onGet(EmailVerification emailVerification, Parent parent, UserData userData) {
            getView().stopLoading();
            // Both branches use the email held by the EmailVerification rather than the string the
            // user typed.
            if (emailVerification.exists()) {
                getNavigator().navigateToEmailLogin(emailVerification.getEmail());
            } else {
                getNavigator().navigateToRegister(emailVerification.getEmail());
            }
            // The keyboard is hidden after navigation is requested, on both branches.
            getView().hideKeyBoard();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // A failed verification falls back to registration for the typed email
            if (userData != null && userData.getId().equals(USER_DATA_VERIFY)) {
                // For a verify request, the stored email is wrapped in an EmailVerification built
                // with false and passed through onGet. That stops loading and hides the keyboard
                // just as a real reply would.
                String email = (String) userData.getVolatile(USER_DATA_VERIFY_EMAIL);
                if (email != null){
                    onGet(new EmailVerification(email, false), null, userData);
                    return;
                }
            }
            // Reached only when userData is null, has another id, or lacks the email. In those
            // cases the error message is shown instead of navigating.
            getView().stopLoading();
            getView().showMessage(error.getMessage());
        }
    }
}
