/*
 * Keeps the accept-exchange filter's selection as one lower-cased id string instead of a value
 * list. The selection methods read or rewrite that string, and getSelectedValues rebuilds a list
 * from it, so it returns at most one value. An empty string means nothing is selected.
 */
package com.dorvetix.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AceptaPermutaSearchFilter extends SearchFilter implements Serializable {
    public static final String F_NAME_ACEPTA_PERMUTA = "aceptapermuta";
    public static final String F_ID_ACEPTA_PERMUTA = "generales";
    /**
     * Either empty or the lower-cased id of the one selected value.
     */
    private String acepta = "";

    public AceptaPermutaSearchFilter() {
        super(F_ID_ACEPTA_PERMUTA, F_NAME_ACEPTA_PERMUTA);
    }

    public AceptaPermutaSearchFilter(final Value aceptaPermuta) {
        super(F_ID_ACEPTA_PERMUTA, F_NAME_ACEPTA_PERMUTA);
        setSelectedValue(aceptaPermuta);
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.acepta_permuta);
    }

    public String getAcepta() {
        return acepta;
    }

    public void setAcepta(String acepta) {
        this.acepta = acepta;
    }

    @Override
    public List<Value> getValues() {
        // The offered values are just the current selection, so this list is empty or holds one
        // value.
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.ACEPTA_PERMUTA;
    }

    @Override
    public boolean isSelected(SearchFilter.Value value) {
        return isSelected(value.getId());
    }

    @Override
    public boolean isSelected(String value) {
        // Only the single stored value counts, compared ignoring case with the lower-cased id.
        final List<Value> selectedValues = getSelectedValues();
        if (selectedValues.size() == 0) return false;

        return selectedValues.get(0).getId().equalsIgnoreCase(value);
    }

    @Override
    public void setSelectedValue(Value value) {
        // Replaces any earlier selection, so the value and its id must be non-null. An id of
        // "AceptaPermuta" is stored as "aceptapermuta".
        this.acepta = value.getId().toLowerCase();
    }

    @Override
    public void mergeValues(List<? extends Value> values) { }

    @Override
    public void addSelectedValue(Value value) {
        setSelectedValue(value);
    }

    public void addSelectedValues(List<? extends SearchFilter.Value> values) {
        if (values.size() > 0) {
            // Only the first value of the list is kept, and an empty list leaves the selection
            // unchanged.
            setSelectedValue(values.get(0));
        }
    }

    @Override
    public boolean removeSelectedValue(Value value) {
        final List<Value> selectedValues = getSelectedValues();
        // Compares case-sensitively with the stored lower-cased id, so an id with upper-case
        // letters does not match here and is passed to the parent.
        if (!selectedValues.isEmpty() && selectedValues.get(0).getId().equals(value.getId())) {
            removeAllSelectedValues();
            return true;
        } else {
            return super.removeSelectedValue(value);
        }
    }

    @Override
    public void removeAllSelectedValues() {
        this.acepta = "";
    }

    @Override
    public List<Value> getSelectedValues() {
        if (this.acepta.isEmpty()) return new ArrayList<>();

        // A new list is built on each call. Its value has the stored id, a fixed label and count
        // 1.
        return Collections.singletonList(new Value(acepta, "Acepta Permuta", "", 1));
    }

}
