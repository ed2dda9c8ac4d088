/*
 * Holds one triangulation point: an integer id, a JTS Coordinate and a flag marking it as a border
 * point. Constructors set any mix of the three, and fields they skip stay at 0, null or false.
 * Setters replace fields in place, and getCoordinate returns the stored Coordinate object itself.
 */
package com.dorvetix.core.tools.map.concavehull.triangulation.model;

import com.vividsolutions.jts.geom.Coordinate;

public class Vertex {

    private int id;
    private Coordinate coordinate;
    private boolean border;


    public Vertex() {
    }

    public Vertex(int id) {
        super();
        this.id = id;
    }

    public Vertex(int id, Coordinate c) {
        super();
        this.id = id;
        // Goes through the setter, so anything added to setCoordinate also runs when a vertex is
        // constructed with a coordinate.
        setCoordinate(c);
    }

    public Vertex(int id, boolean border) {
        super();
        this.id = id;
        this.border = border;
    }

    public Vertex(int id, Coordinate c, boolean border) {
        super();
        this.id = id;
        this.border = border;
        setCoordinate(c);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate c) {
        this.coordinate = c;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

}
