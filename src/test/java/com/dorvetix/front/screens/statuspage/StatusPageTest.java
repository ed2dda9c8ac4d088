package com.dorvetix.front.screens.statuspage;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;

/** Job 21: while the portal is under maintenance the start shows its notice; once it ends, retrying goes on to home. */
@RunWith(PortalTestRunner.class)
public class StatusPageTest {

    @Test
    public void theStartShowsTheMaintenanceNoticeAndRetryGoesHome() throws Exception {
        Launcher launcher = new Launcher();
        server.PortalServer.shared().maintenance("Estamos mejorando el sitio");
        try {
            launcher.start(null, null);
            launcher.settleUntil(() -> launcher.current() instanceof StatusPageActivity && launcher.screenText().contains("Estamos mejorando"), 40);
            String screen = launcher.screenText();
            assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof StatusPageActivity);
            assertTrue(screen, screen.contains("\"Estamos mejorando el sitio\""));
            // The maintenance ends: retrying goes on to home. Home's animations never end: frames come in bounded steps.
            server.PortalServer.shared().maintenance(null);
            ShadowChoreographer.setPaused(true);
            launcher.tapText(launcher.current().getString(R.string.retry));
            launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
            assertTrue(launcher.screenText(), launcher.find(HomeActivity.class) != null);
        } finally {
            server.PortalServer.shared().maintenance(null);
        }
    }
}
