package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3's search here: the map tab, from the start through the classic search, dragged, searches the area it shows. */
@RunWith(PortalTestRunner.class)
public class MapSearchHereTest {

    @Test
    public void aMapDraggedSearchesHere() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_swap");
        View results = launcher.current().findViewById(launcher.id("map_view_results"));
        MapView mapView = results.findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        TextView count = results.findViewById(launcher.id("txt_info_result"));
        // The search's 22 listings, and the camera on Rosario (the map comes at zoom 2).
        launcher.settleUntil(() -> "22".contentEquals(count.getText()) && map.getCameraPosition().zoom > 2, 20);

        // A finger drags the map down until just south of listing 3012 (Mitre 1467, -32.9401) is its bottom edge.
        int dy = mapView.getHeight() - map.getProjection().toScreenLocation(new LatLng(-32.9405, -60.64)).y;
        int x = mapView.getWidth() / 2, y = (mapView.getHeight() - dy) / 2;
        for (int i = 0; i <= 8; i++)
            launcher.touch(mapView, new Point(x, y + dy * i / 8), i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE);
        launcher.touch(mapView, new Point(x, y + dy), MotionEvent.ACTION_UP);
        launcher.settle();
        String here = launcher.current().getString(R.string.buscar_aqui);
        assertTrue(launcher.screenText(), launcher.screenText().contains(here));
        launcher.tapText(here);
        // The server searches the shown area: Rosario's 11 listings from Mitre 1467 north.
        launcher.settleUntil(() -> "11".contentEquals(count.getText()), 20);
        assertEquals("11", count.getText().toString());
    }
}
