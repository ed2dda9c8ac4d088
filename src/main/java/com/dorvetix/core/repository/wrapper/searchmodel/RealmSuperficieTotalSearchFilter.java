/*
 * Keeps a from/to range plus a nested RealmSearchFilter carrying the common filter data of a
 * SuperficieTotalSearchFilter. parse passes the whole filter to the nested wrapper, which the
 * compiler allows only because that type is a SearchFilter subtype, and then copies both bounds.
 * build returns null, so RealmSearchModel copies from and to itself.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.SuperficieTotalSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmSuperficieTotalSearchFilter extends RealmObject implements RealmWrapper<SuperficieTotalSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxyInterface {
    int from;
    int to;
    RealmSearchFilter realmSearchFilter;

    public RealmSuperficieTotalSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creating the nested filter in the no-argument constructor means parse never finds it
        // null.
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmSuperficieTotalSearchFilter(Realm realm, SuperficieTotalSearchFilter searchFilter) {
        // this() has already injected the context and set the nested filter before the repeated
        // injection below.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, SuperficieTotalSearchFilter superficieTotalSearchFilter) {
        // The nested parse runs first and resets its value lists; from and to are stored after it.
        realmGet$realmSearchFilter().parse(realm, superficieTotalSearchFilter);
        realmSet$from(superficieTotalSearchFilter.getFrom());
        realmSet$to(superficieTotalSearchFilter.getTo());
    }

    @Override
    public SuperficieTotalSearchFilter build() {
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
