package com.dorvetix.front.screens.home.emprendimientos;

import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 26: the drawer's new developments entry opens their search form; Buscar lists the server's developments. */
@RunWith(PortalTestRunner.class)
public class EmprendimientoSearchTest {

    @Test
    public void buscarListsTheNewDevelopments() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        launcher.tapDrawerEntry("Emprendimientos");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("#bt_search"));
        System.out.println("FORM\n" + launcher.screenText());
        launcher.capture("emprendimientos-form");
        launcher.step("tapid:bt_search");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof SearchResultsActivity
                && launcher.screenText().contains(" Resultados\""));
        String screen = launcher.screenText();
        System.out.println("RESULTS\n" + screen);
        // The server's three developments.
        assertTrue(screen, screen.contains("\"3 Resultados\""));
        assertTrue(screen, screen.contains("Emprendimiento en"));
    }
}
