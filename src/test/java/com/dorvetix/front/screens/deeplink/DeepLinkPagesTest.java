/*
 * Feeds portal web links to the app as Android routes them. Each link is resolved through the
 * package manager against the manifest, expected to land on DeepLinkSplashActivity, and started
 * through the Launcher, which follows the screens the splash opens. Setup and teardown set and
 * clear process-wide system properties so the activation screen's own HTTP fetch reaches the
 * server the tests use. Results are checked on both sides: the screen text in the app, and the
 * server's state read back over HTTP. Because settleUntil only waits, each wait is followed by an
 * assert that fails when the condition was never met.
 */
package com.dorvetix.front.screens.deeplink;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.UtmHelper;
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivity;
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivity;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 22: links of the portal's e-mails (alert activation, registration), opened as Android would, do their part on the server and say so;
 * the portal's home, saved-searches and new-developments search links open in the app.
 */
@RunWith(PortalTestRunner.class)
public class DeepLinkPagesTest {

    /**
     * This is the base url of the server the tests use, given to the JVM as the dorvetix.server
     * property. Its host and port feed the proxy properties below.
     */
    private final String server = System.getProperty("dorvetix.server");

    // The activation screen loads the link itself (Jsoup): the portal's web host is the stand-in server, reached as a
    // proxy, which the JDK's HttpURLConnection honours (Jsoup's HttpClient path does not).
    @Before
    public void portalWebIsTheStandInServer() {
        System.setProperty("jsoup.useHttpClient", "false");
        System.setProperty("http.proxyHost", URI.create(server).getHost());
        // URI.getPort returns -1 when the url names no port, so the property must include one for
        // the proxy to be reachable.
        System.setProperty("http.proxyPort", String.valueOf(URI.create(server).getPort()));
    }

    @After
    public void clear() {
        // These properties are process-wide. Clearing them after each test keeps later HTTP calls
        // from going through the proxy.
        System.clearProperty("jsoup.useHttpClient");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void theActivationLinkActivatesTheAlert() throws Exception {
        // VIEW plus BROWSABLE is how a browser hands a link over. resolveActivity then matches it
        // only against intent filters that accept browsable links.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example/alerta/activar/alerta-2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // A null result means no manifest filter accepts the link's host and path.
        assertNotNull("no activity takes the link", target);
        assertEquals(DeepLinkSplashActivity.class.getName(), target.activityInfo.name);

        Launcher launcher = new Launcher();
        // setClassName pins the resolved activity, so the start goes exactly where Android's
        // resolution sent it.
        launcher.start(link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        // title stays empty until the activation screen exists and its title has text. The wait
        // therefore ends at the first text of any kind, and the next line requires that text to be
        // the activated message.
        launcher.settleUntil(() -> title(launcher).length() > 0, 60);
        String activada = RuntimeEnvironment.getApplication().getString(R.string.alerta_activada);
        assertEquals(activada, title(launcher));
        // The server's page of the alert, after the link: the alert is active.
        assertTrue(read(server + "/alerta/desactivar/alerta-2?hecho").contains("Alerta activa"));
    }

    @Test
    public void theRegistrationLinkConfirmsTheEmailAndSaysSo() throws Exception {
        Launcher launcher = new Launcher();
        // The splash is targeted directly here, without resolution or the BROWSABLE category. The
        // splash picks the registration screen from the link's path.
        launcher.start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example/auth/confirm/CONFIRM2"))
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSplashActivity.class.getName()));
        String done = RuntimeEnvironment.getApplication().getString(R.string.successful_registration_title);
        launcher.settleUntil(() -> launcher.find(DeepLinkRegistracionExitosaActivity.class) != null
                && launcher.screenText().contains(done), 60);
        assertNotNull(launcher.find(DeepLinkRegistracionExitosaActivity.class));
        assertTrue(launcher.screenText(), launcher.screenText().contains(done));
    }

    @Test
    public void theHomeAndSavedSearchesLinksOpenInTheApp() throws Exception {
        Launcher launcher = new Launcher();
        // Logging in first gives the saved-searches link an account whose searches the server
        // returns.
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.start(asAndroid("https://www.portal.example/"));
        // The compose Buscar button in the screen text shows that home's search screen is up, not
        // only that HomeActivity is current.
        launcher.settleUntil(() -> launcher.current() instanceof HomeActivity && launcher.screenText().contains("compose \"Buscar\""), 60);
        // No VIEW intent sent out means the link was not handed back to a browser.
        assertTrue(launcher.outside.toString(), launcher.outside.stream().noneMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())));
        assertTrue(launcher.screenText(), launcher.current() instanceof HomeActivity && launcher.screenText().contains("compose \"Buscar\""));
        // Ana's saved searches, as the server keeps them.
        launcher.start(asAndroid("https://www.portal.example/micuenta/busquedas"));
        launcher.settleUntil(() -> launcher.screenText().contains("Departamentos en alquiler en Palermo"), 60);
        assertTrue(launcher.outside.toString(), launcher.outside.stream().noneMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())));
        // The id-prefixed form ties the text to the txt_title view, not to any text on screen.
        assertTrue(launcher.screenText(), launcher.screenText().contains("#txt_title \"Departamentos en alquiler en Palermo\""));
    }

    @Test
    public void aLinkWithOnlyItsSourceKeepsNoCampaignOrMedium() throws Exception {
        Launcher launcher = new Launcher();
        launcher.start(asAndroid("https://www.portal.example/?utm_source=newsletter"));
        // A fresh UtmHelper on each poll can only report newsletter once the app has stored the
        // link's parameters where a new instance reads them.
        launcher.settleUntil(() -> "newsletter".equals(new UtmHelper().getSource()), 60);
        UtmHelper utm = new UtmHelper();
        assertEquals("newsletter", utm.getSource());
        // The link names no campaign and no medium: the app keeps none, as the analytics read them.
        assertFalse(String.valueOf(utm.getCampaign()), utm.hasCampaign());
        // The stored values are printed in the failure message, so a wrong campaign or medium
        // shows what was kept.
        assertFalse(String.valueOf(utm.getMedium()), utm.hasMedium());
    }

    @Test
    public void theNewDevelopmentsSearchLinkOpensTheirSearchForm() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.start(asAndroid("https://www.portal.example/buscar-emprendimientos"));
        // The drawer's new developments form (its Buscar button), not a listings' results screen.
        launcher.settleUntil(() -> launcher.current() instanceof HomeActivity && launcher.screenText().contains("#bt_search"), 60);
        // This repeats the wait's condition, because the wait itself does not fail on timeout.
        assertTrue(launcher.screenText(), launcher.current() instanceof HomeActivity && launcher.screenText().contains("#bt_search"));
    }

    /** The link as Android hands it over: to the activity of the manifest that takes it. */
    private static Intent asAndroid(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkSplashActivity.class.getName(), target.activityInfo.name);
        // The same intent is returned made explicit, keeping its data and BROWSABLE category.
        return link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /**
     * Returns an empty string while the activation screen or its title view is missing, so a wait
     * can poll it with no null checks.
     */
    private static String title(Launcher launcher) {
        DeepLinkActivacionAlertaActivity screen = launcher.find(DeepLinkActivacionAlertaActivity.class);
        TextView title = screen == null ? null : screen.findViewById(R.id.txt_activacion_alerta_title);
        return title == null ? "" : title.getText().toString();
    }

    private static String read(String url) throws Exception {
        // The page is fetched with java.net.URL while setup's proxy properties are still set,
        // decoded as UTF-8, and closed by try-with-resources.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
