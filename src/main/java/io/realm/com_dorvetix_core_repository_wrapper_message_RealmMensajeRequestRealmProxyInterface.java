/*
 * Declares get and set accessors that pair an int id with one linked RealmPendingRequest object.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

public interface com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmPendingRequest realmGet$pendingRequest();
    public void realmSet$pendingRequest(RealmPendingRequest value);
}
