/*
 * Models a search filter as an id and a name, the list of values it offers and the subset of those
 * currently selected. Values are matched by lowercased id, and for selection also by name.
 * Non-special filters accept a selection only if it is already among their values; otherwise the
 * mismatch is reported to New Relic and ignored. IgnoredFilterValuesProvider keeps flagged values
 * out when they are added and prunes them when they are read. Subclasses may replace
 * getSelectedValues, and equals compares through it, while the private selectedValueList always
 * works on the base list.
 */
package com.dorvetix.core.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.model.filterprovider.DormitoriosEmprendimientosFilterProvider;
import com.dorvetix.core.model.filterprovider.IgnoredFilterValuesProvider;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchFilter implements Serializable {

    public static class Value implements Serializable {

        @Expose private String id;
        @Expose private String name;
        @Expose private String link;
        @Expose private Integer count;

        private String lowerCaseId;

        public Value() {}

        public Value(String id, String name, String link, Integer count) {
            this.id = id;
            this.name = name;
            this.link = link;
            this.count = count;
        }

        public String getName() {
            // An id of "depto-tipo-casa", in any case, always shows as "Ph" whatever name is
            // stored. toString goes through here too.
            if (this.id != null && this.id.equalsIgnoreCase("depto-tipo-casa")) {
                return "Ph";
            }
            return name;
        }

        public String getId() {
            // Lowercases the id once and caches it, and a null id stays null on every call. No
            // setter changes id, so the cache cannot go stale.
            if (lowerCaseId == null && id != null) lowerCaseId = id.toLowerCase();
            return lowerCaseId;
        }

        @Override
        public String toString() {
            return getName();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Value)) return false;

            // Equality uses the lowercased id only, so "Casa" and "casa" with different names are
            // equal, and two null ids are equal. List.contains and List.remove in the filter rely
            // on this.
            return getId() == null ? ((Value) obj).getId() == null : getId().equals(((Value) obj).getId());
        }

        public String getLink() {
            return link;
        }

        public Integer getCount() {
            return count;
        }

        public void setName(String nombre) {
            this.name = nombre;
        }
    }

    /**
     * A Value with a null id, a null link and a count of 0, carrying only a display name. Under
     * equals, any two of them are equal.
     */
    public static class NullValue extends Value {
        public NullValue(String name) {
            super(null, name, null, 0);
        }
    }

    @Expose protected String id;
    @Expose protected String name;
    /**
     * Offered options. getValues replaces a null list with an empty one.
     */
    @Expose private List<Value> values;
    /**
     * Current selection. It is not exposed to Gson, and selectedValueList recreates it when it is
     * null.
     */
    private List<Value> selectedValues;
    /**
     * mandatory makes canRemove refuse to drop the last selected value. The other two flags are
     * only stored and copied here.
     */
    private boolean mandatory = false;
    private boolean singleSelection = false;
    private boolean chipUnmodifiable = false;

    public enum SpecialType {
        NONE,
        LOCATION,
        PRICE,
        AREA,
        ADDRESS,
        EXPENSES,
        SUPERFICIE_CUBIERTA,
        SUPERFICIE_TOTAL,
        OFRECE_FINANCIACION,
        ACEPTA_PERMUTA,
        DORMITORIOS,
        AMBIENTES,
        BANOS,
        DORMITORIOS_EMPRENDIMIENTOS,
        COCHERAS,
        TIPO_OPERACION,
        TIPO_PROPIEDAD,
        // filtros generales custom
        GENERALES,
        ANTIGUEDAD,
        FECHA_ENTREGA,
        TIPO_UNIDAD,
        AMENITIES
    }

    public SearchFilter() {
        selectedValues = new ArrayList<>();
    }

    /**
     * The lists are copied, but the Value objects are shared. A missing values list is copied as
     * an empty one.
     */
    public SearchFilter(SearchFilter filter) {
        this.id = filter.id;
        this.name = filter.name;
        try {
            // If copying fails, the error is printed and values is left null, which getValues
            // later replaces with an empty list.
            this.values = filter.values == null ? new ArrayList<Value>() : new ArrayList<>(filter.values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies the base selection, so copying a subclass such as PriceSearchFilter gives a plain
        // SearchFilter without its bounds.
        this.selectedValues = new ArrayList<>(filter.selectedValueList());
        this.mandatory = filter.mandatory;
        this.singleSelection = filter.singleSelection;
        this.chipUnmodifiable = filter.chipUnmodifiable;
    }

    public SearchFilter(String id, String name) {
        this();
        this.id = id;
        this.name = name;
        // values is created empty here so that the three-argument constructor can add to it.
        this.values = new ArrayList<>();
    }

    public SearchFilter(String id, String name, List<Value> values) {
        this(id, name);
        addValues(values);
    }

    public String getName() {
        // Switches on the raw id. A null id throws NullPointerException, and only these exact
        // lowercase spellings get localized names.
        switch( this.id ) {
            case "publicaprecio":
                return DorvetixApplication.get().getResources().getString(R.string.filter_name_publicaprecio);
            case "tipopropiedad":
                return DorvetixApplication.get().getResources().getString(R.string.filter_name_tipopropiedad);
            default:
                return this.name;
        }
    }

    public String getId() {
        // Lowercases on each call. getSpecialType and the ignore check in getValues compare
        // against this form.
        return this.id.toLowerCase();
    }

    public List<? extends Value> getValues() {
        if (values == null) {
            values = new ArrayList<>();
        }
        // Prunes ignored values from the stored list itself and returns that live list, so callers
        // that modify it change the filter.
        Iterator<Value> it = values.iterator();
        while (it.hasNext()) {
            Value v = it.next();
            if (IgnoredFilterValuesProvider.isIgnored(getId(), v)) {
                it.remove();
            }
        }
        return values;
    }

    public boolean hasValue(Value v) {
        // Matches by lowercased id only; names are not compared.
        for (Value ownValue : values) {
            if (ownValue.getId().equals(v.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Le agrego los valores que tiene newValues que this no tenga.
     * Los valores que ya tiene no los toco.
     *
     * @param newValues los nuevos valores que refrescaron del servicio.
     */
    public void mergeValues(List<? extends Value> newValues) {
        // Old and new values are matched by lowercased id only, so the names of values already
        // present are not updated.
        CollectionDiffHelper.CollectionDiff<Value> diff = CollectionDiffHelper.getDiff(this.values, newValues, new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value oldValue, Value item) {
                return oldValue.getId().equals(item.getId());
            }
        });
        //agrego los valores que no tenia, pero me refreasco el servicio. Si no detecto diferencia, no lo agrego.
        addValues(diff.added);
    }

    /**
     * Le agrego los valores seleccionados que tiene newSelectedValues que this no tenga.
     * Los valores que ya tiene no los toco.
     *
     * @param newSelectedValues los nuevos valores que refrescaron del servicio.
     */
    public void mergeSelectedValues(List<? extends Value> newSelectedValues) {
        // Compares against the base list. Each added value still passes through addSelectedValue,
        // so non-special filters drop values they don't offer, and duplicates by id and name are
        // skipped.
        CollectionDiffHelper.CollectionDiff<Value> diff = CollectionDiffHelper.getDiff(selectedValueList(), newSelectedValues, new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value oldValue, Value item) {
                return oldValue.getId().equals(item.getId());
            }
        });
        //agrego los valores que no tenia, pero me refreasco el servicio. Si no detecto diferencia, no lo agrego.
        addSelectedValues(diff.added);
    }

    /**
     * Depends on the overridable getSpecialType. A subclass that returns anything other than NONE
     * skips the membership check in setSelectedValue and addSelectedValue.
     */
    public boolean isSpecial() {
        return getSpecialType() != SpecialType.NONE;
    }

    /**
     * The "cantidaddormitorios" branch tells the two kinds apart only by the first value's id; with
     * no values it counts as DORMITORIOS.
     */
    public SpecialType getSpecialType() {
        if (      getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getCodeId()) ||
                  getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getCodeId()) ||
                  getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getCodeId()) ||
                  getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getCodeId()) ||
                  getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getCodeId()) ||
                  getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getCodeId())) {
            return SpecialType.LOCATION;

        } else if (getId().equals("ofrecefinanciacion")) {
            return SpecialType.OFRECE_FINANCIACION;

        } else if (getId().equals("cantidaddormitorios")) {
            // Calling getValues here also prunes ignored values from the stored list.
            Value firstValue = getValues().isEmpty() ? null : getValues().get(0);
            // Takes the first value of the provider's filter, so that filter needs at least one
            // value or get(0) throws.
            Value emprendimientosValue = DormitoriosEmprendimientosFilterProvider.getFilter().getValues().get(0);
            if (firstValue != null && firstValue.getId().equals(emprendimientosValue.getId())) {
                return SpecialType.DORMITORIOS_EMPRENDIMIENTOS;
            } else {
                return SpecialType.DORMITORIOS;
            }

        } else if (getId().equals("cantidadambientes")) {
            return SpecialType.AMBIENTES;

        } else if (getId().equals("cantidadbanos")) {
            return SpecialType.BANOS;

        } else if (getId().equals("cantidadcocheras")) {
            return SpecialType.COCHERAS;

        } else if (getId().equals("tipooperacion")) {
            return SpecialType.TIPO_OPERACION;

        } else if (getId().equals("tipopropiedad")) {
            return SpecialType.TIPO_PROPIEDAD;

        } else if (getId().equals("generales")) {
            return SpecialType.GENERALES;

        } else if (getId().equals("antiguedad")) {
            return SpecialType.ANTIGUEDAD;

        } else if (getId().equals("fechaentrega")) {
            return SpecialType.FECHA_ENTREGA;

        } else if (getId().equals("tiposunidades_multivalued")) {
            return SpecialType.TIPO_UNIDAD;
            
        } else if (getId().equals("amenities_multivalued")) {
            return SpecialType.AMENITIES;

        } else {
            return SpecialType.NONE;
        }
    }

    public boolean isSelected(Value v) {

        for (Value selectedValue : selectedValueList()) {
            // Both the lowercased id and the exact name must match, unlike isSelected(String) and
            // Value.equals, which compare the id only.
            if (selectedValue.getId().equals(v.getId()) &&
                    selectedValue.getName().equals(v.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selected ids are lowercased, so the argument must be lowercase to match.
     */
    public boolean isSelected(String id) {
        for (Value v : selectedValueList()) {
            if (v.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Silently skips values the provider flags for the raw, not lowercased, id.
     */
    private void addValue(Value v) {
        if (IgnoredFilterValuesProvider.isIgnored(this.id, v)) return;
        values.add(v);
    }

    /**
     * The parameter shadows the field, so this.values is the stored list and values is the
     * incoming one.
     */
    private void addValues(Collection<Value> values) {
        for (Value v : values) {
            if (IgnoredFilterValuesProvider.isIgnored(this.id, v)) continue;
            this.values.add(v);
        }
    }

    public void setSelectedValue(Value newSelectedValue) {
        // A non-special filter accepts only values it already offers. On a mismatch it records a
        // handled exception and keeps the current selection.
        if (!isSpecial() && !hasValue(newSelectedValue)) {
            logNotMatchingValueException(newSelectedValue);
            return;
        }
        // Replaces the whole selection with this one value.
        selectedValueList().clear();
        this.selectedValues.add(newSelectedValue);
    }

    public void setSelectedValues(List<? extends Value> values) {
        // The selection is cleared before the new values are checked, so if none is accepted the
        // filter ends with nothing selected.
        selectedValueList().clear();
        addSelectedValues(values);
    }

    public void addSelectedValue(Value newSelectedValue) {
        if (!isSpecial() && !hasValue(newSelectedValue)) {
            logNotMatchingValueException(newSelectedValue);
            return;
        }
        // If a value with the same id and name is already selected, nothing is added. A value with
        // the same id and a different name is added.
        for (Value v : selectedValueList()) {
            if (v.getId().equals(newSelectedValue.getId()) &&
                    v.getName().equals(newSelectedValue.getName())) {
                return;
            }
        }
        selectedValues.add(newSelectedValue);
    }

    public void addSelectedValues(Collection<? extends Value> newSelectedValues) {
        for (Value value : newSelectedValues) {
            addSelectedValue(value);
        }
    }

    public boolean canRemove(Value v) {
        // A mandatory filter keeps its last selected value: with exactly one selected and equal to
        // v by id, removal is refused. With two or more selected, one can still be removed.
        if (isMandatory() && selectedValueList().size() == 1 && selectedValues.contains(v)) {
            return false;
        }
        return true;
    }

    public boolean removeSelectedValue(Value v) {
        if (!canRemove(v)) {
            return false;
        }
        // Removes the first entry that is equal by id and returns whether one was found.
        return selectedValueList().remove(v);
    }

    public void removeAllSelectedValues() {
        selectedValueList().clear();
    }

    public List<? extends Value> getSelectedValues() {
        return selectedValueList();
    }

    /**
     * This class's own list, recreated when null, whatever a subclass's getSelectedValues returns.
     */
    private List<Value> selectedValueList() {
        if (selectedValues == null) {
            selectedValues = new ArrayList<>();
        }
        return selectedValues;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setChipUnmodifiable(boolean chipUnmodifiable) {
        this.chipUnmodifiable = chipUnmodifiable;
    }

    public boolean isChipUnmodifiable() {
        return chipUnmodifiable;
    }

    /**
     * Builds one unselected filter per offered value, with the lowercased id and the localized
     * name. A value the provider flags for that id leaves its filter with no values.
     */
    public List<SearchFilter> asSingleValueFilters() {
        List<SearchFilter> filters = new ArrayList<>();
        SearchFilter f;
        for (Value v : values) {
            f = new SearchFilter(getId(), getName());
            f.addValue(v);
            filters.add(f);
        }
        return filters;
    }

    public String getSelectedValuesToString() {
        StringBuilder ids = new StringBuilder();
        for (Value v : selectedValueList()) {
            // Joins the lowercased ids with "|", so ids a and b give "a|b". With nothing selected
            // the result is the empty string.
            ids.append(v.getId()).append("|");
        }
        if (ids.length() > 0) {
            // Drops the trailing separator.
            ids.delete(ids.length() - 1, ids.length());
        }
        return ids.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchFilter)) return false;
        SearchFilter other = (SearchFilter) obj;

        if (!this.getId().equals(other.getId())) return false;
        if (!this.getName().equals(other.getName())) return false;

        // Uses the overridable getSelectedValues, so subclasses compare their own selection. The
        // offered values and the flags are not compared.
        CollectionDiffHelper.CollectionDiff<Value> diff = CollectionDiffHelper.getDiff(this.getSelectedValues(), other.getSelectedValues(), new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value oldValue, Value item) {
                return oldValue.getId().equals(item.getId()) && oldValue.getName().equals(item.getName());
            }
        });

        // A value present on only one side, matched by id and name, makes the filters unequal.
        if (diff.added.size() > 0) {
            return false;
        }
        if (diff.removed.size() > 0) {
            return false;
        }

        return true;
    }


    /**
     * Records the rejected value along with the filter's and the value's ids and names. Nothing is
     * thrown to the caller.
     */
    private void logNotMatchingValueException(Value newSelectedValue) {
        Map<String, Object> customAttrs = new HashMap<>();
        customAttrs.put("Filter Id", getId());
        customAttrs.put("Filter Name", getName());
        customAttrs.put("Value Id", newSelectedValue.getId());
        customAttrs.put("Value Name", newSelectedValue.getName());
        NewRelicHelper.recordHandledException(new IllegalArgumentException("Not matching value"), customAttrs);
    }
}
