package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the results' map tab, from the start through the classic search. */
@RunWith(PortalTestRunner.class)
public class MapResultsTest {

    @Test
    public void theMapTabShowsTheSearchsListings() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_swap");
        launcher.settleUntil(() -> false, 8);
        String screen = launcher.screenText();
        System.out.println("MAP\n" + screen);
        assertTrue(screen, launcher.current() instanceof SearchResultsActivity);
        // The map tab stands in the list's place, with its drawing button; the swap button now leads back to the list.
        assertTrue(screen, screen.contains("MapNormalResultsView #map_view_results"));
        assertTrue(screen, screen.contains("#btn_drawing"));
        assertTrue(screen, screen.contains("#b_swap \"Listado\""));

        // A tap on the marker of listing 3001 (Mitre 400, Rosario) shows it in the carousel; its card opens it.
        MapView mapView = launcher.current().findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        launcher.touch(mapView, map.getProjection().toScreenLocation(new LatLng(-32.95, -60.65)), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.screenText().contains("Mitre 400"), 20);
        screen = launcher.screenText();
        assertTrue(screen, screen.contains("Mitre 400"));
        launcher.tapText("Mitre 400");
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailNormalActivity);
        assertEquals(3001, launcher.current().getIntent().getIntExtra("AVISO_ID", 0));
    }

    /** Ana discards Mitre 400 from its map card: its discarded sheet shows; the results recreated (a rotation) do not bring it back with no one to take her choice. */
    @Test
    public void theDiscardedSheetDoesNotOutliveARecreation() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains("compose \"Buscar\""));
        ClassicSearchResultsTest.searchPlace(launcher, "Rosario");
        launcher.step("tapid:b_swap");
        launcher.settleUntil(() -> false, 8);
        MapView mapView = launcher.current().findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        launcher.touch(mapView, map.getProjection().toScreenLocation(new LatLng(-32.95, -60.65)), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.screenText().contains("Mitre 400"), 20);
        SearchResultsActivity results = (SearchResultsActivity) launcher.current();
        launcher.step("tapid:btn_ignore_item");
        launcher.settleUntil(() -> results.getSupportFragmentManager().findFragmentByTag("IgnoredAvisoBottomSheetFragment") != null, 40);
        assertNotNull(results.getSupportFragmentManager().findFragmentByTag("IgnoredAvisoBottomSheetFragment"));
        results.recreate();
        launcher.settle();
        assertNull(launcher.find(SearchResultsActivity.class).getSupportFragmentManager().findFragmentByTag("IgnoredAvisoBottomSheetFragment"));
    }

    @Test
    public void theForwardArrowShowsEachListingOnOnePoint() throws Exception {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHomeForSale(launcher);
        ClassicSearchResultsTest.searchPlace(launcher, "Palermo");
        launcher.step("tapid:b_swap");
        launcher.settleUntil(() -> false, 8);
        // For sale, Gorriti 5200's marker stands for 2101-2103 (in no fixed order): a finger on it shows 1 de 3, and two on the
        // strip's forward arrow reach 3 de 3, each showing another of the three, not the strip rebuilt around each.
        MapView mapView = launcher.current().findViewById(launcher.id("map_view"));
        GoogleMap map = launcher.map(mapView);
        launcher.touch(mapView, map.getProjection().toScreenLocation(new LatLng(-34.5875, -58.4315)), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        launcher.settleUntil(() -> launcher.screenText().contains("\"1 de 3\""), 20);
        String seen = launcher.screenText();
        assertTrue(seen, seen.contains("\"1 de 3\""));
        launcher.tapOnScreen(launcher.current().findViewById(R.id.map_aviso_card_counter_forward));
        launcher.settleUntil(() -> false, 4);
        seen += launcher.screenText();
        launcher.tapOnScreen(launcher.current().findViewById(R.id.map_aviso_card_counter_forward));
        launcher.settleUntil(() -> false, 4);
        String screen = launcher.screenText();
        seen += screen;
        assertTrue(screen, screen.contains("\"3 de 3\""));
        assertTrue(seen, seen.contains("\"U$S 141.800\"") && seen.contains("\"U$S 199.600\"") && seen.contains("\"U$S 257.400\""));
    }

    @Test
    public void theMapFramesASearchOfEveryFlat() throws Exception {
        // A portal link of every flat, in no place: its 47 listings lie in Buenos Aires, Rosario and Córdoba.
        Launcher launcher = new Launcher();
        launcher.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/departamentos")).addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSplashActivity.class.getName()));
        launcher.settleUntil(() -> launcher.find(SavedSearchResultsActivity.class) != null && launcher.screenText().contains(" Resultados\""), 60);
        launcher.step("tapid:b_swap");
        launcher.settleUntil(() -> false, 8);
        GoogleMap map = launcher.map(launcher.current().findViewById(launcher.id("map_view")));
        // The camera frames the listings, Palermo's among them, not only those of Rosario, nearest their middle.
        assertTrue(launcher.screenText() + map.getCameraPosition(), map.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(-34.5875, -58.4315)));
    }
}
