/*
 * Exposes the two close-label composable lambdas as internal fields, each read from its own holder
 * object's content property, so callers share those holders' instances.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsOnBoardingComposableKt {

    internal val closeText: @Composable RowScope.() -> Unit =
        OnBoardingCloseText.content

    internal val secondCloseText: @Composable RowScope.() -> Unit =
        OnBoardingSecondCloseText.content
}
