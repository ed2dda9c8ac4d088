package com.dorvetix.front.screens.home.countries.mapa;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 18's map: from the start, a suggested search of the countries home shows its gated communities on the map. */
@RunWith(PortalTestRunner.class)
public class UrbanizacionMapaTest {

    @Test
    public void aSuggestedSearchShowsItsCommunitiesOnTheMap() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_countries));
        launcher.settleUntil(() -> launcher.screenText().contains("compose \"Pilar\""), 40);
        // Pilar's suggested search: its card's photo, declared just before the card's texts, is the tap target.
        SemanticsNode pilar = launcher.nodesInWindows("Pilar").get(0);
        SemanticsNode root = pilar;
        while (root.getParent() != null) root = root.getParent();
        launcher.click(clickableBefore(root, pilar, new SemanticsNode[1]));
        // The suggested search's communities: Pilar's two (Los Robles Country Club among them).
        launcher.settleUntil(() -> launcher.screenText().contains("2 Resultados"), 40);
        String screen = launcher.screenText();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof UrbanizacionMapaActivity);
        assertTrue(screen, screen.contains("2 Resultados"));

        // Los Robles' marker: each tap zooms in closer, until the closest zoom opens its mini ficha.
        MapView mapView = (MapView) ((ViewGroup) launcher.current().findViewById(R.id.map_urbanizacion)).getChildAt(0);
        GoogleMap map = launcher.map(mapView);
        LatLng losRobles = new LatLng(-34.471, -58.93);
        for (int i = 0; i < 4 && !launcher.windowsText().contains("Los Robles Country Club"); i++) {
            launcher.touch(mapView, map.getProjection().toScreenLocation(losRobles), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            launcher.settleUntil(() -> false, 4);
        }
        assertTrue(launcher.windowsText(), launcher.windowsText().contains("Los Robles Country Club"));
    }

    /** The last clickable node before the target in the tree's order (depth first); null if the target is not under n. */
    private static SemanticsNode clickableBefore(SemanticsNode n, SemanticsNode target, SemanticsNode[] last) {
        if (n.getId() == target.getId()) return last[0];
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) last[0] = n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = clickableBefore(c, target, last);
            if (f != null) return f;
        }
        return null;
    }
}
