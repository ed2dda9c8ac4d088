/*
 * Groups the presenter, view and navigator interfaces of the recovery request screen, so each side
 * depends only on the others' interfaces.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface PasswordRecoveryRequestContract {

  /**
   * Key string prefixed with the contract's name.
   */
  String EMAIL = "PasswordRecoveryRequestContract.EMAIL";

  interface Presenter extends BasePresenter {
    /**
     * Takes the raw field text; the presenter itself handles null and empty input.
     */
    void validateEmail(String email);
  }

  interface View extends BaseViewContract {
    void initUI();
    void setInvalidEmailError();
  }

  /**
   * The navigator also receives activity results through ActivityResultListener.
   */
  interface Navigator extends BaseNavigator<BaseViewFragment<PasswordRecoveryRequestActivityView>>,
      ActivityResultListener {
    void goToLoginPage();
  }
}
