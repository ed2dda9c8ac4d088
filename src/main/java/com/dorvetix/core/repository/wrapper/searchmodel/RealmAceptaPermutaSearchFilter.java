/*
 * Keeps a search filter's acepta value in a Realm object, with the shared filter fields held in a
 * nested RealmSearchFilter. The no-argument constructor creates that nested object. The copying
 * constructor runs it first, so that parse can hand the same source filter to the nested object
 * before copying acepta. Every read and write goes through the realmGet$/realmSet$ accessors,
 * which a managed Realm proxy subclass overrides with its own storage.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.AceptaPermutaSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAceptaPermutaSearchFilter extends RealmObject implements RealmWrapper<AceptaPermutaSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface {

    protected String acepta;

    RealmSearchFilter realmSearchFilter;

    /**
     * The proxy context is injected before the setter runs, so the nested filter assignment also
     * works when Realm builds this object as a proxy subclass.
     */
    public RealmAceptaPermutaSearchFilter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmAceptaPermutaSearchFilter(Realm realm, AceptaPermutaSearchFilter filter){
        // this() must run first because parse dereferences the nested filter, and only the
        // no-argument constructor creates it.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, filter);
    }

    @Override
    public void parse(Realm realm, AceptaPermutaSearchFilter filter) {
        realmGet$realmSearchFilter().parse(realm, filter);
        realmSet$acepta(filter.getAcepta());
    }

    @Override
    public AceptaPermutaSearchFilter build(){
        return null;
    }

    @Override
    public String realmGet$acepta() {
        return acepta;
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$acepta(String acepta) {
        this.acepta = acepta;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

}
