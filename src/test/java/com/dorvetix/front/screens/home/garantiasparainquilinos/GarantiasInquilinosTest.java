/*
 * Logs in a user, taps the drawer's tenants' guarantees entry and waits until the launcher's web
 * view has loaded a URL. It then checks that the URL is on the test server's tenants' guarantees
 * path, and that fetching it returns a page with the expected heading.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos;

import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: a signed-in user's drawer entry for tenants' guarantees shows the server's page. */
@RunWith(PortalTestRunner.class)
public class GarantiasInquilinosTest {

    @Test
    public void theDrawersTenantsGuaranteesShowTheServersPage() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_garantias_inquilinos));
        // Both conditions are needed: the web view can exist before its first load, and reading it
        // then would give a null URL.
        launcher.settleUntil(() -> launcher.webView() != null && shadowOf(launcher.webView()).getLastLoadedUrl() != null, 8);
        WebView page = launcher.webView();
        assertNotNull(launcher.screenText(), page);
        String url = shadowOf(page).getLastLoadedUrl();
        // The server's base address comes from the system property, and startsWith lets anything
        // follow the path.
        assertTrue(url, url.startsWith(System.getProperty("dorvetix.server") + "/garantias-para-inquilinos"));
        // Fetched with plain Java networking, so the check reads what the server serves rather
        // than what the web view renders.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Garantías para inquilinos</h1>"));
        }
    }
}
