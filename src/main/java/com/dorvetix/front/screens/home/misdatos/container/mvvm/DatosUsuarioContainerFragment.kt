package com.dorvetix.front.screens.home.misdatos.container.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

/**
 * initialPosition goes straight to the screen, not to the view model. The view model sets its own
 * selectedTabIndex from the use case. It is kept in the arguments, so a fragment the system
 * recreates through the no-argument constructor reopens at the requested tab.
 */
class DatosUsuarioContainerFragment(
    initialPosition: Int = 0
) : BaseViewFragment<BaseViewActivityContract>() {

    init {
        arguments = Bundle().apply { putInt(INITIAL_POSITION, initialPosition) }
    }

    private val initialPosition: Int
        get() = requireArguments().getInt(INITIAL_POSITION)

    private lateinit var viewModel: DatosUsuarioContainerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun hasToolbarElevation(): Boolean = false
    override fun hasCollapsibleToolbar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment's ViewModelStore, so the instance outlives view recreation.
        // viewModelFactory must be injected before this runs.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DatosUsuarioContainerViewModel::class.java)

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle owner rather than the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DatosUsuarioContainerScreen(
                    initialPosition = initialPosition,
                    viewModel = viewModel
                )
            }
        }
    }

    companion object {
        private const val INITIAL_POSITION = "INITIAL_POSITION"
    }
}
