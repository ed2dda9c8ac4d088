/*
 * Declares accessors for an importance-flag request. It carries int ids for the record, the
 * conversation and the participant, the isImportant boolean, and a linked RealmPendingRequest.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

public interface com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$idConversacion();
    public void realmSet$idConversacion(int value);
    public int realmGet$idParticipante();
    public void realmSet$idParticipante(int value);
    public boolean realmGet$isImportant();
    public void realmSet$isImportant(boolean value);
    public RealmPendingRequest realmGet$pendingRequest();
    public void realmSet$pendingRequest(RealmPendingRequest value);
}
