/*
 * Turns a finger drag on a GoogleMap into a drawn area. onDrag keeps a touch point only once it is
 * at least MIN_POINT_DISTANCE pixels from the last kept one, converts it to LatLng through the map
 * projection and redraws a polyline through all points. On release, a short touch discards
 * everything; otherwise the path is closed toward its start, replaced by a concave hull, drawn as
 * a filled polygon and passed to the DrawCompleteListener. A hull whose area is under
 * MIN_VALID_AREA resets instead. Every screen and map conversion uses the projection current at
 * the time of the call.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;

import com.dorvetix.R;
import com.dorvetix.tools.map.PointsReducer;
import com.dorvetix.core.tools.map.concavehull.ConcaveHull;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.vividsolutions.jts.math.Vector2D;

import java.util.ArrayList;
import java.util.List;

public class MapDrawingHelper implements OnMapDragListener
{
  private final static int CONCAVE_CONSTANT = 150;
  private final static double MIN_VALID_AREA = 3000;
  private final static int MIN_POINT_DISTANCE = 35;
  private final static int LINE_WIDTH = 13;

  private GoogleMap googleMap;
  private List<LatLng> points;

  private Point lastPoint;
  /**
   * Counts points added since the last reduction; every twentieth point triggers PointsReducer.
   */
  private int reducerCount = 0;
  private DrawCompleteListener drawCompleteListener;
  private Polyline polyline;
  private Polygon polygon;
  private int lineColor, fillColor;

  /**
   * Context.getColor exists from API 23; older versions read the colors through Resources.
   */
  MapDrawingHelper(Context context, GoogleMap googleMap, DrawCompleteListener drawCompleteListener)
  {
    this.googleMap = googleMap;
    this.points = new ArrayList<>();
    this.drawCompleteListener = drawCompleteListener;
    if (Build.VERSION.SDK_INT >= 23)
    {
      lineColor = context.getColor(R.color.map_draw_stroke);
      fillColor = context.getColor(R.color.map_draw_fill);
    }
    else
    {
      lineColor = context.getResources().getColor(R.color.map_draw_stroke);
      fillColor = context.getResources().getColor(R.color.map_draw_fill);
    }
  }


  /**
   * Clears the point state and removes any polyline or polygon; also used after a tap and after a
   * too-small area.
   */
  void reset()
  {
    lastPoint = null;
    points.clear();
    reducerCount = 0;
    clearOldDrawing();
  }

  @Override
  public void onDrag(MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      // A short touch is treated as a tap and discards the drawing
      if (event.getEventTime() - event.getDownTime() < 200)
      {
        reset();
        return;
      }
      complete();
      return;
    }

    float x = event.getX();
    float y = event.getY();


    // Rounds the touch coordinates to whole pixels for the screen Point.
    int X = Integer.parseInt(String.valueOf(Math.round(x)));
    int Y = Integer.parseInt(String.valueOf(Math.round(y)));

    Point point = new Point(X, Y);

    // The first point of a drag is always kept.
    if (lastPoint == null)
    {
      lastPoint = point;
      addPoint(point);
      return;
    }

    double distance = PointsReducer.distance(lastPoint, point);

    // With MIN_POINT_DISTANCE at 35, a move of 20 px from the last kept point is ignored, while
    // one of 40 px is added and becomes the new reference.
    if (distance >= MIN_POINT_DISTANCE)
    {
      lastPoint = point;
      addPoint(point);
    }
  }

  private void complete()
  {
    // fillStartAndEnd refills this.points in place, so the hull is built from the closed path.
    fillStartAndEnd(points);
    ConcaveHull hull = new ConcaveHull(points, CONCAVE_CONSTANT, googleMap.getProjection());

    if (hull.getArea() < MIN_VALID_AREA)
    {
      reset();
      return;
    }
    // From here points holds the hull outline, which redraw and the listener both use.
    points = hull.getHull();

    clearOldDrawing();
    redraw();

    drawCompleteListener.onDrawingCompleted(points);
  }

  // Adds points from the end towards the start so the drawn shape gets closed
  private void fillStartAndEnd(List<LatLng> points)
  {
    // Paths of four points or fewer are left open.
    if (points.size() <= 4)
      return;

    List<Point> points2D = to2DPoints(points);

    Point first = points2D.get(0);
    Point last = points2D.get(points2D.size() - 1);

    double distance = PointsReducer.distance(last, first);

    // Steps of 35 px toward the first point are appended until the gap is at most 150 - 35 = 115
    // px; a 200 px gap gives steps at 165, 130 and 95 px, so three points are added. Coordinates
    // are truncated to ints at each step.
    while (distance > CONCAVE_CONSTANT - MIN_POINT_DISTANCE)
    {
      Vector2D vector2D = Vector2D.create(first.x - last.x, first.y - last.y);
      vector2D = vector2D.normalize();

      last = new Point(last);
      last.x = (int) (last.x + vector2D.getX() * MIN_POINT_DISTANCE);
      last.y = (int) (last.y + vector2D.getY() * MIN_POINT_DISTANCE);
      points2D.add(last);
      distance = PointsReducer.distance(last, first);
    }
    points.clear();
    points.addAll(toCoordPoints(points2D));
  }

  private void addPoint(Point p)
  {
    LatLng latLng = googleMap.getProjection().fromScreenLocation(p);
    addPoint(latLng);
  }

  void addPoint(LatLng latLng)
  {
    points.add(latLng);

    reducerCount++;

    // The reduction runs on screen coordinates with tolerance 1.1 and replaces points with a new
    // list converted back to LatLng.
    if (reducerCount >= 20)
    {
      List<Point> points2D = to2DPoints(points);

      List<Point> reduced = PointsReducer.reduce(points2D, 1.1f);
      points = toCoordPoints(reduced);

      reducerCount = 0;
    }

    // Width 4 is the stroke of the live path; the finished polygon uses LINE_WIDTH.
    PolylineOptions polylineOptions = new PolylineOptions().width(4).color(lineColor).geodesic(true).clickable(true);

    for (LatLng point : points)
      polylineOptions.add(point);

    clearOldDrawing();
    polyline = googleMap.addPolyline(polylineOptions);

  }

  private List<LatLng> toCoordPoints(List<Point> p)
  {
    List<LatLng> latLongPoints = new ArrayList<>();

    for (Point point : p)
      latLongPoints.add(googleMap.getProjection().fromScreenLocation(point));

    return latLongPoints;
  }

  private List<Point> to2DPoints(List<LatLng> coordPoints)
  {
    List<Point> list = new ArrayList<>();


    for (LatLng p : coordPoints)
      list.add(googleMap.getProjection().toScreenLocation(p));

    return list;
  }

  /**
   * Needs at least three points to form a polygon; with fewer, the current drawing is left as it
   * is.
   */
  void redraw()
  {
    if (googleMap == null)
      return;

    if (points == null)
      return;

    if (points.size() < 3)
      return;

    clearOldDrawing();

    PolygonOptions polygonOptions = new PolygonOptions().
      strokeWidth(LINE_WIDTH).
      strokeColor(lineColor).
      fillColor(fillColor).
      geodesic(true).
      clickable(true);

    for (LatLng point : points)
      polygonOptions.add(point);

    polygon = googleMap.addPolygon(polygonOptions);
  }

  /**
   * Removing both shapes lets one call serve both the live polyline and the finished polygon.
   */
  private void clearOldDrawing()
  {
    if (polyline != null)
      polyline.remove();
    if (polygon != null)
      polygon.remove();
  }
}
