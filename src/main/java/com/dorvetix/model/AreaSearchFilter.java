/*
 * Map-area search filter whose single value is a polygon of SerializableLatLng points. The points
 * come either from a drawn shape through setPoints, or from the visible map rectangle through
 * setBounds, which also records zoom and marks the filter as fromBounds. Fewer than three points
 * count as no selection. The value's id encodes every coordinate in order. equals compares the
 * point lists: it requires exact matches for drawn shapes and allows a tolerance of a tenth of the
 * diagonal for bounds. Values cannot be merged into this filter.
 */
package com.dorvetix.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.tools.SerializableLatLng;
import com.dorvetix.tools.newrelic.NewRelicHelper;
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
    float zoom;
    Value value;
    /**
     * True only after setBounds or after set copies a bounds-based filter. setPoints and clearDeep
     * reset it, while clear leaves it as it is.
     */
    private boolean fromBounds;

    public class Value extends SearchFilter.Value implements Serializable {
        private static final String LATLNG = "LatLng";
        private List<SerializableLatLng> points;
        public Value() {
            super();
            points = new ArrayList<>();
        }

        public void clearPoints(){
            points = new ArrayList<>();
        }

        @Override
        public String getId() {
            // Joins each point as LatLng(lat,lng), using Locale.ROOT so decimals always use a dot.
            // For example, two points (1.5, 2) and (3, 4) give
            // "LatLng(1.500000,2.000000),LatLng(3.000000,4.000000)".
            StringBuilder str = new StringBuilder();
            for (Iterator<SerializableLatLng> iterator = points.iterator(); iterator.hasNext(); ) {
                LatLng latLng = iterator.next().getLatLng();
                str.append(String.format(Locale.ROOT, "%s(%f,%f)", LATLNG, latLng.latitude, latLng.longitude));
                if (iterator.hasNext()) {
                    str.append(",");
                }
            }
            return str.toString();
        }

        @Override
        public String getName() {
            return AREA_FORMATTED;
        }
    }

    public AreaSearchFilter () {
        super(AREA, AREA_FORMATTED);
        value = new Value();
        setMandatory(false);
        this.setSingleSelection(false);
        fromBounds = false;
    }

    @Override
    public String getName() {
        return DorvetixApplication.get().getResources().getString(R.string.filter_name_ubicacion);
    }

    @Override
    public List<? extends SearchFilter.Value> getValues() {
        return getSelectedValues();
    }

    @Override
    public boolean hasValue(SearchFilter.Value value) {
        return isSelected(value);
    }

    @Override
    public void mergeValues(List<? extends SearchFilter.Value> values) {
        // Always throws. Area values come only from setPoints or setBounds.
        throw new UnsupportedOperationException("Unsupported for Area Filter");
    }

    @Override
    public SpecialType getSpecialType() {
        return SpecialType.AREA;
    }

    /**
     * @return el valor del area si hay puntos suficientes para que sea valida, o una lista vacia
     */
    @Override
    public List<? extends SearchFilter.Value> getSelectedValues() {
        // Three points are the minimum for a polygon, so with 0 to 2 points the filter reports no
        // selection.
        if (value.points.size() < 3) {
            return Collections.emptyList();
        } else {
            return Collections.singletonList(value);
        }
    }

    public void setPoints(final List<LatLng> argPoints) {
        // Any explicit point list counts as a drawn shape. setBounds sets the flag back to true
        // after this call returns.
        fromBounds = false;
        value.clearPoints();
        for (LatLng latLng : argPoints) {
            value.points.add(new SerializableLatLng(latLng.latitude, latLng.longitude));
        }
    }

    public void setBounds(LatLngBounds bounds, float zoom) {
        LatLng ne = bounds.northeast;
        LatLng sw = bounds.southwest;
        // Derives the two missing corners. The list goes ne, se, sw, nw around the rectangle, so
        // index 0 and index 2 are opposite corners, which equals relies on for its tolerance.
        LatLng nw = new LatLng(ne.latitude, sw.longitude);
        LatLng se = new LatLng(sw.latitude, ne.longitude);
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(ne);
        latLngList.add(se);
        latLngList.add(sw);
        latLngList.add(nw);
        setPoints(latLngList);
        // Must follow setPoints, which clears the flag.
        fromBounds = true;
        this.zoom = zoom;
    }

    public List<LatLng> getPoints() {
        List<LatLng> ret = new ArrayList<>();
        // On a ConcurrentModificationException the exception is recorded and the caller gets the
        // points copied so far, not an error.
        try {
            for (SerializableLatLng serializableLatLng : value.points) {
                ret.add(serializableLatLng.getLatLng());
            }
        }catch (ConcurrentModificationException e){
            NewRelicHelper.recordHandledException(e);
        }
        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof  AreaSearchFilter)) {
            return false;
        }
        AreaSearchFilter areaSearchFilter = (AreaSearchFilter) o;
        if (this.fromBounds != areaSearchFilter.fromBounds) {
            return false;
        }
        if (this.value.points.size() != areaSearchFilter.value.points.size()) {
            return false;
        }
        // Drawn shapes must match exactly. For a bounds rectangle, eps is 10% of the diagonal from
        // ne to sw. For example, ne (10, 20) and sw (7, 16) differ by 3 and 4, so the diagonal is
        // 5 and eps is 0.5 degrees.
        double eps = 0.0;
        if(fromBounds && value.points.size() == 4){
            final LatLng firstPoint = value.points.get(0).getLatLng();
            final LatLng thirdPoint = value.points.get(2).getLatLng();
            eps = Math.hypot(firstPoint.latitude - thirdPoint.latitude, firstPoint.longitude - thirdPoint.longitude) * 0.1;
        }
        // Compares points pairwise by index, so the same polygon listed from a different starting
        // point is unequal.
        for (int i = 0; i < value.points.size(); ++i) {
            SerializableLatLng p1 = this.value.points.get(i);
            SerializableLatLng p2 = areaSearchFilter.value.points.get(i);
            if (Math.abs(p1.getLatLng().latitude - p2.getLatLng().latitude) > eps) {
                return false;
            }
            if (Math.abs(p1.getLatLng().longitude - p2.getLatLng().longitude) > eps) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the points but keeps fromBounds and zoom.
     */
    public void clear() {
        this.value.clearPoints();
    }

    public void clearDeep(){
        clear();
        this.fromBounds = false;
    }

    @Override
    public boolean removeSelectedValue(final SearchFilter.Value selectedValue) {
        // Matches only this filter's own area value. A match empties the points, and fromBounds is
        // kept.
        if(selectedValue.equals(this.value)){
            clear();
            return true;
        }
        return false;
    }

    public boolean isFromBounds() {
        return fromBounds;
    }

    public void set(AreaSearchFilter areaSearchFilter) {
        this.zoom = areaSearchFilter.zoom;
        // setPoints resets fromBounds, so the copied flag has to be assigned after it.
        this.setPoints(areaSearchFilter.getPoints());
        this.fromBounds = areaSearchFilter.fromBounds;
    }

    public float getZoom() {
        return zoom;
    }
}
