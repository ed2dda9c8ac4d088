/*
 * Expenses range filter that stores its single selection as two ints, from and to, where a bound
 * of zero or less counts as unset and -1 is the cleared state. setSelectedValue parses a "from-to"
 * id into the bounds. getSelectedValues turns them back into one Value with a localized label, so
 * selection checks and removal compare against that rebuilt id. compatibleWithTipoPropiedad lets
 * callers decide from a property-type filter whether this filter applies.
 */
package com.dorvetix.core.model;

import android.content.Context;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.tools.utils.AvisoUtils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpensesSearchFilter extends SearchFilter implements Serializable {
    public static final String F_ID = "expensas";
    private static final String F_NAME = "Expensas";

    private int from = -1, to = -1;

    public ExpensesSearchFilter() {
        super(F_ID, F_NAME);
    }

    /**
     * True only when the filter's id is "tipopropiedad", it has at least one selected value, and
     * every selected value is one of the three ids below, compared ignoring case.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter avilableFilter) {
        if (!avilableFilter.getId().equals("tipopropiedad")) return false;

        for (Value value : avilableFilter.getSelectedValues()) {
            if (!compatibleWithTipoPropiedadValue(value))
                return false;
        }

        // An empty selection also reaches this line, since the loop finds nothing to reject; this
        // check turns that case into false.
        return avilableFilter.getSelectedValues().size() != 0;
    }

    private static boolean compatibleWithTipoPropiedadValue(Value value) {
        if (value.getId().equalsIgnoreCase("departamento")) return true;
        if (value.getId().equalsIgnoreCase("depto-tipo-casa")) return true;
        if (value.getId().equalsIgnoreCase("fondo-comercio")) return true;
        return false;
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_expensas);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getTo() {
        return to;
    }

    public List<Value> getValues() {
        return getSelectedValues();
    }

    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.EXPENSES;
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
     * Needs exactly two dash-separated parts, otherwise the bounds stay as they were. "1000-5000"
     * sets 1000 and 5000, and "1000-*" sets from to 1000 and to to -1 because "*" fails to parse.
     * "1000-" splits into one part and is ignored.
     */
    public void setSelectedValue(Value value) {
        String valueId = value.getId().toLowerCase();

        String[] values = valueId.split("-");
        if (values.length != 2) return;

        try {
            from = Integer.parseInt(values[0]);
        } catch (NumberFormatException nfe) {
            from = -1;
        }
        try {
            to = Integer.parseInt(values[1]);
        } catch (NumberFormatException nfe) {
            to = -1;
        }
    }

    @Override
    public void addSelectedValue(Value value) {
        setSelectedValue(value);
    }

    /**
     * Only the first value is used; an empty list changes nothing.
     */
    public void addSelectedValues(List<? extends Value> values) {
        if (values.size() > 0)
            setSelectedValue(values.get(0));
    }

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
        from = to = -1;
    }

    @Override
    public List<Value> getSelectedValues() {
        // Zero counts as unset here, so a parsed "0-5000" behaves like an upper bound only.
        if (from <= 0 && to <= 0) return new ArrayList<>();

        Context context = DorvetixApplication.get();

        String value;
        String label;

        String unit = context.getString(R.string.pesos);
        // The value id mirrors what setSelectedValue accepts: both bounds give "from-to", only
        // from gives "from-*", and only to gives "0-to". Labels format the numbers with
        // NumberFormat for AvisoUtils' locale.
        if (from > 0 && to > 0) {
            String fromMoney = NumberFormat.getInstance(AvisoUtils.getLocale()).format(from);
            String toMoney = NumberFormat.getInstance(AvisoUtils.getLocale()).format(to);
            label = String.format(AvisoUtils.getLocale(), "%s%s%s%s - %s%s", context.getString(R.string.expensas), " ", unit, fromMoney, unit, toMoney);
            value = String.format(AvisoUtils.getLocale(), "%d-%d", from, to);
        } else if (from > 0) {
            String fromMoney = NumberFormat.getInstance(AvisoUtils.getLocale()).format(from);
            label = String.format(AvisoUtils.getLocale(), "%s %s%s", context.getString(R.string.expensas_desde), unit, fromMoney);
            value = String.format(AvisoUtils.getLocale(), "%d-*", from);
        } else {
            String toMoney = NumberFormat.getInstance(AvisoUtils.getLocale()).format(to);
            label = String.format(AvisoUtils.getLocale(), "%s %s%s", context.getString(R.string.expensas_hasta), unit, toMoney);
            value = String.format(AvisoUtils.getLocale(), "%d-%d", 0, to);
        }

        return Collections.singletonList(new Value(value, label, "", 1));
    }

    @Override
    public void mergeValues(List<? extends Value> mergeValues) {
        // nothing
    }
}
