/*
 * Models the AceptaPermuta search filter as a single choice held in one string, acepta, rather
 * than a list of values. Every way of selecting goes through setSelectedValue, which stores the id
 * in lower case. getSelectedValues rebuilds a list of at most one element from that string on each
 * call, and the other queries, including getValues and hasValue, read through it. An empty string
 * means nothing is selected.
 */
package com.dorvetix.core.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("serial")
public class AceptaPermutaSearchFilter extends SearchFilter implements Serializable {

    /**
     * Lowercased id of the selected value, or the empty string when none is selected;
     * removeAllSelectedValues resets it to empty.
     */
    private String acepta = "";

    public final static String F_ID_ACEPTA_PERMUTA = "generales";
    public final static String F_NAME_ACEPTA_PERMUTA = "aceptapermuta";

    public AceptaPermutaSearchFilter() {
        super(F_ID_ACEPTA_PERMUTA, F_NAME_ACEPTA_PERMUTA);
    }

    public AceptaPermutaSearchFilter(Value value) {
        super(F_ID_ACEPTA_PERMUTA, F_NAME_ACEPTA_PERMUTA);
        setSelectedValue(value);
    }

    @Override
    public  String getName(){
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
        // The filter keeps no separate list of options, so its values are just the current
        // selection, with either no element or one.
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public SearchFilter.SpecialType getSpecialType() {
        return SearchFilter.SpecialType.ACEPTA_PERMUTA;
    }

    @Override
    public boolean isSelected(SearchFilter.Value value) {
        return isSelected(value.getId());
    }

    /**
     * The comparison ignores case, as the stored id is lowercased.
     */
    @Override
    public boolean isSelected(String value) {
        List<SearchFilter.Value> values = getSelectedValues();
        if(values.size() == 0){
            return false;
        }

        // Checking only the first element is enough, since getSelectedValues never returns more
        // than one.
        return  values.get(0).getId().equalsIgnoreCase(value);
    }

    @Override
    public void setSelectedValue(Value value) {
        // Replaces any earlier selection, so adding a second value overwrites the first instead of
        // joining it.
        acepta = value.getId().toLowerCase();
    }

    @Override
    public void addSelectedValue(Value value) {
        setSelectedValue(value);
    }

    @Override
    public void mergeValues(List<? extends Value> values) { }

    /**
     * Only the first value of a non-empty list is kept; an empty list leaves the selection as it
     * is.
     */
    public void addSelectedValues(List<? extends Value> values) {
        if (values.size() > 0)
            setSelectedValue(values.get(0));
    }

    @Override
    public boolean removeSelectedValue(Value value) {
        List<SearchFilter.Value> values = getSelectedValues();
        // This match compares case exactly against the stored lowercased id; a value that does not
        // match is passed to the superclass removal.
        if (!values.isEmpty() && values.get(0).getId().equals(value.getId())) {
            removeAllSelectedValues();
            return true;
        }

        return super.removeSelectedValue(value);
    }

    @Override
    public void removeAllSelectedValues() {
        acepta = "";
    }

    @Override
    public List<Value> getSelectedValues() {
        if (acepta.isEmpty())
            return new ArrayList<>();

        // A new Value is built from acepta on every call and wrapped in an immutable
        // single-element list.
        return Collections.singletonList(new Value(acepta, "Acepta Permuta", "", Integer.valueOf(1)));
    }
}
