/*
 * Models the price-range search filter as two integer bounds plus currency settings, instead of
 * the base class's list of selected values. A selected value id of the form "from-to" is parsed
 * into the bounds, and getSelectedValues rebuilds one value with a localized label from them.
 * Selection checks, equality and removal of the current range all go through that synthesized
 * value. In either bound, -1 means unset, and removeAllSelectedValues resets both.
 * getCurrencyFilter, getIsMonedaOrigenFilter and getMonedaDestinoFilter wrap the currency state as
 * separate mandatory single-value filters.
 */
package com.dorvetix.core.model;

import android.content.Context;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.tools.utils.AvisoUtils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Filtro de busqueda de precios.
 */
public class PriceSearchFilter extends SearchFilter implements Serializable {

    /**
     * Passed to the base class as the name. getName ignores it, but getSelectedValues uses it as
     * the label of the "*-*" value.
     */
    private static final String F_NAME = "MontoOperacion";
    public static final String F_ID = "MontoOperacion_i";
    public static final String F_ID_MONEDA_ORIGEN = "IdMoneda_i";
    public static final String F_ID_MONEDA_DESTINO = "IdMonedadestino_i";
    public static final String F_NAME_MONEDA_ORIGEN = "monedaorigen";
    public static final String F_NAME_MONEDA_DESTINO = "monedadestino";

    /**
     * Lower and upper bounds of the range. -1 means unset, and getSelectedValues treats any value
     * of 0 or less as absent.
     */
    private int from = -1;
    private int to = -1;
    /**
     * Only 1 or 2, as setCurrency enforces, and defaults to 2. Labels use the usd string for 2 and
     * the pesos string for anything else.
     */
    private int currency = 2;
    private boolean isMonedaOrigen = false;
    /**
     * Stays 0 until a setter runs, so isDestinoArs and isDestinoUSD both return false and
     * getMonedaDestinoFilter uses id "0". setMonedaDestino accepts any int, without the check that
     * setCurrency applies.
     */
    private int destinoCurrency;

    public PriceSearchFilter() {
        // getId lowercases this id to "montooperacion_i".
        super(F_ID, F_NAME);
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_montooperacion);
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

    public void setCurrency(int currency) {
        if( currency != 2 && currency != 1 ) {
            throw new IllegalArgumentException("Illegal Currency");
        }
        this.currency = currency;
    }

    public int getCurrency() {
        return currency;
    }

    public boolean isMonedaOrigen() {
        return isMonedaOrigen;
    }

    public void setMonedaOrigen( boolean monedaOrigen ) {
        isMonedaOrigen = monedaOrigen;
    }

    /**
     * True when isMonedaOrigen is on or either bound differs from -1. A bound of 0 counts as set
     * here, even though getSelectedValues treats 0 as absent.
     */
    public boolean enableMonedaChips() {
        if (isMonedaOrigen) {
            return true;
        }
        if (from != -1) {
            return true;
        }
        return (to != -1);
    }

    @Override
    public List<Value> getValues() {
        return getSelectedValues();
    }

    /**
     * Checks against the current range rather than the base values list, so a value counts as
     * present only if its id equals the synthesized selection's id.
     */
    @Override
    public boolean hasValue(Value v) {
        return isSelected(v);
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.PRICE;
    }

    @Override
    public boolean isSelected(Value v) {
        return isSelected(v.getId());
    }

    /**
     * Compares only with the single synthesized value. Value ids are lowercased, so id must be
     * lowercase to match, and with no bounds set only "*-*" matches.
     */
    @Override
    public boolean isSelected(String id) {
        List<Value> selected = getSelectedValues();
        if (selected.size() == 0) return false;
        return selected.get(0).getId().equals(id);
    }

    @Override
    public void setSelectedValue(Value selectedValue) {
        // Expects "from-to". "100-500" gives from 100 and to 500, while "*-300" fails to parse the
        // first part and gives from -1 and to 300. An id without exactly one dash, such as "100"
        // or "-5-10", leaves both bounds unchanged.
        String ids[] = selectedValue.getId().toLowerCase().split("-");
        if (ids.length != 2) return;
        try {
            this.from = Integer.parseInt(ids[0]);
        } catch (NumberFormatException e) {
            this.from = -1;
        }
        try {
            this.to = Integer.parseInt(ids[1]);
        } catch (NumberFormatException e) {
            this.to = -1;
        }
    }

    @Override
    public void addSelectedValue(Value selectedValue) {
        setSelectedValue(selectedValue);
    }

    /**
     * Only the first element is used, since the filter holds a single range. An empty list changes
     * nothing.
     */
    public void addSelectedValues(List<? extends Value> list) {
        if (list.size() > 0) {
            setSelectedValue(list.get(0));
        }
    }

    @Override
    public boolean removeSelectedValue(Value v) {
        List<Value> selected = getSelectedValues();
        if (selected.isEmpty()) return super.removeSelectedValue(v);

        // Removing the value that represents the current range clears the bounds and
        // isMonedaOrigen and returns true. With no range set, this also matches "*-*".
        if (selected.get(0).getId().equals(v.getId())) {
            //Al selecciono "TODOS", me saco el filtro.
            removeAllSelectedValues();
            return true;
        } else {
            // Any other value goes to the base removal, which works on the base class's own list
            // and leaves the bounds untouched.
            return super.removeSelectedValue(v);
        }
    }

