package com.dorvetix.front.screens.aviso.ficha.normal;

import android.content.Intent;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Job 7: a listing's detail, started with the intent the results list builds, loads the listing from the server. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailNormalTest {

    @Test
    public void theDetailShowsTheListingOfTheServer() throws InterruptedException {
        // The extras SearchResultsBaseTabNavigator puts for a listing opened from the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1001);
        intent.putExtra("IS_FAVORITE", false);
        intent.putExtra("IS_IGNORED", false);
        intent.putExtra("START_WITH_MAP_ EXTRA", false);
        intent.putExtra("SCROLL_POSITION_EXTRA", 0);
        intent.putExtra("GALLERY_INDEX_EXTRA", 0);
        intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
        Launcher launcher = new Launcher();
        launcher.start(intent);
        // The repository asks the server on a real thread: give it real time.
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento luminoso en Palermo"), 40);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Departamento luminoso en Palermo"));
        assertTrue(screen, screen.contains("Gorriti"));
        assertTrue(screen, screen.contains("\"U$S 176.000\""));
        assertTrue(screen, screen.contains("Dormitorios:"));
    }

    @Test
    public void theDetailShowsTheSimilarListingsOfTheServer() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        String title = launcher.current().getString(com.dorvetix.R.string.similar_aviso_title);
        launcher.settleUntil(() -> launcher.screenText().contains(title), 40);
        launcher.redraw();
        // The server's nearest similar listing: 1004, U$S 292.000.
        assertTrue(launcher.screenText(), launcher.screenText().contains(title) && launcher.screenText().contains("292.000"));
    }
}
