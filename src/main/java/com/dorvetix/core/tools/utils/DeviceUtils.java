/*
 * Static device checks: a tablet flag read from resources, whether the device can place phone
 * calls, and the SDK level as a string.
 */
package com.dorvetix.core.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dorvetix.R;

public class DeviceUtils {

    public static boolean isTablet(Context context) {
        // A null context yields false instead of throwing.
        if (context == null) return false;

        Resources resources = context.getResources();
        return  resources.getBoolean(R.bool.isTablet);
    }

    public static Boolean canMakeCall(Context context) {

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        boolean hasGSM = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        // Holds the phone type, not a SIM state; calling requires the telephony feature and a
        // phone type other than NONE.
        int simState = manager.getPhoneType();

        return hasGSM && simState != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static String getAndroidVersion() {
        // For example, API level 33 gives "33".
        return "" + Build.VERSION.SDK_INT;
    }
}
