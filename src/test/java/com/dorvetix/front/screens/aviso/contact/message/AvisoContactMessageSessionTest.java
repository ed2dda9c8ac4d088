package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** With a session, a message about a listing reaches the server and the user's messages list it. */
@RunWith(PortalTestRunner.class)
public class AvisoContactMessageSessionTest {

    @Test
    public void aMessageSentWithASessionShowsInTheUsersMessages() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        AvisoDetailNormalActionsTest.open(launcher);
        launcher.step("tap:" + home.getString(R.string.contactar));
        // The conversation's screen composes its field a little after it starts (slower under load): type once it is there.
        launcher.settleUntil(() -> {
            if (!(launcher.current() instanceof MessagesComposeActivity)) return false;
            try {
                launcher.typeCompose("Me interesa, ¿puedo visitarlo el lunes?");
                return true;
            } catch (IllegalStateException notComposedYet) {
                return false;
            }
        }, 120);
        // Its send button composes once the text has taken: tap it once it is there.
        launcher.settleUntilDone(() -> launcher.tapDescription(home.getString(R.string.escriba_mensaje)), 40);
        launcher.settleUntil(() -> PortalServer.shared().saved("conversaciones").contains("visitarlo el lunes"), 40);
        launcher.backTo("HomeActivity");
        launcher.tapDrawerEntry(home.getString(R.string.menu_str_messages));
        launcher.settleUntil(() -> launcher.screenText().contains("visitarlo el lunes"), 40);
        assertTrue(launcher.screenText(), launcher.screenText().contains("Gorriti 4400") && launcher.screenText().contains("visitarlo el lunes"));
    }
}
