/*
 * Hosts a Compose bottom sheet that shows and edits the comments and the like or dislike rating of
 * one favorited item on a board. The screen state lives in Compose snapshot properties on the
 * fragment. The presenter writes those properties through the viewImpl object, and the UI
 * callbacks send user actions back to the presenter. newInstance stores the ids in arguments,
 * onCreate builds the navigator and the presenter, and onCreateView builds the ComposeView.
 * onViewCreated starts the presenter with onViewIsReady and then onResume, and onDestroy calls
 * onPause. Deleted comments are hidden at once through deletedCommentIds, which is cleared when
 * pending deletions report completion.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * The Compose tree reads each mutableStateOf property inside setContent, so every assignment made
 * here or by the presenter through viewImpl triggers a recomposition of the sheet.
 */
class ComentariosFavoritosBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreate. onCreateView and onViewCreated read it, so they rely on the
     * fragment lifecycle running onCreate first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ComentariosFavoritosContract.Presenter

    /**
     * Estados de la pantalla
     */
    internal var isLoading by mutableStateOf(false)
        private set
    internal var isEditLoading by mutableStateOf(false)
        private set
    /**
     * showComentarios replaces the whole list, and removeComment narrows it by comment id. The
     * private setter keeps writes inside this class and viewImpl.
     */
    internal var comentarios by mutableStateOf<List<Nota>>(emptyList())
        private set
    /**
     * loadMyRating sets this and resetRatingButton clears it to null. The like and dislike click
     * handlers do not read it; they derive the current state from presenter.avisoFavorito.
     */
    private var myLikeStatus by mutableStateOf<Nota.LikeStatus?>(null)
    internal var errorMessage by mutableStateOf<String?>(null)
        private set
    internal var commentText by mutableStateOf("")
    internal var isEditMode by mutableStateOf(false)
    internal var showPublishButton by mutableStateOf(false)
    internal var isLikeLoading by mutableStateOf(false)
    internal var isDislikeLoading by mutableStateOf(false)
    /**
     * Holds -1 until the first save, then holds the id of the last comment passed to onSaveNota.
     */
    internal var currentEditingCommentId by mutableStateOf(-1)
    internal var isEditingComment by mutableStateOf(false)
    internal var isAddingComment by mutableStateOf(false)
    internal var isDeletingComment by mutableStateOf(false)
    /**
     * Holds ids hidden from the list before the server confirms the deletion; it is passed down as
     * deletedComentarios. Because it is a Set, deleting the same id twice leaves a single entry,
     * while the counter below still rises twice.
     */
    internal var deletedCommentIds by mutableStateOf<Set<Int>>(emptySet())
    /**
     * A plain Int, not snapshot state, because no UI reads it. onDeleteNotaOptimistic adds one per
     * deletion started. removeComment and showDeletingCommentLoading(false) each subtract one,
     * with a floor of 0.
     */
    private var pendingOptimisticDeletions = 0
    private var myPrivilege by mutableStateOf<BoardPrivilege?>(null)

    // BottomSheet state
    internal var showBottomSheet by mutableStateOf(true)

    companion object {
        private const val ARG_ID_FAVORITO = "id_favorito"
        private const val ARG_TABLERO_ID = "tablero_id"
        private const val ARG_PRIVILEGE = "privilege"

        // The values go into the arguments bundle so they survive fragment recreation. A null
        // privilege writes no key, which makes requirePrivilege return null.
        fun newInstance(
            idFavorito: Int,
            idTablero: Int,
            privilege: String? = null
        ): ComentariosFavoritosBottomSheet {
            return ComentariosFavoritosBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID_FAVORITO, idFavorito)
                    putInt(ARG_TABLERO_ID, idTablero)
                    privilege?.let { putString(ARG_PRIVILEGE, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both shared repositories are force-unwrapped when passed to the presenter below, so a
        // null from either throws NullPointerException in onCreate.
        val usuarioRepository = UsuarioRepository.sharedRepository()
        val tableroFavoritoRepository = TableroFavoritoRepository.sharedRepository()

        val navigator = object : ComentariosFavoritosContract.Navigator {
            // The sheet has no base fragment to hand to the presenter, so this returns null.
            override fun requireBaseView(): BaseViewFragmentContract<BaseViewActivityContract>? = null

            // Missing arguments and a missing key both yield -1, and requireIdTablero below
            // behaves the same way.
            override fun requireIdFavorito(): Int = arguments?.getInt(ARG_ID_FAVORITO, -1) ?: -1

            override fun requireIdTablero(): Int = arguments?.getInt(ARG_TABLERO_ID, -1) ?: -1

            // The stored string is turned back into a BoardPrivilege through
            // BoardPrivilege.fromId; a missing key gives null without calling it.
            override fun requirePrivilege(): BoardPrivilege? {
                val privilegeId = arguments?.getString(ARG_PRIVILEGE)
                return privilegeId?.let { BoardPrivilege.fromId(it) }
            }

            override fun navigateToAvisoDetail(aviso: Aviso?) {
            }

            override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            }

            override fun saveInstanceState(outState: Bundle) {
            }

            override fun restoreInstanceState(savedInstanceState: Bundle) {
            }

            // Closing from the presenter dismisses the dialog fragment directly, without the
            // sheet's hide animation.
            override fun close() {
                dismiss()
            }
        }

        // viewImpl is a property initializer that runs during construction, so it is already set
        // when onCreate passes it here.
        presenter = ComentariosFavoritosPresenter(
            view = viewImpl,
            navigator = navigator,
            usuarioRepository = usuarioRepository!!,
            tableroFavoritoRepository = tableroFavoritoRepository!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Several callbacks change local state before calling the presenter.
                    // onPublishClick sets isAddingComment so the spinner shows at once.
                    // onEditNoteClick fills the text and enters edit mode without any presenter
                    // call. onSaveNota records the comment id and sets isEditingComment.
                    // onDeleteNotaOptimistic hides the id, raises the pending counter and sets
                    // isDeletingComment before deleteComment.
                    ComentariosFavoritosModalBottomSheet(
                        isVisible = showBottomSheet,
                        onDismiss = {
                            showBottomSheet = false
                            dismiss()
                        },
                        presenter = presenter,
                        isLoading = isLoading,
                        isEditLoading = isEditLoading,
                        comentarios = comentarios,
                        avisoFavorito = presenter.avisoFavorito,
                        myUserId = presenter.myUserId,
                        myPrivilege = presenter.getMyPrivilege(),
                        errorMessage = errorMessage,
                        commentText = commentText,
                        isEditMode = isEditMode,
                        showPublishButton = showPublishButton,
                        isLikeLoading = isLikeLoading,
                        isDislikeLoading = isDislikeLoading,
                        isEditingComment = isEditingComment,
                        isAddingComment = isAddingComment,
                        isDeletingComment = isDeletingComment,
                        deletedCommentIds = deletedCommentIds,
                        onCommentTextChange = { newText -> commentText = newText },
                        onPublishClick = { comment ->
                            isAddingComment = true
                            presenter.addComment(comment)
                        },
                        onEditClick = { commentTextToEdit ->
                            presenter.editComment(commentTextToEdit)
                        },
                        onLikeClick = {
                            val avisoFavorito = presenter.avisoFavorito
                            if (isLiked(avisoFavorito, presenter.myUserId)) {
                                // Ya tenía like, entonces quitarlo
                                isLikeLoading = true
                                // A current rating that maps to LIKED makes a second tap remove
                                // the rating instead of sending it again. The presenter later
                                // clears the spinner through showLikeLoading(false).
                                presenter.deleteRating()
                            } else {
                                // No tenía calificación o tenía dislike, ahora quiere like
                                isLikeLoading = true
                                // The like path sends 5, whether the user had no rating or a
                                // dislike before, so one call replaces a dislike.
                                presenter.addRating(5)
                            }
                        },
                        onDislikeClick = {
                            val avisoFavorito = presenter.avisoFavorito
                            if (isDontLiked(avisoFavorito, presenter.myUserId)) {
                                // Ya tenía dislike, entonces quitarlo
                                isDislikeLoading = true
                                // The toggle mirrors the like button: a rating that maps to
                                // DONT_LIKED is removed on a second tap.
                                presenter.deleteRating()
                            } else {
                                // No tenía calificación o tenía like, ahora quiere dislike
                                isDislikeLoading = true
                                // The dislike path sends 1; the presenter clears isDislikeLoading
                                // through showDislikeLoading(false).
                                presenter.addRating(1)
                            }
                        },
                        onCancelEdit = {
                            isEditMode = false
                            commentText = ""
                            showPublishButton = false
                        },
                        onEditNoteClick = { commentTextToEdit, commentId ->
                            // Establecer el comentario para editar
                            commentText = commentTextToEdit
                            isEditMode = true
                            showPublishButton = true
                        },
                        onSaveNota = { text, commentId ->
                            // Guardar el ID del comentario en edición
                            currentEditingCommentId = commentId
                            isEditingComment = true
                            presenter.editCommentById(commentId, text)
                        },
                        onDeleteNota = { commentId ->
                            // Eliminar el comentario por ID
                            presenter.deleteComment(commentId)
                        },
                        onDeleteNotaOptimistic = { commentId ->
                            // Marcar el comentario como eliminado optimísticamente
                            deletedCommentIds = deletedCommentIds + commentId
                            pendingOptimisticDeletions++
                            isDeletingComment = true
                            presenter.deleteComment(commentId)
                        },
                        onCloseClick = {
                            showBottomSheet = false
                            dismiss()
                        },
                        onListScrollStateChanged = {
                        }
                    )
                }
            }
        }
    }

    /**
     * The dialog ignores taps outside the sheet but still closes on back. The presenter starts
     * only here, once the view exists, because showMessage needs view to anchor a Snackbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }
        // onViewIsReady runs before onResume, so any setup in the first call is done before the
        // second.
        presenter.onViewIsReady()
        presenter.onResume()
    }

    /**
     * The presenter is paused only when the fragment is destroyed, not on each lifecycle pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onPause()
    }

    /**
     * A null favorito counts as not liked. Otherwise the user's rating is mapped through
     * Nota.getLikeStatusFromRating and compared with LIKED.
     */
    internal fun isLiked(avisoFavorito: AvisoFavorito?, myUserId: Int): Boolean {
        if (avisoFavorito == null) return false
        val rating = avisoFavorito.getRating(myUserId)
        val likeStatus = Nota.getLikeStatusFromRating(rating)
        return likeStatus == Nota.LikeStatus.LIKED
    }

    /**
     * When a rating maps to neither LIKED nor DONT_LIKED, both checks are false, and either button
     * then adds a rating.
     */
    internal fun isDontLiked(avisoFavorito: AvisoFavorito?, myUserId: Int): Boolean {
        if (avisoFavorito == null) return false
        val rating = avisoFavorito.getRating(myUserId)
        val likeStatus = Nota.getLikeStatusFromRating(rating)
        return likeStatus == Nota.LikeStatus.DONT_LIKED
    }

    /**
     * The presenter drives the screen only through these methods. Each one writes a state
     * property, shows a Snackbar, or opens a DialogUtils dialog with the fragment's context.
     */
    val viewImpl = object : ComentariosFavoritosContract.View {

        override fun requireSupportFragmentManager(): FragmentManager {
            return requireActivity().supportFragmentManager
        }

        override fun requireBaseContext(): Context {
            return requireContext()
        }

        // A null message is ignored.
        override fun showSnackBar(msg: String?) {
            msg?.let { showMessage(it) }
        }

        override fun showLoading() {
            isLoading = true
        }

        override fun hideLoading() {
            isLoading = false
        }

        // If the fragment has no view, before onCreateView or after its view is destroyed, the
        // message is dropped without showing anything.
        override fun showMessage(string: String?) {
            string?.let {
                view?.let { v -> Snackbar.make(v, it, Snackbar.LENGTH_LONG).show() }
            }
        }

        override fun showMessage(stringId: Int) {
            showMessage(getString(stringId))
        }

        override fun hideKeyBoard() {
        }

        override fun showKeyBoard() {
        }

        override fun loadMyRating(likeStatus: Nota.LikeStatus?) {
            myLikeStatus = likeStatus
        }

        // A null list becomes empty, and filterNotNull removes any null entries before the
        // assignment.
        override fun showComentarios(comentarios: List<Nota>?) {
            this@ComentariosFavoritosBottomSheet.comentarios = comentarios?.filterNotNull() ?: emptyList()
        }

        override fun enableEditMode() {
            isEditMode = true
            showPublishButton = true
        }

        override fun onDeletedData() {
        }

        // Only the two listed codes change state, and any other value does nothing. The first
        // keeps the editor in edit mode. The second shows the publish button and leaves edit mode,
        // so the typed text stays for another try.
        override fun showFail(action: Int) {
            when (action) {
                2222 -> {
                    isEditMode = true
                }
                1111 -> {
                    showPublishButton = true
                    isEditMode = false
                }
            }
        }

        // Both codes leave edit mode and hide the publish button. Only 1111 also clears
        // commentText; 2222 leaves the text field as it was.
        override fun showSuccess(action: Int) {
            when (action) {
                1111 -> {
                    commentText = ""
                    showPublishButton = false
                    isEditMode = false
                }
                2222 -> {
                    isEditMode = false
                    showPublishButton = false
                }
            }
        }

        override fun showNoConnectivity(lsNoConnection: DialogUtils.NoConnectionDialogListener?) {
            DialogUtils.showNoConnectionDialog(requireBaseContext(), lsNoConnection)
        }

        override fun startLoading() {
            isLoading = true
        }

        override fun stopLoading() {
            isLoading = false
        }

        override fun showLoaderEdit(show: Boolean) {
            isEditLoading = show
        }

        // Each alert overload ends in showMessage with the body text, so alerts appear as a long
        // Snackbar rather than a dialog.
        override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButtonListener: View.OnClickListener?) {
            showAlert(titleStringId, bodyStringId)
        }

        override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButtonListener: View.OnClickListener, negativeButtonListener: View.OnClickListener, dismissOnTouchOutside: DialogInterface.OnDismissListener) {
            showAlert(titleStringId, bodyStringId)
        }

        // The body id is resolved with getString, which needs the fragment to be attached to a
        // context.
        override fun showAlert(titleStringId: Int, bodyStringId: Int) {
            showMessage(getString(bodyStringId))
        }

        override fun showAlert(titleStringId: String, bodyStringId: String) {
            showMessage(bodyStringId)
        }

        override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonListener: View.OnClickListener) {
            showAlert(titleStringId, bodyStringId)
        }

        override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButtonListener: View.OnClickListener) {
            showAlert(titleStringId, bodyStringId)
        }

        override fun showLikeLoading(show: Boolean) {
            isLikeLoading = show
        }

        override fun showDislikeLoading(show: Boolean) {
            isDislikeLoading = show
        }

        override fun resetRatingButton() {
            myLikeStatus = null
        }

        // The comment is removed by matching comentarioFavorito ids. With a null comentario, the
        // filter drops the entries whose comentarioFavorito or id is null and keeps every entry
        // with an id.
        override fun removeComment(comentario: ComentarioFavorito?) {
            pendingOptimisticDeletions = (pendingOptimisticDeletions - 1).coerceAtLeast(0)
            // Remover el comentario de la lista local
            comentarios = comentarios.filter { notaProp ->
                notaProp.comentarioFavorito?.id != comentario?.id
            }
        }

        override fun showEditingCommentLoading(show: Boolean) {
            isEditingComment = show
        }

        // Clearing ends the whole set, not one id, so it waits until every optimistic deletion in
        // flight has reported completion.
        override fun showDeletingCommentLoading(show: Boolean) {
            // For example, with the counter at 2, the first call with false lowers it to 1 and
            // keeps the hidden ids. The next call lowers it to 0 and empties the set. Further
            // false calls stay at 0.
            isDeletingComment = show
            if (!show) {
                pendingOptimisticDeletions = (pendingOptimisticDeletions - 1).coerceAtLeast(0)
            }
            // Limpiar el set de IDs de comentarios eliminados cuando la operación termina
            if (!show && pendingOptimisticDeletions == 0) {
                deletedCommentIds = emptySet()
            }
        }

        override fun showAddingCommentLoading(show: Boolean) {
            isAddingComment = show
        }

        // Removing the id makes the comment show again if it is still in comentarios. The pending
        // counter is not changed here.
        override fun revertOptimisticDeletion(commentId: Int) {
            // Revertir la eliminación optimista quitando el ID del set
            deletedCommentIds = deletedCommentIds - commentId
        }

        override fun openFavoriteGroupDialog(aviso: Aviso) {
        }

        // Both no-connection variants pass their retry listener straight to DialogUtils with the
        // fragment context.
        override fun showNoConnectionDialog(lsRetry: DialogUtils.NoConnectionDialogListener) {
            DialogUtils.showNoConnectionDialog(requireBaseContext(), lsRetry)
        }

        override fun showNoConnectionDialogMandatory(lsRetry: DialogUtils.NoConnectionDialogListenerMandatory) {
            DialogUtils.showNoConnectionDialogMandatory(requireBaseContext(), lsRetry)
        }
    }
}

