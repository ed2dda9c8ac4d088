/*
 * Groups place filters by id in a TreeMap, so iteration runs in sorted id order, with each id
 * holding a list of filters. getAsFilters, toString and asList prune as they walk: they drop an id
 * whose list is already empty and remove each invalidated filter, so these reads change the stored
 * state. contains and remove find the list by id first, then search it with the list's equality
 * check.
 */
package com.dorvetix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class PlaceSearchFilterList implements Serializable {
	/**
	 * Key is the filter id; a list can be left empty by remove and keeps its key until a pruning
	 * pass drops it.
	 */
	private Map<String, List<PlaceSearchFilter>> map = new TreeMap<String, List<PlaceSearchFilter>>();
	public static final String CLASS = "PLACE_DATA_LIST";
	public PlaceSearchFilterList(){
		
	}
	
	public PlaceSearchFilterList(Collection<PlaceSearchFilter> filters){
		addAll(filters);
	}
	
	public void addAll(Collection<PlaceSearchFilter> filters){
		for(PlaceSearchFilter filter:filters) {
			this.add(filter);
		}
	}
	
	public void add(PlaceSearchFilter filter){
		// Filters sharing an id stay together, and adding the same filter twice stores it twice,
		// because the list does no duplicate check.
		List<PlaceSearchFilter> presentFilters = map.get(filter.getId());
		if(presentFilters == null){
			presentFilters = new ArrayList<PlaceSearchFilter>();
			map.put(filter.getId(), presentFilters);
		}
		presentFilters.add(filter);
	}
	
	List<SearchFilter> getAsFilters(){
		List<SearchFilter> ret = new ArrayList<SearchFilter>();
		Iterator<String> keyIterator = map.keySet().iterator();
		while(keyIterator.hasNext()){
			Iterator<PlaceSearchFilter> filterIter = map.get(keyIterator.next()).iterator();
			// Only a list that is empty on arrival loses its key; if every filter in it is
			// invalidated during this pass, the emptied list stays until the next pass.
			if(!filterIter.hasNext()){
				keyIterator.remove();
				continue;
			}
			while(filterIter.hasNext()){
				PlaceSearchFilter filter = filterIter.next();
				if(filter.isInvalidated()) {
					filterIter.remove();
					continue;
				} 
				// One place filter may expand into several SearchFilters, all appended in order.
				ret.addAll(filter.getAsFilterList());
			}
		}
		return ret;	
	}
	
	@Override
	public String toString(){
		StringBuilder buff = new StringBuilder();
		boolean first = true;
		Iterator<String> keyIterator = map.keySet().iterator();
		while(keyIterator.hasNext()){
			Iterator<PlaceSearchFilter> filterIter = map.get(keyIterator.next()).iterator();
			if(!filterIter.hasNext()){
				keyIterator.remove();
				continue;
			}
			while(filterIter.hasNext()){
				PlaceSearchFilter filter = filterIter.next();
				if(filter.isInvalidated()) {
					filterIter.remove();
					continue;
				} 
				// The separator goes before every kept label except the first, so skipped
				// invalidated filters leave no stray commas.
				if(!first)
					buff.append(", ");
				first = false;
				buff.append(filter.getMinimalLabel());
			}
		}
		return buff.toString();	
	}

	public void clear() {
		map.clear();	
	}

	public boolean contains(SearchFilter filter) {
		List<PlaceSearchFilter> presentFilters = map.get(filter.getId());
		if(presentFilters == null){
			return false;
		} else {
			// Matching inside the id's list relies on equals, so only an equal entry counts as
			// present.
			return presentFilters.contains(filter);
		}
	}

	public void remove(SearchFilter filter) {
		List<PlaceSearchFilter> presentFilters = map.get(filter.getId());
		if(presentFilters == null){
			return;
		} else {
			// Only the first equal entry is removed, and an emptied list keeps its key until a
			// pruning pass.
			presentFilters.remove(filter);
		}
	}
	
	public List<PlaceSearchFilter> asList(){
		 List<PlaceSearchFilter> ret = new ArrayList<PlaceSearchFilter>();
		 Iterator<String> keyIterator = map.keySet().iterator();
		 while(keyIterator.hasNext()){
			 Iterator<PlaceSearchFilter> filterIter = map.get(keyIterator.next()).iterator();
			 if(!filterIter.hasNext()){
				 keyIterator.remove();
				 continue;
			 }
			 while(filterIter.hasNext()){
				 PlaceSearchFilter filter = filterIter.next();
				 if(filter.isInvalidated()) {
					 filterIter.remove();
					 continue;
				 }
				 ret.add(filter);	  
			 }
		 }
		 return ret;
	}
	
	public int size(){
		// Counts distinct ids, not filters, including ids whose lists are empty or hold only
		// invalidated filters until a read prunes them.
		return map.size();
	}

	public String getMinimalLabels() {
		StringBuffer buff = new StringBuffer();
		List<PlaceSearchFilter> filters = asList();
		List<PlaceSearchFilter> placeFilters = new Vector<PlaceSearchFilter>(filters);
		
		// Joins with " , " between labels and " y " before the last: A, B, C give "A , B y C", two
		// give "A y B", one gives "A", none give an empty string.
		for(int i = 0; i < placeFilters.size(); i++){
			buff.append(placeFilters.get(i).getMinimalLabel());
			if (i != placeFilters.size() -1 ){
				if (i == placeFilters.size() -2 ){
					buff.append(" y "); 
				} else {
					buff.append(" , ");
				}
			}
		}

		return buff.toString();
	}
}
