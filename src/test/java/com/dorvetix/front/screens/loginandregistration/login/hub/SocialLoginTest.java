package com.dorvetix.front.screens.loginandregistration.login.hub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.PortalServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 13 (social login): Google's sign-in, a stand-in that is not signed in, leaves the login saying so; a credential of the test's own reaches the server's social login. */
@RunWith(PortalTestRunner.class)
public class SocialLoginTest {

    @Test
    public void googleWithoutAnAccountIsToldAndAGoogleCredentialLogsIn() throws Exception {
        Launcher launcher = new Launcher();
        launcher.openLogin();
        launcher.tapText(launcher.current().getString(R.string.login_with_google));
        String problem = "Hubo un problema al iniciar sesión con Google";
        launcher.settleUntil(() -> snackbar(launcher).contains(problem), 40);
        assertTrue(launcher.windowsText(), snackbar(launcher).contains(problem));
        assertNotNull(launcher.find(LoginActivity.class));

        // The test's own sign-in: the credential Google's sign-in would hand over.
        LoginFragment login = null;
        for (Fragment f : ((FragmentActivity) launcher.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) login = (LoginFragment) f;
        }
        login.getPresenter().startLogin(new GoogleIdTokenCredential.Builder().setId("nora.gomez@correo.example")
                .setIdToken("token-de-google").setDisplayName("Nora Gómez").build());
        launcher.settleUntil(() -> launcher.find(LoginActivity.class) == null, 40);
        assertTrue(launcher.current() instanceof HomeActivity);
        assertTrue(PortalServer.shared().saved("usuarios").contains("\"UserName\":\"nora.gomez@correo.example\""));
    }

    /** The text of the snackbar the screen shows (drawn once laid out: it stays invisible until then here). */
    private static String snackbar(Launcher launcher) {
        android.widget.TextView text = launcher.current().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }
}
