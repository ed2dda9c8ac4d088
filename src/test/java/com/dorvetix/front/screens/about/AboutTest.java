/*
 * Opens home, taps the drawer's about entry and checks that the about page shows its terms and
 * rate-app entries. The texts come from the string resources, so the check follows whichever
 * translation is active. The "compose" prefix matches how Launcher's screen text writes Compose
 * text nodes.
 */
package com.dorvetix.front.screens.about;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 21: from the start, the drawer's about entry shows the app's about page. */
@RunWith(PortalTestRunner.class)
public class AboutTest {

    @Test
    public void theDrawersAboutEntryShowsTheAboutPage() throws Exception {
        Launcher launcher = new Launcher();
        // Returns the home activity once the app has started.
        HomeActivity home = launcher.home();
        // The entry is found by its label from resources rather than by a hard-coded string.
        launcher.tapDrawerEntry(home, home.getString(R.string.drawer_about));
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("compose \"" + home.getString(R.string.about_terms) + "\""));
        assertTrue(screen, screen.contains("compose \"" + home.getString(R.string.about_rate_app) + "\""));
    }
}
