package com.dorvetix.front.screens.home.mispropiedades;

import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;

import static org.junit.Assert.assertNotNull;

/** The advertiser's jobs start alike: from the start, Laura (an advertiser of the server's data) logs in through the login screen. */
public final class Advertiser {

    private Advertiser() {
    }

    /** Starts the app, logs the advertiser in and returns home. */
    public static HomeActivity logIn(Launcher launcher) throws InterruptedException {
        HomeActivity home = launcher.login("ventas@palermosoho.example", "secreto123");
        assertNotNull(home);
        return home;
    }

    /** Taps the drawer's entry that shows the text of the string given. */
    public static void drawer(Launcher launcher, HomeActivity home, int label) throws InterruptedException {
        launcher.tapDrawerEntry(home, home.getString(label));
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
