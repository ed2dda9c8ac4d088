/*
 * Covers password recovery against the shared PortalServer. The request screen is reached from the
 * login's forgot-password link. Each field is filled by setting the inner EditText of its layout.
 * The main test chains three launchers: one asks for the code, one opens the recovery link built
 * from the code the server received, and a fresh one logs in with the new password.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvetix.R;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13 (password recovery): the login's "Olvidé mi contraseña" asks the server for the e-mail's code; the e-mail's link sets a new password that then logs in. */
@RunWith(PortalTestRunner.class)
public class PasswordRecoveryTest {

    @Test
    public void theRecoveryEmailsCodeSetsANewPasswordThatLogsIn() throws Exception {
        Launcher launcher = new Launcher();
        openRequest(launcher);
        type(launcher, "et_email", "juan.perez@correo.example");
        launcher.step("tapid:bt_send");
        String sent = launcher.current().getString(R.string.password_recovery_message_email_sent_successful_title);
        launcher.settleUntil(() -> launcher.dialogText().contains(sent), 40);
        assertTrue(launcher.dialogText(), launcher.dialogText().contains(sent));
        String mail = PortalServer.shared().received("reseteoPassword").toString();
        // Keeps only the captured group, so text holding "codigo":"X1" becomes X1. If the pattern
        // finds nothing, replaceAll returns the text unchanged and the link carries the whole
        // record.
        String code = mail.replaceAll(".*\"codigo\":\"([^\"]+)\".*", "$1");

        // The e-mail's link, opened as Android would.
        Launcher link = new Launcher();
        // The explicit class name sends the view intent straight to the deep-link splash, which
        // has to lead on to the insert screen awaited next.
        link.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/Auth/RecoverPassword/" + code))
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSplashActivity.class.getName()));
        // Waiting for the main layout to be shown, not just for the activity, keeps the fields
        // from being typed before the form is visible.
        link.settleUntil(() -> link.current() instanceof PasswordRecoveryInsertActivity
                && link.current().findViewById(link.id("ll_main_recovery_insert")).isShown(), 60);
        type(link, "et_password1", "nuevaclave9");
        type(link, "et_password2", "nuevaclave9");
        // The form's button, by its label.
        link.tapText(link.current().getString(R.string.send));
        link.settle();
        String changed = link.current().getString(R.string.password_recovery_message_password_change_successful_title);
        link.settleUntil(() -> link.dialogText().contains(changed), 40);
        assertTrue(link.dialogText(), link.dialogText().contains(changed));

        // A new launcher logs in from scratch, so a non-null home proves the server now accepts
        // the new password.
        Launcher again = new Launcher();
        assertTrue(again.login("juan.perez@correo.example", "nuevaclave9") != null);
        assertTrue(com.dorvetix.core.datamanager.AuthManager.getInstance().isLogged());
    }

    @Test
    public void anEmailWithNoAccountIsToldSo() throws Exception {
        Launcher launcher = new Launcher();
        openRequest(launcher);
        // An address absent from the server's users makes the request end with the mail-not-found
        // title.
        type(launcher, "et_email", "nadie@correo.example");
        launcher.step("tapid:bt_send");
        String notFound = launcher.current().getString(R.string.password_recovery_message_email_sent_error_mailnotfound_title);
        launcher.settleUntil(() -> launcher.dialogText().contains(notFound), 40);
        assertTrue(launcher.dialogText(), launcher.dialogText().contains(notFound));
    }

    @Test
    public void theEmailFieldHoldsItsInputOnce() throws Exception {
        Launcher launcher = new Launcher();
        openRequest(launcher);
        // The field lays its layout in itself once: one input with its error line.
        ViewGroup field = launcher.current().findViewById(launcher.id("et_email"));
        // A layout inflated into the field twice would give two children here.
        assertEquals(1, field.getChildCount());
    }

    private static void openRequest(Launcher launcher) throws InterruptedException {
        launcher.openLogin();
        String forgot = launcher.current().getString(R.string.forget_password_str);
        // If the link does not appear in time, the failure message shows the current activity and
        // the windows' text.
        assertTrue(launcher.current() + launcher.windowsText(), launcher.settleUntil(() -> launcher.screenText().contains(forgot), 20));
        launcher.tapText(forgot);
        launcher.settleUntil(() -> launcher.current() instanceof PasswordRecoveryRequestActivity, 20);
    }

    /**
     * Finds the field layout by its id name, then the EditText inside it, and sets the text
     * directly with no key events. A missing view makes this throw.
     */
    private static void type(Launcher launcher, String layout, String text) {
        ((EditText) launcher.current().findViewById(launcher.id(layout)).findViewById(launcher.id("tinput_edit_text"))).setText(text);
    }
}
