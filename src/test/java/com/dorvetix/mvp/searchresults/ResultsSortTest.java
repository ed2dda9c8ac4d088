package com.dorvetix.mvp.searchresults;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: the results screen's sort options reorder the list the server sends (a start of the app of its own). */
@RunWith(PortalTestRunner.class)
public class ResultsSortTest {

    @Test
    public void theSortOptionsReorderTheList() throws InterruptedException {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_sort");
        String sheet = launcher.dialogText();
        System.out.println("SORT\n" + sheet);
        assertTrue(sheet, sheet.contains("Menor precio") && sheet.contains("Mayor precio") && sheet.contains("Más recientes"));
        // The cheapest rental (180.000, Mitre 400) leads the list sorted by lowest price...
        launcher.tapInWindows("Menor precio");
        ClassicSearchResultsTest.waitFor(launcher, () -> "Mitre 400".equals(firstAddress(launcher.screenText())));
        assertEquals(launcher.screenText(), "Mitre 400", firstAddress(launcher.screenText()));
        // ... and the dearest (495.000, Urquiza 2243) the one sorted by highest price.
        launcher.step("tapid:b_sort");
        launcher.tapInWindows("Mayor precio");
        ClassicSearchResultsTest.waitFor(launcher, () -> "Urquiza 2200".equals(firstAddress(launcher.screenText())));
        assertEquals(launcher.screenText(), "Urquiza 2200", firstAddress(launcher.screenText()));
    }

    private static String firstAddress(String screen) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#tv_address \"([^\"]*)\"").matcher(screen);
        return m.find() ? m.group(1) : null;
    }
}
