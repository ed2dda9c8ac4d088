/*
 * Renders OnBoardingComposable from the fragment's state. A null page list becomes an empty list.
 * Closing dismisses the fragment and then notifies its listener. The custom button calls
 * customClickListener with a newly created View rather than the view that was actually clicked.
 */
package com.dorvetix.front.auxviews.onboarding

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

@Composable
internal fun OnBoardingFragmentOnCreateViewContent(
    fragment: OnBoardingFragment,
    composeView: ComposeView
) {
    OnBoardingComposable(
        fragment.pageOnBoardingList ?: emptyList(),
        fragment.hasActionButtons,
        {
            fragment.dismiss()
            fragment.listener?.onDismissDialog()
        }, fragment.txtCustomBtn, {
            fragment.customClickListener?.onClick(
                View(composeView.context)
            )
        }, fragment.closeAfterCustomBtn
    )
}
