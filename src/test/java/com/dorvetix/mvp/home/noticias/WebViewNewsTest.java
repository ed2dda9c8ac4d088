package com.dorvetix.mvp.home.noticias;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 12: a drawer's news entry opens the news screen on its section of the news site. */
@RunWith(PortalTestRunner.class)
public class WebViewNewsTest {

    @Test
    public void theDrawersNewsEntryOpensTheNewsScreen() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // The page's shimmer animates for ever: frames come only as the launcher lets the clock pass, in bounded steps.
        ShadowChoreographer.setPaused(true);
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_cont_arquitectura));
        // The page is fetched from the news site, outside: loaded or not (then the screen offers to retry), the loading ends.
        launcher.settleUntil(() -> home.findViewById(R.id.fragment_home_news_progressbar).getVisibility() == View.GONE, 120);
        assertEquals(launcher.screenText(), View.GONE, home.findViewById(R.id.fragment_home_news_progressbar).getVisibility());
        // The title comes from the section's address, a news site's one.
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"" + home.getString(R.string.menu_str_cont_noticias) + "\""));
    }
}
