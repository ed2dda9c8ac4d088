package com.dorvetix.front.screens.aviso.ficha.base;

import android.graphics.Point;
import android.view.MotionEvent;

import com.dorvetix.front.auxviews.common.mapas.MapNormalDetailView;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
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

/** Job 7's map: from the start, a listing's detail shows its map; a tap on it opens the listing's own map. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailMapViewTest {

    @Test
    public void theDetailsMapOpensTheListingsMap() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Palermo");
        launcher.tapText("Armenia 600");
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailNormalActivity && launcher.screenText().contains("Armenia"), 40);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailNormalActivity);

        // The detail's map stands still with the listing's marker in its middle: a tap beside it opens the map view.
        MapView detailMap = launcher.current().findViewById(launcher.id("mapView"));
        launcher.map(detailMap);
        launcher.touch(detailMap, new Point(5, 5), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailMapViewActivity, 20);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailMapViewActivity);
        assertEquals(1002, launcher.current().getIntent().getIntExtra("AVISO_ID", 0));

        // There, the listing's marker (Armenia 672) shows the listing's card.
        MapNormalDetailView view = ((AvisoDetailMapViewActivity) launcher.current()).getMapAvisosView();
        // The map fills the screen below its toolbar (not under it).
        android.view.View toolbar = launcher.current().findViewById(launcher.id("toolbar"));
        int[] toolbarAt = new int[2], mapAt = new int[2];
        toolbar.getLocationInWindow(toolbarAt);
        view.getLocationInWindow(mapAt);
        assertTrue(mapAt[1] + " " + view.getHeight(), toolbar.getHeight() > 0 && view.getHeight() > 0 && mapAt[1] >= toolbarAt[1] + toolbar.getHeight());
        MapView mapView = view.findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        launcher.settleUntil(() -> false, 8);
        launcher.touch(mapView, map.getProjection().toScreenLocation(new LatLng(-34.59265, -58.42968)), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.screenText().contains("Armenia 672"), 20);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Armenia 672"));
    }
}
