/*
 * Address filter that keeps at most one selection, as a street and an optional number, instead of
 * a list of values. setSelectedValue parses a value id into those two fields, and
 * getSelectedValues rebuilds a single Value from them. Every selection check and removal goes
 * through that round trip. Adding several values keeps only the first, and mergeValues ignores
 * incoming values.
 */
package com.dorvetix.core.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DireccionSearchFilter extends SearchFilter implements Serializable {
    public static final String F_ID_STREET = "direccion_nombrecalle", F_NAME_STREET = "Direccion_Nombrecalle";

    private String street = "", number = "";

    public DireccionSearchFilter() {
        super(F_ID_STREET, F_NAME_STREET);
    }

    public DireccionSearchFilter(Value selectedValue) {
        super(F_ID_STREET, F_NAME_STREET);

        setSelectedValue(selectedValue);
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_direccion);
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Value> getValues() {
        return getSelectedValues();
    }

    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.ADDRESS;
    }

    public boolean isSelected(Value value) {
        return isSelected(value.getId());
    }

    public boolean isSelected(String valueId) {
        List<Value> values = getSelectedValues();
        if (values.size() == 0)
            return false;

        return values.get(0).getId().equals(valueId);
    }

    /**
     * Lowercases the id and splits on dashes. "av-1200" gives street "av" and number "1200",
     * "av-1200-b" drops "b", and an id without a dash becomes the street with no number. If the
     * split yields no parts, both fields keep their old values.
     */
    public void setSelectedValue(Value value) {
        String dir = value.getId().toLowerCase();
        if (dir.contains("-")) {
            String[] parts = dir.split("-");
            if (parts.length >= 2) {
                street = parts[0];
                number = parts[1];
            } else if (parts.length == 1) {
                street = parts[0];
                number = "";
            }
        } else {
            street = dir;
            number = "";
        }
    }

    @Override
    public void addSelectedValue(Value value) {
        setSelectedValue(value);
    }

    public void addSelectedValues(List<? extends Value> values) {
        if (values.size() > 0)
            setSelectedValue(values.get(0));
    }

    /**
     * Compares against the rebuilt id, so a value matches only in its lowercased street-number
     * form; anything else is left to SearchFilter.
     */
    @Override
    public boolean removeSelectedValue(Value value) {
        List<Value> values = getSelectedValues();

        if (!values.isEmpty()) {
            String id = values.get(0).getId();
            if (id.equals(value.getId())) {
                removeAllSelectedValues();
                return true;
            }
        }

        return super.removeSelectedValue(value);
    }

    @Override
    public void removeAllSelectedValues() {
        street = "";
        number = "";
    }

    @Override
    public List<Value> getSelectedValues() {
        // An empty street means nothing is selected, even if a number is set.
        if (street.isEmpty()) return new ArrayList<>();

        String id = street;
        String label = street;
        // With street "av" and number "1200" the id is "av-1200" and the label "av 1200"; without
        // a number, both are just the street.
        if (!number.isEmpty()) {
            id = street + "-" + number;
            label = street + " " + number;
        }

        return Collections.singletonList(new Value(id, label, "", 1));
    }

    /**
     * Always joins with a dash, so with no number it returns the street followed by a trailing
     * dash, unlike the id from getSelectedValues.
     */
    public String getStreetAndNumber() {
        return street + "-" + number;
    }

    @Override
    public void mergeValues(List<? extends Value> mergeValues) {
        // nothing
    }
}
