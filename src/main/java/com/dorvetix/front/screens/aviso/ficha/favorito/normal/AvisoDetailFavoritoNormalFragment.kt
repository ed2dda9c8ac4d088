/*
 * Shows a saved ad's detail as a favourite, on top of the base ad-detail screen, by hosting two
 * Compose regions inside classic views: a parent-venture card and a rating-and-comments module
 * with an edit dialog. The presenter pushes data in through the View contract (setNotas,
 * showEmprendimientoParent, showLoaderEdit, hideModuleRating), and the fragment redraws the
 * Compose content from it. User taps flow back out as presenter calls for ratings, comment add,
 * edit and delete, and navigation. Compose state properties hold the dialog draft and the parent
 * card model, so changing them recomposes without rebuilding views. Update calls made before
 * bindViews only touch fields, because composeView is still null then.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoRatingComentariosModule
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.aviso.AvisoDetailEmprendimientoParentModule
import com.dorvetix.front.uicompose.widgets.aviso.EmprendimientoParentUiMapper
import com.dorvetix.front.uicompose.widgets.aviso.EmprendimientoParentUiModel
import javax.inject.Inject

class AvisoDetailFavoritoNormalFragment : AvisoDetailBaseFragment(),
    AvisoDetailFavoritoNormalContract.View {

    /**
     * Injected presenter; it must be set before the first composition, since every module draw
     * calls getMyUserId on it and all click lambdas forward to it.
     */
    @Inject
    lateinit var presenterFavoritoNormal: AvisoDetailFavoritoNormalContract.Presenter

    /**
     * Holder from the layout for the parent-venture card; it is assigned in bindViews before
     * setupEmprendimientoParentCompose uses it.
     */
    private lateinit var cvEmprendimientoParentModule: ComposeView
    /**
     * Container for the rating module; its only child is composeView, and hideModuleRating changes
     * nothing but its visibility.
     */
    private lateinit var llModuleRating: LinearLayout

    /**
     * Created in setupComposeModule and then reused: each later update calls setContent on it
     * again, which replaces the whole composition; the ?. calls in the update methods do nothing
     * while it is still null.
     */
    private var composeView: ComposeView? = null
    /**
     * Compose state read inside the parent card's composition, so assigning a new model in initUI
     * or showEmprendimientoParent redraws the card without another setContent.
     */
    private var emprendimientoParentUiState by mutableStateOf(EmprendimientoParentUiModel())

    // Estado para el diálogo de edición de nota
    // Own names: the base fragment keeps showEditNotaDialog/notaText for its note overlay.
    private var showEditComentarioDialog by mutableStateOf(false)
    /**
     * Draft text handed to the dialog as initialText; it is cleared to "" after every save, delete
     * or dismiss.
     */
    private var comentarioText by mutableStateOf("")
    /**
     * Chooses between edit and add on save; it is set to true only by onEditNoteClick.
     */
    private var isEditingNota by mutableStateOf(false)
    /**
     * Id of the comment being edited, with -1 meaning none; onSave edits only when this is not -1
     * and isEditingNota is true, otherwise it adds, and onDelete calls the presenter only for an
     * id other than -1.
     */
    private var comentarioId by mutableStateOf(-1)

    private var isEditLoading by mutableStateOf(false)

    override val layoutId: Int
        get() = R.layout.aviso_detail_fragment_favorito

    /**
     * Runs super first and then finds both holders; the order matters because setupComposeModule
     * clears and fills llModuleRating, which must already be assigned.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        cvEmprendimientoParentModule = view.findViewById(R.id.cv_emprendimiento_parent_module)

        llModuleRating = view.findViewById(R.id.ll_module_rating)
        // Forces the rating container visible on each view binding, undoing a hideModuleRating
        // from an earlier view.
        llModuleRating.visibility = View.VISIBLE
        
        setupEmprendimientoParentCompose()
        setupComposeModule()
    }

    private fun setupComposeModule() {
        composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released with
            // the fragment's view rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The first draw has no favorito and loading off; real data arrives later
                    // through setNotas.
                    AvisoRatingComentariosModule(
                        favorito = null,
                        position = presenterFavoritoNormal.getMyUserId(),
                        privilege = null,
                        isLoading = false,
                        isVisible = true,
                        onAddNoteClick = { 
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                            showEditComentarioDialog = true
                        },
                        onLikeClick = { like() },
                        onDislikeClick = { dontLike() },
                        onEditNoteClick = { comment, id ->
                            comentarioText = comment
                            isEditingNota = true
                            comentarioId = id
                            showEditComentarioDialog = true
                        },
                        onMoreCommentsClick = {
                            presenterFavoritoNormal.goToComentarios()
                        }
                    )

                    // Diálogo para editar nota
                    EditNotaDialog(
                        showDialog = showEditComentarioDialog,
                        initialText = comentarioText,
                        isEditing = isEditingNota,
                        onSave = { text ->
                            if (isEditingNota && comentarioId != -1) {
                                // Example: after onEditNoteClick with id 7, isEditingNota is true
                                // and comentarioId is 7, so comment 7 is edited; after
                                // onAddNoteClick the id is -1 and addComment runs instead.
                                presenterFavoritoNormal.editComment(comentarioId, text)
                            } else {
                                presenterFavoritoNormal.addComment(text)
                            }
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        onDelete = {
                            if (comentarioId != -1) {
                                presenterFavoritoNormal.deleteComment(comentarioId)
                            }
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        onDismiss = {
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        }
                    )
                }
            }
        }
        // Removes anything already in the container, so repeated binding leaves exactly one
        // compose view in it.
        llModuleRating.removeAllViews()
        llModuleRating.addView(composeView)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // Resets the parent card model on each UI init, before showEmprendimientoParent supplies
        // the mapped one.
        emprendimientoParentUiState = EmprendimientoParentUiModel(false)
    }

    /**
     * Last favorito received from setNotas; like, dontLike and the loading redraw read it, and it
     * stays null until data arrives or after a null wrapper.
     */
    internal var currentAvisoFavorito: AvisoFavorito? = null

    /**
     * Hands the injected presenter to the base fragment as the only presenter it manages.
     */
    override fun requirePresenters(): List<BasePresenterContract> = mutableListOf(presenterFavoritoNormal)

    override fun loadMyRating(likeStatus: Nota.LikeStatus?) {
    }

    /**
     * A null wrapper clears the stored favorito and draws the module empty; otherwise it stores
     * the wrapper's favorito and draws it with loading off, whether or not its comments are
     * loaded.
     */
    override fun setNotas(favoritoWrapper: CardFavoritoWrapper?, userId: Int) {
        if (favoritoWrapper == null) {
            currentAvisoFavorito = null
            updateComposeModule(null, false)
            return
        }
        currentAvisoFavorito = favoritoWrapper.avisoFavorito
        // Si los comentarios ya estan cargados, mostrar los datos directamente
        if (favoritoWrapper.avisoFavorito.comentariosLoaded()) {
            updateComposeModule(favoritoWrapper.avisoFavorito, false)
        } else {
            updateComposeModule(favoritoWrapper.avisoFavorito, false)
        }
    }

    private fun updateComposeModule(avisoFavorito: AvisoFavorito?, isLoading: Boolean) {
        // Replaces the whole composition with one bound to this favorito; the dialog draft lives
        // in the state properties, so an open dialog keeps its text across this call.
        composeView?.setContent {
            DorvetixTheme {
                AvisoRatingComentariosModule(
                    favorito = avisoFavorito,
                    position = presenterFavoritoNormal.getMyUserId(),
                    privilege = null,
                    isLoading = isLoading,
                    isVisible = true,
                    onAddNoteClick = {
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                        showEditComentarioDialog = true
                    },
                    onLikeClick = { like() },
                    onDislikeClick = { dontLike() },
                    onEditNoteClick = { comment, id ->
                        comentarioText = comment
                        isEditingNota = true
                        comentarioId = id
                        showEditComentarioDialog = true
                    },
                    onMoreCommentsClick = {
                        presenterFavoritoNormal.goToComentarios()
                    }
                )
                // Drawn in the same composition as the module and shown only while
                // showEditComentarioDialog is true; save, delete and dismiss all reset the four
                // draft fields to their empty values.
                EditNotaDialog(
                    showDialog = showEditComentarioDialog,
                    initialText = comentarioText,
                    isEditing = isEditingNota,
                    onSave = { text ->
                        if (isEditingNota && comentarioId != -1) {
                            presenterFavoritoNormal.editComment(comentarioId, text)
                        } else {
                            presenterFavoritoNormal.addComment(text)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    onDelete = {
                        if (comentarioId != -1) {
                            presenterFavoritoNormal.deleteComment(comentarioId)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    onDismiss = {
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    }
                )
            }
        }
    }

    override fun showError(message: String?) {
        showMessage(message)
    }

    /**
     * A null ad leaves the current card unchanged, and the update is skipped while the fragment
     * has no view.
     */
    override fun showEmprendimientoParent(aviso: Aviso?) {
        if (aviso != null) {
            view?.let {
                emprendimientoParentUiState = EmprendimientoParentUiMapper.fromAviso(aviso, requireContext())
            }
        }
    }

    /**
     * setContent runs once here; later changes arrive through emprendimientoParentUiState, which
     * the lambda reads, so no second setContent is needed.
     */
    private fun setupEmprendimientoParentCompose() {
        cvEmprendimientoParentModule.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    AvisoDetailEmprendimientoParentModule(
                        uiModel = emprendimientoParentUiState,
                        onOpenEmprendimientoClick = {
                            presenterFavoritoNormal.goToEmprendimiento()
                        }
                    )
                }
            }
        }
    }
    /**
     * Only hides the container; the compose view inside keeps its content, and the next bindViews
     * makes it visible again.
     */
    override fun hideModuleRating() {
        llModuleRating.visibility = View.GONE
    }

    override fun showLoaderEdit(show: Boolean) {
        // The loader is shown by redrawing the module with currentAvisoFavorito and the given
        // flag, so it shows whatever favorito setNotas stored last.
        updateComposeModuleLoading(show)
    }
    
    private fun updateComposeModuleLoading(isloading: Boolean) {
        // Holds the same module and dialog callbacks as setupComposeModule and
        // updateComposeModule; a change to the click handling has to be made in all three for the
        // module to behave the same after every redraw.
        composeView?.setContent {
            DorvetixTheme {
                AvisoRatingComentariosModule(
                    favorito = currentAvisoFavorito,
                    position = presenterFavoritoNormal.getMyUserId(),
                    privilege = null,
                    isLoading = isloading,
                    isVisible = true,
                    onAddNoteClick = { 
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                        showEditComentarioDialog = true
                    },
                    onLikeClick = { like() },
                    onDislikeClick = { dontLike() },
                    onEditNoteClick = { comment, id ->
                        comentarioText = comment
                        isEditingNota = true
                        comentarioId = id
                        showEditComentarioDialog = true
                    },
                    onMoreCommentsClick = {
                        presenterFavoritoNormal.goToComentarios()
                    }
                )
                EditNotaDialog(
                    showDialog = showEditComentarioDialog,
                    initialText = comentarioText,
                    isEditing = isEditingNota,
                    onSave = { text ->
                        if (isEditingNota && comentarioId != -1) {
                            presenterFavoritoNormal.editComment(comentarioId, text)
                        } else {
                            presenterFavoritoNormal.addComment(text)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    onDelete = {
                        if (comentarioId != -1) {
                            presenterFavoritoNormal.deleteComment(comentarioId)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    onDismiss = {
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    }
                )
            }
        }
    }

    private fun like() {
        // The current user's rating comes from the stored favorito, with 0f used when there is
        // none; Nota maps that rating to a like status.
        val likeStatus = Nota.getLikeStatusFromRating(currentAvisoFavorito?.getRating(presenterFavoritoNormal.getMyUserId()) ?: 0f)
        // Example: if the status is LIKED this sends 0, and in any other case it sends 5.
        val rating = if (likeStatus == Nota.LikeStatus.LIKED) 0 else 5
        presenterFavoritoNormal.addRating(rating)
    }

    private fun dontLike() {
        val likeStatus = Nota.getLikeStatusFromRating(currentAvisoFavorito?.getRating(presenterFavoritoNormal.getMyUserId()) ?: 0f)
        // Example: if the status is DONT_LIKED this sends 0, otherwise 1, mirroring like() but
        // with the low value.
        val rating = if (likeStatus == Nota.LikeStatus.DONT_LIKED) 0 else 1
        presenterFavoritoNormal.addRating(rating)
    }

    /**
     * The two toolbar flags tell the base fragment to use a fixed toolbar that never collapses and
     * that keeps its elevation.
     */
    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }
}
