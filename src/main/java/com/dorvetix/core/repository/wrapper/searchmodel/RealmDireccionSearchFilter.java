/*
 * Holds an address search filter's street and number in a Realm object, and delegates the shared
 * filter fields to a nested RealmSearchFilter. The no-argument constructor creates that nested
 * object. The copying constructor runs it first; parse then forwards the source filter to the
 * nested object and copies street and number through the realmSet$ accessors, which a managed
 * proxy overrides.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.DireccionSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmDireccionSearchFilter extends RealmObject implements RealmWrapper<DireccionSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxyInterface {
    /**
     * parse copies both values exactly as the source getters return them, with no conversion or
     * validation.
     */
    protected String street;
    protected String number;

    RealmSearchFilter realmSearchFilter;

    public RealmDireccionSearchFilter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    /**
     * The source filter must be non-null because parse calls its getters directly.
     */
    public RealmDireccionSearchFilter(Realm realm, DireccionSearchFilter object){
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    @Override
    public void parse(Realm realm, DireccionSearchFilter filter) {
        // This works only once the no-argument constructor has set the nested filter. If it were
        // replaced through realmSet$realmSearchFilter(null), this line would throw.
        realmGet$realmSearchFilter().parse(realm, filter);
        realmSet$street(filter.getStreet());
        realmSet$number(filter.getNumber());
    }

    @Override
    public DireccionSearchFilter build(){
        return null;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }
}
