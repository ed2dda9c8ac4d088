package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Lambdas stored in an object are created once, so each caller always gets the same instance.
 */
object ComposableSingletonsOnBoardingComposableKt {

    internal val lambda_1: @Composable RowScope.() -> Unit =
        ComposableSingletonsOnBoardingComposableKt1.content

    internal val lambda_2: @Composable RowScope.() -> Unit =
        ComposableSingletonsOnBoardingComposableKt2.content
}
