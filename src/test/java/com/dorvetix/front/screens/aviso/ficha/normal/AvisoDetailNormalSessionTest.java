package com.dorvetix.front.screens.aviso.ficha.normal;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 10 with a session: Ana saves a listing to one of her boards and discards one, from its detail. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailNormalSessionTest {

    private final Launcher launcher = new Launcher();

    @Before
    public void anaOpensAListing() throws InterruptedException {
        launcher.login("ana.garcia@correo.example", "secreto123");
        AvisoDetailNormalActionsTest.open(launcher);
    }

    @Test
    public void theFavouriteButtonSavesTheListingToTheBoardChosen() throws InterruptedException {
        assertFalse(boardHas(2, 1001));
        saveToParaMudarnos(launcher);
        assertTrue(PortalServer.shared().saved("tableros"), boardHas(2, 1001));
    }

    /** On the detail of 1001, Ana's heart saves it to her board "Para mudarnos"; waits for the server to have it. */
    public static void saveToParaMudarnos(Launcher launcher) throws InterruptedException {
        launcher.step("tapid:bt_favorite_action_toolbar");
        // The boards' onboarding shows the first time; closing it opens the boards' sheet.
        launcher.tapInWindows(launcher.current().getString(R.string.close));
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains("Para mudarnos"), 40);
        List<View> windows = launcher.windows();
        launcher.tapIn(windows.get(windows.size() - 1), "Para mudarnos");
        launcher.drawWindows().tapInWindows(launcher.current().getString(android.R.string.ok));
        launcher.settleUntil(() -> boardHas(2, 1001), 40);
    }

    @Test
    public void discardingKeepsTheListingInTheServersDiscarded() throws InterruptedException {
        launcher.step("tapid:btn_descartar_aviso");
        launcher.settleUntil(() -> PortalServer.shared().saved("ignorados").contains("\"IdAviso\":1001"), 40);
        assertTrue(PortalServer.shared().saved("ignorados"), PortalServer.shared().saved("ignorados").contains("\"IdAviso\":1001"));
    }

    public static boolean boardHas(int board, int aviso) {
        for (JsonElement t : JsonParser.parseString(PortalServer.shared().saved("tableros")).getAsJsonArray()) {
            if (t.getAsJsonObject().get("Id").getAsInt() != board) continue;
            for (JsonElement f : t.getAsJsonObject().getAsJsonArray("Favoritos")) {
                if (f.getAsJsonObject().get("IdAviso").getAsInt() == aviso) return true;
            }
        }
        return false;
    }
}
