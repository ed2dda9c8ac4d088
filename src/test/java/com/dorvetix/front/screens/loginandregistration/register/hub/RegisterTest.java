/*
 * Checks the registration form against the shared PortalServer. Each test opens the form from the
 * login's register-here link, fills fields found by their labels, and taps the button whose label
 * openRegistration returns. What the server stored is read from its saved "usuarios" data, matched
 * on the UserName of the e-mail typed. A refusal is proved by waiting and still finding nothing;
 * an acceptance is proved by finding the entry.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 13 (registration): from the login, "Registrate acá" opens the registration; its e-mail check shows its message and keeps a malformed e-mail from being sent, a valid form reaches the server. */
@RunWith(PortalTestRunner.class)
public class RegisterTest {

    @Test
    public void aMalformedEmailIsToldAndAValidRegistrationReachesTheServer() throws Exception {
        Launcher launcher = new Launcher();
        String register = openRegistration(launcher);
        // An empty form sends nothing; from then on the e-mail is checked as typed.
        launcher.tapText(register);
        launcher.settle();
        // This is typed after the empty submit, so the e-mail check runs on input and its message
        // is on screen without another tap.
        launcher.typeText(launcher.current().getString(R.string.email_obligatorio), "nuevo.usuario@correo");
        String wrongEmail = launcher.current().getString(R.string.wrong_email_validation);
        assertTrue(launcher.screenText(), launcher.screenText().contains(wrongEmail));
        // With the malformed e-mail and a password, "Registrarme" sends nothing.
        launcher.typeText(launcher.current().getString(R.string.password_obligatorio), "Clave2024");
        launcher.tapText(register);
        String malformed = "\"UserName\":\"nuevo.usuario@correo\"";
        // This wait is expected to run out. The fragment should never appear, so the full bound
        // gives a late request time to arrive before the assertFalse.
        launcher.settleUntil(() -> PortalServer.shared().saved("usuarios").contains(malformed), 20);
        assertFalse(PortalServer.shared().saved("usuarios"), PortalServer.shared().saved("usuarios").contains(malformed));
        launcher.typeText(launcher.current().getString(R.string.email_obligatorio), "nuevo.usuario@correo.example");
        launcher.typeText(launcher.current().getString(R.string.password_obligatorio), "Clave2024");
        // Retyping a well-formed e-mail clears the message before the next tap.
        assertFalse(launcher.screenText().contains(wrongEmail));
        launcher.tapText(register);
        String kept = "\"UserName\":\"nuevo.usuario@correo.example\"";
        launcher.settleUntil(() -> PortalServer.shared().saved("usuarios").contains(kept), 40);
        assertTrue(PortalServer.shared().saved("usuarios"), PortalServer.shared().saved("usuarios").contains(kept));
    }

    @Test
    public void anEmailAlreadyRegisteredIsToldSo() throws Exception {
        Launcher launcher = new Launcher();
        String register = openRegistration(launcher);
        launcher.typeText(launcher.current().getString(R.string.email_obligatorio), "ana.garcia@correo.example");
        launcher.typeText(launcher.current().getString(R.string.password_obligatorio), "Clave2024");
        launcher.tapText(register);
        // The expected text names the address, so it is matched literally rather than taken from a
        // resource.
        String exists = "El usuario ana.garcia@correo.example ya existe";
        launcher.settleUntil(() -> launcher.dialogText().contains(exists), 40);
        assertTrue(launcher.dialogText(), launcher.dialogText().contains(exists));
    }

    @Test
    public void aTooShortPasswordIsNotSent() throws Exception {
        Launcher launcher = new Launcher();
        String register = openRegistration(launcher);
        launcher.typeText(launcher.current().getString(R.string.email_obligatorio), "corta.clave@correo.example");
        launcher.typeText(launcher.current().getString(R.string.password_obligatorio), "ab");
        launcher.tapText(register);
        String user = "\"UserName\":\"corta.clave@correo.example\"";
        // As above, this wait should time out, because a two-letter password must not send the
        // form.
        launcher.settleUntil(() -> PortalServer.shared().saved("usuarios").contains(user), 20);
        assertFalse(PortalServer.shared().saved("usuarios"), PortalServer.shared().saved("usuarios").contains(user));
        launcher.typeText(launcher.current().getString(R.string.password_obligatorio), "Clave2024");
        launcher.tapText(register);
        // The same e-mail with a longer password is sent, which shows that the password alone kept
        // the entry out before.
        launcher.settleUntil(() -> PortalServer.shared().saved("usuarios").contains(user), 40);
        assertTrue(PortalServer.shared().saved("usuarios"), PortalServer.shared().saved("usuarios").contains(user));
    }

    /**
     * Waits for both the registration activity and its button label, then returns that label for
     * the callers to tap.
     */
    private static String openRegistration(Launcher launcher) throws InterruptedException {
        launcher.openLogin();
        String registerHere = launcher.current().getString(R.string.unified_login_register_here);
        assertTrue(launcher.windowsText(), launcher.settleUntil(() -> launcher.screenText().contains(registerHere), 20));
        launcher.tapText(registerHere);
        String register = launcher.current().getString(R.string.register);
        launcher.settleUntil(() -> launcher.current() instanceof RegisterHubActivity && launcher.screenText().contains(register), 40);
        return register;
    }
}
