/*
 * Declares the three roles of the recovery screen: the fragment view, the presenter that its
 * clicks are forwarded to, and the navigator that reads the reset code and moves between screens.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface PasswordRecoveryInsertContract {

    /**
     * Argument key under which the navigator reads the reset code, so whoever launches the screen
     * must store the code under this same key.
     */
    public final static String PARAM_RESETCODE = "resetCode";

    interface View extends BaseViewContract {
        void initUI();
        void setEmailTextView(String email);
        void showError();
        void showSuccess();
    }

    interface Presenter extends BasePresenter {
        void changePassword(String password_1, String password_2);
        void close();

    }

    interface Navigator extends BaseNavigator<BaseViewFragment<PasswordRecoveryInsertActivityView>>, ActivityResultListener  {
        void navigateToLogin();
        void navigateToHome();
        void goToHome();
        String getResetCode();
    }
}
