/*
 * Address search filter that keeps its selection as two strings, street and number, instead of a
 * stored value list. Selecting a value parses its id as street-number. Reading the selection
 * builds a single Value back from those strings. getValues, hasValue and isSelected all go through
 * that synthesized selection, so the filter offers only what is currently selected.
 */
package com.dorvetix.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DireccionSearchFilter extends SearchFilter implements Serializable {
    public static final String F_ID_STREET = "direccion_nombrecalle";
    public static final String F_NAME_STREET = "Direccion_Nombrecalle";

    private String number;
    private String street;

    public DireccionSearchFilter() {
        super(F_ID_STREET, F_NAME_STREET);
        street = "";
        number = "";
    }

    public DireccionSearchFilter(Value value) {
        super(F_ID_STREET, F_NAME_STREET);
        street = "";
        number = "";
        setSelectedValue(value);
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

    @Override
    public List<Value> getValues() {
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public boolean isSelected(Value filterValue) {
        return isSelected(filterValue.getId());
    }

    @Override
    public SpecialType getSpecialType() {
        return SearchFilter.SpecialType.ADDRESS;
    }

    @Override
    public void mergeValues(List<? extends Value> values) {

    }

    @Override
    public boolean isSelected(String filterValue) {
        List<Value> addresses = getSelectedValues();
        if (addresses.size() == 0){
            return false;
        }else {
            return addresses.get(0).getId().equals(filterValue);
        }
    }

    @Override
    public void setSelectedValue(Value address) {
        // The id is lowercased first. "Mitre-1234" sets street "mitre" and number "1234". "a-b-c"
        // keeps only "a" and "b". With one part, as in "mitre-", only street changes and number
        // keeps its previous value. An id with no dash also leaves number as it was.
        String addressStr = address.getId().toLowerCase();
        if ( addressStr.contains("-") ){
            String[] parts = addressStr.split("-");
            if ( parts.length >= 2){
                street = parts[0];
                number = parts[1];
            }else if ( parts.length == 1){
                street = parts[0];
            }
        }else {
            street = addressStr;
        }
    }

    @Override
    public void addSelectedValue(Value address) {
        setSelectedValue(address);
    }

    public void addSelectedValues(List<? extends Value> addresses){
        if (addresses.size() > 0){
            setSelectedValue(addresses.get(0));
        }
    }

    @Override
    public boolean removeSelectedValue(Value address) {
        List<Value> direcciones = getSelectedValues();
        // Clears both fields only when the given id equals the synthesized one. Any other value
        // goes to the base class.
        if (!direcciones.isEmpty() && direcciones.get(0).getId().equals(address.getId()) ){
            removeAllSelectedValues();
            return true;
        }else {
            return super.removeSelectedValue(address);
        }
    }

    @Override
    public void removeAllSelectedValues() {
        street = "";
        number = "";
    }

    @Override
    public List<Value> getSelectedValues() {
        // An empty street means nothing is selected, even if number is set.
        if (street.isEmpty()){
            return new ArrayList<>();
        }
        String id = street;
        String name = street;
        // With a number, street "mitre" and number "1234" give id "mitre-1234" and name "mitre
        // 1234". Without one, id and name are both the street.
        if ( !number.isEmpty()) {
            name = street + " " + number;
            id = street + "-" + number;
        }
        Value value = new Value(id, name, "", Integer.valueOf(1));
        return Collections.singletonList(value);
    }

    /**
     * Always joins with a dash, so an empty number yields "mitre-".
     */
    public String getStreetAndNumber() {
        return street + "-" + number;
    }
}
