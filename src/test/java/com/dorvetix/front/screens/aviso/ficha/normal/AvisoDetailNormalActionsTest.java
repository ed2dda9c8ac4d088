/*
 * Tests the actions on a listing's detail, starting AvisoDetailNormalActivity for listing 1001
 * with the extras the results list sends. It covers the share button, the map link, the
 * street-view button and the favourite button without a session. Other tests reuse three static
 * helpers. open brings the detail to the front. token logs in by POST to the server named by the
 * dorvetix.server system property, and get reads any path of that server as UTF-8 text.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailMapViewActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 7: the actions of a listing's detail opened as the results list opens it (share, map, street view, favourite). */
@RunWith(PortalTestRunner.class)
public class AvisoDetailNormalActionsTest {

    /**
     * A fresh Launcher for each test method, so counts such as outside start from zero.
     */
    private final Launcher launcher = new Launcher();

    /** Opens listing 1001 as the results list does; without a session, leaves the login that opens over it with back. */
    public static void open(Launcher launcher) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1001);
        intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
        launcher.start(intent);
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento luminoso en Palermo"), 40);
        // Only without a session does a login screen open over the detail, so only then must it be
        // backed out of.
        if (!com.dorvetix.core.datamanager.AuthManager.getInstance().isLogged()) {
            // A short wait for the login screen; if it never shows, the loop below stops at once
            // because the detail is already current.
            launcher.settleUntil(() -> launcher.find(LoginActivity.class) != null, 8);
            // At most three backs, stopping as soon as the detail is current; for example, one
            // login screen takes a single back.
            for (int i = 0; i < 3 && !(launcher.current() instanceof AvisoDetailNormalActivity); i++) {
                launcher.back();
                launcher.settle();
            }
        }
        // Callers can rely on the detail being the current activity once open returns.
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailNormalActivity);
    }

    @Test
    public void sharingStartsTheShareSheet() throws InterruptedException {
        open(launcher);
        // A finger on the toolbar's share button where the screen shows it.
        launcher.tapOnScreen(launcher.current().findViewById(R.id.bt_share_action_toolbar));
        // outside holds the intents sent out of the app; exactly one is expected because nothing
        // else in this test leaves it.
        assertEquals(1, launcher.outside.size());
        assertEquals(Intent.ACTION_CHOOSER, launcher.outside.get(0).getAction());
    }

    @Test
    public void theAddressOpensTheMapAndTheStreetViewButtonItsView() throws InterruptedException {
        open(launcher);
        assertTrue(launcher.screenText(), launcher.screenText().contains("Gorriti 4400"));
        launcher.step("tap:Ver mapa");
        // Checked right after the step with no wait.
        assertTrue(launcher.current() instanceof AvisoDetailMapViewActivity);
        launcher.back();
        // Settles after back so the detail is current again before its street-view button is
        // tapped.
        launcher.settle();
        launcher.step("tapid:ib_stree_view");
        assertTrue(launcher.current() instanceof StreetViewActivityHTML);
    }

    @Test
    public void favouriteWithoutASessionAsksForTheLogin() throws InterruptedException {
        open(launcher);
        launcher.step("tapid:bt_favorite_action_toolbar");
        // This test never logs in, so the favourite must bring up LoginActivity instead of saving.
        assertNotNull(launcher.find(LoginActivity.class));
    }

    /** A token of the stand-in server for the user given (its data's password). */
    public static String token(String user) throws Exception {
        // The base URL comes from the system property; if it is unset, the URL has no protocol and
        // the constructor throws MalformedURLException.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("dorvetix.server") + "/Usuarios/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Every user in the server's data is logged in with the same password.
        c.getOutputStream().write(("{\"Usuario\":\"" + user + "\",\"Password\":\"secreto123\"}").getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection throws an IOException here when the login answers with an error
        // status.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A body without AuthenticationToken makes get return null, and getAsString then throws.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("AuthenticationToken").getAsString();
    }

    /**
     * A plain GET; path must begin with "/" so that it joins the base URL.
     */
    public static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("dorvetix.server") + path).openConnection();
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
