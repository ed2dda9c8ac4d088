/*
 * Persists an AceptaPermutaSearchFilter as a Realm object. The acepta string is stored here, and
 * the shared search-filter data goes into a nested RealmSearchFilter. The no-arg constructor
 * creates that nested object first, and parse then fills both from the source filter.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.AceptaPermutaSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAceptaPermutaSearchFilter extends RealmObject implements RealmWrapper<AceptaPermutaSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface {

    protected String acepta;

    /**
     * Link to the nested filter. parse depends on it being non-null, which the no-arg constructor
     * guarantees unless the setter later replaces it.
     */
    RealmSearchFilter realmSearchFilter;

    public RealmAceptaPermutaSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmAceptaPermutaSearchFilter(Realm realm, AceptaPermutaSearchFilter searchFilter) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after this(), so the nested RealmSearchFilter already exists when parse calls into
        // it.
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, AceptaPermutaSearchFilter searchFilter) {

        // Writes go through the realmSet$ accessors, so on a managed proxy they reach the stored
        // object rather than the plain field.
        realmGet$realmSearchFilter().parse(realm, searchFilter);
        realmSet$acepta(searchFilter.getAcepta());
    }

    @Override
    public AceptaPermutaSearchFilter build() { return null; }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public String realmGet$acepta() {
        return acepta;
    }

    @Override
    public void realmSet$acepta(String acepta) {
        this.acepta = acepta;
    }
}
