package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.view.MotionEvent;

/**
 * On map drag listener provided for delegating the event in order to track drawings in MapWrapperLayout
 */
public interface OnMapDragListener {
    /**
     * Gets every MotionEvent while MapWrapperLayout is drawing; the layout treats each event as
     * handled.
     */
    public void onDrag(MotionEvent motionEvent);
}
