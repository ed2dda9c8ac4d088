/*
 * Models a price-range search filter with lower and upper bounds, a currency code and an
 * origin-currency flag. The range is exposed to the SearchFilter machinery as a single selected
 * Value whose id encodes the bounds. setSelectedValue parses that id back into bounds and
 * getSelectedValues rebuilds it with locale-formatted labels, so both must agree on the "from-to"
 * id format. Currency and the origin flag stay out of the range Value and are emitted as separate
 * mandatory filters by getCurrencyFilter and getIsMonedaOrigenFilter.
 */
package com.dorvetix.model;

import android.content.Context;
import android.util.Log;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.tools.Utils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

public class PriceSearchFilter extends SearchFilter implements Serializable {

	private static final String F_NAME = "MontoOperacion";
	
	public static final String F_ID = "MontoOperacion_i";
	public static final String F_ID_MONEDA_ORIGEN = "monedaorigen";
	public static final String F_ID_MONEDA = "IdMoneda_i";
	
	/**
	 * -1 marks an unset bound; getSelectedValues treats zero or any negative value as unset as
	 * well.
	 */
	private int from = -1;
	private int to = -1;
	// 1 = pesos, 2 = USD
	private int currency = 2;
	private boolean isMonedaOrigen = false;
	
	public PriceSearchFilter() {
		super(F_ID, F_NAME);
	}

