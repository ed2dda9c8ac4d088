/*
 * Accessor contract through which proxy and helper code read and write the two nullable
 * RealmVisita fields.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface {

    public Integer realmGet$IdAviso();
    public void realmSet$IdAviso(Integer value);
    public Boolean realmGet$ShowVisit();
    public void realmSet$ShowVisit(Boolean value);
}
