/*
 * Declares accessors for an int migrationStatus together with a RealmList of RealmAviso. The whole
 * list is held under a single status value.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

public interface com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxyInterface {
    public int realmGet$migrationStatus();
    public void realmSet$migrationStatus(int value);
    public RealmList<RealmAviso> realmGet$list();
    public void realmSet$list(RealmList<RealmAviso> value);
}
