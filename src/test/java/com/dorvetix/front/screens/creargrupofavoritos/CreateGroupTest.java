/*
 * Runs board creation end to end against the shared PortalServer: log in, open the boards entry of
 * the drawer, create a board through the dialog, then check both what the server stored and what
 * the list shows on return. The test runs at a fixed screen of 411 by 891 dp.
 */
package com.dorvetix.front.screens.creargrupofavoritos;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** Job 9: from the boards list, Ana creates a board: the server keeps it, its detail opens and the list shows it. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CreateGroupTest {

    @Test
    public void aNewBoardIsKeptAndListed() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        // The boards list has loaded once a board the account already has appears. Only then is
        // the create button tapped.
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapText(launcher.current().getString(R.string.crear_grupo_fab));
        launcher.settleUntil(() -> launcher.dialogRoot() != null, 20);
        launcher.typeIn(launcher.dialogRoot(), launcher.current().getString(R.string.nombre_de_tablero), "Fin de semana");
        launcher.tapIn(launcher.dialogRoot(), launcher.current().getString(R.string.accept_min));
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity, 40);
        // The server's saved boards come back as JSON text, and the check looks for the Nombre
        // field with the typed name.
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Nombre\":\"Fin de semana\""));

        launcher.back();
        // Back from the new board's detail must land on home and on a list that already includes
        // the new board, so the wait needs both.
        launcher.settleUntil(() -> launcher.current() instanceof HomeActivity && launcher.screenText().contains("Fin de semana"), 40);
        launcher.capture("board-created");
        assertTrue(launcher.screenText(), launcher.screenText().contains("Fin de semana"));
    }
}
