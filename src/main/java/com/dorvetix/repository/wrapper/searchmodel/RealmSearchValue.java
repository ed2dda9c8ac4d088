/*
 * Stores one SearchFilter.Value in Realm: parse copies its id, name, link and count, and build
 * returns a new Value made from those four fields in the same order.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmSearchValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmSearchValue extends RealmObject implements RealmWrapper<SearchFilter.Value>,
        com_dorvetix_repository_wrapper_searchmodel_RealmSearchValueRealmProxyInterface {
    /**
     * Public fields, though this class reads and writes them only through the accessors.
     */
    public String id;
    public String name;
    public String link;
    /**
     * Boxed, so the field can hold null.
     */
    public Integer count;


    /**
     * Constructor Realm uses; RealmSearchFilter also calls it directly and then fills the object
     * with parse.
     */
    public RealmSearchValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void parse(Realm realm, SearchFilter.Value value) {
        realmSet$id(value.getId());
        realmSet$name(value.getName());
        realmSet$link(value.getLink());
        realmSet$count(value.getCount());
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
