/*
 * Builds the quick-access home-screen widget: for each widget ID, onUpdate fills a RemoteViews
 * layout and gives four buttons PendingIntents that open HomeActivity on a chosen screen through
 * extras. The list and map buttons always go to their searches; the messages and favorites buttons
 * reach their screens only when AuthManager reports a logged and validated user, and otherwise go
 * to Login. That login state is read only when onUpdate runs, so the buttons keep their targets
 * until the next update.
 */
package com.dorvetix.desktopwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;

public class QuickAccessWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_access_layout);
            setButtonClick(views, context, R.id.btn_buscar_lista, HomeContract.HomeScreen.ClassicSearch, 1234);
            setButtonClick(views, context, R.id.btn_buscar_mapa, HomeContract.HomeScreen.MapResults, 4321);
            if(AuthManager.getInstance().isLoggedAndValidated()){
                setButtonClick(views, context, R.id.btn_mensajes, HomeContract.HomeScreen.Messages, 5678);
                setButtonClick(views, context, R.id.btn_favoritos, HomeContract.HomeScreen.Favorites, 8765);
            } else {
                // The logged-out intents use their own request codes (5679, 8766), one above the
                // logged-in ones, so the Login PendingIntents never share an identity with the
                // Messages and Favorites ones.
                setButtonClick(views, context, R.id.btn_mensajes, HomeContract.HomeScreen.Login, 5679);
                setButtonClick(views, context, R.id.btn_favoritos, HomeContract.HomeScreen.Login, 8766);
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Every intent targets HomeActivity with no action or data, so Intent.filterEquals treats them
     * as equal; only the request code keeps them apart. Reusing a code lets FLAG_UPDATE_CURRENT
     * overwrite the extras, sending both buttons to whichever screen was set last.
     */
    private void setButtonClick(RemoteViews views, Context context, int buttonId, HomeContract.HomeScreen screen, int requestCode) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("INTERNAL_NAVIGATION", true);
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", screen);
        views.setOnClickPendingIntent(buttonId, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
