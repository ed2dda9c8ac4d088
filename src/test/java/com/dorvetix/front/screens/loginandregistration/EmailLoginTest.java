package com.dorvetix.front.screens.loginandregistration;

import android.view.View;
import android.widget.TextView;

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
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.settleUntil(() -> nameOf(home).contains("Ana"), 40);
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
        again.tapDrawerEntry(home2, home2.getString(R.string.drawerLogout));
        again.tapInWindows(home2.getString(R.string.ok));
        again.settle();
        assertEquals(View.GONE, home2.findViewById(R.id.nav_header_main_name).getVisibility());
    }

    @Test
    public void theLoginsOwnChecksShowTheirMessages() throws InterruptedException {
        Launcher launcher = new Launcher();
        launcher.openLogin();
        // The server refuses a wrong password: the alert tells so and the login stays.
        launcher.step("typetext:" + launcher.current().getString(R.string.email) + "=ana.garcia@correo.example");
        launcher.step("typetext:" + launcher.current().getString(R.string.password) + "=otraclave");
        launcher.tapText(launcher.current().getString(R.string.ingresar));
        String wrong = launcher.current().getString(R.string.user_pass_error);
        launcher.settleUntil(() -> launcher.dialogText().contains(wrong), 40);
        assertTrue(launcher.dialogText(), launcher.dialogText().contains(wrong));
        assertNotNull(launcher.find(LoginActivity.class));
    }

    private static String nameOf(HomeActivity home) {
        return home == null ? "" : ((TextView) home.findViewById(R.id.nav_header_main_name)).getText().toString();
    }
}
