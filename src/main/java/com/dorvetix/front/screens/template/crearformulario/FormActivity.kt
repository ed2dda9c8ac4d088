/*
 * Hosts the Compose form screen. Before the activity is created, it applies the saved appearance
 * preference as the app-wide night mode. It then shows the themed FormScreen, backed by the
 * injected FormViewModel, and finishes the activity when the form is submitted or the user
 * navigates back. When the activity is destroyed, it resets the view model's form state.
 */
package com.dorvetix.front.screens.template.crearformulario

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class FormActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: FormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the default night mode is already chosen when the activity
        // and its content are created.
        setNightMode()
        super.onCreate(savedInstanceState)
        
        setContent {
            DorvetixTheme {
                FormScreen(
                    viewModel = viewModel,
                    onFormSubmitted = {
                        if (!this@FormActivity.isFinishing()) {
                            finish()
                        }
                    },
                    onNavigateBack = {
                        if (!this@FormActivity.isFinishing()) {
                            finish()
                        }
                    }
                )
            }
        }
    }

    private fun setNightMode() {
        // If no appearance has been saved, the value falls back to the "use device theme" string,
        // which leads to the follow-system branch.
        val appearance = DorvetixApplication.getPreferences(this).getString(
            "HomeContract.APPEARANCE_KEY",
            getString(R.string.use_device_theme)
        )
        // Keeps only the night bits of uiMode, so this value can be compared directly with
        // UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        val currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // If the stored value matches none of the three strings, nothing is changed.
        when {
            appearance == getString(R.string.dark) -> {
                // Returns early when the configuration is already dark, so the mode is not set
                // again and the preference is not rewritten.
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    return
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                DorvetixApplication.getPreferences(this).edit {
                    putString("HomeContract.APPEARANCE_KEY", getString(R.string.dark))
                }
            }

            appearance == getString(R.string.light) -> {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    return
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                DorvetixApplication.getPreferences(this).edit {
                    putString("HomeContract.APPEARANCE_KEY", getString(R.string.light))
                }
            }

            // This branch has no early return, so following the system is applied and saved on
            // every launch.
            appearance == getString(R.string.use_device_theme) -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                DorvetixApplication.getPreferences(this).edit {
                    putString(
                        "HomeContract.APPEARANCE_KEY",
                        getString(R.string.use_device_theme)
                    )
                }
            }
        }
    }

    /**
     * FormViewModule provides the view model as a singleton, so without this reset its fields
     * would carry over into the next FormActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        
        // Limpiar estados en el ViewModel
        viewModel.clearStates()
    }
}
