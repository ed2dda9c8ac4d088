/*
 * Shows a static Compose screen inside a fragment built on the MVP base classes. onCreateView
 * returns a ComposeView, themed with DorvetixTheme, that draws a heading and one line of text. The
 * injected presenter reaches the base class through requirePresenters. The two toolbar overrides
 * turn off collapsing and elevation. The screen keeps no state and makes no calls into the
 * presenter.
 */
package com.dorvetix.mvp.templates.noactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.H4Bold
import javax.inject.Inject

class TemplateFragment : BaseViewFragment<BaseViewActivityContract>(), TemplateContract.View {

    /**
     * Filled by injection, which TemplateModule resolves to a fragment-scoped TemplatePresenter.
     * It must be set before requirePresenters runs, or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: TemplateContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. This
            // ties the Compose content to the fragment's view lifecycle, not to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                DorvetixTheme {
                    TemplateScreen()
                }
            }
        }
    }

    override fun hasCollapsibleToolbar() = false

    override fun hasToolbarElevation() = false

    /**
     * Hands the base class a one-element list that holds only the injected presenter.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<out BasePresenterContract>

    @Composable
    fun TemplateScreen() {
        // Fills the screen with 16 dp padding on every side, stacks children from the top and
        // centers each one horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading keeps a 16 dp gap below it before the body text.
            H4Bold(
                text = "Template Screen (No Activity)",
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            Text(
                text = "Template fragment sin activity usando Compose",
                textAlign = TextAlign.Center
            )
        }
    }
}
