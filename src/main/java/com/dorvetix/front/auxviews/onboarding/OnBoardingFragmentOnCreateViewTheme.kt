package com.dorvetix.front.auxviews.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
internal fun OnBoardingFragmentOnCreateViewTheme(
    fragment: OnBoardingFragment,
    composeView: ComposeView
) {
    // The content must sit inside DorvetixTheme so that values supplied by the theme apply to it.
    DorvetixTheme {
        OnBoardingFragmentOnCreateViewContent(fragment, composeView)
    }
}
