/*
 * Keeps an ExpensesSearchFilter in Realm as an int range, from and to, plus a nested
 * RealmSearchFilter for the shared filter data. The no-arg constructor creates the nested object,
 * and parse then copies values into it and into the two bounds.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.ExpensesSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmExpensesSearchFilter extends RealmObject implements RealmWrapper<ExpensesSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxyInterface {

    /**
     * Lower bound copied from getFrom. It stays 0 until parse sets it, and it is never compared
     * with to.
     */
    int from;

    int to;

    RealmSearchFilter realmSearchFilter;

    public RealmExpensesSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance gets its own RealmSearchFilter here, so parse can call into it without a
        // null check.
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmExpensesSearchFilter(Realm realm, ExpensesSearchFilter searchFilter) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, ExpensesSearchFilter searchFilter) {

        // Bounds are copied as given. A filter with from 500 and to 100 is stored as 500 and 100,
        // without swapping or rejection.
        realmGet$realmSearchFilter().parse(realm, searchFilter);
        realmSet$from(searchFilter.getFrom());
        realmSet$to(searchFilter.getTo());
    }

    @Override
    public ExpensesSearchFilter build() { return null; }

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
}
