/*
 * Sorts QuadEdge values in descending order of the Double each one maps to, so sorting with it
 * puts the edge with the largest mapped value first; the map passed to the constructor is read on
 * every comparison.
 */
package com.dorvetix.core.tools.map.concavehull.triangulation;

import com.vividsolutions.jts.triangulate.quadedge.QuadEdge;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders edges by their mapped value, largest first.
 */
public class DoubleComparator implements Comparator<QuadEdge> {

    Map<QuadEdge, Double> map;

    public DoubleComparator(Map<QuadEdge, Double> m) {
        map = m;
    }
    @Override
    public int compare(QuadEdge o1, QuadEdge o2) {
        // Edges missing from the map unbox null and throw NullPointerException; for 2.5 against
        // 4.0 this returns 1, so the 4.0 edge sorts first.
        if(map.get(o1) < map.get(o2)) {
            return 1;
        } else if(map.get(o1).doubleValue() == map.get(o2).doubleValue()) {
            return 0;
        } else {
            return -1;
        }
    }
}
