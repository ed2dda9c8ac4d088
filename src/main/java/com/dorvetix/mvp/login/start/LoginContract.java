/*
 * Groups the login screen's view, navigator and presenter interfaces together with the intent
 * extra keys the screen shares. The fragment implements View and forwards clicks to Presenter.
 * Navigator covers moves to the other screens and, as an ActivityResultListener, also receives
 * activity results.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.Utils;

public interface LoginContract {

    String EXTRA_SHOW_UNAUTHORIZED_DIALOG = "EXTRA_SHOW_UNAUTHORIZED_DIALOG";
    String EXTRA_SHOW_UNAUTHORIZED_NOT_VALIDATED = "EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED";
    String EXTRA_PROFILE_PIC = "EXTRA_PROFILE_PIC";

    interface View extends BaseViewContract {

        void showConnectionRequired(Utils.NoConnectionDialogListener listener);

        void showEmailError(FieldValidation fieldValidation);

        void hideKeyBoard();

        void onNotValidatedAccountEvent();

    }

    interface Navigator extends BaseNavigator<BaseViewFragment<LoginActivityView>>, ActivityResultListener {

        void navigateToEmailLogin(String email);

        void navigateToRegister(String email);

        void navigateToPrivacy();

        void navigateToTermsAndConditions();

        void navigateToForgotPassword();

        boolean mustShowUnauthorizedDialog();

        boolean isAccountNotValidated();

        void goBackWithSuccess(String email);
    }

    /**
     * Each method matches one clickable control of LoginFragment. onEmailLogin receives the email
     * field's text exactly as typed.
     */
    interface Presenter extends BasePresenter {

        void onGoogleLogin();

        void onFacebookLogin();

        void onEmailLogin(String email);

        void onTermsAndConditions();

        void onPrivacy();

        void onForgotPassword();
    }
}
