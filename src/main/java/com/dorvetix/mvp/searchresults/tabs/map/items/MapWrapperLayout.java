package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The Class MapWrapperLayout.
 */
public class MapWrapperLayout extends FrameLayout implements DrawCompleteListener {

	/** The mon drag listener. */
	private OnMapDragListener mOnDragListener;

	/** The drawing. */
	private boolean drawing = false;

	/** The draw complete listener. */
	private DrawCompleteListener drawCompleteListener;

	/** The map drawing helper. */
	private MapDrawingHelper mapDrawingHelper;

	/**
	 * Instantiates a new map wrapper layout.
	 *
	 * @param context
	 *            the context
	 */
	public MapWrapperLayout(Context context) {
		super(context);
	}

	/**
	 * Sets the draw complete listener.
	 *
	 * @param listener
	 *            the new draw complete listener
	 */
	void setDrawCompleteListener(DrawCompleteListener listener) {

		drawCompleteListener = listener;
	};

	/**
	 * Setup with google map.
	 *
	 * @param map
	 *            the map
	 */
	void setupWithGoogleMap(GoogleMap map) {

		// Create Drawing helper
		mapDrawingHelper = new MapDrawingHelper(getContext(), map, this);

		// Setup as on drag listener
		setOnDragListener(mapDrawingHelper);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.ViewGroup#dispatchTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// If we have a listener set
		if (mOnDragListener != null && drawing) {
			// While drawing, every touch goes to the drag listener and is consumed, so the map
			// beneath neither pans nor zooms.
			mOnDragListener.onDrag(ev);

			// Handled
			return true;

		} else {

			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * Sets the on drag listener.
	 *
	 * @param listener
	 *            the new on drag listener
	 */
	private void setOnDragListener(OnMapDragListener listener) {

		// Only setupWithGoogleMap sets this, to the drawing helper.
		mOnDragListener = listener;
	}

	/**
	 * Start drawing.
	 */
	public void startDrawing() {

		// Until setupWithGoogleMap runs, these methods do nothing and drawing stays false.
		if (mapDrawingHelper != null) {

			drawing = true;
			// Reset wipes any earlier shape before new touches are collected.
			mapDrawingHelper.reset();
		}
	}

	/**
	 * Cancel drawing.
	 */
	public void cancelDrawing() {

		if (mapDrawingHelper != null) {

			drawing = false;
			mapDrawingHelper.reset();
		}
	}

	/**
	 * Redraw.
	 */
	public void redraw() {

		if (mapDrawingHelper != null) {
			mapDrawingHelper.redraw();
		}
	}

	/**
	 * Draw points.
	 *
	 * @param points
	 *            the points
	 */
	public void drawPoints(List<LatLng> points) {

		if (mapDrawingHelper != null) {
			// Replaces the current shape with the given points in list order; a null list throws.
			mapDrawingHelper.reset();

			for (LatLng p : points) {

				mapDrawingHelper.addPoint(p);
			}
		}
	}

	/**
	 * Clear.
	 */
	public void clear() {

		if (mapDrawingHelper != null) {
			mapDrawingHelper.reset();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dorvetix.mvp.searchresults.tabs.map.items.DrawCompleteListener#onDrawingCompleted(java.util.List)
	 */
	@Override
	public void onDrawingCompleted(List<LatLng> poligon) {

		// Drawing ends before the listener is called, so touches return to the map even with no
		// listener set.
		drawing = false;

		if (drawCompleteListener != null) {
			drawCompleteListener.onDrawingCompleted(poligon);
		}
	}
}
