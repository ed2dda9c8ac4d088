package com.dorvetix.desktopwidget;

import android.appwidget.AppWidgetManager;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24: the search widget, placed on the home screen (its provider's update), opens the countries home from its button;
 * the quick-access widget's map button opens home on the map.
 */
@RunWith(PortalTestRunner.class)
public class SearchWidgetProviderTest {

    @Test
    public void theCountriesButtonOpensTheCountriesHome() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int widget = shadowOf(manager).createWidget(SearchWidgetProvider.class, R.layout.widget_search_layout);
        View view = shadowOf(manager).getViewFor(widget);
        view.findViewById(R.id.btn_buscar_countries).performClick();

        Launcher launcher = new Launcher();
        launcher.settle();
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull("the widget's button opened no home", home);
        // Without a session the login may open over home a little later: leave it with back.
        launcher.settleUntil(() -> false, 8);
        for (int i = 0; i < 3 && launcher.current() != home; i++) {
            launcher.back();
            launcher.settle();
        }
        launcher.settleUntil(() -> launcher.screenText().contains("\"Tigre\""), 20);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("compose \"Elegí una zona\""));
    }

    @Test
    public void theQuickAccessMapButtonOpensTheMap() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int widget = shadowOf(manager).createWidget(QuickAccessWidgetProvider.class, R.layout.widget_quick_access_layout);
        shadowOf(manager).getViewFor(widget).findViewById(R.id.btn_buscar_mapa).performClick();

        Launcher launcher = new Launcher();
        launcher.settle();
        assertNotNull("the widget's button opened no home", launcher.find(HomeActivity.class));
        launcher.settleUntil(() -> launcher.find(SearchResultsActivity.class) != null, 40);
        assertNotNull("home did not open the map", launcher.find(SearchResultsActivity.class));
        // The results open on their map tab (a login may come over them without a session).
        String results = launcher.viewText(launcher.find(SearchResultsActivity.class).getWindow().getDecorView());
        assertTrue(results, results.contains("MapNormalResultsView #map_view_results"));
    }
}
