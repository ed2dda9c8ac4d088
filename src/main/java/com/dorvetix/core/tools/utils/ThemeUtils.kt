/*
 * Applies the saved appearance choice (dark, light or follow device) to AppCompat's default night
 * mode and writes that choice back to preferences. The stored value is read with the
 * use-device-theme string as the default, so a missing key follows the device. The value is
 * matched against string resources. For dark and light, the method returns early when both the
 * current configuration and the default mode already agree. A stored value matching none of the
 * three strings leaves everything unchanged.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.dorvetix.DorvetixApplication
import com.dorvetix.R

object ThemeUtils {
    fun setNightMode(context: Context) {
        val prefs: SharedPreferences = DorvetixApplication.getPreferences(context)
        val appearanceStyle: String? = prefs.getString(
            "HomeContract.APPEARANCE_KEY",
            context.getString(R.string.use_device_theme)
        )
        // Masking uiMode keeps only the night bits, so the result is UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Matching uses resource strings in the current locale. A stored text that differs from
        // today's string falls through every branch.
        if (appearanceStyle == context.getString(R.string.dark)) {
            // The early return skips setDefaultNightMode when the requested mode is already
            // showing and set as the default, so running activities are not recreated for nothing.
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES &&
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            ) {
                return
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            val editorObject: SharedPreferences.Editor =
                DorvetixApplication.getPreferences(context).edit()
            // This writes back the same text that was just read. apply() persists asynchronously,
            // and a read straight afterwards still sees the in-memory value.
            editorObject.putString("HomeContract.APPEARANCE_KEY", context.getString(R.string.dark))
            editorObject.apply()
        } else if (appearanceStyle == context.getString(R.string.light)) {
            if (currentNightMode == Configuration.UI_MODE_NIGHT_NO &&
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
            ) {
                return
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            val editorObject: SharedPreferences.Editor =
                DorvetixApplication.getPreferences(context).edit()
            editorObject.putString("HomeContract.APPEARANCE_KEY", context.getString(R.string.light))
            editorObject.apply()
        } else if (appearanceStyle == context.getString(R.string.use_device_theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            val editorObject: SharedPreferences.Editor =
                DorvetixApplication.getPreferences(context).edit()
            editorObject.putString(
                "HomeContract.APPEARANCE_KEY",
                context.getString(R.string.use_device_theme)
            )
            editorObject.apply()
        }
    }
}
