/*
 * Declares paired realmGet$ and realmSet$ accessors for the nine persisted fields of
 * RealmDatoComun, which Realm's proxy implements to read and write the stored object. The fields
 * are five Strings, three int drawable ids and one RealmList of RealmInteger wrappers.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmInteger;

public interface com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxyInterface {
    public String realmGet$value();
    public String realmGet$text();
    public int realmGet$drawableIdBig();
    public int realmGet$drawableIdSmall();
    public int realmGet$drawableIdMedium();
    /**
     * idSystem is the only collection here. Its elements are RealmInteger objects, not primitive
     * ints, because the list's element type is the wrapper class.
     */
    public RealmList<RealmInteger> realmGet$idSystem();
    public String realmGet$abbreviation();
    public String realmGet$abbreviationText();
    public String realmGet$tipoDeDatoComun();
    public void realmSet$value(String value);
    public void realmSet$text(String value);
    public void realmSet$drawableIdBig(int value);
    public void realmSet$drawableIdSmall(int value);
    public void realmSet$drawableIdMedium(int value);
    public void realmSet$idSystem(RealmList<RealmInteger> value);
    public void realmSet$abbreviation(String value);
    public void realmSet$abbreviationText(String value);
    public void realmSet$tipoDeDatoComun(String value);
}
