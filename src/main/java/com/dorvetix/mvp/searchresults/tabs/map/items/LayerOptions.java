/*
 * Holds the map layer choices as a list of checkable items, each tied to a Type that carries a
 * string resource id. The constructors copy every item, so one LayerOptions can be edited as a
 * draft and then compared with the one it came from through hasLayerOptionsChanged. Callers read
 * the result through getPlaceItems for place layers, isSatelliteOn for the satellite layer, and
 * toString for a comma-separated label built with the stored Context.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;

import com.dorvetix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayerOptions
{
	
	/**
	 * Each constant carries the string resource that serves both as its label and as its identity
	 * in comparisons and lookups.
	 */
	public enum Type
	{
		BANK(R.string.layer_bank),
		EDUCATION(R.string.layer_education),
		HEALTH(R.string.layer_health),
		GAS_STATION(R.string.layer_gas_station),
		POLICE(R.string.layer_police),
		PARKING(R.string.layer_parking),
		SHOPPING(R.string.layer_shopping),
		FOOD(R.string.layer_food),
		SATELLITE(R.string.layer_satellite);

		int stringId;

		Type(int stringId)
		{
			this.stringId = stringId;
		}

		public int getStringId()
		{
			return stringId;
		}

		/**
		 * Linear search over the constants; returns null when no constant uses the given id, so
		 * callers must check the result.
		 */
		public static Type findType(int stringId)
		{
			for (Type type : Type.values())
				if (type.getStringId() == stringId)
					return type;

			return null;
		}
	}

	/**
	 * isPlacesLayer is fixed at construction and decides whether getPlaceItems reports this item;
	 * checked always starts false.
	 */
	public static class LayerItem
	{
		Type layerType;
		private boolean checked;
		private boolean isPlacesLayer;

		public LayerItem(Type layerType, boolean isPlacesLayer)
		{
			this.layerType = layerType;
			this.checked = false;
			this.isPlacesLayer = isPlacesLayer;
		}
		
		/**
		 * Copies all three fields so the new item's checked flag can change without touching the
		 * source item.
		 */
		public LayerItem(LayerItem item)
		{
			this.layerType = item.layerType;
			this.checked = item.checked;
			this.isPlacesLayer = item.isPlacesLayer;
		}

		public boolean isPlacesLayer()
		{
			return isPlacesLayer;
		}
		
		public int getStringId()
		{
			return layerType.getStringId();
		}

		public void setChecked(boolean checked)
		{
			this.checked = checked;
		}
		
		public boolean isChecked()
		{
			return this.checked;
		}
		
		public void toggle()
		{
			this.checked = !this.checked;
		}
	}

	private List<LayerItem> items;
	private Context context;

	/**
	 * Returns true as soon as a checked item from either side has no checked item with the same
	 * string id on the other side.
	 */
	public boolean hasLayerOptionsChanged(LayerOptions other)
	{
		for (LayerItem item : other.items)
			if (item.isChecked() && !isLayerItemInList(item, items))
				return true;

		for (LayerItem item : items)
			if (item.isChecked() && !isLayerItemInList(item, other.items))
				return true;

		return false;
	}

	/**
	 * Matches by string id, not by object, and counts a match only if the list's own item is
	 * checked; an unchecked item with the same id gives false.
	 */
	public boolean isLayerItemInList(LayerItem item, List<LayerItem> list)
	{
		for (LayerItem layerItem : list)
			if ((item.getStringId() == layerItem.getStringId()) && layerItem.isChecked())
				return true;

		return false;
	}

	/**
	 * Wraps each given item in a new LayerItem, so later toggles here leave the caller's list
	 * unchanged.
	 */
	public LayerOptions(List<LayerItem> list, Context context)
	{
		this.items = new ArrayList<>();
		for (LayerItem layerItem : list)
			this.items.add(new LayerItem(layerItem));
		this.context = context;
	}
	
	public LayerOptions(LayerOptions originalOptions)
	{
		items = new ArrayList<>();
		for (LayerItem layerItem : originalOptions.items)
			this.items.add(new LayerItem(layerItem));		
		context = originalOptions.context;
	}
	
	public void clear()
	{
		for (LayerItem item : items)
			item.setChecked(false);
	}
	
	/**
	 * Keeps list order and skips items that are unchecked or not places layers; returns an empty
	 * list when none qualify.
	 */
	public List<Type> getPlaceItems()
	{
		List<Type> places = new ArrayList<>();

		for (LayerItem item : items)
		{
			if ((!item.isChecked()) || (!item.isPlacesLayer()))
				continue;
			places.add(item.layerType);
		}
		
		return places;
	}
	
	public boolean isSatelliteOn()
	{
		for (LayerItem item : items)
			if (item.isChecked() && item.layerType == Type.SATELLITE)
				return true;
		
		return false;
	}
	
	@Override
	public String toString()
	{
		// Joins the localized names of checked items with ", "; with BANK and FOOD checked this
		// gives their two labels separated once, and with nothing checked it gives an empty
		// string.
		StringBuilder sb = new StringBuilder();
		
		List<LayerItem> layers = new ArrayList<>();
		for (LayerItem item : items)
			if (item.isChecked())
				layers.add(item);

		Iterator<LayerItem> iterator = layers.iterator();
		while (iterator.hasNext())
		{
			LayerItem item = iterator.next();
			sb.append(context.getString(item.getStringId()));
			if (iterator.hasNext())
				sb.append(", ");
		}
		
		return sb.toString();
	}
}
