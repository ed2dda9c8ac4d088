/*
 * Area filter whose only state is a from/to range. The -1 default, or any value of 0 or below,
 * means that bound is unset. Selected values are not stored; getSelectedValues builds a single
 * Value from the range. setSelectedValue parses such an id back into the bounds, so the range
 * round-trips through value ids. getValues and hasValue reuse this built value.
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

public class SuperficieCubiertaSearchFilter extends SearchFilter implements Serializable {

    protected static final String F_ID = "superficiecubierta";
    private static final String F_NAME = "Superficiecubierta";

    public SuperficieCubiertaSearchFilter() {
        super(F_ID, F_NAME);
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_superficie_cubierta);
    }

    /**
     * Lower bound. Together with to, it is the only selection state; the base class selection list
     * is not used here.
     */
    private int from = -1;
    private int to = -1;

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

    /**
     * Offered values are the same as the built selection, so the filter offers nothing beyond its
     * current range.
     */
    @Override
    public List<Value> getValues() {
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(Value value) {
        return isSelected(value);
    }

    @Override
    public void mergeValues(List<? extends Value> newValues) {
        //no operations
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.SUPERFICIE_CUBIERTA;
    }

    @Override
    public boolean isSelected(Value value) {
        return isSelected(value.getId());
    }

    /**
     * Compares the id with the built value's id, for example "50-120".
     */
    @Override
    public boolean isSelected(String id) {
        List<Value> selectedValues = getSelectedValues();
        if (selectedValues.size() == 0)
            return false;
        return selectedValues.get(0).getId().equals(id);
    }

    /**
     * Parses ids of the form "from-to". "50-120" sets 50 and 120, while "50-*" sets from 50 and
     * leaves to at -1 because "*" fails to parse. Ids without exactly one dash change nothing, and
     * unlike the base method nothing is checked against offered values.
     */
    public void setSelectedValue(Value value) {
        String[] s = value.getId().toLowerCase().split("-");
        if (s.length != 2)
            return;
        try {
            this.from = Integer.parseInt(s[0]);
        } catch (NumberFormatException e) {
            this.from = -1;
        }
        try {
            this.to = Integer.parseInt(s[1]);
        } catch (NumberFormatException e) {
            this.to = -1;
        }
    }

    @Override
    public void addSelectedValue(Value value) {
        setSelectedValue(value);
    }

    /**
     * Only the first value is used, because the filter holds a single range.
     */
    public void addSelectedValues(List<? extends Value> values) {
        if (values.size() > 0)
            setSelectedValue(values.get(0));
    }

    /**
     * When the value matches the built range id, both bounds are reset. Otherwise the call goes to
     * the base removal, which works on the base class list.
     */
    @Override
    public boolean removeSelectedValue(Value value) {
        List<Value> selectedValues = getSelectedValues();
        if (selectedValues.isEmpty() || !selectedValues.get(0).getId().equals(value.getId()))
            return super.removeSelectedValue(value);
        removeAllSelectedValues();
        return true;
    }

    @Override
    public void removeAllSelectedValues() {
        to = -1;
        from = -1;
    }

    /**
     * For example, 50 and 120 give id "50-120"; from 50 alone gives "50-*"; to 120 alone gives
     * "0-120", which parses back as from 0. The name uses locale-formatted numbers and the unit
     * string.
     */
    @Override
    public List<Value> getSelectedValues() {
        if (to <= 0 && from <= 0)
            return new ArrayList<>();
        Context context = DorvetixApplication.get();
        NumberFormat numberFormat = NumberFormat.getInstance(Utils.getLocale());
        String unit = context.getString(R.string.superfice_unit);
        String id;
        String name;
        if (from > 0 && to > 0) {
            String desdeFormatted = numberFormat.format(from);
            String hastaFormatted = numberFormat.format(to);
            name = String.format(Utils.getLocale(), "%s %s%s - %s%s", context.getString(R.string.superficie_cubierta), desdeFormatted, unit, hastaFormatted, unit);
            id = String.format(Utils.getLocale(), "%d-%d", from, to);
        } else if (from > 0) {
            String desdeFormatted = numberFormat.format(from);
            name = String.format(Utils.getLocale(), "%s %s%s", context.getString(R.string.superficie_cubierta_desde), desdeFormatted, unit);
            id = String.format(Utils.getLocale(), "%d-*", from);
        } else {
            String hastaFormatted = numberFormat.format(to);
            name = String.format(Utils.getLocale(), "%s %s%s", context.getString(R.string.superficie_cubierta_hasta), hastaFormatted, unit);
            id = String.format(Utils.getLocale(), "%d-%d", 0, to);
        }
        return Collections.singletonList(new Value(id, name, "", 1));
    }

    /**
     * Returns false for any filter other than tipopropiedad. It returns true when every selected
     * type is in the accepted list, including when nothing is selected.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedadFilter) {
        if (!tipoPropiedadFilter.getId().equals("tipopropiedad"))
            return false;
        for (SearchFilter.Value value : tipoPropiedadFilter.getSelectedValues())
            if (!compatibleWithTipoPropiedadValue(value))
                return false;
        tipoPropiedadFilter.getSelectedValues().size();
        return true;
    }

    /**
     * Six property-type ids are accepted, compared without regard to case.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value value) {
        if (value.getId().equalsIgnoreCase("departamento"))
            return true;
        if (value.getId().equalsIgnoreCase("depto-tipo-casa"))
            return true;
        if (value.getId().equalsIgnoreCase("cochera"))
            return true;
        if (value.getId().equalsIgnoreCase("galpon"))
            return true;
        if (value.getId().equalsIgnoreCase("hotel"))
            return true;
        if (value.getId().equalsIgnoreCase("oficina"))
            return true;
        return false;
    }

}
