/*
 * Shows the privacy screen as Compose content inside a fragment and forwards its two user actions,
 * delete-data and start-deletion, to the injected presenter. The presenter must be injected before
 * the base fragment asks for it through requirePresenters or before the view is built. The
 * composition's lifetime follows the fragment's view lifecycle.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

class PrivacyFragment :
    BaseViewFragment<BaseViewActivityContract>(), PrivacyContract.View {

    /**
     * Reading this lateinit property before injection throws, so injection has to happen before
     * requirePresenters or onCreateView runs.
     */
    @Inject
    lateinit var presenter : PrivacyContract.Presenter

    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        // Returns a one-element list that holds only the privacy presenter.
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // With this strategy, the composition is disposed when the view tree's lifecycle owner
            // is destroyed, which for a fragment is its view lifecycle, and not when the view is
            // detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                DorvetixTheme {
                    // The lambdas read presenter only when a click happens, not while the content
                    // is being composed.
                    PrivacyScreen(
                        onDeleteDataClicked = { presenter.onDeleteDataClicked() },
                        onStartDeletion = { presenter.onStartDeletion() }
                    )
                }
            }
        }
    }

}
