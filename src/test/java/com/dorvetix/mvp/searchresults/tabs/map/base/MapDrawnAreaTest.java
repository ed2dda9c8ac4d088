package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3's drawing: an area drawn on the map tab, from the start through the classic search, searches in it alone. */
@RunWith(PortalTestRunner.class)
public class MapDrawnAreaTest {

    @Test
    public void anAreaDrawnOnTheMapSearchesInIt() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_swap");
        View results = launcher.current().findViewById(launcher.id("map_view_results"));
        GoogleMap map = launcher.map(launcher.current().findViewById(launcher.id("map_view")));
        TextView count = results.findViewById(launcher.id("txt_info_result"));
        // The search's 22 listings, and the camera on Rosario (the map comes at zoom 2).
        launcher.settleUntil(() -> "22".contentEquals(count.getText()) && map.getCameraPosition().zoom > 2, 20);
        assertEquals("22", count.getText().toString());

        // A finger's tap on the button while drawing cancels: no area drawn, the camera stays, the count too.
        TextView button = results.findViewById(launcher.id("btn_drawing"));
        float zoom = map.getCameraPosition().zoom;
        launcher.tapOnScreen(button);
        assertEquals("Dibujá la zona con el dedo", button.getText().toString());
        launcher.tapOnScreen(button);
        assertEquals("Dibujar zona", button.getText().toString());
        assertEquals(zoom, map.getCameraPosition().zoom, 0f);
        launcher.settleUntil(() -> !"22".contentEquals(count.getText()), 4);
        assertEquals("22", count.getText().toString());

        // From just south of listing 3012 (Mitre 1467, -32.9401) a finger goes round the map's top part, over the button
        // (a gesture that starts off it keeps drawing), and lifts.
        launcher.step("tapid:btn_drawing");
        int bottom = map.getProjection().toScreenLocation(new LatLng(-32.9405, -60.64)).y;
        int right = results.getWidth() - 10;
        int[][] corners = {{10, bottom}, {10, 10}, {right, 10}, {right, bottom}, {10, bottom}};
        for (int i = 0; i < 32; i++) {
            int[] a = corners[i / 8], b = corners[i / 8 + 1];
            Point p = new Point(a[0] + (b[0] - a[0]) * (i % 8) / 8, a[1] + (b[1] - a[1]) * (i % 8) / 8);
            launcher.touch(results, p, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE);
        }
        launcher.touch(results, new Point(10, bottom), MotionEvent.ACTION_UP);
        // The server searches the drawn area: Rosario's 11 listings from Mitre 1467 north.
        launcher.settleUntil(() -> "11".contentEquals(count.getText()), 20);
        assertEquals("11", count.getText().toString());

        // Borrar zona searches the rectangle the map shows, as "Buscar en esta zona" does: its corners, no drawn point; all 22.
        launcher.step("tapid:btn_drawing");
        LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        List<LatLng> area = ((SRBaseMapFragment) FragmentManager.findFragment(results)).getPresenter().getSearchModel().getAreaFilter().getPoints();
        assertTrue(area.toString(), area.size() == 4 && area.contains(shown.northeast) && area.contains(shown.southwest));
        launcher.settleUntil(() -> "22".contentEquals(count.getText()), 20);
        assertEquals("22", count.getText().toString());
    }
}
