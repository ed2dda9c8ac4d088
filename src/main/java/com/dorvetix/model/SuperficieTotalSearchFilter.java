/*
 * Holds a total-surface range search filter as two integer bounds, from and to, rather than as a
 * stored list of values, with -1 meaning unset. Selecting a value parses an id of the form
 * "<from>-<to>" into the bounds. getSelectedValues rebuilds a single display Value from the bounds
 * on every call, so the bounds are this class's only selection state. Membership checks and
 * removal compare against that rebuilt value's id. A static check tells whether a property-type
 * filter's current selection allows this filter.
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

public class SuperficieTotalSearchFilter extends SearchFilter implements Serializable {

	protected static final String F_ID = "superficietotal";
	private static final String F_NAME = "Superficietotal";
	/**
	 * Both bounds start at -1, so a new filter has no selection until setFrom, setTo or
	 * setSelectedValue assigns one.
	 */
	private int from = -1;
	private int to = -1;

	/**
	 * Returns true only for a filter with id "tipopropiedad" that has at least one selected value,
	 * all of which are accepted; an empty selection passes the loop but then gives false.
	 */
	public static boolean compatibleWithTipoPropiedad(SearchFilter f) {
		if (!f.getId().equals("tipopropiedad")) {
			return false;
		}

		for (Value value : f.getSelectedValues()) {
			if (!compatibleWithTipoPropiedadValue(value)) {
				return false;
			}
		}
		return f.getSelectedValues().size() != 0;
	}

	/**
	 * The value id is matched case-insensitively against a fixed set of eight property-type ids,
	 * so "CASA" passes, while any id outside the set, such as "departamento", gives false.
	 */
	private static boolean compatibleWithTipoPropiedadValue(final Value v) {
		if (v.getId().equalsIgnoreCase("casa")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("terreno")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("local")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("campo")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("galpon")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("negocio-especial")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("oficina")) {
			return true;
		}
		if (v.getId().equalsIgnoreCase("quinta")) {
			return true;
		}
		return false;
	}

	public SuperficieTotalSearchFilter() {
		super(F_ID, F_NAME);
	}

	@Override
	public String getName() {
		// The displayed name comes from string resources, not from F_NAME, so it follows the
		// device language.
		return DorvetixApplication.get().getResources().getString(R.string.filter_name_superficie_total);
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

	@Override
	public List<Value> getValues() {
		// The offered values are derived from the bounds, so this list holds at most the one
		// current range.
		return getSelectedValues();
	}

	@Override
	public boolean hasValue(Value v) {
		return isSelected(v);
	}

	@Override
	public SpecialType getSpecialType() {
		return SpecialType.SUPERFICIE_TOTAL;
	}

	@Override
	public boolean isSelected(Value value) {
		String id = value.getId();

		return isSelected(id);
	}

	@Override
	public boolean isSelected(String valueID) {
		List<Value> values = getSelectedValues();
		if (values.size() == 0) {
			return false;
		}

		// Compares against the rebuilt id: from=50 and to=200 give "50-200", from-only gives
		// "50-*", and to-only gives "0-200".
		return values.get(0).getId().equals(valueID);
	}

	@Override
	public void mergeValues(List<? extends Value> values) {
	}

	@Override
	public void setSelectedValue(Value value) {

		// The id is lower-cased and split on "-". For "50-200" this sets from=50 and to=200. An id
		// that does not split into exactly two parts leaves both bounds unchanged.
		String id = value.getId().toLowerCase();

		// Expected format: "<from>-<to>"
		String[] values = id.split("-");
		if (values.length != 2) {
			return;
		}

		try {
			// Each bound is parsed on its own, so a non-numeric part resets only that bound. For
			// example, "50-*" gives from=50 and to=-1.
			this.from = Integer.parseInt(values[0]);
		} catch (NumberFormatException e) {
			this.from = -1;
		}

		try {
			this.to = Integer.parseInt(values[1]);
		} catch (NumberFormatException e) {
			this.to = -1;
		}
	}

	@Override
	public void addSelectedValue(Value value) {
		// Adding replaces the current range, because the filter keeps only one.
		this.setSelectedValue(value);
	}

	public void addSelectedValues(List<? extends Value> values) {
		// Only the first value is used; an empty list leaves the bounds as they were.
		if (values.size() > 0) {
			this.setSelectedValue(values.get(0));
		}
	}

	@Override
	public boolean removeSelectedValue(Value value) {
		List<Value> values = getSelectedValues();
		// If the id matches the current rebuilt range, both bounds are cleared; any other value is
		// passed on to the superclass.
		if (!values.isEmpty() && values.get(0).getId().equals(value.getId())) {
			this.removeAllSelectedValues();
			return true;
		}

		return super.removeSelectedValue(value);
	}

	@Override
	public void removeAllSelectedValues() {
		this.to = -1;
		this.from = -1;
	}

	@Override
	public List<Value> getSelectedValues() {
		// A bound counts only when it is positive, so 0 and -1 both mean unset; with neither set,
		// a new empty list is returned.
		if (this.to <= 0 && this.from <= 0) {
			return new ArrayList<>();
		}

		String superficieTotalValue;

		Context c = DorvetixApplication.get();

		String superficieAsText = c.getString(R.string.superfice_unit);

		if (this.from > 0 && this.to > 0) {

			// Numbers are formatted with the app locale's grouping, and the unit string is
			// appended right after each number.
			String minAsText = NumberFormat.getInstance(Utils.getLocale()).format(this.from);
			String maxAsText = NumberFormat.getInstance(Utils.getLocale()).format(this.to);

			superficieTotalValue = String.format(Utils.getLocale(), "%s %s%s - %s%s",
					c.getString(R.string.superficie_total),
					minAsText, superficieAsText, maxAsText, superficieAsText);

			// The id uses the same "<from>-<to>" form that setSelectedValue parses, so reselecting
			// this value restores the same bounds.
			String id = String.format(Utils.getLocale(), "%d-%d", this.from, this.to);

			Value value = new Value(id, superficieTotalValue, "", 1);

			return Collections.singletonList(value);
		} else if (this.from > 0) {

			String minAsText = NumberFormat.getInstance(Utils.getLocale()).format(this.from);

			superficieTotalValue = String.format(Utils.getLocale(), "%s %s%s",
					c.getString(R.string.superficie_total_desde),
					minAsText, superficieAsText);

			// "*" marks an open upper bound; parsing it back fails and leaves to at -1.
			String id = String.format(Utils.getLocale(), "%d-*", this.from);

			Value value = new Value(id, superficieTotalValue, "", 1);

			return Collections.singletonList(value);
		} else {

			String maxAsText = NumberFormat.getInstance(Utils.getLocale()).format(this.to);

			superficieTotalValue = String.format(Utils.getLocale(), "%s %s%s",
					c.getString(R.string.superficie_total_hasta),
					maxAsText, superficieAsText);

			// The lower bound is written as 0, which parses back to from=0 and is then treated as
			// unset because only positive bounds count.
			String id = String.format(Utils.getLocale(), "%d-%d", 0, this.to);

			Value value = new Value(id, superficieTotalValue, "", 1);

			return Collections.singletonList(value);
		}
	}
}
