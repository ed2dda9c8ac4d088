package com.dorvetix.front.screens.home.misfavoritos.detail;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** Job 9: in her shared board, Ana likes a listing and invites a friend by e-mail; the server keeps both. */
@RunWith(PortalTestRunner.class)
public class TableroRatingAndInviteTest {

    @Test
    public void aListingIsRatedAndAFriendInvited() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity && launcher.redrawnText().contains("Acoyte"), 60);
        launcher.tapDescription("Like off");
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"Calificacion\":5"), 40);
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Calificacion\":5"));
        // The board shows the new rating at once: the liked listing's button turns on, and none on screen is left off.
        launcher.settleUntil(() -> !shows(launcher, "Like off"), 20);
        assertTrue(launcher.screenText(), shows(launcher, "Like on") && !shows(launcher, "Like off"));

        launcher.step("tapid:action_more");
        launcher.tapText(launcher.current().getString(R.string.invitar));
        launcher.settle();
        View sheet = launcher.windows().get(launcher.windows().size() - 1);
        launcher.typeIn(sheet, launcher.current().getString(R.string.tableros_invitation_dialog_hint_email), "ventas@palermosoho.example");
        launcher.tapIn(sheet, launcher.current().getString(R.string.accept_min));
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"Email\":\"ventas@palermosoho.example\""), 40);
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Email\":\"ventas@palermosoho.example\""));
    }

    /** Whether a Compose node of the current screen, as a frame draws it, is described so (an icon's state). */
    private static boolean shows(Launcher launcher, String description) {
        launcher.redraw();
        return !Launcher.describedNodes(launcher.current().getWindow().getDecorView(), description).isEmpty();
    }
}
