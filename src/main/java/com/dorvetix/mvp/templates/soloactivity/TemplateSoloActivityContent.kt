/*
 * Exposes a composable lambda that renders the given activity's TemplateActivityView.
 */
package com.dorvetix.mvp.templates.soloactivity

import androidx.compose.runtime.Composable

internal class TemplateSoloActivityContent(private val activity: TemplateSoloActivity) {

    val content: @Composable () -> Unit = {
        activity.TemplateActivityView()
    }

}
