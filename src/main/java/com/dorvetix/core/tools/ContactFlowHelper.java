/*
 * Runs one attempt to contact an announcer by text, phone or WhatsApp. A Builder checks and fills
 * the flow. start() registers the repository listeners, fetches the announcer if it is missing,
 * then branches on the contact type and on whether the user is logged in and validated. Requests
 * go through the injected repositories tagged with a shared UserData, and the inner listeners
 * resume the flow only on events carrying that tag, either by registering an orphan conversation
 * message or by opening the next screen. Guest name, email and phone live in SharedPreferences and
 * are asked for in a dialog when missing; finish() ends the flow for good.
 */
package com.dorvetix.core.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMContact;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.ContactoModel;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageActivity;
import com.dorvetix.front.screens.aviso.contact.phone.AvisoContactPhoneActivity;
import com.dorvetix.front.screens.datosdelanunciante.AnnouncerDataActivity;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import javax.inject.Inject;

/**
 * Builder.build() writes the private fields directly, which works because Builder is nested;
 * nothing else assigns type, context or activity.
 */
public class ContactFlowHelper {

    /**
     * These repositories both receive the requests and deliver the results: each call made here is
     * answered through the action-handler listeners registered in onResume.
     */
    @Inject
    AnnouncerRepository announcerRepository;
    @Inject
    UsuarioRepository usuarioRepository;
    @Inject
    ConversacionesRepository conversacionesRepository;

    /**
     * Tag carried by every request this flow starts; the inner listeners drop any event whose
     * UserData id differs, so traffic from other screens that use the same repositories is
     * ignored.
     */
    private static final String USER_DATA_CONTACT_FLOW_ACTION = "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION";
    /**
     * Only the fallback announcer fetch in goToContactPhoneDoneActivity uses this tag, and
     * AnnouncerListener sends that result straight back to that method.
     */
    private static final String GET_ANUNCIANTE_PHONE_DONE_ACTIVITY = "ContactFlowHelper.GET_ANUNCIANTE_PHONE_DONE_ACTIVITY";

    /**
     * The logged user. It comes from the Builder, the repository cache or UsuarioListener, and the
     * no-connection retry prefers it over notLoggedUser.
     */
    private Usuario usuario;
    private Aviso aviso;
    private Announcer announcer;
    /**
     * Guest contact data, loaded from preferences or filled by the required-data dialog; it counts
     * only when all three fields are present.
     */
    private NotLoggedUser notLoggedUser;
    private Type type;
    private Listener listener;
    /**
     * The Builder sets this to true; it can only be turned off for PHONE, and then the phone flow
     * skips registering a message and goes to the announcer data screen.
     */
    private boolean sendContactPhoneMessage;
    /**
     * Fallback announcer id, used when the listing has no non-zero announcer id of its own.
     */
    private Integer idAnunciante;
    private Context context;
    private Activity activity;
    private GTMContact gtmContact;

    private ConversacionMensajeListener conversacionMensajeListener;
    private UsuarioListener usuarioListener;
    private AnnouncerListener announcerListener;
    private UserData userData;

    /**
     * Set only by finish(); after that onResume and onPause do nothing and start() throws.
     */
    private boolean finished;
    private SharedPreferences sharedPreferences;

    /**
     * The fields are package-visible so the dialog and the preference loader can fill them
     * directly.
     */
    public static class NotLoggedUser {
        String email;
        String name;
        String phone;
    }

    /**
     * NONE is only the Builder's starting value, and build() rejects it, so a built flow has one
     * of the other three types.
     */
    public enum Type {
        NONE,
        TEXT,
        PHONE,
        WHATSAPP,
    }

    /**
     * Injection has to run first because the listeners and the send methods use the repositories.
     * The single UserData instance is shared by every flow request so that results can be matched
     * to it.
     */
    public ContactFlowHelper() {
        DorvetixApplication.getDorvetixAppComponent().inject(this);
        this.conversacionMensajeListener = new ConversacionMensajeListener();
        this.usuarioListener = new UsuarioListener();
        this.announcerListener = new AnnouncerListener();
        this.userData = new UserData(USER_DATA_CONTACT_FLOW_ACTION, 0, 0);
        this.finished = false;
        this.sharedPreferences = DorvetixApplication.getPreferences(activity);
    }

