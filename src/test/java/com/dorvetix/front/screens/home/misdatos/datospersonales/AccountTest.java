package com.dorvetix.front.screens.home.misdatos.datospersonales;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** Job 13: from the start, Juan opens his account from the drawer ("Mi cuenta") and changes his data and password. */
@RunWith(PortalTestRunner.class)
public class AccountTest {

    private final Launcher launcher = new Launcher();

    private void openAccount() throws Exception {
        launcher.login("juan.perez@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_account));
        launcher.settleUntil(() -> launcher.screenText().contains("compose \"Pérez"), 40);
    }

    /** The text fields under root that take input, in order. */
    private static List<SemanticsNode> fields(View root) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : Launcher.composeNodes(root)) if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(n);
        return out;
    }

    private void type(SemanticsNode field, String text) {
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        launcher.settle();
    }

    /** Types into the field that shows the text given; it must take input. */
    private void retype(String shown, String text) {
        for (SemanticsNode n : fields(launcher.current().getWindow().getDecorView())) {
            if (Launcher.nodeText(n).equals(shown)) {
                type(n, text);
                return;
            }
        }
        throw new AssertionError("no field showing " + shown + " takes input in:\n" + launcher.screenText());
    }

    @Test
    public void thePersonalDataSectionsEditTakesNameSurnameAndPhoneAndTheServerKeepsThem() throws Exception {
        openAccount();
        // Each field shows its own name: the surname's field reads "Apellido".
        String screen = launcher.screenText();
        assertTrue(screen, screen.matches("(?s).*compose \"Pérez\"\\s+compose \"Apellido\".*"));
        // The personal data section's "Editar", the last one on screen.
        List<SemanticsNode> edits = launcher.nodesInWindows(launcher.current().getString(R.string.editar));
        launcher.click(edits.get(edits.size() - 1));
        retype("Juan", "Juan Martín");
        retype("Pérez", "Pérez Gómez");
        retype("11 5555-2222", "11 4444-3333");
        launcher.tapText(launcher.current().getString(R.string.save));
        launcher.settleUntil(() -> PortalServer.shared().saved("usuarios").contains("Pérez Gómez"), 40);
        String users = PortalServer.shared().saved("usuarios");
        assertTrue(users, users.contains("\"Nombre\":\"Juan Martín\"") && users.contains("\"Apellido\":\"Pérez Gómez\"") && users.contains("\"Telefono\":\"11 4444-3333\""));
    }

    @Test
    public void aChangedPasswordIsKeptTheAppStaysUpAndTheNewPasswordLogsIn() throws Exception {
        openAccount();
        String before = PortalServer.shared().saved("usuarios");
        // The account section's "Editar", then the password's.
        launcher.click(launcher.nodesInWindows(launcher.current().getString(R.string.editar)).get(0));
        launcher.click(launcher.nodesInWindows(launcher.current().getString(R.string.editar)).get(0));
        View dialog = launcher.windows().get(launcher.windows().size() - 1);
        for (SemanticsNode field : fields(dialog)) type(field, "nuevaclave1");
        launcher.tapIn(dialog, launcher.current().getString(R.string.ok));
        launcher.settleUntil(() -> !PortalServer.shared().saved("usuarios").equals(before), 40);
        // The answer comes back to the account screen, which stays up.
        launcher.settleUntil(() -> false, 8);
        assertTrue(launcher.screenText(), launcher.screenText().contains("compose \"Pérez"));

        launcher.tapDrawerEntry(launcher.current().getString(R.string.drawerLogout));
        launcher.tapInWindows(launcher.current().getString(R.string.ok));
        launcher.settle();
        // The app's login takes the new password (login() fails unless a session opens).
        new Launcher().login("juan.perez@correo.example", "nuevaclave1");
    }
}
