/*
 * Drives a contact form that sends a text message tied to `contact.idAviso`, using the email the
 * user typed. `onViewIsReady` takes the contact data and analytics category from the navigator and
 * shows the advertiser's logo and name. `onResume` registers listeners on the message, user and
 * login repositories, pre-fills the email and routes by login state. `onPause` removes those
 * listeners, so repository callbacks reach this presenter only while it is resumed. `sendMessage`
 * validates the input, saves the sender email and hands the message to the repository. The message
 * listener's insert or error callback then ends the send.
 */
package com.dorvetix.mvp.aviso.contact.message;

import android.content.SharedPreferences;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.analyitics.GTMContact;
import com.dorvetix.analyitics.GTMContactImpl;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.google.gson.Gson;

import javax.inject.Inject;

public class AvisoContactMessagePresenter extends BasePresenterImpl<AvisoContactMessageContract.View, AvisoContactMessageContract.Navigator>
        implements AvisoContactMessageContract.Presenter {


    private FieldValidator fieldValidator;
    private ConversacionesRepository conversacionesRepository;
    private AvisoRepository avisoRepository;
    private UsuarioRepository usuarioRepository;
    private LoginRepository loginRepository;
    private AuthManager authManager;
    private AppSettings appSettings;
    private GTMManager gtmManager;
    private SharedPreferences sharedPreferences;


    /**
     * Built in `onViewIsReady`, not in the constructor like the other two listeners, so `onResume`
     * registers whichever instance the latest `onViewIsReady` created.
     */
    private ChatMessageListener chatMessageListener;
    private UsuarioListener usuarioListener;
    private LoginListener loginListener;

    private String gtmCategory;

    private ContactoModel contact;
    private boolean saveAlert;
    /**
     * Set by `send` and cleared by either `ChatMessageListener` callback. While it is true,
     * `sendMessage` returns at once, so repeated taps cannot queue a second message.
     */
    private boolean sendingMessage = false;
    /**
     * Lets the login redirect or the onboarding screen appear once after `onViewIsReady`. The
     * first `onResume` branch that uses it sets it to false, and so does
     * `UsuarioListener.onError`.
     */
    private boolean justStarted = true;

    @Inject
    public AvisoContactMessagePresenter(AvisoContactMessageContract.View view, AvisoContactMessageContract.Navigator navigator,
                                        FieldValidator fieldValidator, ConversacionesRepository conversacionesRepository,
                                        AvisoRepository avisoRepository, UsuarioRepository usuarioRepository,
                                        LoginRepository loginRepository, AuthManager authManager,
                                        AppSettings appSettings, GTMManager gtmManager, SharedPreferences sharedPreferences) {
        super(view, navigator);

        this.fieldValidator = fieldValidator;
        this.conversacionesRepository = conversacionesRepository;
        this.avisoRepository = avisoRepository;
        this.usuarioRepository = usuarioRepository;
        this.loginRepository = loginRepository;
        this.authManager = authManager;
        this.appSettings = appSettings;
        this.gtmManager = gtmManager;
        this.sharedPreferences = sharedPreferences;

        this.usuarioListener = new UsuarioListener();
        this.loginListener = new LoginListener();
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
        contact = getNavigator().getContactData();
        gtmCategory = getNavigator().getGtmCategory();
        // Resetting here means that when the view is set up again, the next `onResume` can
        // redirect to login or show onboarding a second time.
        justStarted = true;

        chatMessageListener = new ChatMessageListener();

        setAnnoucerData();
    }

    @Override
    public void onResume() {
        // The handlers are registered here and unregistered in `onPause`, so each resume/pause
        // pair adds and removes the same listener objects.
        conversacionesRepository.mensajes().getActionHandler().registerInsertOrUpdate(chatMessageListener);
        conversacionesRepository.mensajes().getActionHandler().registerError(chatMessageListener);

        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);

        loginRepository.getActionHandler().registerGet(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);

        // Runs before routing, so a logged-in user's email is already in the field if no
        // navigation happens.
        setupEmail();

        // Example trace: on the first resume while logged out, the user goes to login and
        // `justStarted` becomes false. On a later resume, if the user is logged in but not
        // validated, neither the first branch nor the third fires, so the form simply stays. A
        // logged-in, validated user is sent to chat on every resume.
        if(!authManager.isLogged() && justStarted) {
            getNavigator().goToLogin();
            justStarted = false;
        } else if (authManager.isLoggedAndValidated()) {
            getNavigator().goToChat();
        } else if (justStarted) {
            getView().showOnBoarding();
            justStarted = false;
        }
    }

    @Override
    public void onPause() {
        conversacionesRepository.mensajes().getActionHandler().unregisterAll(chatMessageListener);

        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);

        loginRepository.getActionHandler().unregisterAll(loginListener);
    }

    @Override
    public void onHomeOptionItemPressed() {
        getNavigator().goToHome();
    }

    @Override
    public void sendMessage(String email, String message) {

        if (sendingMessage) {
            return;
        }

        if (contact == null) {
            getView().showMessage(R.string.unknown_error);
            return;
        }

        // Both validations run before either can return, so the email error and the empty-message
        // alert can be shown together.
        FieldValidation emailValidation = fieldValidator.validateEmail(email, false);
        if (emailValidation.hasError()) {
            getView().setErrorEmail(emailValidation.getError(getNavigator().getBaseView().getBaseViewActivity().getContext()));
        }

        FieldValidation messageValidation = fieldValidator.validateNull(message);
        if (messageValidation.hasError()) {
            getView().showAlert(R.string.error, R.string.escriba_mensaje);
        }

        if (emailValidation.hasError() || messageValidation.hasError()) {
            return;
        }

        ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder();
        builder.idAviso(contact.idAviso)
                .emailInteresado(email)
                .content(message)
                .setTypeText();

        ConversacionMensajeOrphan conversacionMensajeOrphan = builder.build();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value saved under `appSettings.UserEmail()` is read from the built message's sender,
        // not from the raw `email` argument. `apply` writes asynchronously.
        editor.putString(appSettings.UserEmail(),conversacionMensajeOrphan.getRemitente().getEmail());
        editor.apply();

        // The inputs stay disabled until `ChatMessageListener.onError` turns them back on. On
        // success the navigator moves on to the done page instead.
        getView().startLoading();
        getView().enableEmailEditText(false);
        getView().enableMessageEditText(false);

        send(conversacionMensajeOrphan);
    }


    @Override
    public void onClickOnBoarding() {
        getNavigator().goToLogin();
    }

    @Override
    public void onTerminosClicked() {
        getNavigator().navigateToTerminos();
    }

    @Override
    public void onVermasClicked() {

        if (contact == null || contact.anunciante == null) {
            return;
        }
        getNavigator().navigateToAnuncianteSearchResult(contact.anunciante);
    }

    @Override
    public void onCheckAlertasChange(boolean status) {
        saveAlert = status;
    }

    private void setupEmail() {
        if (authManager.isLogged()) {
            getView().setTextToEmail(authManager.getUser());
            getView().setFocusToMessage();
        }
    }

    /**
     * The flag is raised before `addOrphan`, so a callback fired during that call still ends with
     * the flag cleared.
     */
    private void send( ConversacionMensajeOrphan conversacionMensaje) {
        sendingMessage = true;
        conversacionesRepository.mensajes().addOrphan(conversacionMensaje);

        getView().hideKeyBoard();
    }

    /**
     * The logo and the name are set independently. Each is skipped when the contact, its
     * advertiser or that particular value is null.
     */
    private void setAnnoucerData() {
        if (contact != null && contact.anunciante != null) {
            if (contact.anunciante.getLogo() != null)
                getView().setImageAnunciante(contact.anunciante.getLogo());
        }

        if (contact != null && contact.anunciante != null) {
            if (contact.anunciante.getFormattedName() != null) {
                getView().setAnuncianteName(contact.anunciante.getFormattedName());
            }
        }

    }


    /**
     * Ends a send started by `send`. Offline inserts are handled exactly like online ones.
     */
    private class ChatMessageListener implements ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(ConversacionMensaje model, Parent parent, UserData userData) {
            // Contact-completion analytics events are sent only when the navigator supplied a
            // category.
            if (gtmCategory != null) {
                GTMContact gtmContact = new GTMContactImpl(gtmManager, gtmCategory);
                gtmContact.completeContactText();
                gtmContact.completeContactMarkrting();
            }
            sendingMessage = false;

            // Navigates first and then requests `contact.idAviso` from `avisoRepository`; this
            // presenter registers no listener for that request.
            getNavigator().goToDonePage(contact);
            avisoRepository.get(contact.idAviso);
        }

        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje model, Parent parent, UserData userData) {
            onInsertedOrUpdate(model, parent, userData);
        }

        /**
         * Restores the form to an editable state and clears the in-flight flag, so the user can
         * correct the input and send again.
         */
        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
            getView().enableMessageEditText(true);
            getView().enableEmailEditText(true);
            sendingMessage = false;
        }
    }

    /**
     * A user fetched successfully marks the chat to be opened and goes there. An error shows
     * onboarding only if `justStarted` is still true.
     */
    private class UsuarioListener implements ActionListener.Error, ActionListener.Get<Usuario> {

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            Log.d("DORVETIX_TAG", "onGet: " + new Gson().toJson(repositoryError));
            if (justStarted) {
                getView().showOnBoarding();
                justStarted = false;
            }
        }

        @Override
        public void onGet(Usuario usuario, Parent parent, UserData userData) {
            Log.d("DORVETIX_TAG", "onGet: " + new Gson().toJson(usuario));
            getNavigator().setShouldOpenchat(true);
            getNavigator().goToChat();
        }

    }

    /**
     * A successful login result opens the chat the same way `UsuarioListener` does. An error stops
     * loading and shows the view again.
     */
    private class LoginListener implements ActionListener.Error, ActionListener.Get<LoginModel> {

        @Override
        public void onGet(LoginModel loginModel, Parent parent, UserData userData) {

            getNavigator().setShouldOpenchat(true);
            getNavigator().goToChat();
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            getView().showView(true);
        }
    }

}
