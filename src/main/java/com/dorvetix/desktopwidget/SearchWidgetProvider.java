/*
 * Builds the search home-screen widget: for each widget ID, onUpdate fills widget_search_layout
 * into RemoteViews and gives its three buttons PendingIntents that open HomeActivity on the
 * classic, new-construction or countries search.
 */
package com.dorvetix.desktopwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;

public class SearchWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_search_layout);
            // These request codes must stay distinct from each other and from
            // QuickAccessWidgetProvider's (1234, 4321, 5678, 8765, 5679, 8766). Both providers
            // build matching HomeActivity intents, so with a shared code FLAG_UPDATE_CURRENT would
            // let one widget overwrite the other's screen extra.
            setButtonClick(views, context, R.id.btn_buscar_propiedades, HomeContract.HomeScreen.ClassicSearch, 1231);
            setButtonClick(views, context, R.id.btn_buscar_emprendimientos, HomeContract.HomeScreen.NewConstructionsSearch, 4322);
            setButtonClick(views, context, R.id.btn_buscar_countries, HomeContract.HomeScreen.Countries, 5670);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    private void setButtonClick(RemoteViews views, Context context, int buttonId, HomeContract.HomeScreen screen, int requestCode) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("INTERNAL_NAVIGATION", true);
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", screen);
        views.setOnClickPendingIntent(buttonId, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
