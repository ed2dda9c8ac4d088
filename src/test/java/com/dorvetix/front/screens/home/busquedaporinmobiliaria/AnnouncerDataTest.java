/*
 * Both tests share showAndesData, which starts the program, signs in, runs the advertiser search
 * for "andes" and taps "Ver teléfono", returning once the phone number appears in a window's text.
 * One test checks that the advertiser's name and number are shown; the other taps "Ver avisos"
 * there and checks that the results screen opens for advertiser 504.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: a signed-in user's "Ver teléfono" on a found advertiser shows the advertiser's data. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AnnouncerDataTest {

    @Test
    public void verTelefonoShowsTheAdvertisersData() throws Exception {
        Launcher launcher = showAndesData();
        assertTrue(launcher.windowsText(), launcher.windowsText().contains("compose \"Andes Propiedades\""));
        // The same number that showAndesData waited for, here in its full form.
        assertTrue(launcher.windowsText(), launcher.windowsText().contains("011 4555-0404"));
    }

    @Test
    public void verAvisosOnTheAdvertisersDataOpensTheirListings() throws Exception {
        Launcher launcher = showAndesData();
        launcher.tapInWindows("Ver avisos");
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AnnouncerSearchResultsActivity);
        // A default of 0 makes a missing extra fail the check instead of passing by chance.
        assertEquals(504, launcher.current().getIntent().getIntExtra("ANNOUNCER_ID_EXTRA", 0));
    }

    /** Signed in, finds "andes" and taps its "Ver teléfono", then waits for the advertiser's data. */
    private static Launcher showAndesData() throws Exception {
        Launcher launcher = new Launcher();
        // Signing in comes first, since the data are shown to signed-in users.
        launcher.login("ana.garcia@correo.example", "secreto123");
        AnnouncerSearchTest.search(launcher, "andes");
        launcher.tapContaining("Ver teléfono");
        // Waiting on the number, not the name, confirms that the advertiser's data have arrived.
        launcher.settleUntil(() -> launcher.windowsText().contains("4555-0404"), 40);
        return launcher;
    }
}
