/*
 * Stores a SearchFilter in Realm and rebuilds it. parse copies the id, name and mandatory flag,
 * and puts the offered values and the selected values into two new RealmLists of RealmSearchValue.
 * build walks both lists back into a new SearchFilter. All fields are read and written through the
 * realmGet$/realmSet$ accessors of the Realm proxy interface, so a managed proxy can serve them
 * from its own storage.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmSearchFilter extends RealmObject implements RealmWrapper<SearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmSearchFilterRealmProxyInterface {
    private String id;
    /**
     * Every value the filter offers, in the order parse received them.
     */
    private RealmList<RealmSearchValue> values;
    private String name;
    /**
     * Values the user has chosen, kept apart from values; build restores them through
     * addSelectedValue rather than the constructor.
     */
    private RealmList<RealmSearchValue> selectedValues;
    private boolean mandatory;


    /**
     * No-argument constructor Realm needs; the instanceof check lets a managed proxy inject its
     * object context before anything else runs.
     */
    public RealmSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged object already filled from searchFilter; the realm is only handed on to
     * the nested value parses.
     */
    public RealmSearchFilter(Realm realm, SearchFilter searchFilter) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, SearchFilter searchFilter) {
        realmSet$id(searchFilter.getId());
        realmSet$name(searchFilter.getName());
        // Both lists are replaced with new ones on every call, so parsing twice overwrites earlier
        // values instead of appending to them.
        realmSet$values(new RealmList<RealmSearchValue>());
        realmSet$selectedValues(new RealmList<RealmSearchValue>());
        realmSet$mandatory(searchFilter.isMandatory());
        // Each value becomes its own RealmSearchValue and order is kept: values A, B, C are stored
        // as A, B, C.
        for (SearchFilter.Value value : searchFilter.getValues()) {
            RealmSearchValue realmSearchValue = new RealmSearchValue();
            realmSearchValue.parse(realm, value);
            realmGet$values().add(realmSearchValue);
        }
        for (SearchFilter.Value value : searchFilter.getSelectedValues()) {
            RealmSearchValue realmSearchValue = new RealmSearchValue();
            realmSearchValue.parse(realm, value);
            realmGet$selectedValues().add(realmSearchValue);
        }
    }

    @Override
    public SearchFilter build() {
        List<SearchFilter.Value> values = new ArrayList<>();
        // The accessor returns a raw RealmList, hence the cast to the element type.
        for (RealmSearchValue realmSearchValue : (RealmList<RealmSearchValue>) realmGet$values()) {
            SearchFilter.Value value = realmSearchValue.build();
            values.add(value);
        }
        SearchFilter searchFilter = new SearchFilter(realmGet$id(), realmGet$name(), values);
        // The property type filter is never mandatory
        searchFilter.setMandatory(realmGet$id().equals("tipopropiedad") ? false : realmGet$mandatory());
        // Selected values are rebuilt as new Value objects and added after the filter exists, so a
        // stored filter with values A, B, C and selection B comes back with B selected.
        for (RealmSearchValue realmSearchValue : (RealmList<RealmSearchValue>) realmGet$selectedValues()) {
            SearchFilter.Value value = realmSearchValue.build();
            searchFilter.addSelectedValue(value);
        }
        return searchFilter;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$mandatory() {
        return mandatory;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$selectedValues() {
        return selectedValues;
    }

    @Override
    public RealmList realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$selectedValues(RealmList selectedValues) {
        this.selectedValues = selectedValues;
    }

    @Override
    public void realmSet$values(RealmList values) {
        this.values = values;
    }
}
