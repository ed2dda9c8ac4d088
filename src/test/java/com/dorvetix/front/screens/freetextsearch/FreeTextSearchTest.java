package com.dorvetix.front.screens.freetextsearch;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;

/** Job 5: home's free-text search turns the words into filters, and the search runs with them. */
@RunWith(PortalTestRunner.class)
public class FreeTextSearchTest {

    @Test
    public void theWordsBecomeTheSearchsFilters() throws Exception {
        Launcher launcher = openAndType("monoambiente en alquiler");
        // The words' catalog comes from the server's facets: give it the time.
        launcher.settleUntil(() -> false, 8);
        // The device has a speech recognizer (the host's stand-in): nothing covers the screen and "Interpretar" is enabled.
        String interpret = launcher.current().getString(R.string.freetext_search_interpret_button);
        assertTrue(launcher.screenText(), launcher.nodesInWindows(interpret).stream().anyMatch(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())));
        launcher.tapText(interpret);
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("\"Ambientes: monoambiente\""));
        System.out.println("INTERPRETED\n" + launcher.screenText());
        launcher.tapText(launcher.current().getString(R.string.apply));
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof HomeActivity);
        String screen = ClassicSearchResultsTest.searchPlace(launcher, "Rosario");
        // Six of Rosario's 22 rentals are one-room flats.
        assertTrue(screen, screen.contains("\"6 Resultados\""));
    }

    /** Amounts in thousands: the price and the expenses are each capped at their own amount, in thousands. */
    @Test
    public void amountsInThousandsCapThePriceAndTheExpenses() throws Exception {
        Launcher launcher = openAndType("precio hasta 200 mil y expensas hasta 30 mil");
        launcher.tapText(launcher.current().getString(R.string.freetext_search_interpret_button));
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("Expensas hasta"));
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"Hasta 200.000 pesos · Expensas hasta 30.000\""));
    }

    /** An amount in thousands with "más de" and a named unit: the price starts there, in that unit. */
    @Test
    public void moreThanThousandsOfDollarsIsAMinimumInDollars() throws Exception {
        Launcher launcher = openAndType("más de 150 mil dólares");
        launcher.tapText(launcher.current().getString(R.string.freetext_search_interpret_button));
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("150.000"));
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"Desde 150.000 dólares\""));
    }

    /** From home, opens the free-text search and types the words. */
    private static Launcher openAndType(String words) throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        // The screen's input glows for ever (infinite transitions): a host whose frames advance its clock at once never
        // idles with it. Frames then come only as the launcher lets the clock pass, in bounded steps.
        ShadowChoreographer.setPaused(true);
        launcher.tapText(launcher.current().getString(R.string.freetext_search_open_button));
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof FreeTextSearchActivity);
        launcher.typeCompose(words);
        return launcher;
    }
}
