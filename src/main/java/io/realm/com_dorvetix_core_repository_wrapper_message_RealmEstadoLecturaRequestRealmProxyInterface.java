/*
 * Declares accessors for a read-state request. It carries int ids for the record, the conversation
 * and the conversation participant, the isRead boolean, and a linked RealmPendingRequest.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

public interface com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$idConversacion();
    public void realmSet$idConversacion(int value);
    public int realmGet$idConversacionParticipante();
    public void realmSet$idConversacionParticipante(int value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public RealmPendingRequest realmGet$pendingRequest();
    public void realmSet$pendingRequest(RealmPendingRequest value);
}
