/*
 * Shows the pending favourite boards in a Compose screen hosted by this fragment, and passes
 * accept, reject and retry taps to the injected presenter. The presenter drives the screen back
 * through the View methods, which write Compose state fields that recompose the content set in
 * onCreateView. After an accept, showInvitationDialog opens a bottom sheet. Dismissing it reports
 * the board to the presenter and asks the parent fragment to reload its summary.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosContract
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.InvitationAcceptedBottomSheet
import javax.inject.Inject

class TablerosFavoritosPendingFragment : BaseViewFragment<BaseViewActivityContract>(),
    TablerosFavoritosPendingContract.View {

    @Inject
    lateinit var presenter: TablerosFavoritosPendingContract.Presenter

    /**
     * Only this fragment writes the list. showTablerosPendientes replaces it whole, and Compose
     * then recomposes the screen with the new list.
     */
    var tableros by mutableStateOf<List<TableroFavorito>>(emptyList())
        private set

    var isLoading by mutableStateOf(false)
        private set

    var isEmpty by mutableStateOf(false)
        private set

    /**
     * These two change together: showInvitationDialog sets both, and the sheet's onDismiss clears
     * both.
     */
    var showInvitationAcceptedBottomSheet by mutableStateOf(false)
    var invitationAcceptedTablero by mutableStateOf<TableroFavorito?>(null)

    /**
     * Reading the lateinit presenter before injection throws UninitializedPropertyAccessException.
     */
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle is destroyed, so it is
            // tied to the fragment's view and not to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    TablerosFavoritosPendingScreen(
                        list = tableros,
                        isLoading = isLoading,
                        isEmpty = isEmpty,
                        onAcceptClick = { tablero ->
                            presenter.onAcceptedClicked(tablero)
                        },
                        onRejectClick = { tablero ->
                            presenter.onRejectedClicked(tablero)
                        },
                        onRetryClick = {
                            presenter.onRefresh()
                        }
                    )

                    // The sheet is always part of the composition;
                    // showInvitationAcceptedBottomSheet decides whether it is shown.
                    InvitationAcceptedBottomSheet(
                        isVisible = showInvitationAcceptedBottomSheet,
                        tablero = invitationAcceptedTablero,
                        onDismiss = {
                            showInvitationAcceptedBottomSheet = false
                            invitationAcceptedTablero?.let {
                                // This runs only when a board was stored, and the board is cleared
                                // afterwards, so a second dismiss reports nothing. The summary
                                // refresh is skipped if the parent does not implement
                                // TablerosFavoritosContract.View.
                                presenter.onInvitationDialogDismissed(it)
                                // Notificar al parent para recargar resumen
                                (parentFragment as? TablerosFavoritosContract.View)?.refreshResumen()
                            }
                            invitationAcceptedTablero = null
                        }
                    )
                }
            }
        }
    }

    override fun startLoading() {
        isLoading = true
    }

    override fun stopLoading() {
        isLoading = false
    }

    override fun stopRefreshing() {
        // No action needed
    }

    override fun hasToolbarElevation(): Boolean = false

    override fun hasCollapsibleToolbar(): Boolean = true

    /**
     * For example, [a, null, b] gives tableros [a, b] with isEmpty false, while null or [null]
     * gives an empty list with isEmpty true.
     */
    override fun showTablerosPendientes(tableros: List<TableroFavorito?>?) {
        // A null list is treated as empty.
        tableros.orEmpty().filterNotNull().let {
            this.tableros = it
            this.isEmpty = it.isEmpty()
        }
    }

    override fun showInvitationDialog(tablero: TableroFavorito?) {
        // A null board is ignored and the sheet stays hidden.
        tablero?.let {
            invitationAcceptedTablero = it
            showInvitationAcceptedBottomSheet = true
        }
    }

    /**
     * This flag is set apart from tableros, so the two can disagree until the next
     * showTablerosPendientes.
     */
    override fun showEmptyView() {
        isEmpty = true
    }

    override fun hideEmptyView() {
        isEmpty = false
    }
}
