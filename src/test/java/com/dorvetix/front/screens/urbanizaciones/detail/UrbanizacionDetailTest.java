package com.dorvetix.front.screens.urbanizaciones.detail;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** A zone's result, from its marker's card, opens the community's detail. */
@RunWith(PortalTestRunner.class)
public class UrbanizacionDetailTest {

    @Test
    public void aZoneResultsCardOpensTheCommunitysDetail() throws Exception {
        Launcher launcher = new Launcher();
        UrbanizacionFiltrosTest.zoneResults(launcher);
        MapView mapView = (MapView) ((ViewGroup) launcher.current().findViewById(R.id.map_urbanizacion)).getChildAt(0);
        GoogleMap map = launcher.map(mapView);
        LatLng losRobles = new LatLng(-34.471, -58.93);
        for (int i = 0; i < 4 && !launcher.windowsText().contains("Ver Country Club"); i++) {
            launcher.touch(mapView, map.getProjection().toScreenLocation(losRobles), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            launcher.settleUntil(() -> false, 4);
        }
        launcher.tapInWindows("Ver Country Club");
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Los Robles Country Club"), 40);
        assertTrue(launcher.screenText(), launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Los Robles Country Club"));
    }
}
