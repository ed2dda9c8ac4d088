/*
 * Shows the signed-in user's ignored listings in a Compose screen inside a fragment, with dialogs
 * to add, edit or delete a note (motivo) on a listing. The injected presenter drives the fragment
 * through the View callbacks. Each callback writes Compose state fields that the setContent block
 * reads, so each change recomposes the screen. User actions in the screen and dialogs go back to
 * the presenter: open, recover, save note and load more. A listing can be removed locally first
 * through onItemRemoved, and the isRemovingSilently flag then holds back the loading indicator and
 * the second filter when the presenter later reports the removal.
 */
package com.dorvetix.front.screens.home.misdescartados

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misdescartados.compose.IgnoredScreen
import com.dorvetix.front.uicompose.AddEditIgnoredNoteDialog
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.DeleteIgnoredNoteDialog
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import javax.inject.Inject

class IgnoredFragment : BaseViewFragment<BaseViewActivityContract>(), IgnoredContract.View {

    @Inject
    lateinit var presenter: IgnoredContract.Presenter

    /**
     * The list that IgnoredScreen renders. It is always reassigned with a new list and never
     * changed in place, so Compose sees every change as a new value.
     */
    private var avisos by mutableStateOf<List<Aviso>>(emptyList())
    /**
     * Starts true, so the first composition shows full loading until showList, showEmptyState or a
     * stop-loading callback clears it.
     */
    private var isLoading by mutableStateOf(true)
    private var isLoadingMore by mutableStateOf(false)
    /**
     * A plain field rather than Compose state, because only onIgnoredRemoved and
     * startLoadingNavigation read it, never the composition. onItemRemoved sets it and
     * onIgnoredRemoved clears it.
     */
    private var isRemovingSilently = false

    /**
     * Dialog state. selectedAviso is the listing being edited, and currentNoteText seeds the
     * dialog's initial text. Dismissing the add/edit dialog or confirming a delete resets both.
     */
    private var showAddEditNoteDialog by mutableStateOf(false)
    private var showDeleteNoteDialog by mutableStateOf(false)
    private var selectedAviso by mutableStateOf<Aviso?>(null)
    private var currentNoteText by mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the login check, so the action bar is hidden whether the text view or the
        // Compose screen is returned.
        requireBaseViewActivity()?.showActionBar(false)

        val isLoggedAndValidated = AuthManager.getInstance().isLoggedAndValidated
        // When the user is not logged in and validated, a bare TextView is returned and initUI and
        // the Compose content are skipped entirely.
        if (!isLoggedAndValidated) {
            val tv = TextView(requireContext())
            tv.text = "Debe iniciar sesión para ver sus propiedades ocultadas"
            tv.textSize = 16f
            tv.gravity = Gravity.CENTER
            return tv
        }

