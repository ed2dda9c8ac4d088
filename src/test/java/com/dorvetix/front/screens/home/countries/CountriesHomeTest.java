package com.dorvetix.front.screens.home.countries;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 18: from the start, the drawer's countries entry opens the gated communities' home with its suggested searches and regions. */
@RunWith(PortalTestRunner.class)
public class CountriesHomeTest {

    @Test
    public void theDrawersCountriesEntryShowsTheCountriesHome() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        assertTrue(String.valueOf(launcher.current()), launcher.current() == home);
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_countries));
        // The suggested searches and the regions come from the server on real threads: give them real time.
        launcher.settleUntil(() -> launcher.screenText().contains("\"Tigre\""), 20);
        String screen = launcher.screenText();
        // The suggested searches: one per district of the server's gated communities (Pilar, Tigre).
        assertTrue(screen, screen.contains("compose \"Pilar\""));
        assertTrue(screen, screen.contains("compose \"Tigre\""));
        // The regions have come (the selector stands in place of its loading shimmer).
        assertTrue(screen, screen.contains("compose \"Elegí una zona\""));
    }
}
