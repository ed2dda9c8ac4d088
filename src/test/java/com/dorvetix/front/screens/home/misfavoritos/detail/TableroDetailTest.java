package com.dorvetix.front.screens.home.misfavoritos.detail;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalSessionTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: from the start, Ana opens her shared board and sees its listings from the server. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TableroDetailTest {

    @Test
    public void aBoardShowsItsListings() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        // She first saves Gorriti 4489 (1001) to the board from its detail, and goes back home.
        AvisoDetailNormalActionsTest.open(launcher);
        AvisoDetailNormalSessionTest.saveToParaMudarnos(launcher);
        launcher.backTo("HomeActivity");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity && launcher.redrawnText().contains("Gorriti 4400"), 60);
        launcher.capture("board-detail");
        String screen = launcher.screenText();
        // The board's listings, the newest added first, under the board's name.
        assertTrue(screen, screen.contains("\"Para mudarnos\"") && screen.indexOf("Gorriti 4400") < screen.indexOf("Acoyte 1400"));

        // Its map: a finger on the marker of Gorriti 4489 (1001, the last in the strip) shows its card, 3 of 3; a finger on the
        // strip's back arrow shows the one before, Acoyte 1451 (1008), 2 of 3, which opens it.
        launcher.touchContaining(launcher.current().getString(R.string.ver_mapa));
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailMapViewActivity && ((TableroDetailMapViewActivity) launcher.current()).getAvisosList() != null, 40);
        MapView mapView = launcher.current().findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        launcher.touch(mapView, map.getProjection().toScreenLocation(new LatLng(-34.59499, -58.42918)), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.screenText().contains("\"3 de 3\""), 20);
        screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"3 de 3\"") && screen.contains("\"Gorriti 4489\""));
        launcher.tapOnScreen(launcher.current().findViewById(R.id.map_aviso_card_counter_backward));
        launcher.settleUntil(() -> false, 4);
        launcher.capture("board-map");
        screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"2 de 3\"") && screen.contains("\"Acoyte 1451\"") && !screen.contains("Armenia 672"));
        launcher.tapOnScreen(launcher.current().findViewById(R.id.mini_card));
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailFavoritoNormalActivity);
        assertEquals(1008, launcher.current().getIntent().getIntExtra("AVISO_ID", 0));
    }

    @Test
    public void takingOneListingOutOfTheBoardLeavesTheOthersInIt() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        // She saves Gorriti 4489 (1001) to the board, then unticks the board in the sheet of Acoyte 1451 (1008).
        AvisoDetailNormalActionsTest.open(launcher);
        AvisoDetailNormalSessionTest.saveToParaMudarnos(launcher);
        launcher.backTo("HomeActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1008);
        intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
        launcher.start(intent);
        assertTrue(launcher.settleUntil(() -> launcher.screenText().contains("Departamento en excelente estado en Caballito"), 40));
        tickParaMudarnos(launcher);
        launcher.settleUntil(() -> !AvisoDetailNormalSessionTest.boardHas(2, 1008), 40);
        assertFalse(PortalServer.shared().saved("tableros"), AvisoDetailNormalSessionTest.boardHas(2, 1008));

        // Gorriti 4489's sheet still shows it in the board: unticking it there takes it out too.
        launcher.backTo("HomeActivity");
        AvisoDetailNormalActionsTest.open(launcher);
        tickParaMudarnos(launcher);
        launcher.settleUntil(() -> !AvisoDetailNormalSessionTest.boardHas(2, 1001), 40);
        assertFalse(PortalServer.shared().saved("tableros"), AvisoDetailNormalSessionTest.boardHas(2, 1001));
    }

    /** The detail's favourite button opens the boards' sheet: a tap on the board, then OK. */
    private static void tickParaMudarnos(Launcher launcher) throws InterruptedException {
        launcher.step("tapid:bt_favorite_action_toolbar");
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains("Para mudarnos"), 40);
        List<View> windows = launcher.windows();
        launcher.tapIn(windows.get(windows.size() - 1), "Para mudarnos");
        launcher.drawWindows().tapInWindows(launcher.current().getString(android.R.string.ok));
    }
}
