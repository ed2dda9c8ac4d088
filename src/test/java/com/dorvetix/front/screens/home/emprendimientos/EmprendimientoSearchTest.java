package com.dorvetix.front.screens.home.emprendimientos;

import com.dorvetix.core.model.ValueWrapper;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 26: the drawer's new developments entry opens their search form; Buscar lists the server's developments. */
@RunWith(PortalTestRunner.class)
public class EmprendimientoSearchTest {

    @Test
    public void buscarListsTheNewDevelopments() throws Exception {
        Launcher launcher = openForm();
        System.out.println("FORM\n" + launcher.screenText());
        launcher.capture("emprendimientos-form");
        String screen = buscar(launcher, " Resultados\"");
        // The server's four developments.
        assertTrue(screen, screen.contains("\"4 Resultados\""));
        assertTrue(screen, screen.contains("Emprendimiento en"));
    }

    @Test
    public void twoBedroomsListsOnlyTheDevelopmentsWithTwoBedrooms() throws Exception {
        Launcher launcher = openForm();
        // The bedroom buttons read their numbers once the server's filters have come.
        assertTrue(launcher.settleUntilDone(() -> launcher.step("tap:2"), 40));
        String screen = buscar(launcher, " Resultados\"");
        // Three developments have units of 1 to 3 bedrooms; Estudios Parque Sarmiento's, the newest, have 1.
        assertTrue(screen, screen.contains("\"3 Resultados\""));
        assertTrue(screen, screen.contains("Torre Jardín Palermo"));
        assertFalse(screen, screen.contains("Estudios Parque Sarmiento"));
    }

    @Test
    public void aDeliveryMonthListsOnlyTheDevelopmentsDeliveredByThen() throws Exception {
        Launcher launcher = openForm();
        // Next year's page, then its August: the form sends fechaentrega=agosto-2027.
        launcher.step("tapid:next_page");
        android.view.ViewGroup pager = launcher.current().findViewById(com.dorvetix.R.id.month_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View agosto = pager.getChildAt(i).findViewById(com.dorvetix.R.id.agosto);
            if (((ValueWrapper) agosto.getTag()).getValue().getId().equals("agosto-2027")) agosto.performClick();
        }
        String screen = buscar(launcher, " Resultados\"");
        // Three developments are delivered by then (December 2023, June 2026, March 2027); Estudios Parque Sarmiento in September 2027.
        assertTrue(screen, screen.contains("\"3 Resultados\""));
        assertFalse(screen, screen.contains("Estudios Parque Sarmiento"));
    }

    @Test
    public void aPriceRangeWithNoDevelopmentShowsTheEmptyStateWithItsChips() throws Exception {
        Launcher launcher = openForm();
        // The server's developments ask U$S 118.000 or more.
        launcher.step("tapid:rb_usd");
        launcher.step("type:et_desde=50000");
        launcher.step("type:et_hasta=100000");
        String screen = buscar(launcher, "#b_go_to_filters");
        // The empty state lists the search's filters as closable chips, the price among them.
        assertTrue(screen, screen.matches("(?s).*#chipview.*\"[^\"]*100\\.000\".*"));
    }

    private static Launcher openForm() throws InterruptedException {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        launcher.tapDrawerEntry("Emprendimientos");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("#bt_search"));
        return launcher;
    }

    /** Taps Buscar and waits on the results screen for the text given. */
    private static String buscar(Launcher launcher, String shown) throws InterruptedException {
        // Buscar lies below the form's fold: scroll down to it, as one would.
        android.widget.ScrollView scroll = launcher.current().findViewById(com.dorvetix.R.id.scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        launcher.step("tapid:bt_search");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof SearchResultsActivity
                && launcher.screenText().contains(shown));
        String screen = launcher.screenText();
        System.out.println("RESULTS\n" + screen);
        return screen;
    }
}
