/*
 * Shows the same group-creation screen as a bottom sheet fragment that builds its own view model
 * by hand instead of receiving it from Dagger. onCreate wires the shared repository and analytics
 * manager into a use case and a view model. onCreateView then hands that view model to the Compose
 * sheet content. Going back, dismissing the sheet, and opening a newly created group all end in
 * dismiss, and onDestroy clears the view model's states.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreateGroupBottomSheet : BottomSheetDialogFragment() {

    private lateinit var viewModel: CreateGroupViewModel
    
    private var showBottomSheet by mutableStateOf(true)

    companion object {
        fun newInstance(): CreateGroupBottomSheet {
            return CreateGroupBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // sharedRepository's result is forced with !!, so a null repository throws
        // NullPointerException here, before any view exists.
        val repository = TableroFavoritoRepository.sharedRepository()
        val gtmManager = GTMManager.sharedManager()
        val gtmTableros = GTMTableros(gtmManager)
        val useCase = CreateGroupUseCase(repository!!, gtmTableros)
        viewModel = CreateGroupViewModel(useCase)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which can
            // happen before the fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    CreateGroupBottomSheetContent(
                        viewModel = viewModel,
                        onNavigateBack = { dismiss() },
                        onNavigateToGroupDetail = { groupId ->
                            navigateToGroupDetail(groupId)
                        },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    private fun navigateToGroupDetail(groupId: Int) {
        val intent = Intent(requireContext(), TableroDetailActivity::class.java)
        intent.putExtra("TABLERO_ID_EXTRA", groupId)
        startActivity(intent)
        // Cerrar el BottomSheet después de navegar al detalle
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel is only assigned in onCreate, and the check keeps onDestroy from throwing if
        // that assignment never ran.
        if (::viewModel.isInitialized) {
            viewModel.clearStates()
        }
    }

    /**
     * Uses a fixed tag and looks up no existing fragment, so calling it again while a sheet is
     * shown adds a second instance.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "CreateGroupBottomSheet")
    }
}
