package com.dorvetix.front.screens.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the app starts as the manifest declares it, the splash goes on to the home screen, and its drawer lists the sections. */
@RunWith(PortalTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherActivityLeadsToHomeAndItsDrawer() throws InterruptedException {
        Launcher launcher = new Launcher();
        // The splash waits for the server's status answer; without a session the login opens over home and is left.
        HomeActivity home = launcher.home();
        assertNotNull(home);
        assertTrue(String.valueOf(launcher.current()), launcher.current() == home);

        home.openDrawer();
        launcher.settle();
        // The drawer's list, as home's own layout pass lays it out under the header.
        List<String> entries = new ArrayList<>();
        texts(home.findViewById(R.id.navigation_recycler_view), entries);
        assertTrue(entries.toString(), entries.contains(home.getString(R.string.menu_str_home)));
        assertTrue(entries.toString(), entries.contains(home.getString(R.string.menu_str_countries)));
    }

    /** The drawer's appearance sheet, its activity recreated (a rotation) while it shows, does not come back without its caller to tell the mode chosen. */
    @Test
    public void theAppearanceSheetDoesNotOutliveARecreation() throws InterruptedException {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        launcher.tapDrawerEntry(home, home.getString(R.string.drawer_appearance));
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains(home.getString(R.string.dark)), 20);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("AppearanceBottomSheetFragment"));
        home.recreate();
        launcher.settle();
        HomeActivity recreated = launcher.find(HomeActivity.class);
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("AppearanceBottomSheetFragment"));
    }

    /** The logout's question, home recreated (a rotation) while it shows, does not come back as an empty sheet whose OK logs nobody out. */
    @Test
    public void theLogoutQuestionDoesNotOutliveARecreation() throws InterruptedException {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(home, home.getString(R.string.drawerLogout));
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains(home.getString(R.string.logout_warning)), 20);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("AlertBottomSheetDialogFragment"));
        home.recreate();
        launcher.settle();
        HomeActivity recreated = launcher.find(HomeActivity.class);
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("AlertBottomSheetDialogFragment"));
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
