/*
 * Models one search filter: an id, a display name, the values it offers and the subset the user
 * has selected. Values enter through the constructors, addValues and mergeValues, and each path
 * drops entries that IgnoredFilterValuesProvider marks as ignored. Selection methods check a value
 * against the offered list only for non-special filters; special ones accept any value. Value ids
 * are compared after lowercasing, and names are also compared where a selection must match
 * exactly. Equality looks at id, name and selected values, and ignores the offered list.
 */
package com.dorvetix.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.model.filterprovider.DormitoriosEmprendimientosFilterProvider;
import com.dorvetix.model.filterprovider.IgnoredFilterValuesProvider;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchFilter implements Serializable {
    /**
     * Kinds of filter that need their own handling. getSpecialType picks one from the id, and
     * subclasses can return a fixed kind.
     */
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
        GENERALES,
        ANTIGUEDAD,
        FECHA_ENTREGA,
        TIPO_UNIDAD,
        AMENITIES
    }

    @Expose
    protected String id;
    @Expose
    protected String name;
    @Expose
    private List<Value> values;

    /**
     * The user's current choice. Every constructor creates it, so selection methods can use it
     * without a null check.
     */
    private List<Value> selectedValues;
    /**
     * When true, canRemove refuses to remove the last remaining selected value.
     */
    private boolean mandatory = false;
    private boolean singleSelection = false;
    private boolean chipUnmodifiable = false;

    /**
     * Maps the lowercased id to a kind. Each of the six place entries matches either its text id
     * or its code id. Any id not listed here gives NONE, so isSpecial is false and selections must
     * match an offered value.
     */
    public SpecialType getSpecialType() {
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getTextId()) || getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getCodeId())) {
            return SpecialType.LOCATION;
        }
        if (getId().equals("ofrecefinanciacion")) {
            return SpecialType.OFRECE_FINANCIACION;
        }
        if (getId().equals("cantidaddormitorios")) {

            // Tells the two bedroom variants apart by their first value; a
            // "cantidaddormitorios" filter with no non-ignored values counts as DORMITORIOS.
            if(!getValues().isEmpty() && getValues().get(0).getId().equals(DormitoriosEmprendimientosFilterProvider.getFilter().getValues().get(0).getId()))
                return SpecialType.DORMITORIOS_EMPRENDIMIENTOS;
            else
                return SpecialType.DORMITORIOS;
        }
        if (getId().equals("cantidadambientes")) {
            return SpecialType.AMBIENTES;
        }
        if (getId().equals("cantidadbanos")) {
            return SpecialType.BANOS;
        }
        if (getId().equals("cantidadcocheras")) {
            return SpecialType.COCHERAS;
        }
        if (getId().equals("tipooperacion")) {
            return SpecialType.TIPO_OPERACION;
        }
        if (getId().equals("tipopropiedad")) {
            return SpecialType.TIPO_PROPIEDAD;
        }
        if (getId().equals("generales")) {
            return SpecialType.GENERALES;
        }
        if (getId().equals("antiguedad")) {
            return SpecialType.ANTIGUEDAD;
        }
        if (getId().equals("fechaentrega")) {
            return SpecialType.FECHA_ENTREGA;
        }
        if (getId().equals("tiposunidades_multivalued")) {
            return SpecialType.TIPO_UNIDAD;
        }
        if (getId().equals("amenities_multivalued")) {
            return SpecialType.AMENITIES;
        }
        return SpecialType.NONE;
    }

    public SearchFilter() {
        selectedValues = new ArrayList<>();
    }

    /**
     * Shallow copy: the new lists share the same Value objects. If the source's values list is
     * null, the copy starts with an empty values list.
     */
    public SearchFilter(SearchFilter oldFilter) {
        this.id = oldFilter.id;
        this.name = oldFilter.name;
        try {
            this.values = oldFilter.values == null ? new ArrayList<Value>() : new ArrayList<>(oldFilter.values);
        }catch (Exception e){e.printStackTrace();}
        // The copy gets its own selection list, so later selection changes on either filter do not
        // affect the other.
        this.selectedValues = new ArrayList<>(oldFilter.selectedValues);
        this.mandatory = oldFilter.mandatory;
        this.singleSelection = oldFilter.singleSelection;
        this.chipUnmodifiable = oldFilter.chipUnmodifiable;
    }

    /**
     * Starts with empty values and selectedValues lists.
     */
    public SearchFilter(String id, String name) {
        this();
        this.id = id;
        this.name = name;
        this.values = new ArrayList<>();
    }

    public SearchFilter(String id, String name, List<Value> values) {
        this(id, name);
        addValues(values);
    }

    /**
     * For two ids it returns a localized string resource instead of the stored name. The switch
     * uses the raw id, not the lowercased getId().
     */
    public String getName() {
        switch (this.id) {
            case "tipopropiedad":
                return DorvetixApplication.get().getResources().getString(R.string.filter_name_tipopropiedad);
            case "publicaprecio":
                return DorvetixApplication.get().getResources().getString(R.string.filter_name_publicaprecio);
        }
        return name;
    }

    /**
     * Ids are lowercased here, so every id comparison in this class ignores case.
     */
    public String getId() {
        return id.toLowerCase();
    }

    /**
     * Removes ignored values from the stored list in place before returning it. The caller gets
     * the live list, not a copy.
     */
    public List<? extends Value> getValues() {
        if (values == null)
            values = new ArrayList<>();
        Iterator<Value> it = values.iterator();
        while (it.hasNext()) {
            Value v = it.next();
            if (IgnoredFilterValuesProvider.isIgnored(getId(), v))
                it.remove();
        }

        return values;
    }

    /**
     * Matches by lowercased id only, so two values with the same id but different names count as
     * the same value.
     */
    public boolean hasValue(Value value) {
        for (Value loopValue : this.values) {
            if (loopValue.getId().equals(value.getId()))
                return true;
        }
        return false;
    }

    /**
     * Compares the current and new lists by id and appends the entries the diff reports as added.
     * Those entries still pass through the ignore check, and existing values are never removed or
     * replaced.
     */
    public void mergeValues(List<? extends Value> newValues) {
        CollectionDiffHelper.IdentityComparator<Value> identityComparator = new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value item1, Value item2) {
                return item1.getId().equals(item2.getId());
            }
        };
        CollectionDiffHelper.CollectionDiff<Value> diff = CollectionDiffHelper.getDiff(this.values, newValues, identityComparator);
        addValues((Collection<Value>) diff.added);
    }

    /**
     * Same diff as mergeValues, but each added entry goes through addSelectedValue. That means the
     * offered-value check and duplicate check still apply.
     */
    public void mergeSelectedValues(List<? extends Value> newSelectedValues) {
        CollectionDiffHelper.IdentityComparator<Value> identityComparator = new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value item1, Value item2) {
                return item1.getId().equals(item2.getId());
            }
        };
        CollectionDiffHelper.CollectionDiff<Value> diff = CollectionDiffHelper.getDiff(this.selectedValues, newSelectedValues, identityComparator);
        addSelectedValues((Collection<Value>) diff.added);
    }

    public boolean isSpecial() {
        return getSpecialType() != SpecialType.NONE;
    }

    /**
     * Stricter than the String overload: both the id and the name must match a selected value.
     */
    public boolean isSelected(Value value) {
        for (Value loopValue : selectedValues) {
            if (loopValue.getId().equals(value.getId()) &&
                    loopValue.getName().equals(value.getName()))
                return true;
        }
        return false;
    }

    public boolean isSelected(String valueId) {
        for (Value loopValue : selectedValues) {
            if (loopValue.getId().equals(valueId))
                return true;
        }
        return false;
    }

    /**
     * Adds one value unless it is ignored for this filter's raw id. Only used by
     * asSingleValueFilters.
     */
    private void addValue(Value value) {
        if (IgnoredFilterValuesProvider.isIgnored(this.id, value))
            return;
        values.add(value);
    }

    private void addValues(Collection<Value> values) {
        for (Value value : values) {
            if (IgnoredFilterValuesProvider.isIgnored(this.id, value))
                continue;
            this.values.add(value);
        }
    }

    /**
     * Replaces the whole selection with one value. For a non-special filter, a value whose id is
     * not offered is reported to NewRelic and the current selection is left untouched.
     */
    public void setSelectedValue(Value value) {
        if (!isSpecial() && !hasValue(value)) {
            logNotMatchingValueException(value);
            return;
        }

        selectedValues.clear();
        selectedValues.add(value);
    }

    /**
     * Clears first, then each value is validated and de-duplicated by addSelectedValue. Rejected
     * values are simply missing from the result.
     */
    public void setSelectedValues(List<? extends Value> values) {
        selectedValues.clear();
        addSelectedValues(values);
    }

    public void addSelectedValue(Value value) {
        if (!isSpecial() && !hasValue(value)) {
            logNotMatchingValueException(value);
            return;
        }

        // Skips a value already selected with the same id and name, so calling this twice keeps a
        // single entry.
        for (Value loopValue : selectedValues) {
            if (loopValue.getId().equals(value.getId()) &&
                    loopValue.getName().equals(value.getName()))
                return;
        }
        selectedValues.add(value);
    }

    public void addSelectedValues(Collection<? extends Value> values) {
        for (Value value : values)
            addSelectedValue(value);
    }

    /**
     * Returns false only when all three conditions hold: the filter is mandatory, exactly one
     * value is selected, and it equals the given value. For example, a mandatory filter with only
     * "venta" selected cannot remove "venta", but can once a second value is selected.
     */
    public boolean canRemove(Value value) {
        return !isMandatory() || selectedValues.size() != 1 || !selectedValues.contains(value);
    }

    public boolean removeSelectedValue(Value value) {
        if (!canRemove(value))
            return false;
        // List.remove uses Value.equals, so any selected value with the same lowercased id is
        // removed, whatever its name.
        return selectedValues.remove(value);
    }

    public void removeAllSelectedValues() {
        selectedValues.clear();
    }

    public List<? extends Value> getSelectedValues() {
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
     * Builds one filter per offered value, copying the lowercased id and the display name.
     * Selections and the mandatory, single-selection and chip flags are not copied.
     */
    public List<SearchFilter> asSingleValueFilters() {
        List<SearchFilter> filters = new ArrayList<>();
        for (Value value : values) {
            SearchFilter newFilter = new SearchFilter(getId(), getName());
            newFilter.addValue(value);
            filters.add(newFilter);
        }
        return filters;
    }

    /**
     * Joins the selected ids with "|". For example, ids "a" and "b" give "a|b", and an empty
     * selection gives "".
     */
    public String getSelectedValuesToString() {
        StringBuilder result = new StringBuilder();
        for (Value value : selectedValues) {
            result.append(value.getId()).append("|");
        }
        // Drop the trailing separator
        if (result.length() > 0)
            result.delete(result.length() - 1, result.length());
        return result.toString();
    }

    /**
     * Offered values and the flag fields are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchFilter))
            return false;
        SearchFilter otherFilter = (SearchFilter) obj;
        if (!getId().equals(otherFilter.getId()))
            return false;
        if (!getName().equals(otherFilter.getName()))
            return false;

        CollectionDiffHelper.IdentityComparator<Value> identityComparator = new CollectionDiffHelper.IdentityComparator<Value>() {
            @Override
            public boolean hasSameIdentity(Value item1, Value item2) {
                return item1.getId().equals(item2.getId()) &&
                        item1.getName().equals(item2.getName());
            }
        };

        // The filters are equal only when neither selection has an entry missing from the other,
        // with entries matched on both id and name.
        CollectionDiffHelper.CollectionDiff<? extends Value> diff = CollectionDiffHelper.getDiff(getSelectedValues(), otherFilter.getSelectedValues(), identityComparator);
        if (diff.added.size() > 0)
            return false;
        if (diff.removed.size() > 0)
            return false;
        return true;
    }

    /**
     * Reports a rejected selection to NewRelic as a handled exception, tagged with the filter and
     * value ids and names, instead of throwing.
     */
    private void logNotMatchingValueException(Value value) {
        Map<String, Object> additionalParams = new HashMap<>();
        additionalParams.put("Filter Id", getId());
        additionalParams.put("Filter Name", getName());
        additionalParams.put("Value Id", value.getId());
        additionalParams.put("Value Name", value.getName());
        NewRelicHelper.recordHandledException(new IllegalArgumentException("Not matching value"), additionalParams);
    }

    /**
     * One selectable option. The link and count are carried for callers but play no part in
     * matching.
     */
    public static class Value implements Serializable {
        @Expose
        private String id;
        @Expose
        private String name;
        @Expose
        private String link;
        @Expose
        private Integer count;

        public Value() {
        }

        public Value(String id, String name, String link, Integer count) {
            this.id = id;
            this.name = name;
            this.link = link;
            this.count = count;
        }

        /**
         * The id "depto-tipo-casa", in any case, always shows the label "Ph" regardless of the
         * stored name.
         */
        public String getName() {
            if (id !=  null && id.equalsIgnoreCase("depto-tipo-casa")){
                return "Ph";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Lowercased, so equals and every id comparison in SearchFilter ignore case.
         */
        public String getId() {
            return id.toLowerCase();
        }

        @Override
        public String toString() {
            return getName();
        }

        /**
         * Equality uses only the lowercased id, unlike SearchFilter.isSelected(Value), which also
         * checks the name.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Value))
                return false;
            Value other = (Value) obj;
            return getId().equals(other.getId());
        }

        public String getLink() {
            return link;
        }

        public Integer getCount() {
            return count;
        }
    }

    /**
     * A value with only a name: the id and link are null and the count is 0.
     */
    public static class NullValue extends Value {
        public NullValue(String name) {
            super(null, name, null, 0);
        }
    }
}
