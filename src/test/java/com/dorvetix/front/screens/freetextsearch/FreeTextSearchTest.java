package com.dorvetix.front.screens.freetextsearch;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.speech.RecognitionService;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: home's free-text search turns the words into filters, and the search runs with them. */
@RunWith(PortalTestRunner.class)
public class FreeTextSearchTest {

    @Test
    public void theWordsBecomeTheSearchsFilters() throws Exception {
        // A device with a speech recognizer, as the screen expects (without one it covers itself).
        ComponentName recognizer = new ComponentName("com.google.android.tts", "Recognizer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHome(launcher);
        // The screen's input glows for ever (infinite transitions): a host whose frames advance its clock at once never
        // idles with it. Frames then come only as the launcher lets the clock pass, in bounded steps.
        ShadowChoreographer.setPaused(true);
        launcher.tapText(launcher.current().getString(R.string.freetext_search_open_button));
        launcher.settle();
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof FreeTextSearchActivity);
        launcher.typeCompose("monoambiente en alquiler");
        // The words' catalog comes from the server's facets: give it the time.
        launcher.settleUntil(() -> false, 8);
        launcher.tapText(launcher.current().getString(R.string.freetext_search_interpret_button));
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("\"Ambientes: monoambiente\""));
        System.out.println("INTERPRETED\n" + launcher.screenText());
        launcher.tapText(launcher.current().getString(R.string.apply));
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof HomeActivity);
        String screen = ClassicSearchResultsTest.searchPlace(launcher, "Rosario");
        // Six of Rosario's 22 rentals are one-room flats.
        assertTrue(screen, screen.contains("\"6 Resultados\""));
    }
}
