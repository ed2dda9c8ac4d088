/*
 * Opens the app's own store listing, preferring the Play Store app and falling back to the store's
 * web page. It works from the application context of DorvetixApplication rather than an activity,
 * which is why both intents it starts carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.dorvetix.core.tools.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorvetix.DorvetixApplication;

import java.util.List;

/**
 * Navigation out of the app. goToPlaysTore is the one of com.dorvetix.tools.Utils (the other
 * version), moved here where the current code calls it.
 */
public class NavigationUtils {

    /**
     * Asks PackageManager for the activities that handle the market details link and starts the
     * first one whose package is com.android.vending, targeting it explicitly by component.
     */
    public static void goToPlaysTore() {
        Context context = DorvetixApplication.get();
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> listOfPossibleTargets = pm.queryIntentActivities(goToMarket, 0);
        boolean googlePlayFound = false;
        for (ResolveInfo target : listOfPossibleTargets) {
            if (target.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ComponentName componentName = new ComponentName(target.activityInfo.applicationInfo.packageName,
                        target.activityInfo.name);
                int flag = Intent.FLAG_ACTIVITY_NEW_TASK |
                           Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
                goToMarket.setFlags(flag);
                goToMarket.setComponent(componentName);
                context.startActivity(goToMarket);
                googlePlayFound = true;
                break;
            }
        }
        // Also reached when nothing resolves the market link at all, such as an empty target list;
        // the https page then opens in whatever handles web links.
        if (!googlePlayFound) {
            Intent objIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(objIntent);
        }
    }
}
