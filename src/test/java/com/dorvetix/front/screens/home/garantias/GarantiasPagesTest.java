package com.dorvetix.front.screens.home.garantias;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: from the start, the drawer's guarantees entry shows its web view on the stand-in server's page. */
@RunWith(PortalTestRunner.class)
public class GarantiasPagesTest {

    @Test
    public void theDrawersGuaranteesEntryShowsTheServersPage() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_garantias));
        launcher.settleUntil(() -> web(home.getWindow().getDecorView()) != null, 8);
        WebView garantias = web(home.getWindow().getDecorView());
        assertNotNull(launcher.screenText(), garantias);
        String url = shadowOf(garantias).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("dorvetix.server") + "/garantias?"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Garantías de alquiler</h1>"));
        }
        // The page's phone link with an international number: the dialer gets the number with its plus.
        assertTrue(shadowOf(garantias).getWebViewClient().shouldOverrideUrlLoading(garantias, "tel:+541148310000"));
        launcher.settle();
        assertEquals("tel:+541148310000", String.valueOf(launcher.outside.get(launcher.outside.size() - 1).getData()));
        // A device with no app for the link's scheme: starting it throws, as Android does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The page's WhatsApp link, as the web view hands it to its client: the page stays open.
        assertTrue(shadowOf(garantias).getWebViewClient().shouldOverrideUrlLoading(garantias, "whatsapp://send?phone=5491155550101"));
        launcher.settle();
        assertNotNull(launcher.screenText(), web(home.getWindow().getDecorView()));
    }

    private static WebView web(View v) {
        if (v instanceof WebView && v.getId() == R.id.garantias_webview) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView f = web(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
