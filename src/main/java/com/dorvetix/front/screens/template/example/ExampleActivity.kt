/*
 * Gives BaseTemplateActivity an injected ExampleViewModel and the ExampleScreen content to
 * display, and finishes the activity when the screen requests back navigation.
 */
package com.dorvetix.front.screens.template.example

import androidx.compose.runtime.Composable
import com.dorvetix.front.screens.template.base.BaseTemplateActivity
import javax.inject.Inject

/**
 * Activity de ejemplo que muestra ExampleScreen.
 */
class ExampleActivity : BaseTemplateActivity<ExampleViewModel>() {
    
    @Inject
    override lateinit var viewModel: ExampleViewModel
    
    @Composable
    override fun createScreen() {
        ExampleScreen(
            viewModel = viewModel,
            onNavigateBack = { finish() },
            onNavigateToDetail = { itemId ->
            }
        )
    }
}
