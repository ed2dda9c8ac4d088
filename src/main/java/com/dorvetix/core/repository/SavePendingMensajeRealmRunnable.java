/*
 * Realm transaction body that queues an unsent message. It takes a new pending id, copies the
 * message into Realm tagged with that id, and stores the failed HTTP request together with the
 * user data under the same id. When the request names a conversation, the stored message is
 * appended to that conversation's disk row. A text message with a cached conversation is also
 * added there as pending.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.messages.Conversacion;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.message.RealmConversacion;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;
import com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest;

import io.realm.Realm;

class SavePendingMensajeRealmRunnable implements RealmRunnable {
    final SendMensajeRequest request;
    final BaseApi.NoConnectionException e;

    SavePendingMensajeRealmRunnable(final SendMensajeRequest request, final BaseApi.NoConnectionException e) {
        this.request = request;
        this.e = e;
    }

    @Override
    public void run(Realm realm) {
        // One id links the stored message (pendingId) to its RealmMensajeRequest, and it is later
        // set on the in-memory message.
        int newId = Repository.getNewIdFor(realm, RealmMensajeRequest.class);

        final RealmConversacionMensaje dbMensaje = new RealmConversacionMensaje(realm, request.mensaje);
        dbMensaje.pendingId = newId;

        // The managed copy, not dbMensaje, is what gets added to the conversation's message list
        // below.
        final RealmConversacionMensaje copiedMensaje = realm.copyToRealm(dbMensaje);
        RealmMensajeRequest rmr = new RealmMensajeRequest(newId, new RealmHttpRequest(realm, e.getRequest()), request.userData);
        rmr.insertOrUpdateSelf(realm);

        if (null != request.conversacion) {
            RealmConversacion conv = request.mensajesRepository.conversacionesRepository.internal_getConversacionFromDisk(realm, request.conversacion.getId());
            if (null != conv) {
                conv.messages.add(copiedMensaje);
                conv.lastMessage.parse(realm, request.mensaje);
            }
            // This branch is nested inside the conversation check, so a cached conversation alone
            // is not enough; request.conversacion must also be non-null.
            if (request.cacheConv.instance != null && request.isText) {
                Conversacion cachedConv = (Conversacion)request.cacheConv.instance;
                cachedConv.addMensajePending(request.mensaje);

                request.mensaje.setPendingId(newId);
            }
        }
    }
}
