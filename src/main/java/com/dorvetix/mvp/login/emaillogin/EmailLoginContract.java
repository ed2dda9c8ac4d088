package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.FieldValidation;

/**
 * Defines the contract to implement the E-Mail LogIn feature
 * 
 */

public interface EmailLoginContract
{
    //Extras
    String EMAIL_EXTRA = "EMAIL_EXTRA";

    /**
     * Defines the behaviour for the view
     */
    interface View extends BaseViewContract
    {
        void requestPasswordFocus();
        void showPasswordError(FieldValidation fieldValidation);
        void onNotValidatedAccountEvent();
    }

    /**
     * Defines the behaviour for the presenter
     */
    interface Presenter extends BasePresenter
    {
        /**
         * Call when the user touch the login button after enter its password
         * @param password plain text password
         */
        void performLogin(String password);

        /**
         * Called to notify the presenter that the user want to recover password
         */
        void onForgotPassword();
    }

    /**
     * Defines the actions to get information or navigate from here
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<EmailLoginActivityView>>, ActivityResultListener
    {
        /**
         * Get the email stored in the input extras
         * @return the user email
         */
        String getEmail();

        /**
         * Navigate to recover password activity
         */
        void navigateToForgotPassword();

        /**
         * Navigate back because login is successful, providing a result to start Login Activity
         */
        void navigateBackWithSuccess();

        /**
         * Finish without any result
         */
        void navigateBack();
    }
}