    @Override
    public void removeAllSelectedValues() {
        // Also clears isMonedaOrigen, but leaves currency and the destination currency as they
        // are.
        this.to = -1;
        this.from = -1;
        this.isMonedaOrigen = false;
    }

    @Override
    public List<Value> getSelectedValues() {
        // With both bounds absent the result is the catch-all "*-*" value, so the list is never
        // empty.
        if (to <=0 && from <= 0) {
            return Collections.singletonList(new Value("*-*", name, "*-*", 1));
        }
        Locale locale = AvisoUtils.getLocale();
        Context context = DorvetixApplication.get();
        String currencyStr = context.getString(R.string.pesos);
        if (getCurrency() == 2) {
            currencyStr = context.getString(R.string.usd);
        }

        String label;
        String value;
        // Example with bounds 100 and 500: the value is "100-500" and the label is currency
        // string, 100, " - ", currency string, 500, with numbers formatted for the AvisoUtils
        // locale. These value strings parse back through setSelectedValue.
        if (from > 0 && to > 0) {
            label = String.format(locale, "%s%s - %s%s", currencyStr, NumberFormat.getInstance(AvisoUtils.getLocale()).format(from),
                    currencyStr, NumberFormat.getInstance(AvisoUtils.getLocale()).format(to));
            value = String.format(locale, "%d-%d", from, to);
        } else if (from > 0) {
            label = String.format(locale, "%s %s%s", context.getString(R.string.desde),
                    currencyStr, NumberFormat.getInstance(AvisoUtils.getLocale()).format(from));
            // An open upper bound is written as "*", which setSelectedValue parses back to -1.
            value = String.format(locale, "%d-*", from);
        } else {
            label = String.format(locale, "%s %s%s", context.getString(R.string.hasta),
                    currencyStr, NumberFormat.getInstance(AvisoUtils.getLocale()).format(to));
            // An upper bound alone, such as 300, gives "0-300". Parsing that back sets from to 0,
            // which this method still treats as absent.
            value = String.format(locale, "%d-%d", 0, to);
        }
        return Collections.singletonList(new Value(value, label, "", 1));
    }

    /**
     * Builds a new mandatory filter on each call, whose one value has id "1" or "2" taken from
     * currency. Mandatory makes canRemove refuse to drop that only selection. The value is added
     * before it is selected, so the base check in setSelectedValue finds it unless
     * IgnoredFilterValuesProvider drops it.
     */
    public SearchFilter getCurrencyFilter() {
        String idStr = Integer.toString(this.currency);
        Context context = DorvetixApplication.get();
        String name = "";
        if (this.currency == 1) {
            name = context.getString(R.string.only_pesos);
        } else if (this.currency == 2) {
            name = context.getString(R.string.only_usd);
        }
        Value currencyValue = new Value(idStr, name, "", 1);

        SearchFilter currencyFilter = new SearchFilter(F_ID_MONEDA_ORIGEN, F_ID_MONEDA_ORIGEN, Collections.singletonList(currencyValue));
        currencyFilter.setSelectedValue(currencyValue);
        currencyFilter.setMandatory(true);
        return currencyFilter;
    }

    public SearchFilter getIsMonedaOrigenFilter() {
        // The id is "true" or "false" from isMonedaOrigen, but the label is chosen from currency.
        String idStr = Boolean.toString(isMonedaOrigen);
        Context context = DorvetixApplication.get();
        String name = "";
        if (this.currency == 1) {
            name = context.getString(R.string.moneda_origen_dolares);
        } else if (this.currency == 2) {
            name = context.getString(R.string.moneda_origen_pesos);
        }
        Value currencyValue = new Value(idStr, name, "", 1);

        SearchFilter currencyFilter = new SearchFilter(F_NAME_MONEDA_ORIGEN, F_NAME_MONEDA_ORIGEN, Collections.singletonList(currencyValue));
        currencyFilter.setSelectedValue(currencyValue);
        currencyFilter.setMandatory(true);
        return currencyFilter;
    }

    public SearchFilter getMonedaDestinoFilter() {
        // Uses the raw destinoCurrency, which is 0 before any setter runs. The name is a fixed
        // literal rather than a resource string.
        String idStr = String.valueOf(destinoCurrency);
        String name = "monedaDestino";

        Value currencyValue = new Value(idStr, name, "", 1);

        SearchFilter currencyFilter = new SearchFilter(F_ID_MONEDA_DESTINO, F_ID_MONEDA_DESTINO, Collections.singletonList(currencyValue));
        currencyFilter.setSelectedValue(currencyValue);
        currencyFilter.setMandatory(true);
        return currencyFilter;
    }

    public boolean isDestinoArs() {
        return destinoCurrency == 1;
    }
    public boolean isDestinoUSD() {
        return destinoCurrency == 2;
    }
    public void setDestinoArs() {
        destinoCurrency = 1;
    }
    public void setDestinoUSD() {
        destinoCurrency = 2;
    }
    public int getMonedaDestino() {
        return destinoCurrency;
    }

    public void setMonedaDestino(int destinoCurrency) {
        this.destinoCurrency = destinoCurrency;
    }

    @Override
    public void mergeValues(List<? extends Value> newValues) {
        //no hago nada, los values son fijos, no dinamicos.
    }
}
