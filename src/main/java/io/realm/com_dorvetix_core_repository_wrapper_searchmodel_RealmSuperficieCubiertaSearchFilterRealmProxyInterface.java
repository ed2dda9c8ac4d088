/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm object with int fields from and to and
 * one link to a RealmSearchFilter, the same shape as the SuperficieTotal interface.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;

public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxyInterface {
    public int realmGet$from();
    public void realmSet$from(int value);
    public int realmGet$to();
    public void realmSet$to(int value);
    public RealmSearchFilter realmGet$realmSearchFilter();
    public void realmSet$realmSearchFilter(RealmSearchFilter value);
}
