/*
 * Base activity for Compose screens: before creation it applies the stored appearance choice as
 * the app-wide night mode, then shows the subclass's createScreen content inside DorvetixTheme and
 * a Surface. Subclasses supply viewModel and createScreen; on destroy the view model's states are
 * cleared.
 */
package com.dorvetix.front.screens.template.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseTemplateActivity<VM : BaseTemplateViewModel> : DaggerAppCompatActivity() {

    internal abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the night mode is set before the activity is created.
        setNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            DorvetixTheme {
                Surface {
                    createScreen()
                }
            }
        }
    }

    /**
     * Verifica las preferencias de appearance y aplica el tema correspondiente
     */
    fun setNightMode() {
        val themePreference = DorvetixApplication.getPreferences(this)
            .getString("HomeContract.APPEARANCE_KEY", getString(R.string.use_device_theme))
        // Keeps only the night bits of uiMode, so this compares to UI_MODE_NIGHT_YES or
        // UI_MODE_NIGHT_NO.
        val currentNightMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK

        // If the stored value matches none of the three strings, the night mode and preference
        // stay unchanged.
        when {
            themePreference == getString(R.string.dark) -> {
                if (currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                    // Already dark, so neither the night mode nor the stored preference is written
                    // again.
                    return
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                updateAppearancePreference(getString(R.string.dark))
            }
            themePreference == getString(R.string.light) -> {
                if (currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_NO) {
                    return
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                updateAppearancePreference(getString(R.string.light))
            }
            // Unlike dark and light, this branch has no early return and reapplies follow-system
            // on every creation.
            themePreference == getString(R.string.use_device_theme) -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                updateAppearancePreference(getString(R.string.use_device_theme))
            }
        }
    }

    /**
     * Actualiza las preferencias de appearance con el valor seleccionado
     */
    private fun updateAppearancePreference(value: String) {
        val editor = DorvetixApplication.getPreferences(this).edit()
        editor.putString("HomeContract.APPEARANCE_KEY", value)
        editor.apply()
    }

    @Composable
    protected abstract fun createScreen()

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy.
        viewModel.clearStates()
    }
}