/**
 * Nothing is drawn when isVisible is false. The sheet width depends on the screen width: at 800dp
 * the sheet uses 80%, which is 640dp, and at 411dp it fills the full width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComentariosFavoritosModalBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    presenter: ComentariosFavoritosContract.Presenter,
    isLoading: Boolean,
    isEditLoading: Boolean,
    comentarios: List<Nota>,
    avisoFavorito: AvisoFavorito?,
    myUserId: Int,
    myPrivilege: BoardPrivilege?,
    errorMessage: String?,
    commentText: String,
    isEditMode: Boolean,
    showPublishButton: Boolean,
    isLikeLoading: Boolean,
    isDislikeLoading: Boolean,
    isEditingComment: Boolean,
    isAddingComment: Boolean,
    isDeletingComment: Boolean,
    deletedCommentIds: Set<Int>,
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    onSaveNota: (String, Int) -> Unit,
    onDeleteNota: (Int) -> Unit,
    onDeleteNotaOptimistic: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onListScrollStateChanged: (Boolean) -> Unit,
) {
    if (!isVisible) return

    // The sheet state and coroutine scope are remembered across recompositions; the scope runs the
    // suspending hide call below.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int, so it is converted to Dp for the comparison with the 700dp
    // threshold.
    val isWideScreen = configuration.screenWidthDp.dp >= 700.dp
    val cardBackgroundColor = LocalCustomColorsPalette.current.card_background_color

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = if (isWideScreen) {
            Modifier.fillMaxWidth(0.8f) // 80% del ancho en pantallas grandes
        } else {
            Modifier.fillMaxWidth()
        },
        sheetState = sheetState,
        containerColor = cardBackgroundColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Deletions from the list go through the optimistic callback, and saving an edited note
        // goes through onSaveNota with the comment id.
        ComentariosFavoritosCompose(
            presenter = presenter,
            modifier = Modifier.fillMaxSize(),
            isLoading = isLoading,
            isEditingNota = isEditLoading,
            list = comentarios,
            favorito = avisoFavorito,
            myUserId = myUserId,
            privilege = myPrivilege,
            errorMessage = errorMessage,
            commentText = commentText,
            isLikeLoading = isLikeLoading,
            isDislikeLoading = isDislikeLoading,
            isEditingComment = isEditingComment,
            isAddingComment = isAddingComment,
            isDeletingComment = isDeletingComment,
            deletedComentarios = deletedCommentIds,
            onNotaChange = onCommentTextChange,
            onNota = onPublishClick,
            onNotaPatch = onEditClick,
            onLikeClick = onLikeClick,
            onDislikeClick = onDislikeClick,
            onDismissDialog = onCancelEdit,
            onEditarNota = onSaveNota,
            onDeleteComentario = onDeleteNotaOptimistic,
            onCloseClick = {
                // Oculta la hoja con animación antes de descartarla
                scope.launch {
                    // hide suspends until the closing animation ends. Only then does onDismiss
                    // clear showBottomSheet and dismiss the fragment, so the sheet slides out
                    // before the dialog goes away.
                    sheetState.hide()
                    onDismiss()
                }

            },
            onListScrollStateChanged = onListScrollStateChanged,
        )
    }
}

/**
 * Renders the same comment content as the modal sheet, with the same argument mapping, but without
 * the sheet container and without a visibility check.
 */
