/*
 * Checks the email typed on the request screen, sends it to the repository, and reports the
 * outcome. onViewIsReady sets up the UI and creates the listener. onResume registers that listener
 * with the repository's action handler for success and error, and onPause unregisters it, so it
 * hears results only between resume and pause. A success shows a dialog whose button leads back to
 * login; an error shows an alert chosen by status code.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import android.content.DialogInterface;
import android.util.Patterns;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.PasswordRecoveryRequestRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import javax.inject.Inject;

public class PasswordRecoveryRequestPresenter extends
    BasePresenterImpl<PasswordRecoveryRequestContract.View, PasswordRecoveryRequestContract.Navigator>
    implements PasswordRecoveryRequestContract.Presenter {

  private PasswordRecoveryRequestRepository passwordRecoveryRequestRepository;
  /**
   * Created in onViewIsReady, which must run before onResume, because onResume registers this
   * field.
   */
  private PasswordRecoveryRequestListener requestListener;

  @Inject
  public PasswordRecoveryRequestPresenter(PasswordRecoveryRequestContract.View view,
      PasswordRecoveryRequestContract.Navigator navigator,
      PasswordRecoveryRequestRepository passwordRecoveryRequestRepository) {
    super(view, navigator);
    this.passwordRecoveryRequestRepository = passwordRecoveryRequestRepository;
  }

  @Override public void onViewIsReady() {
    getView().initUI();
    requestListener = new PasswordRecoveryRequestListener();
  }

  @Override
  public void onResume() {
    passwordRecoveryRequestRepository.getActionHandler().registerInsertOrUpdate(requestListener);
    passwordRecoveryRequestRepository.getActionHandler().registerError(requestListener);
  }

  @Override
  public void onPause() {
    passwordRecoveryRequestRepository.getActionHandler().unregisterAll(requestListener);
  }

  @Override public void validateEmail(String email) {
    boolean validEmail =
        email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    if (validEmail) {
      // Loading starts before the request; the success and error callbacks both stop it.
      getView().startLoading();
      passwordRecoveryRequestRepository.sendRequest(email);
    } else {
      // Invalid input sends no request.
      getView().setInvalidEmailError();
    }
  }

  /**
   * One object serves three roles: repository success, repository error, and the click handler of
   * the success dialog.
   */
  private class PasswordRecoveryRequestListener
      implements ActionListener.InsertOrUpdate<Void>, ActionListener.Error, DialogInterface.OnClickListener {

    @Override public void onError(RepositoryError error, UserData userTaskData) {
      getView().stopLoading();

      // 400 selects the mail-not-found messages; any other code, such as 404 or 500, falls through
      // to the network-error messages.
      if( error.getStatusCode() == 400 ) {
        getView().showAlert(R.string.password_recovery_message_email_sent_error_mailnotfound_title,
            R.string.password_recovery_message_email_sent_error_mailnotfound_message,
            R.drawable.ic_alert_decagram_grey600_48dp, null);
      } else{
        getView().showAlert(R.string.password_recovery_message_email_sent_error_network_title,
            R.string.password_recovery_message_email_sent_error_network_message,
            R.drawable.ic_alert_decagram_grey600_48dp, null);
      }
    }

    @Override public void onInsertedOrUpdate(Void entity, Parent parent, UserData userTaskData) {
      getView().stopLoading();

      // Passes this listener as the dialog's click handler, so the button reaches onClick and the
      // login page.
      getView().showAlert(R.string.password_recovery_message_email_sent_successful_title,
          R.string.password_recovery_message_email_sent_successful_message,
          R.drawable.ic_email_grey600_48dp, this);
    }

    @Override public void onInsertedOrUpdateOffline(Void entity, Parent parent, UserData userTaskData) {
      // An offline completion is handled exactly like an online success.
      onInsertedOrUpdate(entity, parent, userTaskData);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
      // Every button leads to login, since which is ignored.
      getNavigator().goToLoginPage();
    }
  }
}
