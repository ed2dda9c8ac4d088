/*
 * Stores a from/to range next to a nested RealmSearchFilter that holds the shared filter data of a
 * SuperficieCubiertaSearchFilter. parse hands the whole filter to the nested wrapper, which
 * compiles only because that type is a SearchFilter subtype, and then copies the two bounds. build
 * returns null, so RealmSearchModel reads from and to directly.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmSuperficieCubiertaSearchFilter extends RealmObject implements RealmWrapper<SuperficieCubiertaSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxyInterface {
    int from;
    int to;
    RealmSearchFilter realmSearchFilter;

    public RealmSuperficieCubiertaSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The nested filter is created here, as a standalone object, so parse always has a target.
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmSuperficieCubiertaSearchFilter(Realm realm, SuperficieCubiertaSearchFilter searchFilter) {
        // this() already injects the context and creates the nested filter; the injection is then
        // repeated before parse.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter) {
        // The nested filter's parse replaces its value lists, so repeated parses do not accumulate
        // entries.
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
