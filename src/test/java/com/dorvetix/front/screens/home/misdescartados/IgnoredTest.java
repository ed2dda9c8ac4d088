package com.dorvetix.front.screens.home.misdescartados;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 10: from the start, a logged-in user opens the drawer's discarded listings and sees them with her note. */
@RunWith(PortalTestRunner.class)
public class IgnoredTest {

    @Test
    public void theDrawersDiscardedEntryListsTheDiscardedListingsWithTheirNotes() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_ignored));
        // The list is composed when the server's page arrives, after the last frame the looper ran: draw it to lay it out.
        launcher.settleUntil(() -> {
            launcher.redraw();
            return launcher.screenText().contains("Muy lejos del trabajo");
        }, 30);
        String screen = launcher.screenText();
        // The note Ana left on the listing she discarded (1014), as the server keeps it.
        assertTrue(screen, screen.contains("compose \"Muy lejos del trabajo\""));
    }
}
