/*
 * Maps a SearchFilter to a storable record and back. parse copies the id, name and mandatory flag,
 * and turns each entry of the filter's values and selected values into a new RealmSearchValue,
 * kept in two separate lists. build reverses this: it rebuilds every stored value and reports
 * mandatory as false whenever the id is "tipopropiedad". All field access goes through the
 * realmGet$/realmSet$ accessors, so it works the same on a plain instance and on a Realm proxy.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmSearchFilter extends RealmObject implements RealmWrapper<SearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxyInterface {
    private String id;
    private String name;
    private boolean mandatory;
    private RealmList<RealmSearchValue> values;
    /**
     * Stored apart from values; build adds these one by one through addSelectedValue instead of
     * passing them to the constructor.
     */
    private RealmList<RealmSearchValue> selectedValues;

    /**
     * No-argument constructor; a proxy instance gets its object context injected before any
     * accessor is used.
     */
    public RealmSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmSearchFilter(Realm realm, SearchFilter searchFilter) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection above, so the setters inside parse act on a ready
        // object.
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, SearchFilter searchFilter) {
        this.realmSet$id(searchFilter.getId());
        this.realmSet$name(searchFilter.getName());
        // Both lists are replaced with fresh empty RealmLists, so parsing twice replaces the old
        // entries rather than adding to them.
        this.realmSet$values(new RealmList<RealmSearchValue>());
        this.realmSet$selectedValues(new RealmList<RealmSearchValue>());
        this.realmSet$mandatory(searchFilter.isMandatory());
        // Iterates a copy of the source values; a null collection from getValues throws
        // NullPointerException when copied.
        List<SearchFilter.Value> values = new ArrayList<>(searchFilter.getValues());
        for (SearchFilter.Value value : values) {
            // Each entry becomes a new standalone RealmSearchValue added to the list; it is not
            // created through the realm.
            RealmSearchValue realmSearchValue = new RealmSearchValue();
            realmSearchValue.parse(realm, value);
            this.realmGet$values().add(realmSearchValue);
        }
        values = new ArrayList<>(searchFilter.getSelectedValues());
        for (SearchFilter.Value value : values) {
            RealmSearchValue realmSearchValue = new RealmSearchValue();
            realmSearchValue.parse(realm, value);
            this.realmGet$selectedValues().add(realmSearchValue);
        }
    }

    @Override
    public SearchFilter build() {
        List<SearchFilter.Value> builtValues = new ArrayList<>();
        for(RealmSearchValue realmSearchValue : (RealmList<RealmSearchValue>) realmGet$values()){
            builtValues.add(realmSearchValue.build());
        }
        // Values go in through the constructor; the stored id must be non-null, since the
        // mandatory step below calls equals on it.
        SearchFilter searchFilter = new SearchFilter(realmGet$id(), realmGet$name(), builtValues);

        /* El filtro tipopropiedad nunca es obligatorio */
        searchFilter.setMandatory(realmGet$id().equals("tipopropiedad") ? false : realmGet$mandatory());

        for(RealmSearchValue realmSearchValue : (RealmList<RealmSearchValue>) realmGet$selectedValues()){
            searchFilter.addSelectedValue(realmSearchValue.build());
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
