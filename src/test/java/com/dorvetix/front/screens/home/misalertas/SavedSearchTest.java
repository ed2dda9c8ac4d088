package com.dorvetix.front.screens.home.misalertas;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 11: from the start, a logged-in user opens the drawer's saved searches and sees her alerts from the server. */
@RunWith(PortalTestRunner.class)
public class SavedSearchTest {

    @Test
    public void theDrawersSavedSearchesEntryListsTheUsersAlerts() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_saved_searchs));
        launcher.settleUntil(() -> launcher.screenText().contains("Departamentos en alquiler en Palermo"), 30);
        String screen = launcher.screenText();
        // Ana's first alert, as the server keeps it, heads the list.
        assertTrue(screen, screen.contains("#txt_title \"Departamentos en alquiler en Palermo\""));
        // Each alert is a row of its own: her second one shows below it.
        assertTrue(screen, screen.contains("#txt_title \"Casas en venta en Pilar\""));
        // Her Pilar alert is switched off: its row offers Diaria, and tapping it activates the alert daily on the server.
        // Tapped as the launcher taps a view by its text (Diaria's text is in every row).
        rowOf(launcher, "Casas en venta en Pilar").findViewById(R.id.btnDiaria).performClick();
        launcher.settleUntil(() -> alert(2).get("Activa").getAsBoolean(), 40);
        assertTrue(alert(2).toString(), alert(2).get("Activa").getAsBoolean() && alert(2).get("IdTipoBusqueda").getAsInt() == 1);
    }

    /** The list's row whose title is the one given. */
    private static android.view.View rowOf(Launcher launcher, String title) {
        androidx.recyclerview.widget.RecyclerView list = launcher.current().findViewById(R.id.recyclerview_home_saved_search_fragment);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.txt_title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new IllegalStateException("no row " + title + " in:\n" + launcher.screenText());
    }

    /** The alert with the id given as the server keeps it. */
    private static com.google.gson.JsonObject alert(int id) {
        for (com.google.gson.JsonElement a : com.google.gson.JsonParser.parseString(server.PortalServer.shared().saved("alertas")).getAsJsonArray()) {
            if (a.getAsJsonObject().get("Id").getAsInt() == id) return a.getAsJsonObject();
        }
        throw new IllegalStateException("no alert " + id);
    }

    @Test
    public void seeingAnAlertsListingsOpensItsResults() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_saved_searchs));
        launcher.settleUntil(() -> launcher.screenText().contains("Departamentos en alquiler en Palermo"), 30);
        launcher.tapText(launcher.current().getString(R.string.ver_avisos));
        launcher.settle();
        launcher.settleUntil(() -> launcher.find(com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity.class) != null, 30);
        assertTrue(launcher.current().toString(), launcher.find(com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity.class) != null);
    }
    @Test
    public void anAlertSavedFromTheResultsIsListedWithTheUsersOthersAndSwitchesOffOnTheServer() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        com.dorvetix.mvp.searchresults.ClassicSearchResultsTest.searchPlace(launcher, "Palermo");
        // The results open the save prompt once by themselves: cancel it, then tap the header's button as a finger does.
        launcher.tapInWindows(launcher.current().getString(R.string.cancel));
        launcher.tapOnScreen(launcher.current().findViewById(R.id.btn_crear_alerta_header));
        launcher.tapInWindows(launcher.current().getString(R.string.create));
        launcher.settleUntil(() -> anasAlerts() == 3, 40);
        assertTrue(server.PortalServer.shared().saved("alertas"), anasAlerts() == 3);
        // The list shows the alert as the server keeps it, together with her two server alerts.
        com.google.gson.JsonArray all = com.google.gson.JsonParser.parseString(server.PortalServer.shared().saved("alertas")).getAsJsonArray();
        com.google.gson.JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        String name = saved.get("Nombre").getAsString();
        launcher.step("backto:HomeActivity");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_saved_searchs));
        launcher.settleUntil(() -> launcher.screenText().contains("#txt_title \"" + name + "\""), 30);
        String screen = launcher.screenText();
        for (String title : new String[] {name, "Departamentos en alquiler en Palermo", "Casas en venta en Pilar"}) {
            assertTrue(title + screen, screen.contains("#txt_title \"" + title + "\""));
        }
        // Desactivada on the new alert's row (below the screen's fold, so tapped as the launcher taps a view by its text)
        // switches it off on the server.
        int id = saved.get("Id").getAsInt();
        rowOf(launcher, name).findViewById(R.id.btnDesactivada).performClick();
        launcher.settleUntil(() -> !alert(id).get("Activa").getAsBoolean(), 40);
        assertTrue(alert(id).toString(), !alert(id).get("Activa").getAsBoolean());
    }

    private static int anasAlerts() {
        int n = 0;
        for (com.google.gson.JsonElement a : com.google.gson.JsonParser.parseString(server.PortalServer.shared().saved("alertas")).getAsJsonArray()) {
            if (a.getAsJsonObject().get("IdUsuario").getAsInt() == 1) n++;
        }
        return n;
    }

    @Test
    public void aPartidosSearchCannotBeSavedAndItsSheetSaysWhy() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        // Rosari's first suggestion is Rosario the partido: it has no barrio, subbarrio or localidad to keep an alert on.
        com.dorvetix.mvp.searchresults.ClassicSearchResultsTest.searchPlace(launcher, "Rosari");
        int alerts = anasAlerts();
        launcher.tapOnScreen(launcher.current().findViewById(R.id.btn_crear_alerta_header));
        launcher.tapInWindows(launcher.current().getString(R.string.create));
        String error = launcher.current().getString(R.string.save_search_error_body);
        launcher.settleUntil(() -> launcher.windowsText().contains(error), 20);
        assertTrue(launcher.windowsText(), launcher.windowsText().contains(error));
        assertTrue(server.PortalServer.shared().saved("alertas"), anasAlerts() == alerts);
    }
}
