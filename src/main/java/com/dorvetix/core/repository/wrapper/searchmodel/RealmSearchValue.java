/*
 * Stores one SearchFilter.Value as four fields and rebuilds it. parse copies id, name, link and
 * count from the value, and build passes the same four, in the same order, to the
 * SearchFilter.Value constructor, so a value survives a round trip unchanged.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmSearchValue extends RealmObject implements RealmWrapper<SearchFilter.Value>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxyInterface {
    public String id;
    public String name;
    public String link;
    /**
     * Boxed Integer, so a missing count can be stored as null.
     */
    public Integer count;

    /**
     * Used by Realm and by RealmSearchFilter.parse; a proxy instance gets its context injected
     * first.
     */
    public RealmSearchValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void parse(Realm realm, SearchFilter.Value searchValue) {
        this.realmSet$id(searchValue.getId());
        this.realmSet$name(searchValue.getName());
        this.realmSet$link(searchValue.getLink());
        this.realmSet$count(searchValue.getCount());
    }

    @Override
    public SearchFilter.Value build() {
        return new SearchFilter.Value(realmGet$id(), realmGet$name(), realmGet$link(), realmGet$count());
    }

    @Override
    public Integer realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$count(Integer count) {
        this.count = count;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
