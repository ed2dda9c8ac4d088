/*
 * Walks home's Más filtros entry into the filter-suggestions screen and back, using
 * ClassicSearchResultsTest's helpers to start home, wait on conditions and run searches. The first
 * test types a suggestion, picks it, applies it and checks a Rosario search's count against the
 * server's data. The second submits a typed query with the keyboard action, then checks that
 * reopening the screen lists it among the last searches. The println calls dump the screen text to
 * the test output.
 */
package com.dorvetix.front.screens.filtersuggestions;

import androidx.compose.ui.semantics.SemanticsActions;

import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 4: home's "Más filtros" opens the filter suggestions; a picked one goes into the search. */
@RunWith(PortalTestRunner.class)
public class FilterSuggestionsTest {

    @Test
    public void aPickedSuggestionFiltersTheSearch() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        launcher.tapText("Más filtros");
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof FilterSuggestionsActivity);
        System.out.println("SUGGESTIONS\n" + launcher.screenText());
        launcher.typeCompose("monoambiente");
        launcher.settle();
        // split with limit -1 keeps trailing empty pieces, so more than two pieces means the
        // fragment appears at least twice: in the typed field and in a suggestion. Leaving off the
        // first letter lets it match either case.
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().split("onoambiente", -1).length > 2);
        System.out.println("TYPED\n" + launcher.screenText());
        launcher.capture("filter-suggestions");
        launcher.tapContaining("onoambiente");
        launcher.settle();
        String picked = launcher.screenText();
        // The catalog comes from the server's facets of the search: the picked one stands as a chip.
        assertTrue(picked, picked.contains("compose \"Ambientes: monoambiente\""));
        // Aplicar returns to home, which must then carry the picked filter into the next search.
        launcher.tapText("Aplicar");
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof HomeActivity);
        System.out.println("HOME\n" + launcher.screenText());
        assertTrue(launcher.screenText(), launcher.current() instanceof HomeActivity);
        // searchPlace runs a search for the place and returns the results' screen text, which
        // holds the count.
        String screen = ClassicSearchResultsTest.searchPlace(launcher, "Rosario");
        // Six of Rosario's 22 rentals are one-room flats.
        assertTrue(screen, screen.contains("\"6 Resultados\""));
    }

    @Test
    public void aQueryDoneOnTheKeyboardIsAmongTheLastSearches() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        launcher.tapText("Más filtros");
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof FilterSuggestionsActivity);
        launcher.typeCompose("balcón");
        launcher.settle();
        // The keyboard's Done key on the search field.
        launcher.composeField().getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        launcher.settle();
        // Leaving and reopening the screen makes it show its last searches again. The query must
        // have been recorded by the Done action alone, with no suggestion picked.
        launcher.back();
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof HomeActivity);
        launcher.tapText("Más filtros");
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof FilterSuggestionsActivity);
        // Opened again, the filters list it under the last searches.
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("compose \"balcón\""));
    }
}
