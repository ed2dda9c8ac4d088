package com.dorvetix.mvp.login.passwordrecovery.request;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.start.LoginActivity;

import javax.inject.Inject;

/**
 * Implementación del navigator usado para la navegación desde el fragment de solicitud de
 * recuperación de contraseña. Su dependencia {@link BaseViewFragment} es inyectada por el
 * constructor haciendo uso del grafo de dependencia.
 */
public class PasswordRecoveryRequestNavigator
    extends FragmentNavigator<BaseViewFragment<PasswordRecoveryRequestActivityView>>
    implements PasswordRecoveryRequestContract.Navigator {

  @Inject public PasswordRecoveryRequestNavigator(
      BaseViewFragment<PasswordRecoveryRequestActivityView> myActivity) {
    super(myActivity);
  }

  /**
   * With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it (this one
   * included) are removed instead of stacking another login screen.
   */
  @Override public void goToLoginPage() {
    Intent login = getExplicitIntent(LoginActivity.class);
    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(login);
  }
}
