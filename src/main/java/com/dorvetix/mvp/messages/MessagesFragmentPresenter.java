/*
 * Drives the chat screen for a single conversation. Through repositories that answer via
 * registered listeners, it loads the current user, then the conversation, then requests the
 * conversation's listing. Only then does it mark itself initialized and start polling messages.
 * Listeners are registered in onResume and removed in onPause, and the poller is stopped and
 * restarted the same way, so repository results only arrive while the screen is in the foreground.
 * Sending builds a message with the prepared sender, adds it through the message repository, and
 * resets the poll delay. The initialized flag keeps the load chain from running twice.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.content.DialogInterface;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMMessage;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeRemitente;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.ContactFlowHelper;
import com.dorvetix.tools.ExponentialBackoffWorker;
import com.dorvetix.workers.RequestSenderWorker;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MessagesFragmentPresenter extends BasePresenterImpl<MessagesFragmentContract.View, MessagesFragmentContract.Navigator> implements MessagesFragmentContract.Presenter, DialogInterface.OnClickListener {

    private GTMManager gtmManager;
    protected GTMMessage gtmMessage;
    private Context context;
    private ContactFlowHelper contactFlowHelper;
    private ExponentialBackoffWorker exponentialBackoffWorker;
    /**
     * Sender built by setupRemitente from the app user and that user's participant in the
     * conversation. It is null until that succeeds, and sendMessage tries again to build it.
     */
    private ConversacionMensajeRemitente remitente;

    /**
     * Tag placed in the UserData of messages sent from here, so onMensajeInserted can tell its own
     * inserts apart from others.
     */
    private static final String USER_DATA_NEW_MESSAGE = "MensajesPresenter.NEW_MESSAGE";

    private UsuarioListener usuarioListener;
    private ConversacionListener conversacionListener;
    private ConversacionMensajeListener conversacionMensajeListener;
    private AvisoListener avisoListener;

    protected ConversacionesRepository conversacionesRepository;

    private UsuarioRepository usuarioRepository;

    protected AvisoRepository avisoRepository;

    protected Usuario usuario;
    protected Aviso aviso;
    protected Conversacion conversacion;
    /**
     * An Integer, so the message listener can tell "not set yet" (null) from a real id.
     * onConversacionGot replaces it with the loaded conversation's id.
     */
    protected Integer idConversacion;

    /**
     * Set only at the end of completeInitiazation. Until then runBackoffPull does nothing and
     * onResume does not start the poller.
     */
    protected boolean initialized;

    @Inject
    public MessagesFragmentPresenter(MessagesFragmentContract.View view,
                                     MessagesFragmentContract.Navigator navigator,
                                     GTMManager gtmManager,
                                     GTMMessage composeGtmMessage,
                                     Context context,
                                     ConversacionesRepository conversacionesRepository,
                                     UsuarioRepository usuarioRepository,
                                     AvisoRepository avisoRepository) {
        super(view, navigator);

        this.gtmManager = gtmManager;
        this.gtmMessage = composeGtmMessage;
        this.context = context;

        this.conversacionesRepository = conversacionesRepository;
        this.usuarioRepository = usuarioRepository;
        this.avisoRepository = avisoRepository;

        // One listener object per repository, kept in fields so the same instance can be
        // registered in onResume and unregistered in onPause.
        usuarioListener = new UsuarioListener();
        conversacionListener = new ConversacionListener();
        conversacionMensajeListener = new ConversacionMensajeListener();
        avisoListener = new AvisoListener();

        initialized = false;
    }

    @Override
    public void onViewIsReady() {
        // Polls the conversation messages, waiting between 1 second and 1 minute
        exponentialBackoffWorker = new ExponentialBackoffWorker(new Runnable() {
            @Override
            public void run() {
                runBackoffPull();
            }
        }, 1000L, 60000L);

        // The worker is created before initialize because sendMessage and onMensajeInserted call
        // resetDelay on it. It first starts in startMessagePuller; onPause stops it and onResume
        // starts it again.
        initialize(getNavigator().getIdConversacion());
    }

    /**
     * Starts the load chain by asking for the user. onUsuarioGot then requests the conversation,
     * and onConversacionGot finishes setup. Calls made after initialization are ignored.
     */
    public void initialize(int idConversacion) {
        if (initialized) {
            return;
        }

        this.idConversacion = idConversacion;

        RequestSenderWorker.triggerNow();

        // The loading indicator stays on until messages arrive in onGetAll, or until a user or
        // listing error stops it.
        getView().startLoading();

        usuarioRepository.get();
    }

    /**
     * Runs once the user and conversation are known. The user and conversation listeners are
     * unregistered because the chain no longer needs them. onResume registers them again, but the
     * initialized checks in onUsuarioGot and onConversacionGot then ignore their results.
     */
    protected void completeInitiazation() {
        if (conversacion.hasAnnouncer()) {
            setupHeader(conversacion.getAnnouncer());
        }

        getView().showListing();

        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        conversacionesRepository.getActionHandler().unregisterAll(conversacionListener);

        // The sender is built before messages are first requested, so markAsRead in onGetAll can
        // use its id.
        setupRemitente();
        startMessagePuller();

        initialized = true;
    }

    /**
     * The header shows who the user is talking to. If the app user's seller id equals the
     * announcer id, it shows the first participant whose email differs from the user's name, as a
     * letter image and title with no subtitle. Otherwise it shows the announcer's logo (or a
     * letter from the formatted name when there is no logo), the name and the subtitle. With no
     * cached user the header is left unchanged.
     */
    protected void setupHeader(Announcer announcer) {
        Usuario usuarioApp;

        usuarioApp = UsuarioRepository.sharedRepository().getFromCache();

        if (usuarioApp == null) {
            return;
        }

        if (usuarioApp.getIdVendedor() == announcer.getId()) {
            Iterator<ConversacionParticipante> iterator = conversacion.getParticipantes();
            ConversacionParticipante conversacionParticipante;

            // In the seller case a missing participant list is treated as fatal: an error message
            // is shown and the screen closes.
            if (iterator == null) {
                getView().showMessage(R.string.unknown_error);
                getNavigator().navigateBack();
                return;
            }

            while (iterator.hasNext()) {
                conversacionParticipante = iterator.next();

                if (conversacionParticipante.getEmail().equals(usuarioApp.getUserName())) {
                    continue;
                }

                getView().setHeaderImageLetter(conversacionParticipante.getEmail());
                getView().setHeaderTitle(conversacionParticipante.getEmail());
                getView().hideSubTitle();

                return;
            }
        } else {
            String announcerName = announcer.getFormattedName();

            if (announcer.getLogo() != null) {
                getView().setHeaderImage(announcer.getLogo());
            } else if (announcerName != null && !announcerName.isEmpty()) {
                getView().setHeaderImageLetter(announcerName);
            }

            getView().setHeaderTitle(announcerName);
            getView().showHeaderSubtitle();
        }
    }

    /**
     * Builds the sender from the app user and the participant matched to that user. If the
     * conversation or the participant is missing, the view shows an unexpected error and remitente
     * keeps its previous value.
     */
    protected void setupRemitente() {
        if (conversacion == null) {
            getView().onUnexpectedError();
            return;
        }

        ConversacionParticipante participante = conversacion.getParticipanteWithUsuario(usuario);

        if (participante == null) {
            getView().onUnexpectedError();
            return;
        }

        int idParticipante = participante.getId();
        ConversacionMensajeRemitente.Builder builder = new ConversacionMensajeRemitente.Builder();

        builder
                .idUsuario(usuario.getId())
                .id(idParticipante)
                .email(usuario.getUserName())
                .phone(usuario.getPhone())
                .name(usuario.getName());

        // The seller id is set as the sender's announcer id only when it is non-zero.
        if (usuario.getIdVendedor() != 0) {
            builder.announcerId(usuario.getIdVendedor());
        }

        remitente = builder.build();
    }

    /**
     * Fetches messages once right away, then leaves later fetches to the backoff worker.
     */
    private void startMessagePuller() {
        getMessages();

        exponentialBackoffWorker.start();
    }

    @Override
    public void onResume() {
        // The send button starts disabled; only onTextChanged enables it.
        getView().disableSendButton();

        if (contactFlowHelper != null) {
            contactFlowHelper.onResume();
        }

        // Every registration here is paired with an unregisterAll in onPause.
        avisoRepository.getActionHandler().registerGet(avisoListener);
        avisoRepository.getActionHandler().registerError(avisoListener);

        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);

        conversacionesRepository.getActionHandler().registerGet(conversacionListener);
        conversacionesRepository.getActionHandler().registerError(conversacionListener);

        conversacionesRepository.mensajes().getActionHandler().registerGetAll(conversacionMensajeListener);
        conversacionesRepository.mensajes().getActionHandler().registerError(conversacionMensajeListener);
        conversacionesRepository.mensajes().getActionHandler().registerInsertOrUpdate(conversacionMensajeListener);

        // Before initialization the poller is left alone, because completeInitiazation starts it
        // for the first time.
        if (initialized) {
            exponentialBackoffWorker.start();
        }
    }

    /**
     * Removes every listener that onResume registered and stops polling.
     */
    @Override
    public void onPause() {
        if (contactFlowHelper != null) {
            contactFlowHelper.onPause();
        }

        avisoRepository.getActionHandler().unregisterAll(avisoListener);

        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);

        conversacionesRepository.getActionHandler().unregisterAll(conversacionListener);

        conversacionesRepository.mensajes().getActionHandler().unregisterAll(conversacionMensajeListener);

        exponentialBackoffWorker.stop();
    }

    /**
     * True only when the conversation has an announcer other than the app user. For example, user
     * seller id 7 with announcer id 12 gives true, while 12 with 12 gives false.
     */
    protected boolean mustShowAnnouncerInfo() {
        if (conversacion == null || !conversacion.hasAnnouncer()) {
            return false;
        }

        return usuario.getIdVendedor() != this.conversacion.getAnnouncer().getId();
    }

    protected boolean mustShowAviso() {
        return this.conversacion != null && conversacion.hasAviso();
    }

    @Override
    public void onTextChanged(String text) {
        // Empty text disables sending; any character, whitespace included, enables it.
        if (text.length() == 0) {
            getView().disableSendButton();
        } else {
            getView().enableSendButton();
        }
    }

    /**
     * Tracks the send and tags the message with USER_DATA_NEW_MESSAGE and the current conversation
     * id. It makes sure a sender exists, then adds the message to the repository and shows it in
     * the view as sending.
     */
    @Override
    public void sendMessage(String text) {
        UserData userData;
        ConversacionMensaje conversacionMensaje;

        gtmMessage.sendMessage();

        userData = new UserData(USER_DATA_NEW_MESSAGE,
                idConversacion,
                Integer.valueOf(0));

        // Si el usuario nunca logró levantar el mensaje
        // es *posible* que aún no cuente con el remitente.
        // Lo vuelvo a pedir.
        if (remitente == null) {
            setupRemitente();
        }

        // If the sender still can't be built, an alert is shown; its button leaves the screen
        // through onClick.
        if (remitente == null) {
            getView().showAlert(R.string.error, R.string.unknown_error, R.drawable.ic_alert_decagram_grey600_48dp, this);
            return;
        }

        // Contact is tracked only when the listing's announcer id differs from the sender's
        // announcer id.
        if (aviso != null && !aviso.getIdAnunciante().equals(remitente.getAnnouncerId())) {
            gtmMessage.senContact();
        }

        conversacionMensaje = new ConversacionMensaje(text, remitente);
        conversacionesRepository.mensajes().add(this.conversacion, conversacionMensaje, userData);

        getView().onMessageSending(conversacionMensaje);

        // Resetting the delay makes polling start again from its shortest wait, so replies show up
        // quickly.
        exponentialBackoffWorker.resetDelay();
    }

    /**
     * Opens the announcer contact flow only when mustShowAnnouncerInfo allows it. The returned
     * flow is kept so onResume and onPause can pass on to it, and the listener maps the flow's
     * loading and error states onto the view.
     */
    @Override
    public void onToolbarClicked() {
        if (!mustShowAnnouncerInfo()) {
            return;
        }

        gtmMessage.seeAnnouncerInfo();

        contactFlowHelper = getNavigator().navigateToAnnouncerInfo(conversacion.getAviso(),
                conversacion.getAnnouncer().getId(),
                new ContactFlowHelper.Listener() {
                    @Override
                    public void showLoading() {
                        getView().startLoading();
                    }

                    @Override
                    public void hideLoading() {
                        getView().stopLoading();
                    }

                    @Override
                    public void onError(RepositoryError repositoryError) {
                        getView().showMessage(repositoryError.getMessage());
                    }
                });
    }

    @Override
    public void onAvisoClick() {
        if (!mustShowAviso()) {
            return;
        }

        // The listing is requested without waiting, so a click before avisoRepository answers does
        // nothing.
        if (aviso == null) {
            return;
        }

        gtmMessage.gotoAviso();

        getNavigator().navigateToAvisoDetails(aviso);
    }

    /**
     * Runs on each poll tick. It skips the tick before initialization or while offline; otherwise
     * it clears the in-memory message cache before fetching, so the fetch does not reuse messages
     * held in memory.
     */
    protected void runBackoffPull() {
        if (!initialized) {
            return;
        }

        if (!ConnectionManager.sharedManager().isInternetConnected()) {
            return;
        }

        conversacionesRepository.mensajes().clearMemoryCache();
        getMessages();
    }

    private void getMessages() {
        conversacionesRepository.mensajes().getAll(idConversacion);
    }

    /**
     * Stores the user and requests the conversation by id. It is ignored after initialization,
     * because the listener registered again on resume would otherwise restart the chain.
     */
    protected void onUsuarioGot(Usuario usuario) {
        if (initialized) {
            return;
        }

        getView().onUsuarioGot(usuario);

        this.usuario = usuario;

        conversacionesRepository.get(idConversacion);
    }

    /**
     * Not guarded by initialized: each listing result received while the listener is registered
     * replaces the stored listing.
     */
    protected void onAvisoGot(Aviso aviso) {
        this.aviso = aviso;

        getView().setAviso(aviso);
    }

    /**
     * Needs the user first, since the header and setupRemitente read it. An empty result (page
     * count 0) leaves the screen loading. Otherwise it takes the first conversation, adopts its
     * id, requests its listing without waiting, and completes setup, so the listing can arrive
     * after initialization.
     */
    protected void onConversacionGot(ConversacionesResult result) {
        if (usuario == null) {
            return;
        }

        if (initialized) {
            return;
        }

        if (result.getPageCount() == 0) {
            return;
        }

        this.conversacion = result.getConversacion(0);
        this.idConversacion = conversacion.getId();

        if (conversacion.hasAviso()) {
            avisoRepository.get(conversacion.getAviso().getId());
        }

        completeInitiazation();
    }

    protected void onMensajeInserted(ConversacionMensaje conversacionMensaje, UserData userData) {
        // Every insert or update resets the poll delay; only inserts tagged by sendMessage for
        // this conversation go further.
        exponentialBackoffWorker.resetDelay();

        if (userData == null ||
                !USER_DATA_NEW_MESSAGE.equals(userData.getId()) ||
                !userData.realmGet$intValue1().equals(idConversacion)) {
            return;
        }

        // The conversation is marked read only when the inserted message's sender differs from
        // this user's sender.
        if (remitente != null && remitente.getId() != conversacionMensaje.getRemitente().getId()) {
            conversacionesRepository.markAsRead(remitente.getId(), idConversacion);
        }

        getView().onMessageInserted(conversacionMensaje);
    }

    /**
     * Returns the first participant whose email differs from the user's name. It returns null
     * before initialization, when there is no participant list, or when every email matches.
     */
    private ConversacionParticipante getOtherParticipante() {
        ConversacionParticipante conversacionParticipante;

        if (!initialized) {
            return null;
        }

        Iterator<ConversacionParticipante> iterator = conversacion.getParticipantes();

        if (iterator == null) {
            return null;
        }

        while (iterator.hasNext()) {
            conversacionParticipante = iterator.next();

            if (!conversacionParticipante.getEmail().equals(usuario.getUserName())) {
                return conversacionParticipante;
            }
        }

        return null;
    }

    /**
     * The only dialog this presenter shows with itself as listener is the missing-sender alert, so
     * any button leaves the screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        getNavigator().navigateBack();
    }

    /**
     * Passes listing results on; an error also stops the loading indicator.
     */
    private class AvisoListener implements ActionListener.Error,
            ActionListener.Get<Aviso> {

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            getView().showMessage(repositoryError.getMessage());
        }

        @Override
        public void onGet(Aviso aviso, Parent parent, UserData userData) {
            onAvisoGot(aviso);
        }
    }

    /**
     * Handles message lists and inserts. Offline inserts are treated the same as online ones.
     */
    private class ConversacionMensajeListener implements ActionListener.Error,
            ActionListener.GetAll<ConversacionMensaje>,
            ActionListener.InsertOrUpdate<ConversacionMensaje> {

        @Override
        public void onGetAll(List<ConversacionMensaje> list, Parent parent, UserData userData) {
            // Checked first because the comparison below unboxes idConversacion and would throw on
            // null.
            if (idConversacion == null) {
                return;
            }

            // Drops lists that belong to another conversation or have no parent.
            if (parent == null || parent.getId() != idConversacion) {
                return;
            }

            if (remitente != null) {
                conversacionesRepository.markAsRead(remitente.getId(), idConversacion);
            }

            getView().stopLoading();
            getView().onMensajesLoaded(list, getOtherParticipante());
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().showMessage(repositoryError.getMessage());
        }

        @Override
        public void onInsertedOrUpdate(ConversacionMensaje conversacionMensaje, Parent parent, UserData userData) {
            onMensajeInserted(conversacionMensaje, userData);
        }

        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje conversacionMensaje, Parent parent, UserData userData) {
            onInsertedOrUpdate(conversacionMensaje, parent, userData);
        }
    }

    /**
     * Errors here only show a message; the loading indicator keeps running.
     */
    private class ConversacionListener implements ActionListener.Get<ConversacionesResult>, ActionListener.Error {
        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().showMessage(repositoryError.getMessage());
        }

        @Override
        public void onGet(ConversacionesResult conversacionesResult, Parent parent, UserData userData) {
            onConversacionGot(conversacionesResult);
        }
    }

    /**
     * Errors show a message and stop the loading indicator, which ends the load chain.
     */
    private class UsuarioListener implements ActionListener.Error,
            ActionListener.Get<Usuario> {
        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().showMessage(repositoryError.getMessage());
            getView().stopLoading();
        }

        @Override
        public void onGet(Usuario usuario, Parent parent, UserData userData) {
            onUsuarioGot(usuario);
        }
    }
}