    /**
     * Detaches all three listeners; the host should pair this with onResume, and once the flow is
     * finished the repositories are no longer touched.
     */
    public void onPause() {
        if (finished) return;
        conversacionesRepository.mensajes().getActionHandler().unregisterAll(conversacionMensajeListener);
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        announcerRepository.getActionHandler().unregisterAll(announcerListener);
    }

    /**
     * Callbacks to the host screen: a loading indicator around network work, and errors that this
     * helper does not handle itself.
     */
    public interface Listener {
        void showLoading();
        void hideLoading();
        void onError(RepositoryError error);
    }

    /**
     * Runs a deferred step; the dialog uses it to resume the flow after the guest data is saved.
     */
    public void execute(MyFunction funcion) {
        funcion.apply();
    }
    @FunctionalInterface
    interface MyFunction {
        void apply();
    }

    /**
     * Registers for message inserts, user gets, announcer gets and the error events of each;
     * start() calls this too, so the listeners are attached before any request goes out.
     */
    public void onResume() {
        if (finished) return;
        conversacionesRepository.mensajes().getActionHandler().registerInsertOrUpdate(conversacionMensajeListener);
        conversacionesRepository.mensajes().getActionHandler().registerError(conversacionMensajeListener);
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
        announcerRepository.getActionHandler().registerGet(announcerListener);
        announcerRepository.getActionHandler().registerError(announcerListener);

    }

    /**
     * Asks a guest for name, email and phone, all three marked mandatory, and on Accept resumes
     * the flow through startSomething. Without an activity nothing is shown.
     */
    private void showRequireDataDialog(MyFunction startSomething) {
        if (activity == null) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View itemDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_contact_material_dialog_layout,
                        null,
                        false);
        Button bAccept = itemDialogView.findViewById(R.id.b_accept);
        Button bCancel = itemDialogView.findViewById(R.id.b_cancel);

        EditTextNormalWithErrorLayout editText = itemDialogView.findViewById(R.id.edit_name);
        editText.setHint(R.string.nombre_obligatorio);
        editText.setInputType(EditTextBaseWithErrorLayout.InputTypeText.NAME);
        editText.setMandatory(true);

        EditTextNormalWithErrorLayout editTextMail = itemDialogView.findViewById(R.id.edit_mail);
        editTextMail.setHint(R.string.email_obligatorio);
        editTextMail.setInputType(EditTextBaseWithErrorLayout.InputTypeText.EMAIL);
        editTextMail.setMandatory(true);

        EditTextNormalWithErrorLayout editTextPhone = itemDialogView.findViewById(R.id.edit_phone);
        editTextPhone.setHint(R.string.telefono);
        editTextPhone.setInputType(EditTextBaseWithErrorLayout.InputTypeText.WHATSAPP);
        editTextPhone.setMandatory(true);

        // Pre-fills with whatever guest data is already known, so after a blocked-email error the
        // user can edit rather than retype.
        if (notLoggedUser != null) {
            if (notLoggedUser.name != null) {
                editText.setText(notLoggedUser.name);
            }
            if (notLoggedUser.email != null) {
                editTextMail.setText(notLoggedUser.email);
            }
            if (notLoggedUser.phone != null) {
                editTextPhone.setText(notLoggedUser.phone);
            }
        }

