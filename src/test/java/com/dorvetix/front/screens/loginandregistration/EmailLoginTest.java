package com.dorvetix.front.screens.loginandregistration;

import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 13: from the start, the login over home takes a user's e-mail and password and logs in. */
@RunWith(PortalTestRunner.class)
public class EmailLoginTest {

    @Test
    public void aUserOfThePortalLogsInWithEmailAndPassword() throws InterruptedException {
        // The host's part: the Facebook SDK's init provider (merged from its AAR) would initialise it; here no app id exists.
        com.facebook.FacebookSdk.setApplicationId("0");
        com.facebook.FacebookSdk.setClientToken("0");
        com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        Launcher launcher = new Launcher();
        launcher.start(null, null);
        // The splash waits for the server on a real thread; without a session the login may open over home.
        for (int i = 0; i < 40 && launcher.find(LoginActivity.class) == null; i++) {
            Thread.sleep(250);
            launcher.settle();
        }
        if (launcher.find(LoginActivity.class) == null) {
            // Otherwise: the drawer's login button.
            HomeActivity home = launcher.find(HomeActivity.class);
            assertNotNull(home);
            home.openDrawer();
            launcher.settle();
            home.findViewById(R.id.loginButton).performClick();
            launcher.settle();
        }
        assertNotNull(launcher.find(LoginActivity.class));
        launcher.step("typetext:" + label(launcher, R.string.email) + "=ana.garcia@correo.example");
        launcher.step("typetext:" + label(launcher, R.string.password) + "=secreto123");
        launcher.tapText(label(launcher, R.string.ingresar));
        // The login's answer comes on a real thread: give it real time.
        for (int i = 0; i < 40 && launcher.find(LoginActivity.class) != null; i++) {
            Thread.sleep(250);
            launcher.settle();
        }
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(home);
        TextView name = home.findViewById(R.id.nav_header_main_name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("Ana"));
    }

    private static String label(Launcher launcher, int id) {
        return launcher.current().getString(id);
    }
}
