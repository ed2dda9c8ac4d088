/*
 * Stores a PriceSearchFilter in Realm: a from/to range, a currency int and an isMonedaOrigen flag,
 * plus a nested RealmSearchFilter for the common filter data. The no-arg constructor makes the
 * nested object, and parse fills it and the four values from the source filter.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPriceSearchFilter extends RealmObject implements RealmWrapper<PriceSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxyInterface {

    int from;

    int to;

    /**
     * Kept as the plain int that getCurrency returns. No mapping to any other type happens here.
     */
    int currency;

    /**
     * The field keeps the is prefix, so its accessors are realmGet$isMonedaOrigen and
     * realmSet$isMonedaOrigen, while the model getter is isMonedaOrigen.
     */
    boolean isMonedaOrigen;

    RealmSearchFilter realmSearchFilter;

    public RealmPriceSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmPriceSearchFilter(Realm realm, PriceSearchFilter searchFilter) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, PriceSearchFilter searchFilter) {

        // The nested filter must already exist here. A null searchFilter throws
        // NullPointerException no later than getFrom. Bounds are stored unchecked, so from 200 and
        // to 50 are kept as given.
        realmGet$realmSearchFilter().parse(realm, searchFilter);
        realmSet$from(searchFilter.getFrom());
        realmSet$to(searchFilter.getTo());
        realmSet$currency(searchFilter.getCurrency());
        realmSet$isMonedaOrigen(searchFilter.isMonedaOrigen());
    }

    @Override
    public PriceSearchFilter build() {return null; }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public int realmGet$from() {
        return from;
    }

    @Override
    public void realmSet$from(int from) {
        this.from = from;
    }

    @Override
    public int realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$to(int to) {
        this.to = to;
    }

    @Override
    public int realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(int currency) {
        this.currency = currency;
    }

    @Override
    public boolean realmGet$isMonedaOrigen() {
        return isMonedaOrigen;
    }

    @Override
    public void realmSet$isMonedaOrigen(boolean monedaOrigen) {
        isMonedaOrigen = monedaOrigen;
    }
}
