/*
 * Presenter for a message screen whose ad may have no conversation yet, loaded as a chain.
 * onUsuarioGot requests the ad, onAvisoGot requests its announcer, onAnnouncerGot asks for the
 * ad's conversations, and onConversacionGot decides the mode. Any page count other than one sets
 * isOrphan and builds an OrphanConversacion locally; exactly one falls back to the parent's normal
 * handling. While isOrphan is true, sending builds an orphan message, remitente setup and backoff
 * pulling are skipped, and an inserted message triggers a page request. The announcer listener is
 * registered in onResume and unregistered in onPause.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;

import com.dorvetix.analyitics.GTMContact;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMMessage;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.model.messages.OrphanConversacion;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessagesOrphanFragmentPresenter extends MessagesFragmentPresenter {

    private AnnouncerRepository announcerRepository;

    private AnnouncerListener announcerListener;

    /**
     * Read from the navigator in onViewIsReady; until then it holds 0. It is used for the ad
     * request and for orphan messages.
     */
    private int idAviso;

    private Announcer announcer;

    /**
     * Starts false and is only set to true in onConversacionGot; nothing in this class sets it
     * back.
     */
    private boolean isOrphan; //No existe una conversación para el aviso

    @Inject
    public MessagesOrphanFragmentPresenter(
            MessagesFragmentContract.View view,
            MessagesFragmentContract.Navigator navigator,
            GTMManager gtmManager,
            GTMMessage gtmMessage,
            Context context,
            ConversacionesRepository conversacionesRepository,
            UsuarioRepository usuarioRepository,
            AvisoRepository avisoRepository,
            AnnouncerRepository announcerRepository) {

        super(view, navigator, gtmManager, gtmMessage, context,
                conversacionesRepository,
                usuarioRepository,
                avisoRepository);

        this.announcerRepository = announcerRepository;
        // One listener instance is kept so that onPause can unregister the same object that
        // onResume registered.
        announcerListener = new AnnouncerListener();
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();
        idAviso = getNavigator().getIdAviso();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the get and error callbacks go through the one listener, so announcer failures stop
        // loading and show the error text.
        announcerRepository.getActionHandler().registerGet(announcerListener);
        announcerRepository.getActionHandler().registerError(announcerListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        announcerRepository.getActionHandler().unregisterAll(announcerListener);

    }

    @Override
    protected void setupRemitente() {
        if (!isOrphan)
            super.setupRemitente();
    }

    @Override
    public void sendMessage(String content) {
        if (!isOrphan)
            super.sendMessage(content);
        else {
            // The orphan message carries the ad id and the user's name as the sender email, so
            // usuario must already have been set by onUsuarioGot.
            ConversacionMensajeOrphan.Builder builder = new ConversacionMensajeOrphan.Builder();
            builder.idAviso(idAviso).emailInteresado(usuario.getUserName())
                    .content(content)
                    .setTypeText();

            ConversacionMensajeOrphan orphan =  builder.build();

            // The message is added through the shared repository and shown in the view at once,
            // before any server response.
            ConversacionesRepository.sharedRepository().mensajes().addOrphan(orphan);
            getView().onMessageSending(orphan);

            // Without a GTMContact from the navigator, no contact completion is recorded.
            GTMContact contact = getNavigator().getGTMContact(); //Si tiene un GTMContact
            if (contact != null) {
                contact.completeContactText();
                contact.completeContactMarkrting();
            }
            return;
        }
    }

    @Override
    protected boolean mustShowAnnouncerInfo() {
        if (!isOrphan)
            return super.mustShowAnnouncerInfo();

        // In orphan mode, announcer info is shown only when user, conversation and its ad exist
        // and the user is not the announcer. For example, idVendedor 5 with announcer id 7 gives
        // true, and 7 with 7 gives false.
        if (this.usuario != null && this.conversacion != null && this.conversacion.hasAviso())
            return this.usuario.getIdVendedor() != this.conversacion.getAviso().getIdAnunciante().intValue();
        return false;
    }

    @Override
    protected void onUsuarioGot(Usuario user) {
        // Once initialized is true, a later user result does not restart the load chain.
        if (initialized) return; //Esta parte sólo se hace una vez!

        getView().onUsuarioGot(user);
        this.usuario = user;

        // Next step of the chain: the ad result comes back through onAvisoGot.
        this.avisoRepository.get(idAviso);
    }

    @Override
    protected void onAvisoGot(Aviso aviso) {
        if (initialized) return; //Esta parte sólo se hace una vez!

        super.onAvisoGot(aviso);
        this.aviso = aviso;

        // The announcer result arrives through AnnouncerListener.onGet, which calls
        // onAnnouncerGot.
        announcerRepository.get(aviso.getIdAnunciante().intValue());
    }

    private void onAnnouncerGot(Announcer announcer) {
        this.announcer = announcer;
        // Without an ad, the chain stops here: no conversation request is made, and a handled
        // exception is recorded with markers for which of ad, announcer and user were present.
        if (this.aviso != null) //Pide la conversación del aviso
            conversacionesRepository.findWithAviso(this.aviso.getId());
        else {
            //Necesito saber que pasó
            Map<String, Object> params = new HashMap<>();
            params.put("Aviso", "null");
            if (this.announcer == null)
                params.put("Announcer", "null");
            else {
                params.put("Announcer id", announcer.getId());
                params.put("Announcer formatted name", announcer.getFormattedName());
            }
            if (this.usuario != null){
                params.put("Usuario id", usuario.getId());
                params.put("Usuario name", usuario.getUserName());
            }

            NewRelicHelper.recordHandledException(new Exception("Aviso viene null"), params);
        }
    }

    @Override
    protected void onConversacionGot(ConversacionesResult result) {

        //Si no hay exactamente una conversación se trata como orphan
        if (result.getPageCount() != 1) {
            isOrphan = true;
            OrphanConversacion orphanConversacion = new OrphanConversacion();
            orphanConversacion.setAviso(this.aviso);
            this.conversacion = orphanConversacion;

            // The header is set only if the announcer has already arrived.
            if (this.announcer != null)
                setupHeader(this.announcer);

            getView().showListing(); //Muestra el listado y la barra de envío, por si se desea enviar más mensajes
            // The conversation id now comes from the locally built orphan conversation, not from
            // the server.
            idConversacion = this.conversacion.getId();
            getView().stopLoading();
            // Setting this makes later onUsuarioGot and onAvisoGot calls return early.
            initialized = true;
            return;
        } else
            super.onConversacionGot(result); //Se hace como todo mensaje normal
    }

    @Override
    protected void runBackoffPull() {
        if (!isOrphan)
            super.runBackoffPull();

    }

    @Override
    protected void onMensajeInserted(ConversacionMensaje mensaje, UserData userData) {
        if (!isOrphan) {
            super.onMensajeInserted(mensaje, userData);
            return;
        }

        // isOrphan stays true after this call; only the page request is made, and the parent's
        // insert handling is not run.
        getView().onMessageInserted(mensaje);

        //Este es el punto donde devienen en un mensaje se debe forzar el pull para que el server
        //Nos devuelva el MessageThread y con eso nos mantenemos
        ConversacionesRepository.sharedRepository().getPage(0, 1);
    }

    /**
     * Turns announcer repository callbacks into presenter steps: a result continues the load
     * chain, and an error stops loading and shows the error message.
     */
    private class AnnouncerListener implements ActionListener.Get<Announcer>, ActionListener.Error {

        @Override
        public void onGet(Announcer item, Parent parent, UserData userData) {
            onAnnouncerGot(item);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
        }
    }

}
