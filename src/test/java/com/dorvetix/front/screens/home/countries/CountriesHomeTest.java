package com.dorvetix.front.screens.home.countries;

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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 18: from the start, the drawer's countries entry opens the gated communities' home with its suggested searches and regions. */
@RunWith(PortalTestRunner.class)
public class CountriesHomeTest {

    @Test
    public void theDrawersCountriesEntryShowsTheCountriesHome() throws Exception {
        Launcher launcher = new Launcher();
        launcher.start(null, null);
        launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(home);
        // Without a session, the start's request for the discarded listings asks for one: the login may open on top
        // of home a little later. Give it the time, then leave it with back, as one who does not log in would.
        launcher.settleUntil(() -> false, 8);
        for (int i = 0; i < 3 && launcher.current() != home; i++) {
            launcher.back();
            launcher.settle();
        }
        assertTrue(String.valueOf(launcher.current()), launcher.current() == home);

        home.openDrawer();
        launcher.settle();
        RecyclerView drawer = home.findViewById(R.id.navigation_recycler_view);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 900, 2400);
        View entry = clickable(find(drawer, home.getString(R.string.menu_str_countries)));
        assertNotNull(entry);
        entry.performClick();
        // The suggested searches and the regions come from the server on real threads: give them real time.
        launcher.settleUntil(() -> launcher.screenText().contains("\"Tigre\""), 20);
        String screen = launcher.screenText();
        // The suggested searches: one per district of the server's gated communities (Pilar, Tigre).
        assertTrue(screen, screen.contains("compose \"Pilar\""));
        assertTrue(screen, screen.contains("compose \"Tigre\""));
        // The regions have come (the selector stands in place of its loading shimmer).
        assertTrue(screen, screen.contains("compose \"Elegí una zona\""));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }
}
