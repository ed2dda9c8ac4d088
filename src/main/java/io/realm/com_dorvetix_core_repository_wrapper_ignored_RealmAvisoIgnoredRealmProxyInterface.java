/*
 * Declares get and set accessors that pair an int id with one linked RealmAviso object.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

public interface com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmAviso realmGet$realmAviso();
    public void realmSet$realmAviso(RealmAviso value);
}