        initUI()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // lives as long as the fragment's view and not as long as the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    AddEditIgnoredNoteDialog(
                        show = showAddEditNoteDialog,
                        initialNote = currentNoteText,
                        onDismiss = { 
                            showAddEditNoteDialog = false
                            selectedAviso = null
                            currentNoteText = ""
                        },
                        onSave = { note ->
                            selectedAviso?.let {
                                // The note is written onto the selected Aviso object itself before
                                // it is handed to the presenter. This callback leaves the dialog
                                // flag and the selection unchanged.
                                it.motivo = note
                                presenter.onSaveMotivo(it)
                            }
                        },
                        onDelete = {
                            selectedAviso?.let {
                                // Moves from the edit dialog to the delete confirmation and keeps
                                // selectedAviso, so onConfirm knows which listing to clear.
                                // Nothing happens when no listing is selected.
                                currentNoteText = it.motivo ?: ""
                                showAddEditNoteDialog = false
                                showDeleteNoteDialog = true
                            }
                        }
                    )

                    DeleteIgnoredNoteDialog(
                        show = showDeleteNoteDialog,
                        onDismiss = { showDeleteNoteDialog = false },
                        onConfirm = {
                            selectedAviso?.let {
                                // Deleting a note is saved as motivo set to null, so the presenter
                                // handles both save and delete through onSaveMotivo.
                                it.motivo = null
                                presenter.onSaveMotivo(it)
                            }
                            selectedAviso = null
                            currentNoteText = ""
                        }
                    )

                    // Add-note opens the dialog with empty text, while edit-note opens it with the
                    // current motivo, or "" when it is null. Recover goes to the presenter's
                    // silent removal, and onItemRemoved filters the item out locally at once.
                    IgnoredScreen(
                        avisos = avisos,
                        isLoading = isLoading,
                        onItemClick = { aviso ->
                            presenter.onClick(aviso)
                        },
                        onRecuperarClick = { aviso ->
                            presenter.removeIgnoredSilently(aviso)
                        },
                        onAgregarNotaClick = { aviso ->
                            selectedAviso = aviso
                            currentNoteText = ""
                            showAddEditNoteDialog = true
                        },
                        onEditNotaClick = { aviso ->
                            selectedAviso = aviso
                            currentNoteText = aviso.motivo ?: ""
                            showAddEditNoteDialog = true
                        },
                        isLoadingMore = isLoadingMore,
                        onLoadMore = {
                            presenter.onEndReached()
                        },
                        onItemRemoved = { aviso ->
                            // Marcar que estamos removiendo silenciosamente
                            isRemovingSilently = true
                            // Remover del estado sin mostrar loading
                            avisos = avisos.filter { it.id != aviso.id }
                        }
                    )
                }
            }
        }
    }

    /**
     * Sets the toolbar title from the ignored-menu string resource. It is reached only on the
     * logged-in path.
     */
    private fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(
            getString(R.string.menu_str_ignored),
            false
        )
    }

    override fun requirePresenter(): IgnoredContract.Presenter = presenter

    override fun showEmptyState() {
        avisos = emptyList()
        isLoading = false
    }

    /**
     * Replaces the whole list and ends full loading. addToList later appends pages and leaves
     * isLoading untouched.
     */
    override fun showList(list: List<Aviso>) {
        this.avisos = list.filterNotNull()
        isLoading = false
    }

    override fun addToList(list: List<Aviso>) {
        this.avisos = this.avisos + list.filterNotNull()
    }

    /**
     * isLoadingMore is the paging indicator, kept separate from isLoading, which controls the
     * full-screen loading.
     */
    override fun showProgressBar() {
        isLoadingMore = true
    }

    override fun hideProgressBar() {
        isLoadingMore = false
    }

    /**
     * Example: after onItemRemoved sets the flag and filters id 7 out, the presenter's call here
     * skips the filter and only clears the flag. Without a prior silent removal the item is
     * filtered here. Filtering by id does nothing when the id is absent.
     */
    override fun onIgnoredRemoved(aviso: Aviso) {
        // Si se removió silenciosamente, el aviso ya fue removido del estado local
        // en onAvisoRemovedSilently
        if (!isRemovingSilently) {
            // Si no fue removido silenciosamente, removerlo del estado sin mostrar loading
            avisos = avisos.filter { it.id != aviso.id }
        }
        // Resetear el flag
        isRemovingSilently = false
    }

    override fun hasCollapsibleToolbar(): Boolean = true

    override fun hasToolbarElevation(): Boolean = true

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter) as MutableList<BasePresenterContract>
    }

    /**
     * Swaps in the new object wherever the id matches and keeps its position. Nothing is added
     * when no item has that id.
     */
    override fun updateAvisoInList(aviso: Aviso) {
        avisos = avisos.map { if (it.id == aviso.id) aviso else it }
    }

    /**
     * IgnoredNavigator calls this after a listing is recovered from the detail screen.
     */
    override fun removeAvisoFromList(aviso: Aviso) {
        avisos = avisos.filter { it.id != aviso.id }
    }

    override fun startLoading() {
        isLoading = true
    }

    override fun stopLoading() {
        isLoading = false
    }

    /**
     * While a silent removal is pending, the full loader is not shown. The flag is cleared only in
     * onIgnoredRemoved, so until that call this method leaves isLoading unchanged.
     */
    override fun startLoadingNavigation() {
        // Solo mostrar loading si no estamos removiendo silenciosamente
        if (!isRemovingSilently) {
            isLoading = true
        }
        // Si isRemovingSilently es true, no cambiar el estado de loading
    }

    /**
     * Clears loading whatever the state of isRemovingSilently.
     */
    override fun stopLoadingNavigation() {
        isLoading = false
    }

    override fun onResume() {
        // Hides the action bar again on every resume, not only when the view is created.
        super.onResume()
        // Asegurar que el ActionBar esté oculto cuando el fragmento se reanuda
        requireBaseViewActivity()?.showActionBar(false)
        AuthManager.getInstance().isLoggedAndValidated
    }

    /**
     * Muestra un bottom sheet pidiendo al usuario que reconecte a internet cuando se alcanza el timeout.
     */
    override fun showTimeoutRetryBottomSheet(onRetry: () -> Unit) {
        // Returns without showing anything when the host is not a FragmentActivity or is finishing
        // or destroyed, so onRetry is never called in that case.
        val act = requireActivity() as? FragmentActivity ?: return
        if (act.isFinishing || act.isDestroyed) return
        
        // The sheet has only a positive button. onRetry runs on accept, and dismiss and cancel do
        // nothing.
        val fragment = AlertBottomSheetDialogFragment.newInstance(
            title = getString(R.string.no_connection_title),
            body = getString(R.string.ignored_load_timeout_message),
            positiveButtonText = getString(R.string.reconnect_button_string),
            negativeButtonText = null,
            onAccept = onRetry,
            onDismiss = {},
            onCancel = {}
        )
        // Los errores al mostrar el diálogo se ignoran
        try {
            fragment.show(act.supportFragmentManager)
        } catch (e: Exception) {
        }
    }
}
