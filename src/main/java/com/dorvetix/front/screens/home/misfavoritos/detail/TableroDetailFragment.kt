/*
 * Shows one board of saved listings as a Compose screen whose state lives in this fragment's
 * mutableStateOf fields, so most View calls become state writes that recompose the content.
 * Listings flow from showAvisos into avisos, dropping hidden ids and copying each item, then
 * through applyCurrentSorting into sortedAvisos; refreshItemAdapter and updateItem replace one
 * item and re-sort. Deletions are optimistic: deletedAvisos hides ids and pendingDeletions keeps
 * them restorable until confirmAvisoDeletion. onResume asks the presenter to refresh a loaded
 * board, possibly after a delete animation, or else to reset it, and a toolbar item toggles a
 * group menu filtered by the user's privilege.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.tableros.dialogs.SortType
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.menus.MenuAction
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Matches the 900 ms that onResume waits before a deferred refresh.
 */
private const val TABLERO_DELETED_ITEM_ANIMATION_MS = 900L

class TableroDetailFragment : BaseViewFragment<BaseViewActivityContract>(), TableroDetailContract.View {

    /**
     * Bound to TableroDetailPresenter by TableroDetailFragmentModule; lateinit, so any use before
     * injection throws.
     */
    @Inject
    lateinit var presenter: TableroDetailContract.Presenter

    /**
     * Kept for anchoring snackbars; once onDestroy nulls it, both showSnackBar overloads do
     * nothing.
     */
    private var composeView: ComposeView? = null
    /**
     * Flipped by the toolbar's more item and closed by TableroDetailGroupMenuContent's dismiss
     * callback.
     */
    internal var showGroupMenu by mutableStateOf(false)

    /**
     * Set only through showTablero and cleared by clearAll or onDestroy; its privilegio picks the
     * group menu actions and its id decides whether onResume refreshes.
     */
    internal var tablero by mutableStateOf<TableroFavorito?>(null)
        private set
    /**
     * Unsorted source list with hidden ids removed at load time; sortedAvisos only changes when
     * applyCurrentSorting runs, so a write here without that call leaves it as it was.
     */
    private var avisos by mutableStateOf<List<AvisoFavorito>>(emptyList())
    internal var integrantes by mutableStateOf<List<IntegranteFavorito>>(emptyList())
        private set
    internal var isLoading by mutableStateOf(false)
        private set
    internal var showSortDialog by mutableStateOf(false)
    /**
     * Starts at DATE and survives clearAll; setting it does not re-sort by itself,
     * applyCurrentSorting must run afterwards.
     */
    internal var currentSortType by mutableStateOf(SortType.DATE)

    /**
     * Output of applyCurrentSorting, replaced as a new list each time; optimistically deleted
     * listings stay in it until showAvisos or clearAll replaces it.
     */
    internal var sortedAvisos by mutableStateOf<List<AvisoFavorito>>(emptyList())
        private set
    /**
     * Ids hidden by optimistic deletion; confirmAvisoDeletion leaves an id here, and only
     * restoreDeletedAviso or clearAll remove ids.
     */
    internal var deletedAvisos by mutableStateOf<Set<Int>>(emptySet())
        private set
    /**
     * Deletions that can still be undone, id to listing; Kotlin's map plus keeps insertion order,
     * so the last value is the latest new deletion.
     */
    private var pendingDeletions by mutableStateOf<Map<Int, AvisoFavorito>>(emptyMap())
    /**
     * These dialog fields are internal and writable from outside; no method in this class sets
     * them.
     */
    internal var showDeleteDialog by mutableStateOf(false)
    internal var avisoToDelete by mutableStateOf<AvisoFavorito?>(null)
    internal var showEditNotaDialog by mutableStateOf(false)
    internal var avisoForNota by mutableStateOf<AvisoFavorito?>(null)
    internal var notaText by mutableStateOf("")
    internal var isEditingNota by mutableStateOf(false)
    internal var comentarioId by mutableStateOf(-1)

