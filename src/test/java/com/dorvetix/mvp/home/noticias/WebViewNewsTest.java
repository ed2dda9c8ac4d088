package com.dorvetix.mvp.home.noticias;

import android.view.View;
import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A drawer's news entry opens the news screen on its section of the news site, which shows its page. */
@RunWith(PortalTestRunner.class)
public class WebViewNewsTest {

    @Test
    public void theDrawersNewsEntryOpensTheNewsScreen() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // The page's shimmer animates for ever: frames come only as the launcher lets the clock pass, in bounded steps.
        ShadowChoreographer.setPaused(true);
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_cont_arquitectura));
        // The page is fetched from the news site (the stand-in server's news pages); then the loading ends.
        launcher.settleUntil(() -> home.findViewById(R.id.fragment_home_news_progressbar).getVisibility() == View.GONE, 120);
        assertEquals(launcher.screenText(), View.GONE, home.findViewById(R.id.fragment_home_news_progressbar).getVisibility());
        // The title comes from the section's address, a news site's one.
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"" + home.getString(R.string.menu_str_cont_noticias) + "\""));
        // The section's page is shown, not the error view that offers to retry.
        assertEquals(launcher.screenText(), View.GONE, home.findViewById(R.id.ll_web_error).getVisibility());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        assertNotNull(launcher.screenText(), page);
        assertTrue(page.data, page.data.contains("<h1>Arquitectura</h1>"));
    }
}
