/*
 * Keeps a SuperficieCubiertaSearchFilter's range in Realm. parse passes the filter to a nested
 * RealmSearchFilter, which stores its id, name, mandatory flag and values, and then saves the from
 * and to bounds. RealmSearchModel.build restores the range by reading from and to through the
 * accessors.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmSuperficieCubiertaSearchFilter extends RealmObject implements RealmWrapper<SuperficieCubiertaSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxyInterface {

    /**
     * Created unmanaged in the no-argument constructor, so parse finds it present on any object
     * made by either constructor.
     */
    RealmSearchFilter realmSearchFilter;

    /**
     * Bounds of the range; both stay 0 until parse runs.
     */
    int from;
    int to;


    public RealmSuperficieCubiertaSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    /**
     * this() runs first so the nested filter exists before parse; the context injection then runs
     * a second time.
     */
    public RealmSuperficieCubiertaSearchFilter(Realm realm, SuperficieCubiertaSearchFilter searchFilter) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter) {
        // The nested filter is filled before the bounds, treating the argument as a plain
        // SearchFilter.
        realmGet$realmSearchFilter().parse(realm, superficieCubiertaSearchFilter);
        realmSet$from(superficieCubiertaSearchFilter.getFrom());
        realmSet$to(superficieCubiertaSearchFilter.getTo());
    }

    @Override
    public SuperficieCubiertaSearchFilter build() {
        return null;
    }

    @Override
    public int realmGet$from() {
        return from;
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
    public void realmSet$from(int from) {
        this.from = from;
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
