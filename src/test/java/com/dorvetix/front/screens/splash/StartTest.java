package com.dorvetix.front.screens.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the app starts as the manifest declares it, the splash goes on to the home screen, and its drawer lists the sections. */
@RunWith(PortalTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherActivityLeadsToHomeAndItsDrawer() throws InterruptedException {
        Launcher launcher = new Launcher();
        launcher.start(null, null);
        // Without a session, the start's request for the discarded listings asks for one: the login may already stand
        // on top of home.
        // The splash waits for the server's status answer, which comes on a real thread: give it real time.
        launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(home);

        home.openDrawer();
        launcher.settle();
        RecyclerView drawer = home.findViewById(R.id.navigation_recycler_view);
        // Home may stand behind the login, where nothing lays it out: lay the drawer's list out as the screen would.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 900, 2400);
        List<String> entries = new ArrayList<>();
        texts(drawer, entries);
        assertTrue(entries.toString(), entries.contains(home.getString(R.string.menu_str_home)));
        assertTrue(entries.toString(), entries.contains(home.getString(R.string.menu_str_countries)));
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
