package com.dorvetix.front.screens.home.misfavoritos;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** Job 9: from the start, a logged-in user opens the drawer's boards and sees her boards from the server. */
@RunWith(PortalTestRunner.class)
public class TablerosFavoritosTest {

    @Test
    public void theDrawersBoardsEntryListsTheUsersBoards() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        String screen = launcher.screenText();
        // Ana's shared board, and her personal board under the app's own name for it (each card one node).
        assertTrue(screen, screen.contains("compose \"Para mudarnos"));
        assertTrue(screen, screen.contains("compose \"" + launcher.current().getString(R.string.tablero_mis_favoritos)));
    }

    @Test
    public void aPendingInvitationIsAccepted() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Pendientes (1)"), 30);
        launcher.tapText("Pendientes (1)");
        // Robolectric draws no frame of its own, and Compose lays the list's card out when a frame draws it (or when a
        // layout pass happens to come after the list's answer, as a board summary's answer during the tab's scroll may
        // not): draw until the invitation's card shows, then until its Aceptar is there to tap.
        String accept = launcher.current().getString(R.string.accept);
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> launcher.redrawnText().contains("Casas en zona norte"), 40));
        assertTrue(launcher.screenText(), launcher.settleUntilDone(() -> {
            launcher.redraw();
            launcher.tapText(accept);
        }, 40));
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"Id\":6,\"IdUsuario\":1,\"Privilegio\":\"Invitado\",\"EstadoInvitacion\":\"Aceptada\""), 40);
        launcher.capture("board-accepted");
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Id\":6,\"IdUsuario\":1,\"Privilegio\":\"Invitado\",\"EstadoInvitacion\":\"Aceptada\""));
    }
}
