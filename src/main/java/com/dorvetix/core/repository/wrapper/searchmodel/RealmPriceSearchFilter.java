/*
 * Stores a price search filter in Realm. It keeps from and to bounds, a currency, the
 * isMonedaOrigen flag and a destination currency, all as primitives, plus a nested
 * RealmSearchFilter for the shared filter fields. The copying constructor runs the no-argument one
 * to create the nested object. parse then forwards the source to that object and copies the five
 * price values through the realmSet$ accessors, which a managed Realm proxy overrides.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.PriceSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPriceSearchFilter extends RealmObject implements RealmWrapper<PriceSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxyInterface {
    int from;
    int to;
    /**
     * Currencies are kept as the int values the source getters return and are not interpreted
     * here.
     */
    int currency;
    boolean isMonedaOrigen;
    /**
     * Filled from getMonedaDestino, so the stored name differs from the source getter's name.
     * Renaming either side means keeping parse in step.
     */
    int destinoCurrency;

    RealmSearchFilter realmSearchFilter;

    public RealmPriceSearchFilter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    /**
     * this() must come first because it creates the nested filter that parse forwards to, and the
     * source filter must be non-null.
     */
    public RealmPriceSearchFilter(Realm realm, PriceSearchFilter object){
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    @Override
    public void parse(Realm realm, PriceSearchFilter priceSearchFilter) {

        // The shared fields are copied first, then the five price values. from and to are copied
        // without an ordering check, so for example from 900 and to 100 is stored as given.
        realmGet$realmSearchFilter().parse(realm, priceSearchFilter);

        realmSet$from(priceSearchFilter.getFrom());
        realmSet$to(priceSearchFilter.getTo());
        realmSet$currency(priceSearchFilter.getCurrency());
        realmSet$isMonedaOrigen(priceSearchFilter.isMonedaOrigen());
        realmSet$destinoCurrency(priceSearchFilter.getMonedaDestino());
    }

    @Override
    public PriceSearchFilter build(){
        return null;
    }

    @Override
    public int realmGet$currency() {
        return currency;
    }

    @Override
    public int realmGet$destinoCurrency() {
        return destinoCurrency;
    }

    @Override
    public int realmGet$from() {
        return from;
    }

    @Override
    public boolean realmGet$isMonedaOrigen() {
        return isMonedaOrigen;
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public int realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$currency(int currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$destinoCurrency(int destinoCurrency) {
        this.destinoCurrency = destinoCurrency;
    }

    @Override
    public void realmSet$from(int from) {
        this.from = from;
    }

    @Override
    public void realmSet$isMonedaOrigen(boolean isMonedaOrigen) {
        this.isMonedaOrigen = isMonedaOrigen;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public void realmSet$to(int to) {
        this.to = to;
    }
}
