/*
 * Realm transaction body that appends a sent message to its conversation's stored row and
 * refreshes that row's last-message data. It finds the conversation through the repository reached
 * from the request, and writes nothing if the conversation is not on disk.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.message.RealmConversacion;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;

import io.realm.Realm;

class SaveMensajeRealmRunnable implements RealmRunnable {
    final SendMensajeRequest request;
    final ConversacionMensaje mensaje;

    SaveMensajeRealmRunnable(final SendMensajeRequest request, final ConversacionMensaje mensaje) {
        this.request = request;
        this.mensaje = mensaje;
    }

    /**
     * Posted only from SendMensajeRequest.onSuccess when the request has a conversation, so
     * request.conversacion is non-null here.
     */
    @Override
    public void run(Realm realm) {

        // cachamos en disco
        RealmConversacion dbConversacion = request.mensajesRepository.conversacionesRepository.internal_getConversacionFromDisk(realm, request.conversacion.getId());
        if (dbConversacion != null) {
            dbConversacion.messages.add(new RealmConversacionMensaje(realm, mensaje));
            dbConversacion.lastMessage.parse(realm, mensaje);
        }
    }
}