        TextView textView = itemDialogView.findViewById(R.id.foot_dialog);
        // The footer text opens the terms page in an external viewer.
        textView.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://www.listings.example/StaticView/Terminos"));
            activity.startActivity(i);
        });

        alertDialogBuilder.setView(itemDialogView);
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();

        bAccept.setOnClickListener(v -> {
            // The non-short-circuit | calls hasError on all three fields instead of stopping at
            // the first one that fails; any error keeps the dialog open.
            if (editText.hasError() | editTextMail.hasError() | editTextPhone.hasError()) return;

            // Saves the guest data so getOfflineUserFromPreference finds it next time and the
            // dialog is skipped; apply() writes asynchronously.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AppSettings.get().UserEmail(), editTextMail.getString());
            editor.putString(AppSettings.get().UserName(), editText.getString());
            editor.putString(AppSettings.get().UserPhone(), editTextPhone.getString());
            editor.apply();

            // The in-memory copy is updated before the callback runs, because startWhatsapp reads
            // notLoggedUser and would otherwise reopen this dialog.
            if (notLoggedUser == null) {
                notLoggedUser = new NotLoggedUser();
            }
            notLoggedUser.email = editTextMail.getString();
            notLoggedUser.name = editText.getString();
            notLoggedUser.phone = editTextPhone.getString();

            execute(startSomething);
            alertDialog.dismiss();
        });

        // Cancelling drops the attempt: the loading indicator is hidden and no request is made.
        bCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null){
                listener.hideLoading();
            }
        });

        alertDialog.setOnDismissListener(dialog -> {
            if (listener != null){
                listener.hideLoading();
            }
        });

        // Showing a dialog on a finishing or destroyed activity would fail, so in that case it is
        // built but not shown.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
            alertDialog.show();

        // Clears the window background, presumably so that the inflated layout's own background is
        // the visible one.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    /**
     * Entry point after build(). If the announcer is unknown, it fetches it, and AnnouncerListener
     * calls start() again once the announcer arrives, so the type branch runs only with an
     * announcer set.
     */
    public void start() {
        if (finished) throw new IllegalStateException("This flow is finished");
        onResume();
        if (announcer == null){
            getAnnouncerInfo();
            return;
        }
        switch (type) {
            case TEXT:
                startText();
                return;
            case PHONE:
                startPhone();
                return;
            // Guests reach the dialog here only when neither memory nor preferences hold complete
            // data; in every other case startWhatsapp sends the message.
            case WHATSAPP:
                if (AuthManager.getInstance().isLoggedAndValidated()) {
                    startWhatsapp();
                    return;
                }

                if (notLoggedUser == null) {
                    notLoggedUser = getOfflineUserFromPreference();
                }

                if (notLoggedUser != null) {
                    startWhatsapp();
                }
                else showRequireDataDialog(startWhatsappF);
                return;
        }
    }

    /**
     * Returns a guest only if email, name and phone are all stored. For example, a stored email
     * and name with no phone gives null, and the caller then asks again.
     */
    private NotLoggedUser getOfflineUserFromPreference() {
        NotLoggedUser user = new NotLoggedUser();
        user.email = sharedPreferences.getString(AppSettings.get().UserEmail(), null);
        user.name = sharedPreferences.getString(AppSettings.get().UserName(), null);
        user.phone = sharedPreferences.getString(AppSettings.get().UserPhone(), null);

        if (user.email == null || user.name == null || user.phone == null) return null;
        else return user;
    }

    /**
     * Phone contact. A logged user is taken from the cache or fetched, and UsuarioListener then
     * continues with contactByPhone. A guest with stored data registers a phone message, while a
     * guest without it goes to the email screen, which collects the data there.
     */
    private void startPhone() {
        if (listener != null) listener.showLoading();
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                if (gtmContact != null) gtmContact.completeContactPhoneLogged();
                // A cache miss triggers a fetch tagged with the flow's UserData; the loading
                // indicator stays up until a listener hides it.
                if (usuario == null) usuario = usuarioRepository.getFromCache();
                if (usuario != null) {
                    contactByPhone(usuario);
                }
                else {
                    usuarioRepository.get(userData);
                }
            } else {
                if (notLoggedUser == null) notLoggedUser = getOfflineUserFromPreference();

                // With no guest data and message sending enabled, the phone email screen takes
                // over; when sending is disabled, the announcer data screen is shown without
                // registering anything.
                if (notLoggedUser == null) {
                    if (gtmContact != null) gtmContact.beginContactPhone();
                    if (sendContactPhoneMessage) {
                        goToContactPhoneEmailActivity();
                    } else {
                        goToContactPhoneDoneActivity();
                    }
                } else {
                    if (gtmContact != null) gtmContact.completeContactPhoneLogged();
                    if (sendContactPhoneMessage) {
                        sendPhoneMessage(notLoggedUser);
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
     * WhatsApp contact. A logged user who is the announcer, meaning the seller id equals the
     * announcer id, opens WhatsApp directly without registering a message. Any other user, logged
     * or guest, first registers a WhatsApp message, and ConversacionMensajeListener opens WhatsApp
     * once the server accepts it.
     */
    public void startWhatsapp() {
        if (listener != null) listener.showLoading();
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                if (gtmContact != null) gtmContact.completeContactWhatsapp();
                if (usuario == null) usuario = usuarioRepository.getFromCache();
                if (usuario != null) {
                    // The user's own listing skips the server record and the message listener, so
                    // finish() is not called on this path.
                    if (usuario.getIdVendedor() == announcer.getId()) {
                        goToOpenWhatsApp();
                    } else {
                        sendWhatsAppMessage(usuario);
                    }
                }
                else {
                    usuarioRepository.get(userData);
                }
            } else {
                if (notLoggedUser == null) notLoggedUser = getOfflineUserFromPreference();

                if (notLoggedUser == null) showRequireDataDialog(startWhatsappF);
                else {
                    if (gtmContact != null) gtmContact.completeContactWhatsapp();
                    sendWhatsAppMessage(notLoggedUser);
                }
            }
        } else {
         getAnnouncerInfo();
        }
    }



    /**
     * Bound to this instance, so when the dialog runs it startWhatsapp re-enters with the
     * just-saved guest data.
     */
    MyFunction startWhatsappF = this::startWhatsapp;

    /**
     * Text contact needs no server call here: logged users go to the message compose screen and
     * guests to the older message screen. Either way the flow finishes right after, and without an
     * announcer it is fetched first.
     */
    private void startText() {
        if (announcer != null) {
            if (AuthManager.getInstance().isLoggedAndValidated()) {
                Intent i = new Intent(context, MessagesComposeActivity.class);
                if (gtmContact != null) {
                    gtmContact.beginContactText();
                    i.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.requireCategory());
                }
                // The compose screen gets the conversation id -2 together with the listing id.
                i.putExtra("CONVERSACION_ID_EXTRA", -2);
                if (aviso != null) i.putExtra("AVISO_ID_EXTRA", aviso.getId());
                try {
                    if (activity != null) {
                        if (listener != null) listener.hideLoading();
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                    }
                } catch (AndroidRuntimeException e) {
                    // The failure is recorded and the start is retried once with
                    // FLAG_ACTIVITY_NEW_TASK; if the retry throws too, the exception propagates to
                    // the caller.
                    NewRelicHelper.recordHandledException(e);

                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (activity != null) {
                        if (listener != null) listener.hideLoading();
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                    }
                }
            } else {
                goToLegacyTextActivity();
            }
            // For guests, goToLegacyTextActivity has already called finish(); this second call
            // only sets a flag that is already true.
            finish();
        } else {
            if (listener != null) listener.showLoading();
            getAnnouncerInfo();
        }
    }

    /**
     * The ContactoModel carries the listing id and the announcer to the message screen.
     */
    private void goToLegacyTextActivity() {
        Intent i = new Intent(context, AvisoContactMessageActivity.class);
        if (gtmContact != null) {
            gtmContact.beginContactText();
            i.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.requireCategory());
        }

        ContactoModel contacto = new ContactoModel();
        if (aviso != null) contacto.idAviso = aviso.getId();
        contacto.anunciante = announcer;
        i.putExtra("CONTACT_MODEL_EXTRA", contacto);
        try {
            if (activity != null) {
                if (listener != null) listener.hideLoading();
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        } catch (AndroidRuntimeException e) {
            NewRelicHelper.recordHandledException(e);

            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                if (listener != null) listener.hideLoading();
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        }
        finish();
    }

    /**
     * Builds a WhatsApp-type orphan message from the logged user. The user name fills the
     * interested-party email field, and the user id is included, unlike in the guest variant.
     */
    private void sendWhatsAppMessage(Usuario usuario) {
        if (announcer == null) {
            LogInstrumentation.w("APP_TAG", "sendWhatsAppMessage: announcer is null, cannot send whatsapp message");
            if (listener != null) {
                listener.hideLoading();
            }
            return;
        }
        ConversacionMensajeOrphan.Builder mensajeBuilder = new ConversacionMensajeOrphan.Builder();
        mensajeBuilder.emailInteresado(usuario.getUserName())
                .phoneInteresado(usuario.getPhone())
                .idUsuario(usuario.getId())
                .content(context.getString(R.string.whatsapp_contact_message))
                .idAnunciante(announcer.getId())
                .setTypeWhatsApp();
        if (aviso != null) {
            mensajeBuilder.idAviso(aviso.getId());
        }
        registerContactOnServer(mensajeBuilder.build());
    }

    /**
     * Resolves the announcer in order: the one already known, which is handed to the listener
     * directly; then the listing's announcer id if it is non-zero; then idAnunciante. If none is
     * available, no request is made.
     */
    private void getAnnouncerInfo() {
        if (announcer != null) {
            // Calling the listener directly reuses its path, which sets the field and calls
            // start() again; start() itself only comes here when announcer is null.
            announcerListener.onGet(announcer, null, userData);
        } else if (aviso != null && aviso.getIdAnunciante() != null && aviso.getIdAnunciante() != 0) {
            announcerRepository.get(aviso.getIdAnunciante(), userData);
        } else if (idAnunciante != null) {
            announcerRepository.get(idAnunciante, userData);
        }
    }

    /**
     * Finishes the flow once the server has stored the contact message, and handles errors from
     * that save.
     */
    private class ConversacionMensajeListener implements ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(ConversacionMensaje object, Parent parent, UserData userData) {
            // Events from other screens that share the message repository are ignored.
            if (userData == null || !userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) return;

            if (listener != null) listener.hideLoading();
            if (object instanceof ConversacionMensajeOrphan) {
                // 2: phone contact, 4: whatsapp contact
                switch (((ConversacionMensajeOrphan) object).getType()) {
                    case 2:
                        goToContactPhoneDoneActivity();
                        break;
                    case 4:
                        goToOpenWhatsApp();
                        finish();
                        break;
                }
            } else {
                // A saved message that is not an orphan is treated as a phone contact.
                goToContactPhoneDoneActivity();
            }
        }


        /**
         * A save that is only queued locally continues the flow exactly like a confirmed one.
         */
        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // 401 and -1 are handled here; every other status goes to the host and ends the flow.
            if (userData == null || !userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) return;
            if (listener != null) listener.hideLoading();

            // On 401 the stored guest data is wiped and a snackbar with a close action is shown,
            // while the flow stays registered so the user can try again. Because notLoggedUser
            // itself is left as it is, the in-memory copy still holds the old values.
            if (error.getStatusCode() == 401) {
                clearOfflineUser();
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Mail bloqueado, intente con uno diferente", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Cerrar", v -> snackbar.dismiss());
                    snackbar.show();
                }
                return;
            }

            // Status -1 is treated as no connection. Retry re-sends the same kind of message,
            // using the logged user if known and otherwise the guest; dismissing the dialog ends
            // the flow.
            if (error.getStatusCode() == -1) {
                DialogUtils.showNoConnectionDialog(context, new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        if (listener != null) listener.showLoading();
                        // A TEXT flow reaches neither switch, since text contact does not register
                        // messages.
                        if (usuario != null) {
                            switch (type) {
                                case PHONE:
                                    sendPhoneMessage(usuario);
                                    break;
                                case WHATSAPP:
                                    sendWhatsAppMessage(usuario);
                                    break;
                            }
                        } else if (notLoggedUser != null) {
                            switch (type) {
                                case PHONE:
                                    sendPhoneMessage(notLoggedUser);
                                    break;
                                case WHATSAPP:
                                    sendWhatsAppMessage(notLoggedUser);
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
                if (listener != null) listener.onError(error);
                finish();
            }
        }
    }

    /**
     * Putting null into a SharedPreferences editor removes the key, so the next
     * getOfflineUserFromPreference returns null and the dialog is shown again.
     */
    private void clearOfflineUser() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(AppSettings.get().UserEmail(), null);
        editor.putString(AppSettings.get().UserName(), null);
        editor.putString(AppSettings.get().UserPhone(), null);
        editor.apply();
    }

    /**
     * Guest variant of the WhatsApp message: it sends the email and phone the guest entered, with
     * no user id.
     */
    private void sendWhatsAppMessage(NotLoggedUser notLoggedUser) {
        if (announcer == null) {
            LogInstrumentation.w("APP_TAG", "sendWhatsAppMessage: announcer is null, cannot send whatsapp message");
            if (listener != null) {
                listener.hideLoading();
            }
            return;
        }
        ConversacionMensajeOrphan.Builder mensajeBuilder = new ConversacionMensajeOrphan.Builder();
        mensajeBuilder.emailInteresado(notLoggedUser.email)
                .phoneInteresado(notLoggedUser.phone)
                .content(context.getString(R.string.whatsapp_contact_message))
                .idAnunciante(announcer.getId())
                .setTypeWhatsApp();
        if (aviso != null) {
            mensajeBuilder.idAviso(aviso.getId());
        }
        registerContactOnServer(mensajeBuilder.build());
    }

    /**
     * A user contacting their own listing, where the seller id equals the announcer id, skips
     * registering a message and goes straight to the announcer data screen, as does any flow with
     * message sending disabled.
     */
    private void contactByPhone(Usuario usuario) {
        boolean isOwnAnnouncer = announcer != null && usuario.getIdVendedor() == announcer.getId();
        if (sendContactPhoneMessage && !isOwnAnnouncer) {
            sendPhoneMessage(usuario);
        } else {
            goToContactPhoneDoneActivity();
        }
    }

    /**
     * Continues a phone or WhatsApp flow after a logged user has been fetched, and offers a retry
     * when the fetch fails for lack of connection.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {

        @Override
        public void onGet(Usuario object, Parent parent, UserData userData) {
            // The fetched user is stored so that a no-connection retry in
            // ConversacionMensajeListener can reuse it.
            if (userData == null) return;
            if (userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                usuario = object;
                switch (type) {
                    case WHATSAPP:
                        sendWhatsAppMessage(object);
                        break;
                    case PHONE:
                        contactByPhone(object);
                        break;
                }
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            if (userData == null || !userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) return;
            if (listener != null) listener.hideLoading();
            if (error.getStatusCode() == -1) {
                DialogUtils.showNoConnectionDialog(context, new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        if (listener != null) listener.showLoading();
                        // The retry re-issues the fetch with the flow's shared UserData so that
                        // the result is routed back here.
                        usuarioRepository.get(ContactFlowHelper.this.userData);
                    }
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            } else {
                // Other errors are passed to the host, but the flow is not finished, so its
                // listeners stay registered.
                if (listener != null) listener.onError(error);
            }
        }
    }

    /**
     * Phone-type counterpart of the logged WhatsApp message, with the phone contact text; the
     * result comes back through ConversacionMensajeListener as type 2.
     */
    private void sendPhoneMessage(Usuario usuario) {
        if (announcer == null) {
            LogInstrumentation.w("APP_TAG", "sendPhoneMessage: announcer is null, cannot send phone message");
            if (listener != null) listener.hideLoading();
            return;
        }
        ConversacionMensajeOrphan.Builder msgBuilder = new ConversacionMensajeOrphan.Builder();
        msgBuilder.emailInteresado(usuario.getUserName())
                .phoneInteresado(usuario.getPhone())
                .idUsuario(usuario.getId())
                .content(context.getString(R.string.phone_contact_message))
                .idAnunciante(announcer.getId())
                .setTypePhone();
        if (aviso != null) {
            msgBuilder.idAviso(aviso.getId());
        }
        registerContactOnServer(msgBuilder.build());
    }

    /**
     * Guest variant of the phone message: it sends the entered email and phone, with no user id.
     */
    private void sendPhoneMessage(NotLoggedUser notLoggedUser) {
        if (announcer == null) {
            LogInstrumentation.w("APP_TAG", "sendPhoneMessage: announcer is null, cannot send phone message");
            if (listener != null) listener.hideLoading();
            return;
        }
        ConversacionMensajeOrphan.Builder msgBuilder = new ConversacionMensajeOrphan.Builder();
        msgBuilder.emailInteresado(notLoggedUser.email)
                .phoneInteresado(notLoggedUser.phone)
                .content(context.getString(R.string.phone_contact_message))
                .idAnunciante(announcer.getId())
                .setTypePhone();

        if (aviso != null) {
            msgBuilder.idAviso(aviso.getId());
        }
        registerContactOnServer(msgBuilder.build());
    }

    /**
     * Single exit point for contact messages. It logs the message as JSON and adds it as an orphan
     * under the flow tag so that ConversacionMensajeListener receives the outcome.
     */
    private void registerContactOnServer(ConversacionMensajeOrphan msgBuilder) {
        LogInstrumentation.d("APP_TAG", "sendPhoneMessage: ContactFlowHelper " + GsonInstrumentation.toJson(new Gson(), msgBuilder));
        conversacionesRepository.mensajes().addOrphan(msgBuilder, userData);
    }

    /**
     * Resumes the flow once the announcer arrives, choosing the next step by the request's tag,
     * and handles failed fetches.
     */
    private class AnnouncerListener implements ActionListener.Get<Announcer>, ActionListener.Error {
        @Override
        public void onGet(Announcer object, Parent parent, UserData userData) {
            if (userData == null) return;
            // A flow-tagged result restarts the flow, which now has the announcer set and goes on
            // to the type branch.
            if (userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) {
                announcer = object;
                start();
            } else if (userData.getId().equals(GET_ANUNCIANTE_PHONE_DONE_ACTIVITY)) {
                // The phone-done tag returns to the screen launch that was waiting for the
                // announcer.
                announcer = object;
                goToContactPhoneDoneActivity();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only flow-tagged errors are handled; the phone-done fetch uses a different tag and
            // so does not reach this handler.
            if (userData == null || !userData.getId().equals(USER_DATA_CONTACT_FLOW_ACTION)) return;
            if (listener != null) listener.hideLoading();

            if (error.getStatusCode() == -1) {
                DialogUtils.showNoConnectionDialog(context, new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        if (listener != null) listener.showLoading();
                        getAnnouncerInfo();
                    }
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            } else {
                if (listener != null) listener.onError(error);
            }
        }
    }

    /**
     * Opens a WhatsApp chat through the public send link, prefilled with a message that contains
     * the listing's SEO URL, or an empty string when there is no listing.
     */
    private void goToOpenWhatsApp() {
        String site = aviso != null ? aviso.getUrlSeo() : "";
        String mensaje = context.getString(R.string.whatsapp_message, site);

        String telefono = null;
        if (announcer != null && announcer.getTelefonoWhatsApp() != null &&
                !announcer.getTelefonoWhatsApp().isEmpty()) {
            telefono = announcer.getTelefonoWhatsApp();
        }

        // The listing's own WhatsApp number wins over the announcer's. When neither is non-empty a
        // generic error toast is shown and nothing opens.
        if (aviso != null && aviso.getTelefonoWhatsApp()!= null &&
                !aviso.getTelefonoWhatsApp().isEmpty()) {
            telefono = aviso.getTelefonoWhatsApp();
        }

        if (telefono != null) {
            // Only the message text is URI-encoded; the phone number is appended as it is.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + telefono + "&text=" + Uri.encode(mensaje));
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                if (activity != null) {
                    if (listener != null) listener.hideLoading();
                    activity.startActivity(whatsappIntent);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            } catch (AndroidRuntimeException e) {
                NewRelicHelper.recordHandledException(e);
                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (activity != null) {
                    if (listener != null) listener.hideLoading();
                    activity.startActivity(whatsappIntent);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            }
        } else {
            Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Guest phone contact with message sending on: it opens the phone contact screen with the
     * listing id, the announcer and the category, then ends this flow.
     */
    private void goToContactPhoneEmailActivity() {
        if (announcer == null) {
            LogInstrumentation.w("APP_TAG", "goToContactPhoneEmailActivity: announcer is null, cannot proceed");
            if (listener != null) listener.hideLoading();
            return;
        }
        Intent i = new Intent(context, AvisoContactPhoneActivity.class);
        ContactoModel contacto = new ContactoModel();
        if (aviso != null) contacto.idAviso = aviso.getId();
        contacto.anunciante = announcer;
        i.putExtra("CONTACT_MODEL_EXTRA", contacto);
        if (gtmContact != null)
            i.putExtra("PARENT_CATEGORY_EXTRA", gtmContact.requireCategory());
        try {
            if (activity != null) {
                if (listener != null) listener.hideLoading();
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        } catch (AndroidRuntimeException e) {
            NewRelicHelper.recordHandledException(e);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                if (listener != null) listener.hideLoading();
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
        }
        finish();
    }


    /**
     * Shows the announcer's data. If the announcer is still unknown, it fetches it under the
     * phone-done tag and AnnouncerListener calls this method again.
     */
    private void goToContactPhoneDoneActivity() {
        if (announcer == null) {
            // The id falls back to 0 when neither the listing nor idAnunciante supplies one, and
            // the request still goes out with 0.
            int anuncianteId = 0;
            if (aviso != null && aviso.getIdAnunciante()!= null && aviso.getIdAnunciante() != 0) {
                anuncianteId = aviso.getIdAnunciante();
            } else if (idAnunciante != null) {
                anuncianteId = idAnunciante;
            }
            // A new UserData is built here instead of the shared one, so the result comes back
            // under the phone-done tag rather than restarting the flow.
            announcerRepository.get(anuncianteId, new UserData(GET_ANUNCIANTE_PHONE_DONE_ACTIVITY));
        } else {
            Intent i = new Intent(context, AnnouncerDataActivity.class);
            ContactoModel contacto = new ContactoModel();
            if (aviso != null) {
                contacto.idAviso = aviso.getId();
                // A non-empty listing contact phone overwrites the phone on the announcer object
                // itself before it is packed into the ContactoModel.
                if (aviso.getTelefonoContacto() != null && !aviso.getTelefonoContacto().isEmpty()) {
                    announcer.setTelefono(aviso.getTelefonoContacto());
                }
            }
            contacto.anunciante = announcer;
            i.putExtra("CONTACT_MODEL_EXTRA", contacto);
            try {
                if (activity != null) {
                    if (listener != null) listener.hideLoading();
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            } catch (AndroidRuntimeException e) {
                NewRelicHelper.recordHandledException(e);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (activity != null) {
                    if (listener != null) listener.hideLoading();
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                }
            }
            finish();
        }
    }

    /**
     * onPause runs while finished is still false; if the order were reversed, the listeners would
     * stay registered.
     */
    private void finish() {
        onPause();
        finished = true;
    }

    /**
     * Collects the options on a scratch helper, and build() copies them into a new instance once
     * the required ones are present.
     */
    public static class Builder {

        ContactFlowHelper helper;

        public Builder() {
            this.helper = new ContactFlowHelper();
            // NONE forces callers to pick a type before build(), and message sending defaults to
            // on.
            this.helper.type = Type.NONE;
            this.helper.sendContactPhoneMessage = true;
        }

        public Builder announcer(Announcer val) {
            helper.announcer = val;
            return this;
        }

        public Builder usuario(Usuario val) {
            helper.usuario = val;
            return this;
        }

        public Builder aviso(Aviso val) {
            helper.aviso = val;
            return this;
        }

        public Builder type(Type val) {
            helper.type = val;
            return this;
        }

        public Builder listener(Listener val) {
            helper.listener = val;
            return this;
        }

        public Builder activity(Activity val) {
            helper.activity = val;
            return this;
        }

        public Builder context(Context val) {
            helper.context = val;
            return this;
        }

        /**
         * Order-dependent: type(Type.PHONE) must be called first, or this throws.
         */
        public Builder dontSendContactPhoneMessage() {
            if (helper.type != Type.PHONE) throw new IllegalStateException("Only supported by PHONE TYPE");
            helper.sendContactPhoneMessage = false;
            return this;
        }

        /**
         * Any non-null value counts as an announcer id in build(), including 0.
         */
        public Builder idAnunciante(int idAnunciante) {
            helper.idAnunciante = idAnunciante;
            return this;
        }

        public Builder gtmContact(GTMContact val) {
            helper.gtmContact = val;
            return this;
        }

        /**
         * Requires a type other than NONE, a context, and at least one announcer id from
         * idAnunciante, a non-zero announcer id, or a non-zero listing announcer id. For example,
         * an aviso whose announcer id is 0 with nothing else fails the check.
         */
        public ContactFlowHelper build() {
            if (helper.type == Type.NONE) throw new IllegalStateException("Contact Type must be provided");
            if (helper.context == null) throw  new IllegalStateException("Context must be provided");

            boolean anunciantePresent = helper.idAnunciante != null;
            anunciantePresent |= helper.announcer != null && helper.announcer.getId() != 0;
            anunciantePresent |= helper.aviso != null && helper.aviso.getIdAnunciante() != null && helper.aviso.getIdAnunciante() != 0;
            if (!anunciantePresent) throw new IllegalStateException("An announcer id on any form must be provided");


            // The returned flow is a separate instance with its own injected repositories and
            // listeners; the scratch helper is left unused.
            ContactFlowHelper flow = new ContactFlowHelper();

            flow.announcer = helper.announcer;
            flow.aviso = helper.aviso;
            flow.notLoggedUser = helper.notLoggedUser;
            flow.usuario = helper.usuario;
            flow.type = helper.type;
            flow.listener = helper.listener;
            flow.context = helper.context;
            flow.activity = helper.activity;
            flow.sendContactPhoneMessage = helper.sendContactPhoneMessage;
            flow.idAnunciante = helper.idAnunciante;
            flow.gtmContact = helper.gtmContact;

            return flow;
        }
    }

}
