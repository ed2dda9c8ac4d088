/*
 * Connects the presenter to Compose. settingServerStatus and setLoaderVisibility write into two
 * state holders, and the ComposeView reads them, so each presenter call recomposes
 * MaintenanceScreen. Taps on retry go back to presenter.onRetryClick.
 */
package com.dorvetix.front.screens.statuspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.ServerStatus
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

/**
 * Shows the server's maintenance status (MaintenanceScreen) and lets the user retry.
 */
class StatusPageFragment : BaseViewFragment<BaseViewActivityContract>(), StatusPageContract.View {

    @Inject
    lateinit var presenter: StatusPageContract.Presenter

    /**
     * Stays null until the presenter reports a status. While it is null, every field passed down
     * is null, so the screen shows only the launcher icon and the retry button.
     */
    private val serverStatus = mutableStateOf<ServerStatus?>(null)
    /**
     * Starts false, so the retry button is visible before the presenter shows any loader.
     */
    private val loading = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed even if the fragment instance survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Reading the state inside the content makes this block recompose whenever
                    // settingServerStatus assigns a new value.
                    val status = serverStatus.value
                    MaintenanceScreen(
                        status?.urllogo,
                        status?.texttoshow,
                        R.mipmap.ic_launcher,
                        loading.value,
                        status?.timetofinish,
                        { presenter.onRetryClick() })
                }
            }
        }

    override fun hasToolbarElevation(): Boolean = false

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun requirePresenters(): MutableList<out BasePresenterContract> = mutableListOf(presenter)

    /**
     * Replaces the whole status; passing null clears the logo, text and finish time at once.
     */
    override fun settingServerStatus(serverStatus: ServerStatus?) {
        this.serverStatus.value = serverStatus
    }

    override fun setLoaderVisibility(isVisible: Boolean) {
        loading.value = isVisible
    }
}
