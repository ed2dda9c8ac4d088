/*
 * Builds a concave outline of LatLng points in screen pixels. The constructor does all the work
 * and stores the outcome, so getHull and getArea only return stored results. With fewer than three
 * distinct pixels, no triangles, or no polygon left after the union, the hull is the input list as
 * given and the area stays 0.
 */
package com.dorvetix.core.tools.map.concavehull;

import android.graphics.Point;

import com.dorvetix.core.tools.map.concavehull.triangulation.DoubleComparator;
import com.dorvetix.core.tools.map.concavehull.triangulation.model.Vertex;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.triangulate.DelaunayTriangulationBuilder;
import com.vividsolutions.jts.triangulate.quadedge.QuadEdge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Concave hull of map points, worked out in screen pixels through the map's projection: the Delaunay
 * triangulation of the points is eroded from its border, longest border edge first, while that edge is longer
 * than the threshold (pixels) and removing its triangle keeps the shape one piece. getHull() gives the
 * outline as a closed ring of the given points, getArea() its area in square pixels.
 */
public class ConcaveHull {

    /**
     * The constructor returns this list itself, not a copy, so a caller that changes it changes
     * the stored hull.
     */
    private final List<LatLng> hull = new ArrayList<>();
    private double area;

    public ConcaveHull(List<LatLng> points, int threshold, Projection projection) {
        // Keyed by pixel coordinate in insertion order. Points that project to the same pixel
        // collapse into one, and the first LatLng is kept. For example, two points that both land
        // on (120,340) become one site.
        Map<Coordinate, LatLng> sites = new LinkedHashMap<>();
        for (LatLng p : points) {
            Point s = projection.toScreenLocation(p);
            Coordinate c = new Coordinate(s.x, s.y);
            if (!sites.containsKey(c)) sites.put(c, p);
        }
        if (sites.size() < 3) {
            hull.addAll(points);
            return;
        }
        DelaunayTriangulationBuilder builder = new DelaunayTriangulationBuilder();
        builder.setSites(new ArrayList<>(sites.keySet()));
        @SuppressWarnings("unchecked")
        List<QuadEdge[]> triangles = builder.getSubdivision().getTriangleEdges(false);
        // Guards the case where no triangle comes back, for example when every site lies on one
        // line.
        if (triangles.isEmpty()) {
            hull.addAll(points);
            return;
        }

        // Each edge (by its primary quad-edge) and the triangles on either side of it.
        Map<QuadEdge, List<Integer>> edgeTriangles = new HashMap<>();
        Map<QuadEdge, Double> lengths = new HashMap<>();
        Map<Coordinate, Vertex> vertices = new HashMap<>();
        // Each edge is keyed by its primary quad-edge, so both directions share one entry. An edge
        // ends up in one triangle on the border, or in two triangles inside. Vertices get ids in
        // the order they are first seen.
        for (int t = 0; t < triangles.size(); t++) {
            for (QuadEdge e : triangles.get(t)) {
                QuadEdge key = e.getPrimary();
                List<Integer> list = edgeTriangles.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    edgeTriangles.put(key, list);
                    lengths.put(key, key.getLength());
                }
                list.add(t);
                Coordinate c = e.orig().getCoordinate();
                if (!vertices.containsKey(c)) vertices.put(c, new Vertex(vertices.size(), c));
            }
        }
        boolean[] alive = new boolean[triangles.size()];
        java.util.Arrays.fill(alive, true);
        List<QuadEdge> border = new ArrayList<>();
        // An edge that belongs to only one triangle lies on the outer border, and so do both of
        // its ends.
        for (Map.Entry<QuadEdge, List<Integer>> entry : edgeTriangles.entrySet()) {
            if (entry.getValue().size() == 1) {
                border.add(entry.getKey());
                vertices.get(entry.getKey().orig().getCoordinate()).setBorder(true);
                vertices.get(entry.getKey().dest().getCoordinate()).setBorder(true);
            }
        }

        DoubleComparator longestFirst = new DoubleComparator(lengths);
        boolean removed = true;
        while (removed) {
            removed = false;
            Collections.sort(border, longestFirst);
            for (QuadEdge edge : border) {
                // Stops at the first edge that is not longer than threshold, so the result relies
                // on border being sorted longest first. For example, with a threshold of 50, an 80
                // px edge is tried and a 40 px edge ends the pass.
                if (lengths.get(edge) <= threshold) break;
                // A border edge has exactly one triangle left.
                int t = edgeTriangles.get(edge).get(0);
                Vertex opposite = null;
                // The opposite vertex is the corner of the triangle that is neither end of the
                // edge.
                for (QuadEdge e : triangles.get(t)) {
                    Coordinate c = e.orig().getCoordinate();
                    if (!c.equals2D(edge.orig().getCoordinate()) && !c.equals2D(edge.dest().getCoordinate())) {
                        opposite = vertices.get(c);
                    }
                }
                // A vertex already on the border would split the shape in two.
                if (opposite == null || opposite.isBorder()) continue;
                // The triangle is removed and the opposite vertex joins the border. Each of the
                // triangle's other edges that is left with one triangle becomes a border edge.
                alive[t] = false;
                opposite.setBorder(true);
                border.remove(edge);
                edgeTriangles.remove(edge);
                for (QuadEdge e : triangles.get(t)) {
                    List<Integer> list = edgeTriangles.get(e.getPrimary());
                    if (list != null && list.remove(Integer.valueOf(t)) && list.size() == 1) {
                        border.add(e.getPrimary());
                    }
                }
                removed = true;
                // border was changed during the iteration, so the loop must stop here. The while
                // loop then sorts again and rescans until a pass removes nothing.
                break;
            }
        }

        GeometryFactory factory = new GeometryFactory();
        List<Geometry> kept = new ArrayList<>();
        for (int t = 0; t < triangles.size(); t++) {
            if (!alive[t]) continue;
            QuadEdge[] tri = triangles.get(t);
            Coordinate a = tri[0].orig().getCoordinate();
            kept.add(factory.createPolygon(factory.createLinearRing(new Coordinate[]{
                    a, tri[1].orig().getCoordinate(), tri[2].orig().getCoordinate(), a}), null));
        }
        // The surviving triangles are merged into one shape. If that union has several pieces,
        // only the polygon with the largest area is kept.
        Geometry union = factory.buildGeometry(kept).union();
        Polygon outline = null;
        for (int i = 0; i < union.getNumGeometries(); i++) {
            Geometry g = union.getGeometryN(i);
            if (g instanceof Polygon && (outline == null || g.getArea() > outline.getArea())) outline = (Polygon) g;
        }
        if (outline == null) {
            hull.addAll(points);
            return;
        }
        area = outline.getArea();
        // The exterior ring is closed, so its first point appears again at the end. Each corner is
        // mapped back to its original LatLng. A coordinate the union created is turned back from
        // its rounded pixel.
        for (Coordinate c : outline.getExteriorRing().getCoordinates()) {
            LatLng p = sites.get(new Coordinate(c.x, c.y));
            hull.add(p != null ? p : projection.fromScreenLocation(new Point((int) Math.round(c.x), (int) Math.round(c.y))));
        }
    }

    public List<LatLng> getHull() {
        return hull;
    }

    public double getArea() {
        return area;
    }
}
