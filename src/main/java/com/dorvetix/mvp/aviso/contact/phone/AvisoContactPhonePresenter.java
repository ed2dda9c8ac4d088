/*
 * Runs the phone-contact flow. The user enters an email, which is validated and saved in shared
 * preferences. A phone-type first message is then stored for the listing, the listing is fetched,
 * and its arrival sends the user to the announcer data screen. onViewIsReady must run first,
 * because it loads the contact and category and creates the two listeners that onResume registers
 * and onPause removes. The last email whose message was stored is remembered, so a retry with that
 * email skips straight to the fetch.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.analyitics.GTMContactImpl;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;

import javax.inject.Inject;

public class AvisoContactPhonePresenter extends BasePresenterImpl<AvisoContactPhoneContract.View, AvisoContactPhoneContract.Navigator> implements AvisoContactPhoneContract.Presenter {

    private SharedPreferences sharedPreferences;
    private FieldValidator fieldValidator;
    private ConversacionesRepository conversacionesRepository;
    private AvisoRepository avisoRepository;
    private UsuarioRepository usuarioRepository;
    private GTMManager gtmManager;

    /**
     * Both listeners exist only after onViewIsReady has run, and the same instances are reused on
     * every resume and pause.
     */
    private ConversacionMensajeListener conversacionMensajeListener;
    private AvisoListener avisoListener;
    private ContactoModel contact;
    private String gtmCategory;
    /**
     * email holds the last submitted address. storedEmail is copied from it only after the
     * repository reports the message stored, so it marks an address whose message need not be sent
     * again.
     */
    private String email;
    private String storedEmail;

    @Inject
    public AvisoContactPhonePresenter(AvisoContactPhoneContract.View view,
                                      AvisoContactPhoneContract.Navigator navigator,
                                      FieldValidator fieldValidator,
                                      SharedPreferences sharedPreferences,
                                      ConversacionesRepository conversacionesRepository,
                                      AvisoRepository avisoRepository,
                                      UsuarioRepository usuarioRepository,
                                      GTMManager gtmManager) {
        super(view, navigator);
        this.fieldValidator = fieldValidator;
        this.sharedPreferences = sharedPreferences;
        this.conversacionesRepository = conversacionesRepository;
        this.avisoRepository = avisoRepository;
        this.usuarioRepository = usuarioRepository;
        this.gtmManager = gtmManager;
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
        contact = getNavigator().getContactData();
        gtmCategory = getNavigator().getGtmCategory();
        conversacionMensajeListener = new ConversacionMensajeListener();
        avisoListener = new AvisoListener();
    }

    @Override
    public void onResume() {
        conversacionesRepository.mensajes().getActionHandler().registerInsertOrUpdate(conversacionMensajeListener);
        conversacionesRepository.mensajes().getActionHandler().registerError(conversacionMensajeListener);
        avisoRepository.getActionHandler().registerGet(avisoListener);
        avisoRepository.getActionHandler().registerError(avisoListener);
    }

    @Override
    public void onPause() {
        conversacionesRepository.mensajes().getActionHandler().unregisterAll(conversacionMensajeListener);
        avisoRepository.getActionHandler().unregisterAll(avisoListener);
    }

    @Override
    public void createFirstContactMessage(String email) {
        // Without contact data there is no listing id or announcer to address, so the request is
        // refused.
        if (contact == null) {
            getView().showMessage(R.string.unknown_error);
            return;
        }
        this.email = email;
        // The message for this email is already stored, so only the listing fetch is repeated.
        if (email != null && email.equals(storedEmail)) {
            getView().startLoading();
            getView().enableEmailEditText(false);
            // The outcome arrives in AvisoListener: onGet moves on to the next screen, and onError
            // re-enables the field.
            avisoRepository.get(contact.idAviso);
            return;
        }
        FieldValidation emailValidation = fieldValidator.validateEmail(email, false);
        AvisoContactPhoneActivityView avisoContactPhoneActivityView = getNavigator().getBaseView().getBaseViewActivity();
        // An invalid email only shows the error on the field; no loading starts and nothing is
        // stored.
        if (emailValidation.hasError()) {
            getView().setEmailValidationErrorMessage(emailValidation.getError(avisoContactPhoneActivityView.getContext()));
        } else {
            ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder();
            // The message goes to the listing's announcer from the entered email, with fixed text
            // from resources, and is marked as a phone contact.
            builder.idAviso(contact.idAviso).emailInteresado(email)
                    .content(avisoContactPhoneActivityView.getContext().getString(R.string.phone_contact_message))
                    .idAnunciante(contact.anunciante.getId()).setTypePhone();
            ConversacionMensajeOrphan orphan = builder.build();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The saved value is the sender email taken from the built message. It is written
            // before the message is stored, so it remains even if storing later fails.
            editor.putString(AppSettings.get().UserEmail(), orphan.getRemitente().getEmail());
            editor.apply();
            getView().startLoading();
            // The field stays disabled until an error callback re-enables it or the screen is
            // left.
            getView().enableEmailEditText(false);
            conversacionesRepository.mensajes().addOrphan(orphan);
        }
    }

    @Override
    public void onHomeOptionItemPressed() {
        getNavigator().goToHome();
    }

    /**
     * Handles the listing fetch that ends the flow; both callbacks stop loading first.
     */
    private class AvisoListener implements ActionListener.Get<Aviso>, ActionListener.Error {

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            // The field is re-enabled so the user can submit again. storedEmail is left unchanged,
            // so resubmitting the same address repeats only the fetch.
            getView().showMessage(repositoryError.getMessage());
            getView().enableEmailEditText(true);
        }

        @Override
        public void onGet(Aviso aviso, Parent parent, UserData userData) {
            getView().stopLoading();
            // The completion analytics event is sent only when a category came with the launch
            // data.
            if (gtmCategory != null) {
                new GTMContactImpl(gtmManager, gtmCategory).completeContactPhone();
            }
            getNavigator().goToAnnouncerDataActivity(contact);
        }
    }

    private class ConversacionMensajeListener implements ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            // The error is shown only while an activity is attached; otherwise it is dropped and
            // loading is not stopped.
            if (getNavigator().getBaseView().getBaseViewActivity() != null) {
                getView().stopLoading();
                getView().showMessage(repositoryError.getMessage());
                getView().enableEmailEditText(true);
            }
        }

        @Override
        public void onInsertedOrUpdate(ConversacionMensaje conversacionMensaje, Parent parent, UserData userData) {
            storedEmail = email;
            avisoRepository.get(contact.idAviso);
        }

        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje mensaje, Parent parent, UserData userData) {
            // An offline store is handled the same as an online one, so the flow still continues
            // to the listing fetch.
            onInsertedOrUpdate(mensaje, parent, userData);
        }
    }
}