	@Override
	public String getName() {
		return DorvetixApplication
				.get().getResources()
				.getString(R.string.filter_name_montooperacion);
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public int getFrom() {
		return this.from;
	}

	public void setTo(int to) {
		this.to = to;
	}

	public int getTo() {
		return this.to;
	}

	public void setCurrency(int currency) {
		// Only codes 1 and 2 are accepted; any other value throws before the field changes.
		if (currency != 2 && currency != 1)
			throw new IllegalArgumentException("Illegal Currency");
		this.currency = currency;
	}

	public int getCurrency() {
		return this.currency;
	}
	
	public boolean isMonedaOrigen() {
		return isMonedaOrigen;
	}

	public void setMonedaOrigen(boolean isMonedaOrigen) {
		Log.d("DORVETIX_TAG", "setMonedaOrigen: " + isMonedaOrigen);
		this.isMonedaOrigen = isMonedaOrigen;
	}
	
	/**
	 * True once the origin flag is on or either bound differs from -1.
	 */
	public boolean enableMonedaChips(){
		if (isMonedaOrigen)
			return true;
		if (from != -1)
			return true;
		if (to != -1)
			return true;
		return false;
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
		return SpecialType.PRICE;
	}

	@Override
	public boolean isSelected(Value value) {
		return this.isSelected(value.getId());
	}

	@Override
	public boolean isSelected(String id) {
		List<Value> selected = getSelectedValues();
		if (selected.size() == 0)
			return false;
		// The list holds one value, so a match means the id equals that value's encoded range,
		// such as "1000-5000".
		return selected.get(0).getId().equals(id);
	}

	@Override
	public void setSelectedValue(Value value) {
		// Lowercasing and splitting on '-' must give exactly two parts, otherwise the call is
		// ignored and the old bounds remain. A part that is not an integer, such as "*", resets
		// that bound to -1, so "1000-*" gives from=1000 and to=-1.
		String selectedValues[] = value.getId().toLowerCase().split("-");
		if (selectedValues.length != 2)
			return;
		try{
			this.from = Integer.parseInt(selectedValues[0]);
		}catch(NumberFormatException nfe){
			this.from = -1;
		}
		try{
			this.to = Integer.parseInt(selectedValues[1]);
		}catch(NumberFormatException nfe){
			this.to = -1;
		}
	}

	@Override
	public void addSelectedValue(Value value) {
		setSelectedValue(value);
	}

	/**
	 * Only the first value is used, since one range is held; an empty list changes nothing.
	 */
	public void addSelectedValues(List<? extends Value> values) {
		if (values.size() > 0)
			setSelectedValue(values.get(0));
	}

	@Override
	public boolean removeSelectedValue(Value value) {
		List<Value> selectedValues = getSelectedValues();
		// Matching the current range clears both bounds and the origin flag; any other id falls
		// through to the base class.
		if(!selectedValues.isEmpty() && selectedValues.get(0).getId().equals(value.getId())){
			removeAllSelectedValues();
			return true;			
		} 
		return super.removeSelectedValue(value);
	}

	@Override
	public void removeAllSelectedValues() {
		this.to = -1;
		this.from = -1;
		this.isMonedaOrigen = false;
	}

	@Override
	public List<Value> getSelectedValues() {
		// With no positive bound, a "*-*" value labelled with the filter name stands for the open
		// range.
		if (this.to <= 0 && this.from <= 0) {
			return Collections.singletonList(new Value("*-*", name, "*-*", 1));
		}
			
		Context ctx = DorvetixApplication.get();
		String currencySymbol = ctx.getString(R.string.pesos);
		if (getCurrency() == 2)
			currencySymbol = ctx.getString(R.string.usd);
		
		String label;
		String id;
		// Id by case: from=1000, to=5000 gives "1000-5000"; from only gives "1000-*"; to only
		// gives "0-5000", which setSelectedValue parses to from=0, to=5000, and 0 again reads as
		// unset.
		if (this.from > 0 && this.to > 0) {
			// Labels use the locale's number grouping, while ids use plain %d so setSelectedValue
			// can parse them back.
			NumberFormat formatter = NumberFormat.getInstance(Utils.getLocale());
			String fromStr = formatter.format(this.from);
			String toStr = formatter.format(this.to);
			label = String.format(Utils.getLocale(), "%s%s - %s%s", currencySymbol,
					fromStr, currencySymbol, toStr);
			id = String.format(Utils.getLocale(), "%d-%d", this.from, this.to);
		} else if (this.from > 0) {
			NumberFormat formatter = NumberFormat.getInstance(Utils.getLocale());
			String fromStr = formatter.format(this.from);
			label = String.format(Utils.getLocale(), "%s %s%s", ctx.getString(R.string.desde),
					currencySymbol, fromStr);
			id = String.format(Utils.getLocale(), "%d-*", this.from);
		} else {
			NumberFormat formatter = NumberFormat.getInstance(Utils.getLocale());
			String toStr = formatter.format(this.to);
			label = String.format(Utils.getLocale(), "%s %s%s", ctx.getString(R.string.hasta),
					currencySymbol, toStr);
			id = String.format(Utils.getLocale(), "%d-%d", 0, this.to);
		}
		
		return Collections.singletonList(new Value(id, label, "", 1));
	}
	
	public SearchFilter getCurrencyFilter() {
		// The value id is the currency code as text, "1" or "2"; the resulting filter has that
		// single value already selected and is flagged mandatory.
		String id = Integer.toString(currency);
		String label = "";
		Context context = DorvetixApplication.get();
		if (this.currency == 1) {
			label = context.getString(R.string.only_pesos);
		} else if (this.currency == 2) {
			label = context.getString(R.string.only_usd);
		}
		Value value = new Value(id, label, "", 1);
		SearchFilter currencyFilter = new SearchFilter(F_ID_MONEDA, F_ID_MONEDA, Collections.singletonList(value));
		currencyFilter.setSelectedValue(value);
		currencyFilter.setMandatory(true);
		return currencyFilter;
	}
	
	public SearchFilter getIsMonedaOrigenFilter() {
		// The value id is "true" or "false" from the flag, while the label resource is picked only
		// by the currency code.
		String id = Boolean.toString(isMonedaOrigen);
		String label = "";
		Context context = DorvetixApplication.get();
		if (this.currency == 1) {
			label = context.getString(R.string.moneda_origen_dolares);
		} else if (this.currency == 2) {
			label = context.getString(R.string.moneda_origen_pesos);
		}
		Value value = new Value(id, label, "", 1);
		SearchFilter currencyFilter = new SearchFilter(F_ID_MONEDA_ORIGEN, F_ID_MONEDA_ORIGEN, Collections.singletonList(value));
		currencyFilter.setSelectedValue(value);
		currencyFilter.setMandatory(true);
		return currencyFilter;
	}

	@Override
	public void mergeValues(List<? extends Value> values) {
		// Incoming value lists are ignored, so the range changes only through the selection
		// setters.
		;
	}

	
}
