package com.dorvetix.front.screens.loginandregistration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 13: from the start, the login over home takes a user's e-mail and password; the session outlives a restart; the drawer logs out. */
@RunWith(PortalTestRunner.class)
public class EmailLoginTest {

    @Test
    public void aUserLogsInWithEmailStaysLoggedInAfterARestartAndLogsOut() throws InterruptedException {
        Launcher launcher = new Launcher();
        HomeActivity home = logIn(launcher, "ana.garcia@correo.example", "secreto123");
        TextView name = home.findViewById(R.id.nav_header_main_name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("Ana"));

        // A restart: the session kept in the Realm store brings the user back logged in.
        Launcher again = new Launcher();
        again.start(null, null);
        again.settleUntil(() -> again.find(HomeActivity.class) != null && nameOf(again.find(HomeActivity.class)).contains("Ana"), 40);
        HomeActivity home2 = again.find(HomeActivity.class);
        assertTrue(nameOf(home2), nameOf(home2).contains("Ana"));
        assertEquals(null, again.find(LoginActivity.class));

        // The drawer's "Cerrar sesión", accepted, logs out: the header shows no name.
        home2.openDrawer();
        again.settle();
        drawerEntry(home2, home2.getString(R.string.drawerLogout)).performClick();
        again.settle();
        again.tapInDialog(home2.getString(R.string.ok));
        again.settle();
        assertEquals(View.GONE, home2.findViewById(R.id.nav_header_main_name).getVisibility());
    }

    @Test
    public void theLoginsOwnChecksShowTheirMessages() throws InterruptedException {
        Launcher launcher = new Launcher();
        openLogin(launcher);
        // The server refuses a wrong password: the alert tells so and the login stays.
        launcher.step("typetext:" + label(launcher, R.string.email) + "=ana.garcia@correo.example");
        launcher.step("typetext:" + label(launcher, R.string.password) + "=otraclave");
        launcher.tapText(label(launcher, R.string.ingresar));
        String wrong = launcher.current().getString(R.string.user_pass_error);
        launcher.settleUntil(() -> launcher.dialogText().contains(wrong), 40);
        assertTrue(launcher.dialogText(), launcher.dialogText().contains(wrong));
        assertNotNull(launcher.find(LoginActivity.class));
    }

    /** Logs the user in from the program's start and returns home once the drawer's header shows the user's name. */
    public static HomeActivity logIn(Launcher launcher, String email, String password) throws InterruptedException {
        openLogin(launcher);
        launcher.step("typetext:" + label(launcher, R.string.email) + "=" + email);
        launcher.step("typetext:" + label(launcher, R.string.password) + "=" + password);
        launcher.tapText(label(launcher, R.string.ingresar));
        // The login's answer, and then the user's data, come on real threads.
        launcher.settleUntil(() -> launcher.find(LoginActivity.class) == null && launcher.find(HomeActivity.class) != null
                && !nameOf(launcher.find(HomeActivity.class)).isEmpty(), 60);
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(launcher.current() + launcher.screenText(), home);
        assertTrue(launcher.current() + launcher.screenText(), !nameOf(home).isEmpty());
        return home;
    }

    private static void openLogin(Launcher launcher) throws InterruptedException {
        launcher.start(null, null);
        // The splash waits for the server on a real thread; without a session the login opens over home.
        launcher.settleUntil(() -> launcher.find(LoginActivity.class) != null, 40);
        if (launcher.find(LoginActivity.class) == null) {
            HomeActivity home = launcher.find(HomeActivity.class);
            assertNotNull(home);
            home.openDrawer();
            launcher.settle();
            home.findViewById(R.id.loginButton).performClick();
            launcher.settle();
        }
        assertNotNull(launcher.current() + launcher.screenText(), launcher.find(LoginActivity.class));
    }

    private static String nameOf(HomeActivity home) {
        return home == null ? "" : ((TextView) home.findViewById(R.id.nav_header_main_name)).getText().toString();
    }

    private static String label(Launcher launcher, int id) {
        return launcher.current().getString(id);
    }

    /** The drawer's entry showing the text, laid out as on a phone. */
    public static View drawerEntry(HomeActivity home, String text) {
        RecyclerView drawer = home.findViewById(R.id.navigation_recycler_view);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 900, 2400);
        View v = find(drawer, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertNotNull(text, v);
        return v;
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
}
