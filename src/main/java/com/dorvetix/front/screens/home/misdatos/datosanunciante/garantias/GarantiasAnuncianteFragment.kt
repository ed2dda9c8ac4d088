package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

/**
 * Screen with a single acceptance switch and one button (GarantiasAnuncianteScreen). Every
 * decision is passed to the injected presenter.
 */
class GarantiasAnuncianteFragment : BaseViewFragment<BaseViewActivityContract>(), GarantiasAnuncianteContract.View {

    @Inject
    lateinit var presenter: GarantiasAnuncianteContract.Presenter

    private val checked = mutableStateOf(false)
    private val editing = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireBaseViewActivity()?.updateToolbarState("", false, false)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    GarantiasAnuncianteScreen(
                        isChecked = checked.value,
                        onCheckedChange = {
                            checked.value = it
                            presenter.onCheckedChange(null, it)
                        },
                        onButtonClick = { presenter.onButtonClicked() },
                        isEditing = editing.value
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter) as MutableList<BasePresenterContract>

    // Also reaches the presenter, as the checkbox listener of the former screen did.
    override fun bindData(anuncianteResponse: AnuncianteResponse) {
        checked.value = anuncianteResponse.isAceptaGarantiasAP
        presenter.onCheckedChange(null, checked.value)
    }

    // The presenter tells the mode once it knows it; the button's label follows it.
    fun updateEditMode(editMode: Boolean) {
        editing.value = editMode
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * Returning true consumes the back press. In edit mode with changes it asks whether to save or
     * exit. In edit mode without changes it leaves the press unhandled. Outside edit mode the
     * presenter goes back with success.
     */
    override fun backPressed(): Boolean {
        if (presenter.EditMode()) {
            if (presenter.DataChanged()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_guardar_edicion)
                    .setCancelable(true)
                    .setPositiveButton(R.string.save) { _, _ -> presenter.onButtonClicked() }
                    .setNegativeButton(R.string.exit) { _, _ -> presenter.close() }
                    .setMessage(R.string.body_guardar_edicion)
                    .create().show()
                return true
            }
            return false
        }
        presenter.goBackWithSuccess()
        return true
    }
}
