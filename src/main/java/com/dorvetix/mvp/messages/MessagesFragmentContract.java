/*
 * Defines the three roles of the messages screen. Navigator supplies the aviso and conversation
 * ids and routes to other screens. View receives loaded messages, the current user, header data
 * and send-button state. Presenter receives text changes, send requests and clicks from the view.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.analyitics.GTMContact;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.ContactFlowHelper;

import java.util.List;

public interface MessagesFragmentContract {

    interface Navigator extends BaseNavigator<BaseViewFragment<MessagesActivityView>>,
            ActivityResultListener {

        int getIdAviso();

        int getIdConversacion();

        void navigateBack();

        /**
         * Starts the announcer flow for the aviso with a message id and a listener, and returns
         * the ContactFlowHelper it uses.
         */
        ContactFlowHelper navigateToAnnouncerInfo(Aviso aviso, int messageIdToLookFor, ContactFlowHelper.Listener contactFlowListener);

        void navigateToAvisoDetails(Aviso aviso);

        GTMContact getGTMContact();
    }

    interface View extends BaseViewContract {

        /**
         * other is the other participant and may be null.
         */
        void onMensajesLoaded(List<ConversacionMensaje> list, ConversacionParticipante other);

        void showListing();

        /**
         * The fragment inserts sendingMessage into the list and clears the input.
         */
        void onMessageSending(ConversacionMensaje sendingMessage);

        void onUnexpectedError();

        void enableSendButton();

        void disableSendButton();

        void onUsuarioGot(Usuario remitente);

        void onMessageInserted(ConversacionMensaje sendingMessage);

        void setHeaderImage(String imageUrl);

        void setHeaderImageLetter(String name);

        void setHeaderTitle(String title);

        void hideSubTitle();

        void showHeaderSubtitle();

        void setAviso(Aviso aviso);
    }

    interface Presenter extends BasePresenter {

        void sendMessage(String text);

        /**
         * Receives the whole input text after each edit.
         */
        void onTextChanged(String text);

        void onToolbarClicked();

        void onAvisoClick();
    }
}
