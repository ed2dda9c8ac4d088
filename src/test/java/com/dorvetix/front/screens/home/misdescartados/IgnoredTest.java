package com.dorvetix.front.screens.home.misdescartados;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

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

    @Test
    public void aDiscardedListingsNoteIsEditedAndThenDeleted() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_ignored));
        String edit = launcher.current().getString(R.string.editar_comentario);
        launcher.settleUntil(() -> launcher.redrawnText().contains("compose \"" + edit), 30);
        // The note's "Editar comentario" opens the note's editor: a new text is saved.
        launcher.tapText(edit);
        launcher.settle();
        View dialog = launcher.windows().get(launcher.windows().size() - 1);
        launcher.typeIn(dialog, "Muy lejos del trabajo", "Sin balcón");
        launcher.tapIn(dialog, launcher.current().getString(R.string.save));
        launcher.settleUntil(() -> PortalServer.shared().saved("ignorados").contains("Sin balcón") && launcher.redrawnText().contains("compose \"Sin balcón"), 30);
        assertTrue(launcher.screenText(), launcher.screenText().contains("compose \"Sin balcón"));

        // Again, and its "Eliminar", confirmed: the server drops the note and "Agregar nota" shows again.
        launcher.tapText(edit);
        launcher.settle();
        launcher.tapInWindows("Eliminar");
        launcher.tapInWindows("Eliminar");
        String add = launcher.current().getString(R.string.agregar_nota);
        launcher.settleUntil(() -> !PortalServer.shared().saved("ignorados").contains("Sin balcón") && launcher.redrawnText().contains("compose \"" + add), 30);
        assertTrue(PortalServer.shared().saved("ignorados"), !PortalServer.shared().saved("ignorados").contains("Sin balcón"));
        assertTrue(launcher.screenText(), launcher.screenText().contains("compose \"" + add));

        // "Agregar nota" writes the note back as the data file has it (this JVM's tests share the server).
        launcher.tapText(add);
        launcher.settle();
        dialog = launcher.windows().get(launcher.windows().size() - 1);
        launcher.typeIn(dialog, "Escribí", "Muy lejos del trabajo");
        launcher.tapIn(dialog, launcher.current().getString(R.string.save));
        launcher.settleUntil(() -> PortalServer.shared().saved("ignorados").contains("Muy lejos del trabajo"), 30);
    }
}
