package com.dorvetix.core.contactflow

import android.app.Activity
import android.os.Build

/**
 * Compatibility-safe transition helper.
 *
 * - SDK_INT >= 34: uses the non-deprecated overrideActivityTransition (Android 14+)
 * - SDK_INT < 34: falls back to the deprecated overridePendingTransition
 *
 * The type parameter controls the transition style on Android 14+:
 * - OVERRIDE_TRANSITION_OPEN: for new screen navigations (slide forward)
 * - OVERRIDE_TRANSITION_CLOSE: for screen closings (slide back)
 */
@Suppress("DEPRECATION")
internal fun applyActivityTransition(
    activity: Activity,
    enterResId: Int,
    exitResId: Int,
    type: Int = 0 // 0 = Activity.OVERRIDE_TRANSITION_OPEN
) {
    // The type argument is used only on API 34+. Below that it is ignored, and
    // overridePendingTransition must follow startActivity or finish to take effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        activity.overrideActivityTransition(type, enterResId, exitResId)
    } else {
        activity.overridePendingTransition(enterResId, exitResId)
    }
}
