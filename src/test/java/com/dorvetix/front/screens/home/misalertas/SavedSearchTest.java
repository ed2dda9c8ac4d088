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
    }

    @Test
    public void seeingAnAlertsListingsOpensItsResults() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_saved_searchs));
        launcher.settleUntil(() -> launcher.screenText().contains("Departamentos en alquiler en Palermo"), 30);
        launcher.step("tapid:btn_ver_avisos");
        launcher.settleUntil(() -> launcher.find(com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity.class) != null, 30);
        assertTrue(launcher.current().toString(), launcher.find(com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity.class) != null);
    }
}
