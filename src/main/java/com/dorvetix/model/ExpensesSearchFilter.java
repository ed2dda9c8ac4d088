/*
 * Expenses range filter that keeps its selection as two ints, from and to, where -1 means unset,
 * instead of a stored value list. Selecting a value parses an id like "1000-5000". Reading the
 * selection builds one Value whose id parses back to the same bounds and whose label uses
 * localized strings and number formatting. compatibleWithTipoPropiedad decides whether a
 * property-type filter's selection permits this filter.
 */
package com.dorvetix.model;

import android.content.Context;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.tools.Utils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpensesSearchFilter extends SearchFilter implements Serializable {
    public static final String F_ID = "expensas";
    private static final String F_NAME = "Expensas";

    private int to;
    private int from;

    public ExpensesSearchFilter() {
        super(F_ID, F_NAME);
        from = -1;
        to = -1;
    }

    /**
     * Returns false for any filter other than tipopropiedad and for an empty selection. Otherwise
     * every selected value must be one of three ids, compared ignoring case.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedad){
        if ( !tipoPropiedad.getId().equals("tipopropiedad")){
            return false;
        }else {
            // Todos los valores seleccionados deben admitir expensas
            List<Value> values = tipoPropiedad.getSelectedValues();
            for (Value value : values) {
                if ( !compatibleWithTipoPropiedadValue(value)){
                    return false;
                }
            }
            return tipoPropiedad.getSelectedValues().size() != 0;
        }
    }

    private static boolean compatibleWithTipoPropiedadValue(Value value){
        if (value.getId().equalsIgnoreCase("departamento"))
            return true;
        if (value.getId().equalsIgnoreCase("depto-tipo-casa"))
            return true;
        if (value.getId().equalsIgnoreCase("fondo-comercio"))
            return true;
        return false;
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_expensas);
    }

    public void setFrom(int from){
        this.from = from;
    }

    public int getFrom(){
        return this.from;
    }

    public void setTo(int to){
        this.to = to;
    }

    public int getTo(){
        return this.to;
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
    public SpecialType getSpecialType() {
        return SearchFilter.SpecialType.EXPENSES;
    }

    @Override
    public void mergeValues(List<? extends Value> values) {

    }

    @Override
    public boolean isSelected(Value expenses) {
        return isSelected(expenses.getId());
    }

    @Override
    public boolean isSelected(String expenses) {
        final List<Value> selectedValues = getSelectedValues();
        if (selectedValues.size() == 0){
            return false;
        }else {
            return selectedValues.get(0).getId().equals(expenses);
        }
    }

    @Override
    public void setSelectedValue(Value expenses) {
        // "1000-5000" sets from 1000 and to 5000. "1000-*" sets from 1000 and to -1 because the
        // star fails to parse. An id that does not split into exactly two parts leaves both bounds
        // unchanged.
        String _expensas = expenses.getId().toLowerCase();
        String[] parts = _expensas.split("-");
        if ( parts.length != 2){
            return;
        }
        try {
            this.from = Integer.parseInt(parts[0]);
        }catch (NumberFormatException e){
            this.from = -1;
        }

        try {
            this.to = Integer.parseInt(parts[1]);
        }catch (NumberFormatException e){
            this.to = -1;
        }
    }

    @Override
    public void addSelectedValue(Value expenses) {
        setSelectedValue(expenses);
    }

    public void addSelectedValues(List<? extends Value> expensas){
        if (expensas.size() > 0){
            setSelectedValue(expensas.get(0));
        }
    }

    @Override
    public boolean removeSelectedValue(Value expenses) {
        final List<Value> selectedValues = getSelectedValues();
        // Clears both bounds only when the given id equals the synthesized one. Any other value
        // goes to the base class.
        if (!selectedValues.isEmpty() && selectedValues.get(0).getId().equals(expenses.getId()) ){
            removeAllSelectedValues();
            return true;
        }else {
            return super.removeSelectedValue(expenses);
        }
    }

    @Override
    public void removeAllSelectedValues() {
        this.to = -1;
        this.from = -1;
    }

    @Override
    public List<Value> getSelectedValues() {
        // Zero and negative bounds both count as unset. So from 0 and to 0, the state after
        // parsing "0-0", gives no selection.
        if (this.to <= 0 && this.from <= 0){
            return new ArrayList<>();
        }
        Value value;
        Context context = DorvetixApplication.get();
        String simbolo = context.getString(R.string.pesos);
        // Both bounds set gives an id like "1000-5000" and a label of the expenses string, the
        // currency symbol and both locale-formatted amounts.
        if (this.from > 0 && this.to > 0){
            String desde = NumberFormat.getInstance(Utils.getLocale()).format(from);
            String hasta = NumberFormat.getInstance(Utils.getLocale()).format(to);
            value = new Value(String.format(Utils.getLocale(), "%d-%d", from, to),
                    String.format(Utils.getLocale(), "%s%s%s%s - %s%s",
                            context.getString(R.string.expensas), " ", simbolo , desde, simbolo, hasta),
                    "",
                    Integer.valueOf(1));
        }else if (this.from > 0){
            String desde = NumberFormat.getInstance(Utils.getLocale()).format(from);
            // Only a lower bound gives an id like "1000-*", which setSelectedValue parses back to
            // from 1000 and to -1.
            value = new Value(String.format(Utils.getLocale(), "%d-*", from),
                    String.format(Utils.getLocale(), "%s %s%s",
                            context.getString(R.string.expensas_desde), simbolo , desde),
                    "",
                    Integer.valueOf(1));
        }else {
            String hasta = NumberFormat.getInstance(Utils.getLocale()).format(to);
            // Only an upper bound gives an id like "0-5000". Parsing it back yields from 0, which
            // this method again treats as unset.
            value = new Value(String.format(Utils.getLocale(), "%d-%d",0, to),
                    String.format(Utils.getLocale(), "%s %s%s",
                            context.getString(R.string.expensas_hasta), simbolo , hasta),
                    "",
                    Integer.valueOf(1));
        }
        return Collections.singletonList(value);
    }
}
