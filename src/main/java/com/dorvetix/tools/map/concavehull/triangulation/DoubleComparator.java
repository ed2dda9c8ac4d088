/*
 * Orders QuadEdge objects by a Double looked up for each in the map given at construction, putting
 * larger values first, so sorting with it yields edges in descending value.
 */
package com.dorvetix.tools.map.concavehull.triangulation;

import com.vividsolutions.jts.triangulate.quadedge.QuadEdge;

import java.util.Comparator;
import java.util.Map;

public class DoubleComparator implements Comparator<QuadEdge> {

    Map<QuadEdge, Double> map;

    public DoubleComparator(Map<QuadEdge, Double> map) {
        this.map = map;
    }

    // Note: this comparator imposes orderings that are inconsistent with equals.
        @Override
        public int compare(QuadEdge first, QuadEdge second) {
            if (map.get(first) < map.get(second)) {
                // Example: values 2.0 and 5.0 return 1 here, so the 5.0 edge sorts ahead; both
                // edges need entries in the map, since unboxing a missing value throws
                // NullPointerException.
                return 1;
            } else if (map.get(first).doubleValue() == map.get(second).doubleValue()) {
                return 0;
            } else {
                return -1;
            }
        }
    }
