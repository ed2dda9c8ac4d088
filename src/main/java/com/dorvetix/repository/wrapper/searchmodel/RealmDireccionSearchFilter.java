/*
 * Stores a DireccionSearchFilter as a Realm object holding street and number. The common
 * search-filter data is delegated to a nested RealmSearchFilter. Construction creates the nested
 * object, and parse then fills it and the two strings from the source.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.DireccionSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmDireccionSearchFilter extends RealmObject implements RealmWrapper<DireccionSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxyInterface {

    protected String street;
    protected String number;

    /**
     * Package-private link that must be non-null before parse runs, which is why the no-arg
     * constructor sets it.
     */
    RealmSearchFilter realmSearchFilter;

    public RealmDireccionSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmDireccionSearchFilter(Realm realm, DireccionSearchFilter searchFilter) {
        // Chaining to this() creates the nested RealmSearchFilter before parse uses it.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, DireccionSearchFilter searchFilter) {

        // The nested filter is filled first, then street and number. A null searchFilter throws
        // NullPointerException no later than the getStreet call.
        realmGet$realmSearchFilter().parse(realm, searchFilter);
        realmSet$street(searchFilter.getStreet());
        realmSet$number(searchFilter.getNumber());
    }

    @Override
    public DireccionSearchFilter build() { return null; }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }
}
