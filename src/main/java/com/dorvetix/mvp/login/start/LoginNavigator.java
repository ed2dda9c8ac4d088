/*
 * Routes the login screen to the other screens and back. Legal pages open through an implicit
 * ACTION_VIEW intent, while email login and registration open for a result under request codes
 * 1004 and 1005. A successful login finishes the hosting activity with RESULT_OK.
 * handleActivityResult passes every result to the base class and then to the Facebook and Google
 * helpers, and closes the login screen itself only when 1004 or 1005 comes back with RESULT_OK.
 * Two boolean flags in the input arguments tell the presenter whether to raise the
 * not-validated-account event.
 */
package com.dorvetix.mvp.login.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.emaillogin.EmailLoginActivity;
import com.dorvetix.mvp.login.passwordrecovery.request.PasswordRecoveryRequestActivity;
import com.dorvetix.mvp.login.register.RegisterActivity;

import javax.inject.Inject;

public class LoginNavigator extends FragmentNavigator<BaseViewFragment<LoginActivityView>>
        implements LoginContract.Navigator {

    /**
     * Opened by openUrl, so the page is shown by whichever app handles ACTION_VIEW for it, not
     * inside this screen.
     */
    private static final String TERMS_AND_CONDITIONS_URL = "http://www.listings.example/StaticView/Terminos";
    private static final String PRIVACY_URL = "http://www.listings.example/StaticView/Privacidad";
    /**
     * Both helpers receive every activity result in handleActivityResult, whatever the request
     * code.
     */
    private FacebookLoginHelper facebookLoginHelper;
    private GoogleLoginHelper googleLoginHelper;

    @Inject
    public LoginNavigator(BaseViewFragment<LoginActivityView> baseView,
                          FacebookLoginHelper facebookLoginHelper,
                          GoogleLoginHelper googleLoginHelper) {
        super(baseView);
        this.facebookLoginHelper = facebookLoginHelper;
        this.googleLoginHelper = googleLoginHelper;
    }

    @Override
    public void navigateToTermsAndConditions() {
        openUrl(TERMS_AND_CONDITIONS_URL);
    }

    @Override
    public void navigateToPrivacy() {
        openUrl(PRIVACY_URL);
    }

    @Override
    public void goBackWithSuccess(String profileUrl) {
        // The intent has no target and only carries the result. When profileUrl is null the caller
        // still gets a non-null intent, just without EXTRA_PROFILE_PIC.
        Intent intent = new Intent();
        if (profileUrl != null) {
            intent.putExtra("EXTRA_PROFILE_PIC", profileUrl);
        }
        // The result is set before finish so that it is part of what the calling activity
        // receives.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, intent);
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToEmailLogin(String email) {
        // The email is passed unchanged under EMAIL_EXTRA. Request code 1004 is what
        // handleActivityResult matches on the way back.
        Intent intent = getExplicitIntent(EmailLoginActivity.class);
        intent.putExtra("EMAIL_EXTRA", email);
        startActivityForResult(intent, 1004);
    }

    @Override
    public void navigateToRegister(String email) {
        // Same pattern as email login, but under request code 1005.
        Intent intent = getExplicitIntent(RegisterActivity.class);
        intent.putExtra("EMAIL_EXTRA", email);
        startActivityForResult(intent, 1005);
    }

    @Override
    public boolean mustShowUnauthorizedDialog() {
        // Returns false when the argument is absent. The presenter acts only when both this and
        // isAccountNotValidated are true.
        return getInputArguments().getBoolean("EXTRA_SHOW_UNAUTHORIZED_DIALOG", false);
    }

    @Override
    public boolean isAccountNotValidated() {
        return getInputArguments().getBoolean("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", false);
    }

    @Override
    public void navigateToForgotPassword() {
        // Launched without a request code, so no result from password recovery reaches
        // handleActivityResult, and the login screen stays open.
        startActivity(getExplicitIntent(PasswordRecoveryRequestActivity.class));
    }

    private void openUrl(String url) {
        // Implicit intent: the system chooses the app that views the parsed URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs in order: the base class first, then Facebook, then Google. Each one sees the
        // result before the 1004/1005 check below.
        super.handleActivityResult(requestCode, resultCode, data);
        facebookLoginHelper.handleActivityResult(requestCode, resultCode, data);
        googleLoginHelper.handleActivityResult(requestCode, resultCode, data);
        // A successful email login (1004) or registration (1005) finishes the login screen too
        if ((requestCode == 1004 || requestCode == 1005)
                && resultCode == Activity.RESULT_OK) {
            // The child's data is forwarded unchanged. A login closed this way returns whatever
            // the email-login or registration screen set, not the EXTRA_PROFILE_PIC intent that
            // goBackWithSuccess builds.
            getBaseView().getBaseViewActivity().setResult(resultCode, data);
            getBaseView().getBaseViewActivity().finish();
        }
    }
}
