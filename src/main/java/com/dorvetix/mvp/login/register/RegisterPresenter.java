/*
 * Runs registration: it checks connectivity, validates the password, hashes it, and posts a new
 * user for the email taken from the navigator. Completion passes through two repository listeners
 * in turn. A stored user triggers fakeLogin, and a login result stops loading, saves the user name
 * to preferences and shows the instruction dialog. Both listeners are attached only between
 * onResume and onPause.
 */
package com.dorvetix.mvp.login.register;

import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.api.methods.Login;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.Usuario;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View, RegisterContract.Navigator>
        implements RegisterContract.Presenter {

    private LoginRepository loginRepository;
    private UsuarioRepository usuarioRepository;
    private ConnectionManager connectionManager;
    private FieldValidator fieldValidator;
    private SharedPreferences sharedPreferences;

    /**
     * Created once in the constructor so the same objects are registered in onResume and
     * unregistered in onPause.
     */
    LoginListener loginListener;
    UsuarioListener usuarioListener;

    /**
     * Null until onViewIsReady reads it from the navigator; it serves both as the new user name
     * and as the dialog text.
     */
    private String email;

    @Inject
    public RegisterPresenter(RegisterContract.View view, RegisterContract.Navigator navigator, LoginRepository loginRepository,
                             UsuarioRepository usuarioRepository, ConnectionManager connectionManager, FieldValidator fieldValidator, SharedPreferences sharedPreferences) {
        super(view, navigator);
        this.loginRepository = loginRepository;
        this.usuarioRepository = usuarioRepository;
        loginListener = new LoginListener();
        usuarioListener = new UsuarioListener();
        this.connectionManager = connectionManager;
        this.fieldValidator = fieldValidator;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onViewIsReady() {
        email = getNavigator().getEmail();
    }

    @Override
    public void onResume() {
        // Each repository gets both insert-or-update and error callbacks, because one listener
        // object implements both interfaces.
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
        usuarioRepository.getActionHandler().registerInsertOrUpdate(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
    }

    @Override
    public void onPause() {
        loginRepository.getActionHandler().unregisterAll(loginListener);
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
    }


    @Override
    public void performRegistration(final String password) {
        // With no connection, the dialog's retry reruns the whole method with the same password,
        // so connectivity is checked again first.
        if (!connectionManager.isInternetConnected()) {
            getView().showNoConnectionDialog(new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    performRegistration(password);
                }
            });
            return;
        }

        // Validation stops the flow before loading starts, so an invalid password leaves the view
        // idle with only the field error shown.
        FieldValidation passwordValidation = fieldValidator.validatePassword(password, false);
        if (passwordValidation.hasError()) {
            getView().showPasswordError(passwordValidation);
            return;
        }

        getView().startLoading();
        // Only the MD5 hash is placed in the Usuario; the plain text is not passed to the
        // repository.
        String hashedPassword = Utils.md5(password);
        Usuario usuario = new Usuario();
        usuario.setUserName(email);
        usuario.setPassword(hashedPassword);

        // No result returns here; loading ends in a listener callback.
        usuarioRepository.post(usuario);
    }

    @Override
    public void onForgotPassword() {
        getNavigator().navigateToForgotPassword();
    }

    @Override
    public void close() {
        getNavigator().navigateBackWithSuccess();
    }


    /**
     * Handles results from loginRepository; a success is what completes registration on screen.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>,
            ActionListener.Error {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            // Shows the error's message, whereas UsuarioListener shows the error's toString().
            getView().showMessage(error.getMessage());
        }

        @Override
        public void onInsertedOrUpdate(LoginModel model, Parent parent, UserData userData) {
            getView().stopLoading();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Saves the login model's user name under the key from AppSettings; apply() writes
            // asynchronously.
            editor.putString(AppSettings.get().UserEmail(), model.getUsername());
            editor.apply();
            // The dialog text uses the presenter's email field, not the model's user name.
            getView().showRegiterInstructionDialog(email);
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel model, Parent parent, UserData userData) {
            onInsertedOrUpdate(model, parent, userData);
        }
    }

    /**
     * Middle step: a stored user starts fakeLogin with the same credentials. Loading is not
     * stopped here, since LoginListener finishes the flow.
     */
    private class UsuarioListener implements ActionListener.InsertOrUpdate<Usuario>,
            ActionListener.Error {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.toString());
        }

        @Override
        public void onInsertedOrUpdate(Usuario usuario, Parent parent, UserData userData) {
            // For a user posted by performRegistration, the password here is the MD5 hash set
            // there.
            Login login = new Login(usuario.getUserName(), usuario.getPassword());
            loginRepository.fakeLogin(login, null);
        }

        @Override
        public void onInsertedOrUpdateOffline(Usuario usuario, Parent parent, UserData userData) {
            // Offline results also run fakeLogin.
            onInsertedOrUpdate(usuario, parent, userData);
        }

    }

}
