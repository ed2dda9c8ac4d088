/*
 * Runs one attempt by the user to contact an announcer by text, phone or WhatsApp, choosing the
 * next screen or action from what is already known. Builder checks the inputs and yields a
 * single-use helper; start() registers repository listeners and dispatches on the contact type.
 * When the announcer or the logged-in user is missing, a request goes to a shared repository and
 * the matching listener re-enters the flow once the answer arrives. Phone and WhatsApp contacts
 * can record a message through the conversations repository, and its insert callback opens the
 * final screen. The host must forward onPause/onResume; finish() unregisters everything and makes
 * start() throw.
 */
package com.dorvetix.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.widget.Toast;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.analyitics.GTMContact;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.mvp.aviso.contact.message.AvisoContactMessageActivity;
import com.dorvetix.mvp.aviso.contact.phone.AvisoContactPhoneActivity;
import com.dorvetix.mvp.datosdelanunciante.AnnouncerDataActivity;
import com.dorvetix.mvp.messages.MessagesActivity;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class ContactFlowHelper {

    /**
     * Request tag shared by every repository call this helper makes; each listener compares a
     * callback's UserData id with it to tell this flow's results apart from other users of the
     * same shared repositories.
     */
    private static final String USER_DATA_CONTACT_FLOW_ACTION = "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION";

    /**
     * NONE is only the Builder's starting value; build() rejects it, so a built helper always has
     * TEXT, PHONE or WHATSAPP.
     */
    public enum Type {
        NONE, TEXT, PHONE, WHATSAPP
    }

    /**
     * Host callbacks: loading is shown while a repository request or the next screen is pending,
     * and onError receives failures other than the -1 status, which gets a no-connection dialog
     * instead.
     */
    public interface Listener {
        void showLoading();
        void hideLoading();
        void onError(RepositoryError error);
    }


    /**
     * Built once in the constructor with the flow tag and zero integers, and reused unchanged for
     * every request and retry.
     */
    private UserData userData;
    private Announcer announcer;
    private Usuario usuario;
    private String email;
    private Aviso aviso;
    private Type type;
    private Listener listener;
    private Context context;
    private Activity activity;
    /**
     * Set to true by the Builder; only a PHONE flow can turn it off, which sends the phone path
     * straight to AnnouncerDataActivity without recording a message.
     */
    private boolean sendContactPhoneMessage;
    /**
     * Once true, onPause and onResume do nothing and start() throws, so a helper cannot be run
     * again after it has opened its final screen or been dismissed.
     */
    private boolean finished;
    /**
     * Fallback announcer id, used by getAnnouncerInfo() only when the ad has no non-zero announcer
     * id.
     */
    private Integer idAnunciante;
    private GTMContact gtmContact;

    /**
     * Kept as fields so the same instances are registered in onResume and removed again in
     * onPause.
     */
    private ConversacionMensajeListener conversacionMensajeListener = new ConversacionMensajeListener();
    private UsuarioListener usuarioListener = new UsuarioListener();
    private AnnouncerListener announcerListener = new AnnouncerListener();

    /**
     * Gives each helper its own request tag and an unfinished state; the Builder sets the
     * remaining fields on the instance it returns.
     */
    public ContactFlowHelper() {
        userData = new UserData(USER_DATA_CONTACT_FLOW_ACTION, Integer.valueOf(0), Integer.valueOf(0));
        finished = false;
    }

    /**
     * Removes all three listeners so results from the shared repositories stop reaching this
     * helper while the host is paused; after finish() the listeners are already gone, hence the
     * early return.
     */
    public void onPause() {
        if (finished) {
            return;
        }
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().unregisterAll(conversacionMensajeListener);
        UsuarioRepository.sharedRepository().getActionHandler().unregisterAll(usuarioListener);
        AnnouncerRepository.sharedRepository().getActionHandler().unregisterAll(announcerListener);
    }

    /**
     * Registers for message inserts and errors, user gets and errors, and announcer gets and
     * errors; start() calls this itself, so the host only needs it to resume after onPause.
     */
    public void onResume() {
        if (finished) {
            return;
        }
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().registerInsertOrUpdate(conversacionMensajeListener);
        ConversacionesRepository.sharedRepository().mensajes().getActionHandler().registerError(conversacionMensajeListener);

        UsuarioRepository.sharedRepository().getActionHandler().registerGet(usuarioListener);
        UsuarioRepository.sharedRepository().getActionHandler().registerError(usuarioListener);

        AnnouncerRepository.sharedRepository().getActionHandler().registerGet(announcerListener);
        AnnouncerRepository.sharedRepository().getActionHandler().registerError(announcerListener);
    }

    /**
     * Entry point, also re-entered by AnnouncerListener once the announcer has been loaded; each
     * start*() method either acts on a known announcer or requests it first.
     */
    public void start() {

        if (finished) {
            throw new IllegalStateException("This flow is finished");
        }
        onResume();

        switch (type) {
            case TEXT:
                startText();
                break;
            case PHONE:
                startPhone();
                break;
            case WHATSAPP:
                startWhatsapp();
                break;
            case NONE:
                break;
        }
    }

    /**
     * A known announcer leads to a screen: the messages screen for a logged and validated user,
     * otherwise the legacy contact screen. Both branches end with finish(). Without an announcer
     * it shows loading and fetches one, and AnnouncerListener then calls start() again.
     */
    private void startText() {
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                Intent i = new Intent(context, MessagesActivity.class);
                if (gtmContact != null) {
                    gtmContact.beginContactText();
                    i.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.getCategory());
                }
                // -2 is passed as is to MessagesActivity. When there is no ad, the ad id is 0, as
                // the legacy text screen passes it on.
                i.putExtra("CONVERSACION_ID_EXTRA", -2);
                i.putExtra("AVISO_ID_EXTRA", aviso != null ? aviso.getId() : 0);

                // If starting the screen from the activity throws AndroidRuntimeException, the
                // exception is reported to New Relic and the same intent is started again with
                // FLAG_ACTIVITY_NEW_TASK; the other navigation methods follow the same pattern.
                try {
                    if (activity != null) {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                    }
                } catch (AndroidRuntimeException exception) {
                    NewRelicHelper.recordHandledException(exception);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (activity != null) {
                        if (listener != null) {
                            listener.hideLoading();
                        }
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                    }
                }
            } else {
                goToLegacyTextActivity();
            }
            finish();
        } else {
            if (listener != null) {
                listener.showLoading();
            }
            getAnnouncerInfo();
        }
    }

    /**
     * Loading is shown before branching, and each branch ends in a screen, a WhatsApp intent, a
     * repository request or an announcer fetch.
     */
    public void startWhatsapp() {
        if (listener != null) {
            listener.showLoading();
        }
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                if (gtmContact != null) {
                    gtmContact.completeContactWhatsapp();
                }
                // The cached user is tried before a network request; when neither the builder nor
                // the cache supplies one, UsuarioRepository.get answers through
                // UsuarioListener.onGet, which records the WhatsApp message.
                if (usuario == null) {
                    usuario = UsuarioRepository.sharedRepository().getFromCache();
                }
                if (usuario != null) {
                    // A user whose seller id equals the announcer id is contacting their own
                    // listing, so no message is recorded and WhatsApp opens directly; for any
                    // other user WhatsApp opens only after the recorded message comes back with
                    // type 4.
                    boolean isAnnouncerUser = usuario.getIdVendedor() == announcer.getId();
                    if (isAnnouncerUser) {
                        goToOpenWhatsApp();
                    } else {
                        sendWhatsAppMessage(usuario);
                    }
                } else {
                    UsuarioRepository.sharedRepository().get(userData);
                }
            } else {
                // A user who is not logged and validated can still have an email in preferences;
                // with one, a message is recorded under that email, and without one WhatsApp opens
                // directly with no message recorded.
                if (email == null) {
                    email = DorvetixApplication.getPreferences(AppSettings.get(), context).getString(AppSettings.get().UserEmail(), null);
                }
                if (email == null) {
                    if (gtmContact != null) {
                        gtmContact.beginContactWhatsapp();
                    }
                    goToOpenWhatsApp();
                } else {
                    if (gtmContact != null) {
                        gtmContact.completeContactWhatsapp();
                    }
                    sendWhatsAppMessage(email);
                }
            }
        } else {
            getAnnouncerInfo();
        }
    }

    /**
     * Same structure as startWhatsapp(), with the extra sendContactPhoneMessage switch deciding
     * whether a message is recorded before the final phone screen.
     */
    private void startPhone() {
        if (listener != null) {
            listener.showLoading();
        }
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                if (gtmContact != null) {
                    gtmContact.completeContactPhoneLogged();
                }
                if (usuario == null) {
                    usuario = UsuarioRepository.sharedRepository().getFromCache();
                }
                if (usuario != null) {
                    boolean isAnnouncerUser = usuario.getIdVendedor() == announcer.getId();

                    // Example: sendContactPhoneMessage true and the user's seller id different
                    // from the announcer id records a phone message; either condition failing goes
                    // straight to AnnouncerDataActivity.
                    if (sendContactPhoneMessage && !isAnnouncerUser) {
                        sendPhoneMessage(usuario);
                    } else {
                        goToContactPhoneDoneActivity();
                    }
                } else {
                    UsuarioRepository.sharedRepository().get(userData);
                }
            } else {
                if (email == null) {
                    email = DorvetixApplication.getPreferences(AppSettings.get(), context).getString(AppSettings.get().UserEmail(), null);
                }
                // Without an email, an enabled message step opens AvisoContactPhoneActivity with
                // the contact model, while a disabled one skips straight to AnnouncerDataActivity.
                if (email == null) {
                    if (gtmContact != null) {
                        gtmContact.beginContactPhone();
                    }
                    if (sendContactPhoneMessage) {
                        goToContactPhoneEmailActivity();
                    } else {
                        goToContactPhoneDoneActivity();
                    }
                } else {
                    if (gtmContact != null) {
                        gtmContact.completeContactPhoneLogged();
                    }
                    if (sendContactPhoneMessage) {
                        sendPhoneMessage(email);
                    } else {
                        goToContactPhoneDoneActivity();
                    }
                }
            }
        } else {
            getAnnouncerInfo();
        }
    }



    /**
     * Passes the announcer and, when there is an ad, its id to AvisoContactMessageActivity inside
     * a ContactoModel, then ends the flow.
     */
    private void goToLegacyTextActivity() {
        Intent i = new Intent(context, AvisoContactMessageActivity.class);
        if (gtmContact != null) {
            gtmContact.beginContactText();
            i.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.getCategory());
        }
        ContactoModel contactoModel = new ContactoModel();
        if (aviso != null) {
            contactoModel.idAviso = aviso.getId();
        }
        contactoModel.anunciante = announcer;
        i.putExtra("CONTACT_MODEL_EXTRA", contactoModel);
        try {
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        } catch (AndroidRuntimeException exception) {
            NewRelicHelper.recordHandledException(exception);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        }
        finish();
    }

    /**
     * The prefilled text comes from a string resource formatted with the ad id, which is 0 when
     * there is no ad.
     */
    private void goToOpenWhatsApp() {
        int adId = aviso != null ? aviso.getId() : 0;
        String message = context.getString(R.string.whatsapp_message, String.valueOf(adId));
        String phoneNumber = null;

        // An announcer number counts only when non-null and non-empty; the ad's number below
        // overwrites it. Example: announcer number set and ad number empty keeps the announcer's;
        // both set uses the ad's; neither set shows an error toast instead of an intent.
        if (announcer != null && announcer.getTelefonoWhatsApp() != null && !announcer.getTelefonoWhatsApp().isEmpty()) {
            phoneNumber = announcer.getTelefonoWhatsApp();
        }

        // The ad's own WhatsApp number takes precedence over the announcer's
        if (aviso != null && aviso.getTelefonoWhatsApp() != null && !aviso.getTelefonoWhatsApp().isEmpty()) {
            phoneNumber = aviso.getTelefonoWhatsApp();
        }

        if (phoneNumber != null) {
            // Only the message text is URL-encoded, so spaces or ampersands in it cannot split the
            // query; the phone number is concatenated as stored.
            String whatsappUrl = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message);
            Uri uri = Uri.parse(whatsappUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                if (activity != null) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            } catch (AndroidRuntimeException exception) {
                NewRelicHelper.recordHandledException(exception);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (activity != null) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            }
        } else {
            Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final phone screen: hands AnnouncerDataActivity the announcer and ad id, then ends the flow.
     */
    private void goToContactPhoneDoneActivity() {
        Intent contactFinalFormActivity = new Intent(context, AnnouncerDataActivity.class);
        ContactoModel contactoModel = new ContactoModel();
        if (aviso != null) {
            contactoModel.idAviso = aviso.getId();
            // A non-empty contact phone on the ad is written into the announcer object itself, so
            // the same Announcer instance passed to the Builder carries that number afterwards.
            if (aviso.getTelefonoContacto() != null && !aviso.getTelefonoContacto().isEmpty()) {
                announcer.setTelefono(aviso.getTelefonoContacto());
            }
        }
        contactoModel.anunciante = announcer;
        contactFinalFormActivity.putExtra("CONTACT_MODEL_EXTRA", contactoModel);
        try {
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(contactFinalFormActivity);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        } catch (AndroidRuntimeException exception) {
            NewRelicHelper.recordHandledException(exception);
            contactFinalFormActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(contactFinalFormActivity);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        }
        finish();
    }


    /**
     * Opens AvisoContactPhoneActivity with the contact model and the analytics category, then ends
     * the flow.
     */
    private void goToContactPhoneEmailActivity() {
        Intent contactPhoneEmailActivity = new Intent(context, AvisoContactPhoneActivity.class);
        ContactoModel contactoModel = new ContactoModel();
        // Without an ad the id stays 0, as in goToLegacyTextActivity.
        if (aviso != null) {
            contactoModel.idAviso = aviso.getId();
        }
        contactoModel.anunciante = announcer;
        contactPhoneEmailActivity.putExtra("CONTACT_MODEL_EXTRA", contactoModel);
        if (gtmContact != null) {
            contactPhoneEmailActivity.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.getCategory());
        }
        try {
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(contactPhoneEmailActivity);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        } catch (AndroidRuntimeException exception) {
            NewRelicHelper.recordHandledException(exception);
            contactPhoneEmailActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                if (listener != null) {
                    listener.hideLoading();
                }
                activity.startActivity(contactPhoneEmailActivity);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        }
        finish();
    }

    /**
     * Builds a phone-typed orphan message from the logged user's email (user name), phone, name
     * and id; the ad id is added only when an ad is known.
     */
    private void sendPhoneMessage(Usuario usuario) {
        ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder()
                .emailInteresado(usuario.getUserName())
                .phoneInteresado(usuario.getPhone())
                .nameInteresado(usuario.getName())
                .idUsuario(usuario.getId())
                .content(context.getString(R.string.phone_contact_message))
                .idAnunciante(announcer.getId())
                .setTypePhone();
        if (aviso != null) {
            builder.idAviso(aviso.getId());
        }
        sendPhoneMessage(builder.build());
    }

    /**
     * Same fields as the phone variant but with the WhatsApp text and type; it goes through the
     * same sender, and only the type set here makes ConversacionMensajeListener open WhatsApp
     * rather than the phone screen.
     */
    private void sendWhatsAppMessage(Usuario usuario) {
        ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder()
                .emailInteresado(usuario.getUserName())
                .phoneInteresado(usuario.getPhone())
                .nameInteresado(usuario.getName())
                .idUsuario(usuario.getId())
                .content(context.getString(R.string.whatsapp_contact_message))
                .idAnunciante(announcer.getId())
                .setTypeWhatsApp();
        if (aviso != null) {
            builder.idAviso(aviso.getId());
        }
        sendPhoneMessage(builder.build());
    }

    /**
     * Variant for a user who is not logged in: the message carries only the email, with no user
     * id, name or phone.
     */
    private void sendPhoneMessage(String email) {
        ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder()
                .emailInteresado(email)
                .content(context.getString(R.string.phone_contact_message))
                .idAnunciante(announcer.getId())
                .setTypePhone();
        if (aviso != null) {
            builder.idAviso(aviso.getId());
        }
        sendPhoneMessage(builder.build());
    }

    /**
     * WhatsApp counterpart of the email-only variant above.
     */
    private void sendWhatsAppMessage(String email) {
        ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder()
                .emailInteresado(email)
                .content(context.getString(R.string.whatsapp_contact_message))
                .idAnunciante(announcer.getId())
                .setTypeWhatsApp();
        if (aviso != null) {
            builder.idAviso(aviso.getId());
        }
        sendPhoneMessage(builder.build());
    }

    /**
     * Logs the message as JSON, then adds it with this flow's tag so the insert or error callback
     * reaches ConversacionMensajeListener.
     */
    private void sendPhoneMessage(ConversacionMensajeOrphan conversacionMensaje) {
        Log.d("DORVETIX_TAG", "sendPhoneMessage: " + "ContactFlowHelper " + GsonInstrumentation.toJson(new Gson(), conversacionMensaje));
        ConversacionesRepository.sharedRepository().mensajes().addOrphan(conversacionMensaje, userData);
    }

    /**
     * An announcer already set is handed straight to AnnouncerListener.onGet, which restarts the
     * flow. Otherwise the ad's announcer id is preferred when non-null and non-zero, then the
     * builder's idAnunciante; if neither applies, no request is made.
     */
    private void getAnnouncerInfo() {
        if (announcer != null) {
            announcerListener.onGet(announcer, null, userData);
        } else if (aviso != null && aviso.getIdAnunciante() != null && aviso.getIdAnunciante() != 0) {
            AnnouncerRepository.sharedRepository().get(aviso.getIdAnunciante(), userData);
        } else if (idAnunciante != null) {
            AnnouncerRepository.sharedRepository().get(idAnunciante, userData);
        }
    }

    /**
     * onPause must run before finished is set, because onPause returns early once finished is true
     * and the listeners would stay registered.
     */
    private void finish() {
        onPause();
        finished = true;
    }

    /**
     * Handles the result of addOrphan for this flow; results tagged with any other id are ignored.
     */
    private class ConversacionMensajeListener implements ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(ConversacionMensaje item, Parent parent, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                if (listener != null) {
                    listener.hideLoading();
                }
                // Only addOrphan is called with this flow's tag, so a tagged item is an orphan
                // message; types other than 2 and 4 only hide loading.
                ConversacionMensajeOrphan mensajeOrphan = (ConversacionMensajeOrphan) item;
                // 2: phone contact message, 4: WhatsApp contact message
                switch (mensajeOrphan.getType()) {
                    case 2:
                        goToContactPhoneDoneActivity();
                        break;
                    case 4:
                        goToOpenWhatsApp();
                        break;
                }

            }
        }

        /**
         * A message stored while offline continues the flow exactly like one inserted online.
         */
        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje item, Parent parent, UserData userData) {
            onInsertedOrUpdate(item, parent, userData);
        }

        /**
         * A -1 status shows the no-connection dialog; any other status goes to the host listener
         * and ends the flow.
         */
        @Override
        public void onError(RepositoryError error, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                if (listener != null) {
                    listener.hideLoading();
                }
                if (error.getStatusCode() == -1) {
                    Utils.showNoConnectionDialog(context, new Utils.NoConnectionDialogListener() {
                        @Override
                        public void onRetry() {
                            if (listener != null) {
                                listener.showLoading();
                            }
                            // Retry re-sends from whatever identity the flow already has: the user
                            // when known, otherwise the email. TEXT never records a message, so it
                            // does nothing here.
                            if (usuario != null) {
                                switch (type) {
                                    case TEXT:
                                        break;
                                    case PHONE:
                                        sendPhoneMessage(usuario);
                                        break;
                                    case WHATSAPP:
                                        sendWhatsAppMessage(usuario);
                                        break;
                                    case NONE:
                                        break;
                                }
                            } else if (email != null) {
                                switch (type) {
                                    case TEXT:
                                        break;
                                    case PHONE:
                                        sendPhoneMessage(email);
                                        break;
                                    case WHATSAPP:
                                        sendWhatsAppMessage(email);
                                        break;
                                    case NONE:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError(error);
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Continues the phone or WhatsApp path once the logged-in user has been fetched; TEXT and NONE
     * never request the user.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {

        @Override
        public void onGet(Usuario u, Parent parent, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                // Stored so that a later retry in ConversacionMensajeListener re-sends with this
                // user.
                usuario = u;
                switch (type) {
                    case TEXT:
                        break;
                    case PHONE:
                        // This path runs when the user had to be fetched first. As in the
                        // cached-user branch of startPhone(), no message is recorded for the
                        // announcer's own user or when the builder disabled it.
                        if (sendContactPhoneMessage && u.getIdVendedor() != announcer.getId()) {
                            sendPhoneMessage(u);
                        } else {
                            goToContactPhoneDoneActivity();
                        }
                        break;
                    case WHATSAPP:
                        sendWhatsAppMessage(u);
                        break;
                    case NONE:
                        break;
                }
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                if (listener != null) {
                    listener.hideLoading();
                }
                if (error.getStatusCode() == -1) {
                    Utils.showNoConnectionDialog(context, new Utils.NoConnectionDialogListener() {
                        @Override
                        public void onRetry() {
                            if (listener != null) {
                                listener.showLoading();
                            }
                            // The outer field is named explicitly because the callback parameter
                            // userData hides it; the retry uses the flow's own tag.
                            UsuarioRepository.sharedRepository().get(ContactFlowHelper.this.userData);
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            }
        }
    }

    /**
     * Receives the announcer requested by getAnnouncerInfo() and restarts the flow with it.
     */
    private class AnnouncerListener implements ActionListener.Get<Announcer>, ActionListener.Error {

        @Override
        public void onGet(Announcer a, Parent parent, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                announcer = a;
                // start() runs onResume() again and then takes the announcer-known branch of the
                // current type.
                start();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            if (userData != null && userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                if (listener != null) {
                    listener.hideLoading();
                }
                // Retry repeats the announcer lookup through the same fallback order; dismissing
                // the dialog ends the flow.
                if (error.getStatusCode() == -1) {
                    Utils.showNoConnectionDialog(context, new Utils.NoConnectionDialogListener() {
                        @Override
                        public void onRetry() {
                            if (listener != null) {
                                listener.showLoading();
                            }
                            getAnnouncerInfo();
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            }
        }
    }

    /**
     * Collects the flow's inputs on a scratch helper, starting from type NONE and with the phone
     * message enabled, and build() copies them into a fresh instance.
     */
    public static class Builder {

        ContactFlowHelper helper;

        public Builder() {
            helper = new ContactFlowHelper();
            helper.type = Type.NONE;
            helper.sendContactPhoneMessage = true;
        }

        public Builder announcer(Announcer a) {
            helper.announcer = a;
            return this;
        }

        public Builder usuario(Usuario u) {
            helper.usuario = u;
            return this;
        }

        public Builder email(String e) {
            helper.email = e;
            return this;
        }

        public Builder aviso(Aviso a) {
            helper.aviso = a;
            return this;
        }

        public Builder type(Type t) {
            helper.type = t;
            return this;
        }

        public Builder listener(Listener l) {
            helper.listener = l;
            return this;
        }

        public Builder activity(Activity a) {
            helper.activity = a;
            return this;
        }

        public Builder context(Context c) {
            helper.context = c;
            return this;
        }

        /**
         * Must be called after type(PHONE); with any other type at that moment it throws, so new
         * Builder().type(PHONE).dontSendContactPhoneMessage() works and the reverse order does
         * not.
         */
        public Builder dontSendContactPhoneMessage() {
            if (helper.type != Type.PHONE) {
                throw new IllegalStateException("Only supported by PHONE TYPE");
            }
            helper.sendContactPhoneMessage = false;
            return this;
        }

        /**
         * The int is boxed, so once called, even with 0, the id counts as provided for build()'s
         * check.
         */
        public Builder idAnunciante(int idAnunciante) {
            helper.idAnunciante = idAnunciante;
            return this;
        }

        public Builder gtmContact(GTMContact gtmContact) {
            helper.gtmContact = gtmContact;
            return this;
        }

        /**
         * Requires a type other than NONE, a context, and an announcer id from at least one
         * source.
         */
        public ContactFlowHelper build() {
            if (helper.type == Type.NONE) {
                throw new IllegalStateException("Contact Type must be provided");
            }
            if (helper.context == null) {
                throw new IllegalStateException("Context must be provided");
            }
            // The non-short-circuit | evaluates all three tests, each guarded by its own null
            // check. Example: no idAnunciante, an announcer with id 0 and an ad whose announcer id
            // is 0 all fail, so build() throws.
            if (!(helper.idAnunciante != null | (helper.announcer != null && helper.announcer.getId() != 0) | (helper.aviso != null && helper.aviso.getIdAnunciante() != null && helper.aviso.getIdAnunciante() != 0))) {
                throw new IllegalStateException("An announcer id on any form must be provided");
            }

            // The returned instance gets its own request tag and an unfinished state, while the
            // announcer, ad and user objects are shared with the builder, so two build() calls
            // give independent flows over the same objects.
            ContactFlowHelper instance = new ContactFlowHelper();
            instance.announcer = helper.announcer;
            instance.aviso = helper.aviso;
            instance.email = helper.email;
            instance.usuario = helper.usuario;
            instance.type = helper.type;
            instance.listener = helper.listener;
            instance.context = helper.context;
            instance.activity = helper.activity;
            instance.sendContactPhoneMessage = helper.sendContactPhoneMessage;
            instance.idAnunciante = helper.idAnunciante;
            instance.gtmContact = helper.gtmContact;
            return instance;
        }
    }
}
