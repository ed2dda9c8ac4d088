/*
 * Hosts the active favourite-boards screen as a Compose view whose state lives in
 * Compose-observable fields, so any write from a presenter callback recomposes the screen. User
 * actions go from the composables to the presenter through lambdas. The presenter answers through
 * View callbacks such as startLoading, showTableros and updateTablero. For invites,
 * openInviteDialog stores the board id and shows the add-member sheet. Submitting that sheet sends
 * the stored id with the email and privilege to the presenter, and showInviteSent then opens the
 * confirmation sheet.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.InviteSentBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets.AddMemberBottomSheet
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

class TablerosFavoritosActivosFragment : BaseViewFragment<BaseViewActivityContract>(), TablerosFavoritosActivosContract.View {

    @Inject
    lateinit var presenter: TablerosFavoritosActivosContract.Presenter

    /**
     * Each field is backed by mutableStateOf, so assigning it from any View callback is enough to
     * refresh the composables that read it.
     */
    private var tableros by mutableStateOf<List<TableroFavorito>>(emptyList())
    private var isLoading by mutableStateOf(false)
    private var showTablerosDialog by mutableStateOf(false)
    private var showAddMemberBottomSheet by mutableStateOf(false)
    /**
     * Stays 0 until openInvitationDialog sets it, and onAddMember reads whatever value is current.
     * The add-member sheet should therefore only be shown through openInvitationDialog.
     */
    private var idTableroForInvite by mutableStateOf(0)
    private var showInviteSentBottomSheet by mutableStateOf(false)
    private var inviteSentMember by mutableStateOf<IntegranteFavorito?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree rather
            // than to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    TablerosFavoritosActivosScreen(
                        list = tableros,
                        isLoading = isLoading,
                        onTableroClick = { tablero -> presenter.onTableroClicked(tablero) },
                        onInviteClick = { tablero -> presenter.onInviteClicked(tablero) },
                        onFabClick = { presenter.onCreateGroupClicked() },
                        onInviteHeaderClick = { showTablerosDialog = true }
                    )
                    // Always composed; only showTablerosDialog decides whether it appears.
                    // Choosing a board goes through the same presenter call as the per-row invite
                    // action.
                    TablerosListDialog(
                        isVisible = showTablerosDialog,
                        tableros = tableros,
                        onTableroSelected = { presenter.onInviteClicked(it) },
                        onDismiss = { showTablerosDialog = false }
                    )

                    // The sheet is hidden right after the presenter call, but idTableroForInvite
                    // keeps its value until the next openInvitationDialog.
                    AddMemberBottomSheet(
                        isVisible = showAddMemberBottomSheet,
                        list = null,
                        onDismiss = { showAddMemberBottomSheet = false },
                        onAddMember = { email, privilege ->
                            presenter.inviteMemberByEmail(
                                idTableroForInvite,
                                email,
                                privilege
                            )
                            showAddMemberBottomSheet = false
                        }
                    )
                    
                    // Dismissal clears the member as well as the flag, so a later showInviteSent
                    // never shows a stale member.
                    InviteSentBottomSheet(
                        isVisible = showInviteSentBottomSheet,
                        member = inviteSentMember,
                        onDismiss = { 
                            showInviteSentBottomSheet = false
                            inviteSentMember = null
                        }
                    )
                }
            }
        }
    }
    override fun requirePresenters(): MutableList<BasePresenterContract?> {
        return listOf<BasePresenterContract?>(presenter) as MutableList<BasePresenterContract?>
    }

    override fun startLoading() {
        isLoading = true
    }

    override fun stopLoading() {
        isLoading = false
    }

    /**
     * A null list is ignored and the previous boards stay shown. Null entries are dropped, so [a,
     * null, b] is shown as [a, b].
     */
    override fun showTableros(tableros: List<TableroFavorito?>?) {
        tableros?.filterNotNull()?.let {
            this.tableros = it
        }
    }

    override fun hideRefresh() {
    }
    
    override fun hasCollapsibleToolbar(): Boolean {
        return true
    }
    
    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun unlockAddTablero() {}

    override fun lockAddTablero() {}

    /**
     * Matches by id. A board whose id is not in the list is not added, and every entry sharing
     * that id is replaced.
     */
    override fun updateTablero(tablero: TableroFavorito?) {
        if (tablero == null) return

        // Reemplazar el tablero en la lista
        this.tableros = tableros.map { if (it.id == tablero.id) tablero else it }
    }

    override fun lockInviteTablero(idTablero: Int) {
    }

    override fun unlockAllInviteTablero() {
    }

    /**
     * When the fragment has no context, such as when it is detached, no dialog is shown.
     */
    override fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener?) {
        context?.let {
            DialogUtils.showNoConnectionDialog(
                it,
                listener
            )
        }
    }

    /**
     * A null board leaves the sheet hidden and the stored invite id unchanged.
     */
    override fun openInviteDialog(tablero: TableroFavorito?) {
        tablero?.let { openInvitationDialog(it.id) }
    }
    
    private fun openInvitationDialog(idTablero: Int) {
        idTableroForInvite = idTablero
        showAddMemberBottomSheet = true
    }

    /**
     * A null member leaves the confirmation sheet hidden.
     */
    override fun showInviteSent(member: IntegranteFavorito?) {
        member?.let {
            inviteSentMember = it
            showInviteSentBottomSheet = true
        }
    }
}
