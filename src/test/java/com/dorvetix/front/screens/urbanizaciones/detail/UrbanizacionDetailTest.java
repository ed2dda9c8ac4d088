/*
 * Exercises the community detail screen end to end through the shared Launcher. One test starts
 * from the zone results that UrbanizacionFiltrosTest.zoneResults produces, touches a community's
 * marker on the map, and follows the info window's link to UrbanizacionDetailActivity. The other
 * test logs in, finds the community by name, keeps it in a board from its detail, and checks that
 * the server's saved boards contain it. It then reopens the detail from the board's card. Each
 * wait is a bounded settleUntil followed by an assert of the same condition, with the screen text
 * as the message, so a wait that runs out fails showing what was on screen.
 */
package com.dorvetix.front.screens.urbanizaciones.detail;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** A zone's result, from its marker's card, opens the community's detail; Juan keeps a community in a board from its detail, and its card there opens it. */
@RunWith(PortalTestRunner.class)
public class UrbanizacionDetailTest {

    @Test
    public void aZoneResultsCardOpensTheCommunitysDetail() throws Exception {
        Launcher launcher = new Launcher();
        UrbanizacionFiltrosTest.zoneResults(launcher);
        // The map container's first child is the MapView, and launcher.map yields its GoogleMap so
        // the community's coordinates can be projected to the pixel where its marker is drawn.
        MapView mapView = (MapView) ((ViewGroup) launcher.current().findViewById(R.id.map_urbanizacion)).getChildAt(0);
        GoogleMap map = launcher.map(mapView);
        LatLng losRobles = new LatLng(-34.471, -58.93);
        // Touches the marker at most four times and stops once the info window shows its link; the
        // always-false condition only lets four settle steps pass after each touch.
        for (int i = 0; i < 4 && !launcher.windowsText().contains("Ver Country Club"); i++) {
            launcher.touch(mapView, map.getProjection().toScreenLocation(losRobles), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            launcher.settleUntil(() -> false, 4);
        }
        launcher.tapInWindows("Ver Country Club");
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Los Robles Country Club"), 40);
        assertTrue(launcher.screenText(), launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Los Robles Country Club"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void juanAddsTheCommunityToABoardFromItsDetail() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("juan.perez@correo.example", "secreto123");
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_countries));
        launcher.settleUntil(() -> launcher.screenText().contains("Buscar por nombre de Country/Barrio"), 40);
        launcher.tapText("Buscar por nombre de Country/Barrio");
        // Each step of the name search asserts the result of settleUntilDone, so a field that
        // never appears fails at that step.
        assertTrue(launcher.screenText(), launcher.settleUntilDone(() -> launcher.tapText("Por ej: Los Cardales"), 20));
        assertTrue(launcher.screenText(), launcher.settleUntilDone(() -> launcher.typeCompose("robles"), 20));
        assertTrue(launcher.screenText(), launcher.settleUntilDone(() -> launcher.tapContaining("Los Robles Country Club"), 40));
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Hectáreas:"), 40);
        // The heart's loader spins for ever: frames come only as the launcher lets the clock pass.
        ShadowChoreographer.setPaused(true);
        // The favourite button is found by its content description, taken from a string resource,
        // not by visible text.
        launcher.tapDescription(launcher.current().getString(R.string.favorite));
        // The boards' onboarding shows the first time; closing it opens the boards' sheet.
        launcher.settleUntilDone(() -> launcher.tapInWindows(launcher.current().getString(R.string.close)), 40);
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains("Casas en zona norte"), 40);
        // The boards' sheet is the newest window, so the board's name is tapped in the last window
        // listed.
        List<View> windows = launcher.windows();
        launcher.tapIn(windows.get(windows.size() - 1), "Casas en zona norte");
        launcher.drawWindows().tapInWindows(launcher.current().getString(android.R.string.ok));
        // The server keeps the community's own listing (4001) in Juan's board.
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"IdAviso\":4001"), 40);
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"IdAviso\":4001"));

        // In the board, a finger on the community's card (the board's only one in Pilar) opens the community's detail.
        ShadowChoreographer.setPaused(false);
        // Returning to the home activity that the login started lets its drawer open the boards
        // through the same activity reference.
        launcher.backTo("HomeActivity");
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.redrawnText().contains("Casas en zona norte"), 30);
        launcher.tapContaining("Casas en zona norte");
        launcher.settleUntil(() -> launcher.redrawnText().contains("Pilar Centro, Pilar"), 60);
        launcher.touchContaining("Pilar Centro");
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Hectáreas:"), 40);
        // The wait above looks for "Hectáreas:", but the assert checks the community's name, so
        // the detail must show both.
        assertTrue(launcher.screenText(), launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Los Robles Country Club"));
    }
}
