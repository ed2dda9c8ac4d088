/*
 * Holds a point for the triangulation model: an integer id, a JTS Coordinate and a border flag,
 * all mutable through setters. Each constructor sets some of these, and any field it skips keeps
 * its Java default, so id is 0, border is false and coordinate is null.
 */
package com.dorvetix.tools.map.concavehull.triangulation.model;

import com.vividsolutions.jts.geom.Coordinate;

public class Vertex {

    // ========================================
// Fields
// ========================================

    private Coordinate coordinate;
    private int id;
    private boolean border;

    // ========================================
// Constructors
// ========================================

    public Vertex () {}

    public Vertex (final int id) {
        this.id = id;
    }

    public Vertex (final int id, final Coordinate coordinate) {
        this.id = id;
        // The given Coordinate reference is stored as is, so later changes to that Coordinate
        // object show through this vertex.
        setCoordinate(coordinate);
    }

    public Vertex (final int id, final boolean border) {
        this.id = id;
        this.border = border;
    }

    public Vertex (final int id, final Coordinate coordinate, final boolean border) {
        this.id = id;
        this.border = border;
        setCoordinate(coordinate);
    }

    // ========================================
// Getters & Setters
// ========================================

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

}