    /**
     * Each show flag is raised by the matching View method; the edit and delete member sheets also
     * keep the target member and a success text, which their close methods reset together.
     */
    internal var showMembersBottomSheet by mutableStateOf(false)
    internal var showAddMemberBottomSheet by mutableStateOf(false)
    internal var showEditMemberBottomSheet by mutableStateOf(false)
    internal var memberToEdit by mutableStateOf<IntegranteFavorito?>(null)
    internal var editMemberSuccessMessage by mutableStateOf<String?>(null)
    internal var showDeleteMemberBottomSheet by mutableStateOf(false)
    internal var memberToDelete by mutableStateOf<IntegranteFavorito?>(null)
    internal var deleteMemberSuccessMessage by mutableStateOf<String?>(null)
    internal var showDeleteTableroBottomSheet by mutableStateOf(false)
    internal var showEditGroupBottomSheet by mutableStateOf(false)
    internal var editGroupErrorMessage by mutableStateOf<String?>(null)
    internal var showInviteSentBottomSheet by mutableStateOf(false)
    /** Salir del tablero. */
    internal var showLeaveTableroBottomSheet by mutableStateOf(false)
    /**
     * Filled from tablero by the menu's leave action just before the leave sheet is raised.
     */
    internal var tableroToLeave by mutableStateOf<TableroFavorito?>(null)
    /**
     * Set by showInviteSent, which ignores null, and by showInviteSentBottomSheet.
     */
    internal var memberInviteSent by mutableStateOf<IntegranteFavorito?>(null)

