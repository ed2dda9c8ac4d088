package com.dorvetix.front.screens.feedbackvaloracion;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 20: the rating prompt's rules (AppSettings' limits) and the feedback screen it leads to, sent to the server. */
@RunWith(PortalTestRunner.class)
public class FeedBackValoracionTest {

    @Test
    public void theFeedbackReachesTheServer() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // As the rating prompt's "no me gusta" opens it (SearchResultsNavigator.navigateToSupport).
        home.startActivity(new Intent(home, FeedBackValoracionActivity.class));
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof FeedBackValoracionActivity);

        launcher.typeText(home.getString(R.string.customer_service_field_name), "Ana");
        launcher.typeText(home.getString(R.string.customer_service_field_email), "ana.feedback@example.com");
        // No comment yet: the form's own check keeps it from being sent.
        launcher.tapText(home.getString(R.string.send));
        launcher.settleUntil(() -> false, 4);
        assertFalse(server.PortalServer.shared().saved("contactos").contains("ana.feedback@example.com"));

        launcher.typeText(home.getString(R.string.customer_service_field_comment), "La app se cierra al buscar");
        launcher.tapText(home.getString(R.string.send));
        launcher.settleUntil(() -> server.PortalServer.shared().saved("contactos").contains("ana.feedback@example.com"), 40);
        String saved = server.PortalServer.shared().saved("contactos");
        assertTrue(saved, saved.contains("La app se cierra al buscar"));
    }

    @Test
    public void thePromptWaitsForTheSearchesAndTheTime() {
        PrefRating rating = new PrefRating();
        for (int i = 0; i < 9; i++) rating.increaseSearchs();
        assertFalse(rating.mustShowPopup());
        rating.increaseSearchs();
        assertTrue(rating.mustShowPopup());
        // "Not now" restarts the wait; once terminated it never shows again.
        rating.notNowClicked();
        assertFalse(rating.mustShowPopup());
        rating.setTimeStamp(0L);
        // "Not now" also sets the contacts 5 below zero: 3 (the limit) takes 8 more.
        for (int i = 0; i < 7; i++) rating.increaseContacts();
        assertFalse(rating.mustShowPopup());
        rating.increaseContacts();
        assertTrue(rating.mustShowPopup());
        rating.terminate();
        assertFalse(rating.mustShowPopup());
    }
}
