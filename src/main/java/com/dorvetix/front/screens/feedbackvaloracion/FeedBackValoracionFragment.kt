package com.dorvetix.front.screens.feedbackvaloracion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragment
import com.dorvetix.front.uicompose.DorvetixTheme

/**
 * Fragment para dirigir el formulario para enviar sugerencias. The inherited presenter is the
 * FeedBackValoracionPresenter (FeedBackValoracionFragmentModule binds it as ContactoGeneralContract.Presenter).
 */
class FeedBackValoracionFragment : ContactoGeneralFragment(), FeedBackValoracionContract.View {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setToolbar()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    FeedBackValoracionScreen(onSubmit = { presenter.send(it) }, initialEmail = presenter.requireInitialEmail())
                }
            }
        }
    }

    override fun setToolbar() {
        setHasOptionsMenu(true)
        requireBaseViewActivity()?.updateToolbarState("", false, true)
    }

    override fun showSuccess() {
        // Pressing the dialog button calls presenter.close(). The presenter shows this dialog
        // after a successful response only.
        showAlert(R.string.thanks_valoracion_title, R.string.thanks_valoracion_body, R.mipmap.ic_launcher) { presenter.close() }
    }
}
