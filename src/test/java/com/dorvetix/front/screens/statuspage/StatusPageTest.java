package com.dorvetix.front.screens.statuspage;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 21: while the portal is under maintenance the start shows its notice. */
@RunWith(PortalTestRunner.class)
public class StatusPageTest {

    @Test
    public void theStartShowsTheMaintenanceNotice() throws Exception {
        Launcher launcher = new Launcher();
        server.PortalServer.shared().maintenance("Estamos mejorando el sitio");
        try {
            launcher.start(null, null);
            launcher.settleUntil(() -> launcher.current() instanceof StatusPageActivity && launcher.screenText().contains("Estamos mejorando"), 40);
            String screen = launcher.screenText();
            assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof StatusPageActivity);
            assertTrue(screen, screen.contains("\"Estamos mejorando el sitio\""));
        } finally {
            server.PortalServer.shared().maintenance(null);
        }
    }
}