    /**
     * Si se quitó un aviso al volver del detalle, el refresh en onResume se difiere
     * hasta que termine la animación de borrado.
     */
    private var deferTableroRefreshUntilDeleteAnimation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against viewLifecycleOwner, so the menu provider is removed when this view is
        // destroyed and added again with the next view.
        setupMenuProvider()
        composeView = ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, not when the view is
            // detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    TableroDetailFragmentComposeContent(this@TableroDetailFragment)()
                }
            }
        }
        return composeView!!
    }

    private fun setupMenuProvider() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_tableros_detail, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_more -> {
                            showGroupActionsMenu()
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner
        )
    }

    private fun showGroupActionsMenu() {
        // Toggles, so tapping the more item while the menu is open closes it.
        showGroupMenu = !showGroupMenu
    }

    private fun showDeleteGroupDialog() {
        presenter.openDeleteTableroDialog()
    }

    @Composable
    internal fun getMenuActionsForPrivilege(privilege: BoardPrivilege?): List<MenuAction> {
        val allActions = listOf(
            MenuAction(
                id = "edit_name",
                title = "Editar nombre",
                icon = ImageVector.vectorResource(R.drawable.ic_menu_tablero_edit),
                onClick = {
                    presenter.requireAvisoFavoritoListener().editgroupName()
                }
            ),
            MenuAction(
                id = "invite_friend",
                title = stringResource(R.string.invitar),
                icon = ImageVector.vectorResource(R.drawable.ic_menu_tablero_invite),
                onClick = {
                    presenter.requireAvisoFavoritoListener().onNewMemberClicked()
                }
            ),
            MenuAction(
                id = "view_members",
                title = "Ver miembros",
                icon = ImageVector.vectorResource(R.drawable.ic_menu_tablero_members),
                onClick = {
                    presenter.requireAvisoFavoritoListener().onMemberClicked()
                }
            ),
            MenuAction(
                id = "delete_group",
                title = "Eliminar grupo",
                icon = ImageVector.vectorResource(R.drawable.ic_menu_tablero_delete),
                onClick = { showDeleteGroupDialog() }
            ),
            MenuAction(
                id = "leave_group",
                title = "Abandonar grupo",
                icon = ImageVector.vectorResource(R.drawable.ic_baseline_logout_20),
                onClick = {
                    tableroToLeave = tablero
                    showLeaveTableroBottomSheet = true
                }
            )
        )

        return when (privilege) {
            BoardPrivilege.OWNER -> allActions.filter { it.id != "leave_group" }
            BoardPrivilege.ADMINISTRATOR -> allActions.filter { it.id != "delete_group" }
            BoardPrivilege.GUEST -> allActions.filter { it.id == "view_members" || it.id == "leave_group" }
            null -> allActions.filter { it.id != "leave_group" }
        }
    }

    override fun openSortingDialog() {
        // gtmSort runs on the presenter each time the dialog is requested, before the flag is
        // raised.
        presenter.gtmSort()
        showSortDialog = true
    }

    override fun backPressed(): Boolean {
        // Returns false without finishing when not attached; otherwise finishes the activity and
        // applies the horizontal close animation, using overrideActivityTransition on API 34 and
        // later and overridePendingTransition before that.
        activity?.let {
            requireActivity().finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            } else {
                requireActivity().overridePendingTransition(
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            }
            return true
        }
        return false
    }

    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<BasePresenterContract>

    override fun showTablero(tablero: TableroFavorito?) {
        // A null board is ignored rather than clearing the screen; otherwise the toolbar shows its
        // name before the state updates.
        tablero?.let {
            requireBaseViewActivity()?.updateToolbarState(it.name, true, false)
            this.tablero = it
        }
    }

    override fun showMembers(integrantes: List<IntegranteFavorito?>?) {
        // A null list leaves the current members; null entries are dropped.
        integrantes?.let {
            this.integrantes = it.filterNotNull()
        }
    }

    override fun showAvisos(avisos: List<AvisoFavorito?>?) {
        // A null list keeps the current listings and their order.
        avisos?.let {
            // Hidden ids are filtered out before sorting, so a reload does not bring back avisos
            // still in deletedAvisos. The repository hands back the instances it updated in place
            // (a new rating or comment), so copies let Compose see the change and redraw the card.
            this.avisos = it.filterNotNull().filter { aviso ->
                !deletedAvisos.contains(aviso.id)
            }.map { aviso -> AvisoFavorito(aviso) }
            applyCurrentSorting()
        }
    }

    /**
     * Also forgets hidden and pending ids, so the next showAvisos shows every listing it receives;
     * currentSortType is kept.
     */
    override fun clearAll() {
        avisos = emptyList()
        sortedAvisos = emptyList()
        integrantes = emptyList()
        tablero = null
        deletedAvisos = emptySet()
        pendingDeletions = emptyMap()
    }

    /**
     * Elimina optimistamente el aviso de la vista sin hacer la llamada al backend.
     */
    internal fun deleteAvisoOptimistically(aviso: AvisoFavorito) {
        // avisos and sortedAvisos are not touched here; only the id sets change, and showAvisos
        // drops these ids on later loads.
        deletedAvisos = deletedAvisos + aviso.id
        pendingDeletions = pendingDeletions + (aviso.id to aviso)
    }

    private fun restoreDeletedAviso(avisoId: Int) {
        // Undoes both sets for one id; the listing reappears only if it is still in avisos, which
        // is not the case after a reload while it was hidden.
        deletedAvisos = deletedAvisos - avisoId
        pendingDeletions = pendingDeletions - avisoId
    }

    override fun confirmAvisoDeletion(avisoId: Int) {
        // The id stays in deletedAvisos, so the listing remains hidden but can no longer be
        // restored.
        pendingDeletions = pendingDeletions - avisoId
    }

    override fun restoreLastDeletedAviso() {
        // Example: deleting 5 then 8 and restoring brings back 8 while 5 stays pending; with
        // nothing pending nothing happens.
        pendingDeletions.values.lastOrNull()?.let { aviso ->
            restoreDeletedAviso(aviso.id)
        }
    }

    override fun lockAvisoDelete(avisoId: Int) {
    }

    override fun unlockAvisosDelete() {
    }

    override fun showSnackBar(msg: String?) {
        try {
            // No message or no view shows nothing, and exceptions from Snackbar are printed, not
            // rethrown.
            msg?.let { composeView?.let { view -> Snackbar.make(view, it, Snackbar.LENGTH_LONG).show() } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun showSnackBar(msg: Int) {
        try {
            // msg is a string resource id.
            composeView?.let { view -> Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        isLoading = true
    }

    override fun hideLoading() {
        isLoading = false
    }

    override fun lockMembers() {
        presenter.lockDialogMembers()
    }

    override fun unlockMembers() {
        presenter.unlockDialogMembers()
    }

    override fun clearMembers() {
        integrantes = emptyList()
    }

    override fun clearAvisos() {
        avisos = emptyList()
    }

    override fun closeFragment() {
        // Routes through the activity's back handling: the dispatcher on API 33 and later, the
        // older onBackPressed before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun sendInvitationIntent(link: String?, phone: String?) {
    }

    override fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener?) {
        DialogUtils.showNoConnectionDialog(context, listener)
    }

    override fun refreshItemAdapter(post: AvisoFavorito?) {
        post?.let {
            // Swaps in the given instance by id without copying it and without checking
            // deletedAvisos, unlike showAvisos; an unknown id leaves the list unchanged but still
            // re-sorts.
            val updatedAvisos = avisos.map { aviso ->
                if (aviso.id == it.id) it else aviso
            }
            avisos = updatedAvisos
            applyCurrentSorting()
        }
    }

    override fun showUpdatePrivilage(privilege: BoardPrivilege?) {
        privilege?.let {
            // The privilege's id is formatted into the string resource.
            showSnackBar(getString(R.string.privilege_update, it.id))
        }
    }

    override fun reqActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Unlike showInviteSentBottomSheet, accepts null and then does nothing.
     */
    override fun showInviteSent(member: IntegranteFavorito?) {
        if (member != null) {
            memberInviteSent = member
            showInviteSentBottomSheet = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Solo refrescar si ya hay datos cargados
        if (tablero != null && (avisos.isNotEmpty() || integrantes.isNotEmpty())) {
            tablero?.let { t ->
                // Tableros con ID <= 0 solo se refrescan si son personales
                if (t.id > 0 || TableroFavoritoRepository.isPersonal(t.id)) {
                    // Posting runs the refresh after the current message, and isAdded is rechecked
                    // because the fragment may be detached by then.
                    view?.post {
                        if (!isAdded) return@post

                        if (deferTableroRefreshUntilDeleteAnimation) {
                            deferTableroRefreshUntilDeleteAnimation = false
                            // The flag is cleared first so only this one resume is delayed; the
                            // refresh then waits 900 ms and checks isAdded again.
                            view?.postDelayed({
                                if (isAdded) {
                                    presenter.refreshTableroDataIfNeeded()
                                }
                            }, 900)
                        } else {
                            presenter.refreshTableroDataIfNeeded()
                        }
                    }
                }
            }
        } else {
            // Si no hay datos, se reinicia el tablero en el presenter
            presenter.resetTablero()
        }
    }

    override fun onAvisoFavoriteRemovedWhenReturningFromDetail(aviso: Aviso) {
        val id = aviso.id
        // Matches on the inner Aviso id, checking the sorted list before the unsorted one; without
        // a match nothing is hidden and the next resume refreshes at once.
        val match = sortedAvisos.find { it.aviso?.id == id } ?: avisos.find { it.aviso?.id == id }
        if (match != null) {
            deleteAvisoOptimistically(match)
            deferTableroRefreshUntilDeleteAnimation = true
        }
    }

    override fun onDestroy() {
        try {
            // deletedAvisos and pendingDeletions are not reset here, and errors are swallowed so
            // super.onDestroy still runs.
            composeView = null
            tablero = null
            avisos = emptyList()
            integrantes = emptyList()
            isLoading = false
            showSortDialog = false
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun showMembersBottomSheet() {
        showMembersBottomSheet = true
    }

    override fun showAddMemberBottomSheet() {
        showAddMemberBottomSheet = true
    }

    override fun showEditMemberBottomSheet(member: IntegranteFavorito) {
        memberToEdit = member
        showEditMemberBottomSheet = true
        // Clearing the text on each open keeps a previous success message from showing for a new
        // member.
        editMemberSuccessMessage = null
    }

    override fun showEditMemberSuccess() {
        editMemberSuccessMessage = "Permiso de participante actualizado"
    }

    override fun closeEditMemberBottomSheet() {
        showEditMemberBottomSheet = false
        memberToEdit = null
        editMemberSuccessMessage = null
    }

    override fun showDeleteMemberBottomSheet(member: IntegranteFavorito) {
        memberToDelete = member
        showDeleteMemberBottomSheet = true
        deleteMemberSuccessMessage = null
    }

    override fun showDeleteMemberSuccess(memberEmail: String) {
        deleteMemberSuccessMessage = "$memberEmail ha sido eliminado del grupo."
    }

    override fun closeDeleteMemberBottomSheet() {
        showDeleteMemberBottomSheet = false
        memberToDelete = null
        deleteMemberSuccessMessage = null
    }

    override fun showDeleteTableroBottomSheet() {
        showDeleteTableroBottomSheet = true
    }

    override fun showEditGroupBottomSheet() {
        showEditGroupBottomSheet = true
        // Clears any error left from a previous attempt.
        editGroupErrorMessage = null
    }

    override fun showEditGroupError(message: String?) {
        editGroupErrorMessage = message
    }

    override fun showInviteSentBottomSheet(member: IntegranteFavorito) {
        memberInviteSent = member
        showInviteSentBottomSheet = true
    }

    override fun refreshTitle(title: String?) {
        // Changes only the toolbar; tablero keeps its old name.
        requireBaseViewActivity()?.updateToolbarState(title, true, false)
    }

    /**
     * Public but not part of the View contract; does the same as refreshItemAdapter for a non-null
     * listing.
     */
    fun updateItem(post: AvisoFavorito) {
        // Reemplaza el aviso con el mismo ID
        val updatedAvisos = avisos.map { currentAviso ->
            if (currentAviso.id == post.id) post else currentAviso
        }
        avisos = updatedAvisos
        applyCurrentSorting()
    }

    // ========== Sorting Logic ==========
    
    /**
     * Aplica el tipo de ordenamiento actual a la lista de avisos
     */
    internal fun applyCurrentSorting() {
        // The when is exhaustive over SortType, so adding a sort type will not compile until it is
        // handled here; RELEVANCE maps to the points order.
        sortedAvisos = when (currentSortType) {
            SortType.DATE -> sortByDate(avisos)
            SortType.RATING -> sortByRating(avisos)
            SortType.PRICE_ASCENDING -> sortByPriceAscending(avisos)
            SortType.PRICE_DESCENDING -> sortByPriceDescending(avisos)
            SortType.RELEVANCE -> sortByPoints(avisos)
        }
    }

    /**
     * Ordena por fecha (más recientes primero)
     */
    private fun sortByDate(avisos: List<AvisoFavorito>): List<AvisoFavorito> {
        // sortedWith is stable, so listings that compare equal keep their order from avisos, which
        // follows the load order.
        return avisos.sortedWith(SortByDateDescendingComparator())
    }

    /**
     * Ordena por calificación (mayor primero)
     */
    private fun sortByRating(avisos: List<AvisoFavorito>): List<AvisoFavorito> {
        return avisos.sortedWith(SortByRatingDescendingComparator())
    }

    /**
     * Ordena por precio de menor a mayor
     */
    private fun sortByPriceAscending(avisos: List<AvisoFavorito>): List<AvisoFavorito> {
        // A missing price counts as 0, so it sorts before every price here and after every price
        // in the descending sort. For example, prices 300, none, 100 give none, 100, 300.
        return avisos.sortedWith(SortByPriceAscendingComparator())
    }

    /**
     * Ordena por precio de mayor a menor
     */
    private fun sortByPriceDescending(avisos: List<AvisoFavorito>): List<AvisoFavorito> {
        return avisos.sortedWith(SortByPriceDescendingComparator())
    }

    /**
     * Ordena por relevancia (mayor cantidad de puntos primero)
     */
    private fun sortByPoints(avisos: List<AvisoFavorito>): List<AvisoFavorito> {
        return avisos.sortedWith(SortByPointsDescendingComparator())
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    override fun hideRefresh() {
    }
}
