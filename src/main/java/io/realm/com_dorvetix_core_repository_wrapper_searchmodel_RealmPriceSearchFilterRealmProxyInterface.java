/*
 * Declares paired realmGet$/realmSet$ accessors for a Realm object with int fields from, to,
 * currency and destinoCurrency, a boolean isMonedaOrigen, and a single link to a
 * RealmSearchFilter.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;

public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxyInterface {
    public int realmGet$from();
    public void realmSet$from(int value);
    public int realmGet$to();
    public void realmSet$to(int value);
    public int realmGet$currency();
    public void realmSet$currency(int value);
    public boolean realmGet$isMonedaOrigen();
    public void realmSet$isMonedaOrigen(boolean value);
    public int realmGet$destinoCurrency();
    public void realmSet$destinoCurrency(int value);
    /**
     * The link is an object reference, so unlike the primitive fields above it can be null.
     */
    public RealmSearchFilter realmGet$realmSearchFilter();
    public void realmSet$realmSearchFilter(RealmSearchFilter value);
}
