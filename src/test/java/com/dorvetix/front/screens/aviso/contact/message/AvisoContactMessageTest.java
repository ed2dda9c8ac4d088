/*
 * Checks that a guest can contact a listing's advertiser through the detail's contact sheet. Setup
 * opens listing 1001 with AvisoDetailNormalActionsTest.open, taps Contactar and waits for a dialog
 * that carries the sheet's heading. One test fills the form and sends it, waits for the success
 * text, then fetches the conversations over HTTP with a token for the same email. The other test
 * types an email without a domain ending and expects a disabled button and unchanged saved
 * conversations.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 8: a guest contacts the advertiser of a listing by message from its detail. */
@RunWith(PortalTestRunner.class)
public class AvisoContactMessageTest {

    /**
     * JUnit builds a new instance for each test method, so every test drives its own Launcher.
     */
    private final Launcher launcher = new Launcher();

    @Before
    public void openTheMessageForm() throws InterruptedException {
        AvisoDetailNormalActionsTest.open(launcher);
        launcher.step("tap:Contactar");
        // dialogRoot is tested for null before viewText reads it, because the sheet may not exist
        // yet on early polls.
        launcher.settleUntil(() -> launcher.dialogRoot() != null && launcher.viewText(launcher.dialogRoot()).contains("Contactar con el anunciante"), 40);
        // Fails the setup when the bounded wait ends without the sheet, so neither test runs
        // without a dialog.
        assertNotNull(launcher.dialogRoot());
    }

    @Test
    public void theMessageReachesTheAdvertiserAndTheDonePageShows() throws Exception {
        View sheet = launcher.dialogRoot();
        // A guest writing with Ana's e-mail: the stand-in server files the conversation under her.
        launcher.typeIn(sheet, "Email *", "ana.garcia@correo.example");
        launcher.typeIn(sheet, "Teléfono", "11 5555-1111");
        // The guest writes a message of their own over the form's greeting.
        launcher.typeIn(sheet, "Hola, vi esta propiedad", "¿Sigue disponible? Quisiera visitarla el sábado.");
        launcher.tapIn(sheet, "Contactar");
        // Each poll asks for dialogRoot again instead of reusing sheet, so the check follows
        // whatever dialog is on top after sending.
        launcher.settleUntil(() -> launcher.dialogRoot() != null && launcher.viewText(launcher.dialogRoot()).contains("¡Consulta enviada con éxito!"), 40);
        assertTrue(launcher.viewText(launcher.dialogRoot()).contains("¡Consulta enviada con éxito!"));
        // The message is checked as the server returns it, with a fresh login token for the same
        // address as the form's email.
        String conversations = AvisoDetailNormalActionsTest.get("/conversaciones/listado?authenticationToken="
                + AvisoDetailNormalActionsTest.token("ana.garcia@correo.example"));
        assertTrue(conversations, conversations.contains("¿Sigue disponible? Quisiera visitarla el sábado."));
    }

    @Test
    public void aMalformedEmailKeepsTheButtonOffAndSendsNothing() {
        // Snapshot taken before typing: equality at the end shows that no conversation was saved.
        String before = PortalServer.shared().saved("conversaciones");
        View sheet = launcher.dialogRoot();
        launcher.typeIn(sheet, "Email *", "ana.garcia@correo");
        launcher.typeIn(sheet, "Teléfono", "11 5555-1111");
        // The form's own check: with an email it rejects, its button stays off.
        List<SemanticsNode> buttons = launcher.nodesInWindows(launcher.current().getString(R.string.contactar));
        // The button counts as off when its semantics config contains the Disabled key.
        assertTrue(buttons.get(buttons.size() - 1).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        assertEquals(before, PortalServer.shared().saved("conversaciones"));
    }
}
