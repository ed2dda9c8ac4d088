package com.dorvetix.front.screens.home.mispropiedades;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.run.Launcher;

import static org.junit.Assert.assertNotNull;

/** The advertiser's jobs start alike: from the start, Laura (an advertiser of the server's data) logs in through the login screen. */
public final class Advertiser {

    private Advertiser() {
    }

    /** Starts the app, logs the advertiser in and returns home. */
    public static HomeActivity logIn(Launcher launcher) throws InterruptedException {
        com.facebook.FacebookSdk.setApplicationId("0");
        com.facebook.FacebookSdk.setClientToken("0");
        com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        launcher.start(null, null);
        // A session left by an earlier test of the same JVM stays: then home opens logged in.
        if (com.dorvetix.core.datamanager.AuthManager.getInstance().isLoggedAndValidated()) {
            launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
            return launcher.find(HomeActivity.class);
        }
        launcher.settleUntil(() -> launcher.find(LoginActivity.class) != null, 40);
        if (launcher.find(LoginActivity.class) == null) {
            HomeActivity home = launcher.find(HomeActivity.class);
            home.openDrawer();
            launcher.settle();
            home.findViewById(R.id.loginButton).performClick();
            launcher.settle();
        }
        assertNotNull(launcher.find(LoginActivity.class));
        // The login's form composes a little after its activity starts.
        launcher.settleUntil(() -> launcher.current() instanceof LoginActivity && launcher.screenText().contains(launcher.current().getString(R.string.email)), 40);
        launcher.step("typetext:" + launcher.current().getString(R.string.email) + "=ventas@palermosoho.example");
        launcher.step("typetext:" + launcher.current().getString(R.string.password) + "=secreto123");
        launcher.tapText(launcher.current().getString(R.string.ingresar));
        launcher.settleUntil(() -> launcher.find(LoginActivity.class) == null, 40);
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(home);
        return home;
    }

    /** Taps the drawer's entry that shows the text of the string given. */
    public static void drawer(Launcher launcher, HomeActivity home, int label) {
        home.openDrawer();
        launcher.settle();
        RecyclerView drawer = home.findViewById(R.id.navigation_recycler_view);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 900, 2400);
        View v = find(drawer, home.getString(label));
        assertNotNull(home.getString(label), v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        launcher.settle();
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

    /** What the stand-in server answers the advertiser's session at the path given (a check of what it keeps). */
    public static String serverGet(String path) throws java.io.IOException {
        String url = path.startsWith("http") ? path : System.getProperty("dorvetix.server") + path;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestProperty("AuthenticationToken", com.dorvetix.core.datamanager.AuthManager.getInstance().getInternalToken());
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Puts a listing back in the state given through the server's own route (a test's cleanup of the shared server). */
    public static void serverPut(String path) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("dorvetix.server") + path).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("AuthenticationToken", com.dorvetix.core.datamanager.AuthManager.getInstance().getInternalToken());
        c.getResponseCode();
    }
}
