/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm object with String fields name and id, a
 * boolean mandatory, and two separate RealmList collections of RealmSearchValue, selectedValues
 * and values.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue;

public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<RealmSearchValue> realmGet$selectedValues();
    public void realmSet$selectedValues(RealmList<RealmSearchValue> value);
    public RealmList<RealmSearchValue> realmGet$values();
    public void realmSet$values(RealmList<RealmSearchValue> value);
    public boolean realmGet$mandatory();
    public void realmSet$mandatory(boolean value);
}
