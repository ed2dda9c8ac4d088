/*
 * Drives the shared-board detail screen end to end against the shared PortalServer. Each test logs
 * in, opens the drawer's boards entry, picks the board titled "Para mudarnos", waits for its
 * detail to draw, and then uses the overflow menu. In the first test the owner removes a member
 * through the members list. In the second the member leaves through the menu himself. Both end by
 * polling the server's saved "tableros" data until one fixed JSON fragment is gone.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: in her shared board, Ana sees its members from the server and removes one; the server's board drops him. */
@RunWith(PortalTestRunner.class)
public class TableroMembersTest {

    @Test
    public void aBoardShowsItsMembersAndOneIsRemoved() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        // Both conditions are needed, since the activity can be current before its listings, such
        // as the one on "Acoyte", are drawn.
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity && launcher.redrawnText().contains("Acoyte"), 60);
        launcher.step("tapid:action_more");
        launcher.tapText("Ver miembros");
        // The members list is read from all the launcher's windows, not only the screen, and only
        // once Juan's row is there.
        launcher.settleUntil(() -> launcher.windowsText().contains("Juan Pérez"), 30);
        String members = launcher.windowsText();
        assertTrue(members, members.contains("Ana García") && members.contains("Juan Pérez"));

        // Ana owns the board: she opens Juan's row, removes him and confirms.
        for (View root : launcher.windows()) {
            for (SemanticsNode n : Launcher.composeNodes(root)) {
                // Only nodes that carry a click action are clicked, so the row itself is opened
                // and not just its text. Every such node whose text holds the name, in every
                // window, gets a click.
                if (Launcher.nodeText(n).contains("Juan Pérez") && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) launcher.click(n);
            }
        }
        launcher.tapInWindows(launcher.current().getString(R.string.tableros_dialog_edit_member_remove));
        launcher.tapInWindows(launcher.current().getString(R.string.delete));
        String juan = "\"Id\":3,\"IdUsuario\":2";
        // Polls the server's saved boards until the fragment is gone or the bound runs out. If it
        // is still there, the assert after it prints the whole saved data as its message.
        launcher.settleUntil(() -> !PortalServer.shared().saved("tableros").contains(juan), 40);
        assertFalse(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains(juan));
    }

    @Test
    public void anAdministratorLeavesTheBoardFromItsMenu() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("juan.perez@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity && launcher.redrawnText().contains("Acoyte"), 60);
        // Juan administers Ana's board: the menu's "Abandonar grupo" asks him to confirm, and he leaves.
        launcher.step("tapid:action_more");
        launcher.tapText("Abandonar grupo");
        // The confirmation text is awaited before "exit" is tapped, so the tap lands on the dialog
        // and not on the menu.
        launcher.settleUntil(() -> launcher.windowsText().contains(launcher.current().getString(R.string.tableros_dialog_edit_member_remove_confirmation_me)), 30);
        launcher.tapInWindows(launcher.current().getString(R.string.exit));
        String juan = "\"Id\":3,\"IdUsuario\":2";
        launcher.settleUntil(() -> !PortalServer.shared().saved("tableros").contains(juan), 40);
        assertFalse(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains(juan));
    }
}
