/*
 * Defines the three roles of the registration screen: the View shows the password error and the
 * success dialog, the Presenter receives user actions, and the Navigator supplies the email and
 * moves between screens.
 */
package com.dorvetix.mvp.login.register;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.FieldValidation;

public interface RegisterContract {
    public interface View extends BaseViewContract {
        void showRegiterInstructionDialog(String email);

        void showPasswordError(FieldValidation userNameError);
    }

    public interface Presenter extends BasePresenter {
        void performRegistration(String pass);

        void onForgotPassword();

        void close();
    }

    /**
     * Also an ActivityResultListener, so RegisterFragmentModule can serve both roles with one
     * navigator instance.
     */
    public interface Navigator extends BaseNavigator<BaseViewFragment<RegisterActivityView>>, ActivityResultListener {
        String getEmail();

        void navigateBackWithSuccess();

        void navigateToForgotPassword();
    }
}
