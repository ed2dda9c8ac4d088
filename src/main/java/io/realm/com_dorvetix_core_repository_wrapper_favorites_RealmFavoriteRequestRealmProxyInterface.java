/*
 * Declares accessors that pair a linked RealmHttpRequest object with an int avisoId, so both are
 * read and written on one record.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmHttpRequest;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface {
    public RealmHttpRequest realmGet$realmHttpRequest();
    public void realmSet$realmHttpRequest(RealmHttpRequest value);
    public int realmGet$avisoId();
    public void realmSet$avisoId(int value);
}
