/*
 * Groups PlaceSearchFilter objects in a TreeMap keyed by their id, so iteration runs in key order
 * and several places may share an id. getAsFilters, toString and asList walk the map and prune as
 * they go: invalidated places leave their list, and a key whose list is already empty leaves the
 * map. size and isEmpty count keys, not places, so they still see lists emptied since the last
 * walk.
 */
package com.dorvetix.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class PlaceSearchFilterList implements Serializable {
    public static final String CLASS = "PLACE_DATA_LIST";

    private Map<String, List<PlaceSearchFilter>> map = new TreeMap<String, List<PlaceSearchFilter>>();

    public PlaceSearchFilterList() {
    }

    public PlaceSearchFilterList(Collection<PlaceSearchFilter> list) {
        addAll(list);
    }

    public void addAll(Collection<PlaceSearchFilter> list) {
        Iterator<PlaceSearchFilter> i = list.iterator();
        while (i.hasNext())
            add(i.next());
    }

    public void add(PlaceSearchFilter place) {
        List<PlaceSearchFilter> lista = map.get(place.getId());

        if (lista == null) {
            lista = new ArrayList<PlaceSearchFilter>();
            map.put(place.getId(), lista);
        }

        lista.add(place);
    }

    /**
     * Package-private; flattens each remaining place's getAsFilterList into one list.
     */
    List<SearchFilter> getAsFilters() {
        List<SearchFilter> filters = new ArrayList<SearchFilter>();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            List<PlaceSearchFilter> ps = map.get(key);

            // A list emptied during this walk keeps its key until the next walk, because the
            // emptiness check runs before invalidated places are removed.
            Iterator<PlaceSearchFilter> placeIterator = ps.iterator();
            if (!placeIterator.hasNext()) {
                iterator.remove();
                continue;
            }
            while (placeIterator.hasNext()) {
                PlaceSearchFilter p = placeIterator.next();
                if (p.isInvalidated()) {
                    placeIterator.remove();
                    continue;
                }

                filters.addAll(p.getAsFilterList());
            }
        }
        return filters;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("");
        boolean first = true;

        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            List<PlaceSearchFilter> ps = map.get(key);

            Iterator<PlaceSearchFilter> placeIterator = ps.iterator();

            if (!placeIterator.hasNext()) {
                iterator.remove();
                continue;
            }

            while (placeIterator.hasNext()) {
                PlaceSearchFilter p = placeIterator.next();

                if (p.isInvalidated()) {
                    placeIterator.remove();
                    continue;
                }

                // Labels are joined with ", "; the first flag avoids a leading separator.
                if (!first)
                    builder.append(", ");
                first = false;
                builder.append(p.getMinimalLabel());
            }
        }

        return builder.toString();
    }

    public void clear() {
        map.clear();
    }

    /**
     * Finds the list under the filter's id, then uses List.contains, which matches by equals.
     */
    public boolean contains(SearchFilter filter) {
        List<PlaceSearchFilter> ps = map.get(filter.getId());

        if (ps == null) return false;

        return ps.contains(filter);
    }

    /**
     * Removes only the first match from that list and keeps the key even if the list becomes
     * empty.
     */
    public void remove(SearchFilter filter) {
        List<PlaceSearchFilter> ps = map.get(filter.getId());

        if (ps == null) return;

        ps.remove(filter);
    }

    public List<PlaceSearchFilter> asList() {
        List<PlaceSearchFilter> res = new ArrayList<PlaceSearchFilter>();

        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            List<PlaceSearchFilter> ps = map.get(key);
            Iterator<PlaceSearchFilter> placeIterator = ps.iterator();
            if (!placeIterator.hasNext()) {
                iterator.remove();
                continue;
            }
            while (placeIterator.hasNext()) {
                PlaceSearchFilter p = placeIterator.next();

                if (p.isInvalidated()) {
                    placeIterator.remove();
                    continue;
                }

                res.add(p);
            }
        }
        return res;
    }

    /**
     * Counts distinct ids, so three places under one id give 1, and an id whose list was emptied
     * still counts until a walk prunes it.
     */
    public int size() {
        return map.size();
    }

    /**
     * Goes through asList, so it prunes like the walks above. Three labels A, B, C give "A , B y
     * C": the separator before the last is " y " and the rest are " , "; one label gives just that
     * label.
     */
    public String getMinimalLabels() {
        StringBuffer buff = new StringBuffer();

        List<PlaceSearchFilter> values = new Vector<PlaceSearchFilter>(asList());
        for (int i = 0; i < values.size(); i++) {
            buff.append(values.get(i).getMinimalLabel());
            if (i != values.size() - 1) {
                if (i == values.size() - 2)
                    buff.append(" y ");
                else
                    buff.append(" , ");
            }
        }

        return buff.toString();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Boolean isNotEmpty() {
        return !isEmpty();
    }
}
