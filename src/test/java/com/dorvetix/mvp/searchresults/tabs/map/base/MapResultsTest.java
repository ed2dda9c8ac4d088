package com.dorvetix.mvp.searchresults.tabs.map.base;

import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 3: the results' map tab, from the start through the classic search. */
@RunWith(PortalTestRunner.class)
public class MapResultsTest {

    @Test
    public void theMapTabShowsTheSearchsListings() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_swap");
        launcher.settleUntil(() -> false, 8);
        String screen = launcher.screenText();
        System.out.println("MAP\n" + screen);
        assertTrue(screen, launcher.current() instanceof SearchResultsActivity);
        // The map tab stands in the list's place, with its drawing button; the swap button now leads back to the list.
        assertTrue(screen, screen.contains("MapNormalResultsView #map_view_results"));
        assertTrue(screen, screen.contains("#btn_drawing"));
        assertTrue(screen, screen.contains("#b_swap \"Listado\""));
    }
}
