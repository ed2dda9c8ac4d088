/*
 * Shows the aviso detail layout and adds a Compose panel for the aviso's parent emprendimiento.
 * onCreateView binds the views and then initialises the UI. The panel's content reads
 * emprendimientoParentUiState, so replacing that Compose state redraws the panel. The panel starts
 * hidden. The presenter fills it through showEmprendimientoParent, and a tap on the panel calls
 * back into the injected presenter to navigate.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.aviso.AvisoDetailEmprendimientoParentModule
import com.dorvetix.front.uicompose.widgets.aviso.EmprendimientoParentUiMapper
import com.dorvetix.front.uicompose.widgets.aviso.EmprendimientoParentUiModel
import javax.inject.Inject

class AvisoDetailNormalFragment : AvisoDetailBaseFragment(), AvisoDetailNormalContract.View {

    @Inject lateinit var presenterNormal: AvisoDetailNormalContract.Presenter

    private lateinit var cvEmprendimientoParentModule : ComposeView
    /**
     * Backed by Compose snapshot state, so each assignment recomposes the panel set up in
     * setupEmprendimientoParentCompose.
     */
    private var emprendimientoParentUiState by mutableStateOf(EmprendimientoParentUiModel())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        // bindViews runs before initUI, so the ComposeView is found and its content set before the
        // initial hidden state is assigned.
        bindViews(view)
        initUI(savedInstanceState)
        return view
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        cvEmprendimientoParentModule = view.findViewById(R.id.cv_emprendimiento_parent_module)
        setupEmprendimientoParentCompose()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // Hides the parent panel each time the view is created, until a parent aviso is delivered.
        emprendimientoParentUiState = EmprendimientoParentUiModel(isVisible = false)
    }

    override val layoutId: Int
        get() = R.layout.aviso_detail_fragment

    override fun requirePresenters(): MutableList<BasePresenterContract> {
        return mutableListOf(presenterNormal)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun showEmprendimientoParent(aviso: Aviso?) {
        // Skips a null parent and any call that arrives while the fragment has no view, since the
        // panel only exists with the view.
        if (aviso == null || view == null) return
        emprendimientoParentUiState = EmprendimientoParentUiMapper.fromAviso(
            aviso = aviso,
            context = requireContext(),
        )
    }

    override fun showError(message: String?) {
        showMessage(message)
    }

    private fun setupEmprendimientoParentCompose() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties it to the fragment's view rather than to the fragment.
        cvEmprendimientoParentModule.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        cvEmprendimientoParentModule.setContent {
            DorvetixTheme {
                // onOpenEmprendimientoClick calls goToEmprendimiento, which requires that an aviso with a parent
                // emprendimiento has already loaded.
                AvisoDetailEmprendimientoParentModule(
                    uiModel = emprendimientoParentUiState,
                    onOpenEmprendimientoClick = {
                        presenterNormal.goToEmprendimiento()
                    },
                )
            }
        }
    }
}
