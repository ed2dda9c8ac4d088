/*
 * Declares paired accessors for the three stored fields of RealmSeccion: an int hierarchy, a
 * String name, and a RealmList of RealmSectionItem objects forming its to-many link.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem;

public interface com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxyInterface {
    public int realmGet$hierarchy();
    public String realmGet$name();
    public RealmList<RealmSectionItem> realmGet$items();
    public void realmSet$hierarchy(int value);
    public void realmSet$name(String value);
    public void realmSet$items(RealmList<RealmSectionItem> value);
}
