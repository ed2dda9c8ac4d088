/*
 * Represents a map-area search filter whose single value is a polygon of latitude and longitude
 * points. The points come either from a drawn shape through setPoints or from a map rectangle
 * through setBounds, which also stores the zoom and sets fromBounds. The filter reports a selected
 * value only when there are at least three points, and the value's id writes the points out as
 * text. equals accepts rectangle areas within a tolerance but requires exact matches for drawn
 * ones, and set copies another filter's state in an order that keeps fromBounds correct.
 */
package com.dorvetix.core.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.tools.SerializableLatLng;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AreaSearchFilter extends SearchFilter implements Serializable {
    private static final String AREA = "area";
    private static final String AREA_FORMATTED = "Area del mapa";

    Value value;
    float zoom;
    private String searchType;
    private boolean fromBounds;

    public AreaSearchFilter() {
        super(AREA, AREA_FORMATTED);
        value = new Value();
        setMandatory(false);
        setSingleSelection(false);
        fromBounds = false;
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_ubicacion);
    }

    public String getSearchType() {
        return searchType;
    }


    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    public List<? extends SearchFilter.Value> getValues() {
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(SearchFilter.Value value) {
        return isSelected(value);
    }

    /**
     * Points change only through setPoints, setBounds and the clear methods.
     */
    @Override
    public void mergeValues(List<? extends SearchFilter.Value> values) {
        throw new UnsupportedOperationException("Unsupported for Area Filter");
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.AREA;
    }

    @Override
    public List<? extends SearchFilter.Value> getSelectedValues() {
        // Fewer than three points do not describe an area
        if (value.points.size() < 3) {
            return Collections.emptyList();
        }
        return Collections.singletonList(value);
    }

    /**
     * Always resets fromBounds, so setBounds must set the flag after this call.
     */
    public void setPoints(List<LatLng> points) {
        fromBounds = false;
        value.clearPoints();
        for (LatLng latLng : points) {
            value.points.add(new SerializableLatLng(latLng.latitude, latLng.longitude));
        }
    }

    /**
     * Builds the four corners clockwise from north-east: NE (10,20) and SW (0,0) give SE (0,20)
     * and NW (10,0). Points 0 and 2 are therefore opposite corners, which equals relies on.
     */
    public void setBounds(LatLngBounds bounds, float zoom) {
        LatLng northEast = bounds.northeast;
        LatLng southWest = bounds.southwest;
        LatLng northWest = new LatLng(northEast.latitude, southWest.longitude);
        LatLng southEast = new LatLng(southWest.latitude, northEast.longitude);
        List<LatLng> points = new ArrayList<>();
        points.add(northEast);
        points.add(southEast);
        points.add(southWest);
        points.add(northWest);
        setPoints(points);
        fromBounds = true;
        this.zoom = zoom;
    }

    /**
     * Returns a fresh list; if the point list changes during the copy, the exception is recorded
     * and the points copied so far are returned.
     */
    public List<LatLng> getPoints() {
        List<LatLng> ret = new ArrayList<>();

        try {
            for (SerializableLatLng pointS : value.points) {
                ret.add(pointS.getLatLng());
            }
        } catch (ConcurrentModificationException e){
            NewRelicHelper.recordHandledException(e);
        }

        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AreaSearchFilter)) {
            return false;
        }
        AreaSearchFilter other = (AreaSearchFilter) o;

        if (fromBounds != other.fromBounds) return false;

        if (value.points.size() != other.value.points.size()) {
            return false;
        }

        // Bounds-based areas are compared with a tolerance of 10% of their diagonal
        double tolerance = 0;
        // With NE (10,20) and SW (0,0) the diagonal is about 22.36 degrees, so each coordinate may
        // differ by up to about 2.24. Drawn areas keep a tolerance of 0 and must match exactly,
        // point by point in the same order.
        if (fromBounds && value.points.size() == 4) {
            tolerance = 0.1 * Math.hypot(
                    value.points.get(0).getLatLng().latitude - value.points.get(2).getLatLng().latitude,
                    value.points.get(0).getLatLng().longitude - value.points.get(2).getLatLng().longitude);
        }

        for (int i = 0; i < value.points.size(); i++) {
            SerializableLatLng latLng1 = value.points.get(i);
            SerializableLatLng latLng2 = other.value.points.get(i);
            if (Math.abs(latLng1.getLatLng().latitude - latLng2.getLatLng().latitude) > tolerance) {
                return false;
            }
            if (Math.abs(latLng1.getLatLng().longitude - latLng2.getLatLng().longitude) > tolerance) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        value.clearPoints();
    }

    /**
     * Unlike clear, which keeps fromBounds, this also resets it; both keep the zoom.
     */
    public void clearDeep() {
        fromBounds = false;
        value.clearPoints();
    }

    /**
     * Clears the points when the given value equals this filter's value; fromBounds is left as it
     * was.
     */
    @Override
    public boolean removeSelectedValue(SearchFilter.Value value) {
        if (value.equals(this.value)) {
            clear();
            return true;
        }
        return false;
    }

    public boolean isFromBounds() {
        return fromBounds;
    }

    /**
     * setPoints resets fromBounds, so the flag is copied afterwards to keep the source's value.
     */
    public void set(AreaSearchFilter in) {
        zoom = in.zoom;
        setPoints(in.getPoints());
        fromBounds = in.fromBounds;
    }

    public float getZoom() {
        return zoom;
    }

    public class Value extends SearchFilter.Value implements Serializable {
        private static final String LATLNG = "LatLng";

        private List<SerializableLatLng> points;

        public Value() {
            points = new ArrayList<>();
        }

        /**
         * Replaces the list instead of clearing it, so an iteration already running over the old
         * list is not disturbed.
         */
        public void clearPoints() {
            points = new ArrayList<>();
        }

        @Override
        public String getName() {
            return AREA_FORMATTED;
        }

        /**
         * Joins the points as "LatLng(lat,lon)" separated by commas; Locale.ROOT keeps a dot as
         * the decimal mark on any device, so (-34.5,-58.4) gives "LatLng(-34.500000,-58.400000)".
         */
        @Override
        public String getId() {
            StringBuilder formatted = new StringBuilder();
            Iterator<SerializableLatLng> it = points.iterator();

            while (it.hasNext()) {
                LatLng latLng = it.next().getLatLng();
                formatted.append(String.format(Locale.ROOT
                        , "%s(%f,%f)"
                        , LATLNG
                        , latLng.latitude
                        , latLng.longitude));
                if (it.hasNext()) {
                    formatted.append(",");
                }
            }
            return formatted.toString();
        }
    }
}