@Composable
private fun ComentariosFavoritosComposeContent(
    presenter: ComentariosFavoritosContract.Presenter,
    isLoading: Boolean,
    isEditLoading: Boolean,
    comentarios: List<Nota>,
    avisoFavorito: AvisoFavorito?,
    myUserId: Int,
    myPrivilege: BoardPrivilege?,
    errorMessage: String?,
    commentText: String,
    isEditMode: Boolean,
    showPublishButton: Boolean,
    isLikeLoading: Boolean,
    isDislikeLoading: Boolean,
    isEditingComment: Boolean,
    isAddingComment: Boolean,
    isDeletingComment: Boolean,
    deletedCommentIds: Set<Int>,
    onCommentTextChange: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onCancelEdit: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    onSaveNota: (String, Int) -> Unit,
    onDeleteNota: (Int) -> Unit,
    onDeleteNotaOptimistic: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onListScrollStateChanged: (Boolean) -> Unit,
) {
    // There is no sheet state here, so no hide animation is wired up before a close.
    ComentariosFavoritosCompose(
        presenter = presenter,
        modifier = Modifier.fillMaxSize(),
        isLoading = isLoading,
        isEditingNota = isEditLoading,
        list = comentarios,
        favorito = avisoFavorito,
        myUserId = myUserId,
        privilege = myPrivilege,
        errorMessage = errorMessage,
        commentText = commentText,
        isLikeLoading = isLikeLoading,
        isDislikeLoading = isDislikeLoading,
        isEditingComment = isEditingComment,
        isAddingComment = isAddingComment,
        isDeletingComment = isDeletingComment,
        deletedComentarios = deletedCommentIds,
        onNotaChange = onCommentTextChange,
        onNota = onPublishClick,
        onNotaPatch = onEditClick,
        onLikeClick = onLikeClick,
        onDislikeClick = onDislikeClick,
        onDismissDialog = onCancelEdit,
        onEditarNota = onSaveNota,
        onDeleteComentario = onDeleteNotaOptimistic,
        onListScrollStateChanged = onListScrollStateChanged,
    )
}
