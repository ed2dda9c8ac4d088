/*
 * Accessor contract for the RealmAvisoFavoritoRequest model: three primitive int ids, which cannot
 * hold null, and a single RealmPendingRequest link, each read and written through proxy methods.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface {

    public int realmGet$tableroId();
    public void realmSet$tableroId(int value);
    public int realmGet$avisoId();
    public void realmSet$avisoId(int value);
    public int realmGet$avisoFavoritoId();
    public void realmSet$avisoFavoritoId(int value);
    public RealmPendingRequest realmGet$pendingRequest();
    public void realmSet$pendingRequest(RealmPendingRequest value);
}
