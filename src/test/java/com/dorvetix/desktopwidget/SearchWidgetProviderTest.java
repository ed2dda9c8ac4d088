/*
 * Creates the app's home-screen widgets through Robolectric's AppWidgetManager shadow, which runs
 * each provider's update and inflates the given layout. The first two tests click a widget button
 * and follow the activities it starts: the search widget must reach the countries home, and the
 * quick-access map button must reach search results on the map. The third test reads the
 * quick-access widget's declared minimum size from its info XML and lays the widget out at exactly
 * that size to check that all four entries fit.
 */
package com.dorvetix.desktopwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24: the search widget, placed on the home screen (its provider's update), opens the countries home from its button;
 * the quick-access widget's map button opens home on the map; its four entries show at its declared minimum size.
 */
@RunWith(PortalTestRunner.class)
public class SearchWidgetProviderTest {

    @Test
    public void theCountriesButtonOpensTheCountriesHome() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int widget = shadowOf(manager).createWidget(SearchWidgetProvider.class, R.layout.widget_search_layout);
        View view = shadowOf(manager).getViewFor(widget);
        // Clicking the inflated button starts its intent, and the Launcher created afterwards
        // finds the activity that was started.
        view.findViewById(R.id.btn_buscar_countries).performClick();

        Launcher launcher = new Launcher();
        launcher.settle();
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull("the widget's button opened no home", home);
        // Without a session the login may open over home a little later: leave it with back.
        launcher.settleUntil(() -> false, 8);
        // Goes back at most three times, stopping as soon as the home found above is on top again.
        for (int i = 0; i < 3 && launcher.current() != home; i++) {
            launcher.back();
            launcher.settle();
        }
        // Waits until the zone list has loaded, with "Tigre" shown, before checking the title.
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
        // Home opens the results screen itself, which can happen after home appears, so the test
        // waits for it.
        launcher.settleUntil(() -> launcher.find(SearchResultsActivity.class) != null, 40);
        assertNotNull("home did not open the map", launcher.find(SearchResultsActivity.class));
        // The results open on their map tab (a login may come over them without a session).
        String results = launcher.viewText(launcher.find(SearchResultsActivity.class).getWindow().getDecorView());
        // The decor view's text lists view classes and ids, so the map results view appearing
        // there means the map tab is the one showing.
        assertTrue(results, results.contains("MapNormalResultsView #map_view_results"));
    }

    @Test
    public void theQuickAccessEntriesShowAtTheWidgetsMinimumSize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        XmlResourceParser info = app.getResources().getXml(R.xml.widget_quick_access_info);
        // Advances to the first start tag, the provider's root element, which holds the size
        // attributes.
        while (info.next() != XmlPullParser.START_TAG) { }
        // Index 0 is minWidth and index 1 is minHeight, and a missing attribute reads as 0 pixels.
        TypedArray min = app.getResources().obtainAttributes(Xml.asAttributeSet(info), new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        int width = min.getDimensionPixelSize(0, 0), height = min.getDimensionPixelSize(1, 0);
        min.recycle();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(QuickAccessWidgetProvider.class, R.layout.widget_quick_access_layout));
        // EXACTLY forces the widget to the minimum size, the smallest the home screen may give it.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout sets each view's position, so getBottom below compares real offsets against the
        // height.
        view.layout(0, 0, width, height);
        // Each entry is a ViewGroup whose first child is its label TextView.
        for (int id : new int[]{R.id.btn_buscar_lista, R.id.btn_buscar_mapa, R.id.btn_mensajes, R.id.btn_favoritos}) {
            ViewGroup entry = view.findViewById(id);
            TextView text = (TextView) entry.getChildAt(0);
            // An entry whose bottom is beyond the widget's height would be cut off.
            assertTrue(text.getText() + " within the widget", entry.getBottom() <= height);
            // A label shorter than one line would have its text clipped.
            assertTrue(text.getText() + " gets its line", text.getHeight() >= text.getLineHeight());
        }
    }
}
