/*
 * Renders the comments panel of a favourite. For any board privilege other than GUEST, a rating
 * header with comment, like and dislike actions comes first; below it is a scrollable list of user
 * notes, with a snackbar and one shared edit dialog under the list. The caller owns the data and
 * the loading flags and receives user actions through callbacks. The composable itself only keeps
 * the dialog's local state: its text, whether it edits an existing comment, and which comment id
 * it targets. Opening the dialog from the header prepares a new comment, while opening it from a
 * card prepares an edit of that card's comment. The dialog closes by itself on dismiss or delete;
 * after a save it closes only when the caller's isEditingComment or isAddingComment flag turns
 * false.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoComentarioUserItem
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Semibold
import kotlinx.coroutines.delay

@Composable
fun ComentariosFavoritosCompose(
    presenter: ComentariosFavoritosContract.Presenter,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isLoadingMore: Boolean = false,
    list: List<Nota> = emptyList(),
    favorito: AvisoFavorito? = null,
    myUserId: Int = 0,
    privilege: BoardPrivilege? = null,
    errorMessage: String? = null,
    commentText: String = "",
    isSendingComment: Boolean = false,
    isEditingNota: Boolean = false,
    isLikeLoading: Boolean = false,
    isDislikeLoading: Boolean = false,
    isEditingComment: Boolean = false,
    isAddingComment: Boolean = false,
    isDeletingComment: Boolean = false,
    deletedComentarios: Set<Int> = emptySet(),
    onNotaChange: (String) -> Unit = {},
    onNota: (String) -> Unit = {},
    onNotaPatch: (String) -> Unit = {},
    onLikeClick: () -> Unit = {},
    onDislikeClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onEliminarNota: (String, Int) -> Unit = { _, _ -> },
    onEditarNota: (String, Int) -> Unit = { _, _ -> },
    onToggleLike: (Int) -> Unit = {},
    onDeleteComentario: (Int) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onListScrollStateChanged: (Boolean) -> Unit = {}
) {
    // remember keeps the same host across recompositions, so a snackbar being shown is not lost
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    
    // Estado para el texto del comentario - usar el valor inicial del parámetro
    var comentarioTextField by remember { mutableStateOf(TextFieldValue(commentText)) }
    
    // Estado para mantener el scroll de la lista
    val listState = rememberLazyListState()
    
    // Obtener referencias para cerrar teclado
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    
    // Estados para el diálogo de edición directa de nota
    var showEditNotaDialog by remember { mutableStateOf(false) }
    // Holds the text the dialog starts with: empty for a new comment, or the note's text when
    // editing.
    var notaTextState by remember { mutableStateOf("") }
    // Together with comentarioIdState, this picks the save route: it is true only when the dialog
    // was opened from a card.
    var isEditingNotaState by remember { mutableStateOf(false) }
    // -1 means no existing comment is targeted; every reset path returns it to -1.
    var comentarioIdState by remember { mutableStateOf(-1) }

    // Sincronizar el texto del comentario cuando cambia el parámetro
    LaunchedEffect(commentText) {
        // Keyed on commentText, so it runs again only when the caller passes a different string.
        // The new TextFieldValue takes its default selection, so any cursor position set locally
        // is replaced.
        comentarioTextField = TextFieldValue(commentText)
    }

    // Cargar comentarios cuando esté listo
    LaunchedEffect(presenter) {
        // Keyed on the presenter instance, so recompositions with the same presenter do not
        // reload; passing a new presenter triggers onViewIsReady again.
        presenter.onViewIsReady()
    }

    LaunchedEffect(favorito, myUserId) {
    }

    // Resetear el diálogo después de que se complete la edición
    LaunchedEffect(isEditingComment) {
        // Runs on each change of isEditingComment, including the first composition. It only acts
        // once the request has finished (false) while the dialog is still open, and then restores
        // all four fields to their new-comment defaults.
        if (!isEditingComment && showEditNotaDialog) {
            showEditNotaDialog = false
            notaTextState = ""
            isEditingNotaState = false
            comentarioIdState = -1
        }
    }

    LaunchedEffect(isAddingComment) {
        // Solo resetear el diálogo si no estamos en proceso de agregar un comentario,
        // si el diálogo está abierto y no se está editando una nota existente
        if (!isAddingComment && showEditNotaDialog && !isEditingNotaState) {
            showEditNotaDialog = false
            notaTextState = ""
            isEditingNotaState = false
            comentarioIdState = -1
        }
    }
    
    // Cerrar teclado cuando se cierre el diálogo
    LaunchedEffect(showEditNotaDialog) {
        // Also runs on the first composition, because the flag starts false. The keyboard is
        // hidden at about 100 ms and again at about 300 ms after the dialog closes, with focus
        // cleared between the two calls.
        if (!showEditNotaDialog) {
            delay(100)
            keyboardController?.hide()
            focusManager.clearFocus()
            delay(200)
            keyboardController?.hide()
        }
    }

    // Monitorear el estado del scroll
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        // Top is reached only when both values are zero. For example, index 0 with offset 12
        // reports false. The effect is keyed on both values, so the callback fires on every
        // position change during a scroll, often with the same result repeated.
        val isAtTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        onListScrollStateChanged(isAtTop)
    }

    // Mostrar error si existe
    LaunchedEffect(errorMessage) {
        // Keyed on the message, so the same string twice in a row is shown once, and null shows
        // nothing. showSnackbar suspends until the snackbar is dismissed; a new message restarts
        // the effect, which cancels and removes the one being shown.
        errorMessage?.let {
            snackbarHostState.showSnackbar(it)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        // Contenido principal
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // While loading, a fixed 200 dp spinner replaces the whole list, header included.
            // listState is remembered outside this branch, so it survives the switch.
            if (isLoading) {
                // Loading state general
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
            } else {
                // Lista de comentarios
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(
                        bottom = 24.dp
                    )
                ) {
                    // Header con calificación (solo si no es GUEST)
                    if (privilege != BoardPrivilege.GUEST) {
                        // The header is the first list item. A null privilege also shows it,
                        // because only GUEST is excluded. If favorito is null, the item is still
                        // emitted but draws nothing.
                        item {
                            favorito?.let {
                                CalificacionSection(
                                    avisoFavorito = it,
                                    myUserId = myUserId,
                                    onLikeClick = onLikeClick,
                                    onDislikeClick = onDislikeClick,
                                    onComentarClick = {
                                        notaTextState = ""
                                        isEditingNotaState = false
                                        comentarioIdState = -1
                                        showEditNotaDialog = true
                                    },
                                    isLikeLoading = isLikeLoading,
                                    isDislikeLoading = isDislikeLoading
                                )
                            }
                        }
                    }

                    // Lista de comentarios
                    if (list.isEmpty()) {
                        // The placeholder depends on the raw list only. A non-empty list whose
                        // notes are all removed by the filter below shows neither notes nor
                        // placeholder.
                        item {
                            EmptyCommentsState()
                        }
                    } else {
                        // Filtrar comentarios que se estén eliminando o que no tengan texto ni calificación
                        val comentariosFiltrados = list.filter { nota ->

                            val comentId = nota.comentarioFavorito?.id ?: -1
                            // A note is kept when its comment id is not pending deletion and it
                            // has text or a like status other than NOTHING. Notes without a
                            // comentarioFavorito use id -1. For example, texto "" with NOTHING is
                            // dropped, while null text with LIKED is kept.
                            val shouldShow = !deletedComentarios.contains(comentId) && (!nota.texto.isNullOrEmpty() || nota.liked != Nota.LikeStatus.NOTHING)

                            shouldShow
                        }

                        // No key is given, so items are identified by position, and removing a
                        // note shifts the identity of every note after it.
                        items(
                            items = comentariosFiltrados,
                        ) { nota ->
                            val comentId = nota.comentarioFavorito?.id ?: -1
                            // The this@Column qualifier selects the ColumnScope overload of
                            // AnimatedVisibility from inside the lazy item scope.
                            this@Column.AnimatedVisibility(
                                visible = !deletedComentarios.contains(comentId)
                            ) {
                                // onEdit fills the dialog with the note's text (null becomes "")
                                // and its comment id. A note with no comentarioFavorito gives id
                                // -1, so saving it goes to onNota as a new comment instead of
                                // onEditarNota.
                                NotaCard(
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                    nota = nota,
                                    favorito = favorito,
                                    myUserId = myUserId,
                                    onEdit = {
                                        notaTextState = nota.texto ?: ""
                                        isEditingNotaState = true
                                        comentarioIdState = comentId
                                        showEditNotaDialog = true
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // The content column above takes weight 1f, so the host and the dialog call sit under the
        // list.
        SnackbarHost(hostState = snackbarHostState)

        // Diálogo de edición directa de nota
        EditNotaDialog(
            showDialog = showEditNotaDialog,
            initialText = notaTextState,
            isEditing = isEditingNotaState,
            onSave = { notaTexto ->            // Hidden WORKAROUND force to dismiss keyboard
                keyboardController?.hide()
                focusManager.clearFocus()
                if (isEditingNotaState && comentarioIdState != -1) {
                    // Estamos editando un comentario existente
                    onEditarNota(notaTexto, comentarioIdState)
                } else {
                    // Estamos agregando un nuevo comentario
                    onNota(notaTexto)
                }
            },
            onDelete = {
                // Hidden WORKAROUND force to dismiss keyboard
                keyboardController?.hide()
                focusManager.clearFocus()
                if (comentarioIdState != -1) {
                    // Delete forwards an id only when the dialog targets an existing comment, then
                    // resets the dialog locally right away. Save works differently: it calls
                    // onEditarNota only when editing with an id set, otherwise onNota, and it
                    // leaves the dialog open until a caller flag turns false.
                    onDeleteComentario(comentarioIdState)
                }
                showEditNotaDialog = false
                notaTextState = ""
                isEditingNotaState = false
                comentarioIdState = -1
            },
            onDismiss = {
                // Hidden WORKAROUND force to dismiss keyboard
                keyboardController?.hide()
                focusManager.clearFocus()
                showEditNotaDialog = false
                notaTextState = ""
                isEditingNotaState = false
                comentarioIdState = -1
            }
        )
    }
}


/**
 * Draws the rating header: the comment action on the left and the like and dislike buttons on the
 * right. The current user's rating is read from avisoFavorito on every recomposition, so the tints
 * follow the caller's data instead of local state.
 */
@Composable
fun CalificacionSection(
    avisoFavorito: AvisoFavorito,
    myUserId: Int,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onComentarClick: () -> Unit = {},
    isLikeLoading: Boolean = false,
    isDislikeLoading: Boolean = false
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.app_background_color
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // Header de calificación
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Acción para comentar
            Row(
                modifier = Modifier.clickable { onComentarClick() },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label use the same string resource, so the content description
                // matches the visible text.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_comment),
                    contentDescription = stringResource(id = R.string.comment),
                    modifier = Modifier.size(20.dp),
                    tint = LocalCustomColorsPalette.current.colorPrimary
                )
                P2Semibold(
                    text = stringResource(id = R.string.comment),
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons are disabled while either request is running, so a like and a
                // dislike cannot be in flight at the same time.
                IconButton(
                    onClick = onLikeClick,
                    modifier = Modifier.size(32.dp),
                    enabled = !isLikeLoading && !isDislikeLoading
                ) {
                    // Order matters here: the spinner wins over the rating, then the primary tint
                    // shows when the rating maps to LIKED, and the muted tint covers every other
                    // status.
                    when {
                        isLikeLoading -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.dp),
                                strokeWidth = 2.dp,
                                color = LocalCustomColorsPalette.current.colorPrimary
                            )
                        }
                        isLiked(avisoFavorito, myUserId) -> {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_like),
                                contentDescription = stringResource(id = R.string.MisFavoritos_ComentariosFavoritos_Answer_Like),
                                tint = LocalCustomColorsPalette.current.colorPrimary
                            )
                        }
                        else -> {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_like),
                                contentDescription = stringResource(id = R.string.MisFavoritos_ComentariosFavoritos_Answer_Like),
                                tint = LocalCustomColorsPalette.current.revisionesIconColor
                            )
                        }
                    }
                }
                // Mirrors the like button, with the spinner driven by isDislikeLoading and the
                // highlight driven by a DONT_LIKED rating.
                IconButton(
                    onClick = onDislikeClick,
                    modifier = Modifier.size(32.dp),
                    enabled = !isLikeLoading && !isDislikeLoading
                ) {
                    when {
                        isDislikeLoading -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.dp),
                                strokeWidth = 2.dp,
                                color = LocalCustomColorsPalette.current.colorPrimary
                            )
                        }
                        isDontLiked(avisoFavorito, myUserId) -> {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_dislike),
                                contentDescription = stringResource(id = R.string.MisFavoritos_ComentariosFavoritos_Answer_Dislike),
                                tint = LocalCustomColorsPalette.current.colorPrimary
                            )
                        }
                        else -> {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_dislike),
                                contentDescription = stringResource(id = R.string.MisFavoritos_ComentariosFavoritos_Answer_Dislike),
                                tint = LocalCustomColorsPalette.current.revisionesIconColor
                            )
                        }
                    }
                }
            }
        }
    }
}

// Función auxiliar para verificar si el usuario actual dio like
private fun isLiked(avisoFavorito: AvisoFavorito, myUserId: Int): Boolean {
    // Looks up this user's rating and maps it through Nota.getLikeStatusFromRating; only an exact
    // LIKED status returns true.
    val rating = avisoFavorito.getRating(myUserId)
    return Nota.getLikeStatusFromRating(rating) == Nota.LikeStatus.LIKED
}

// Función auxiliar para verificar si el usuario actual dio dislike
private fun isDontLiked(avisoFavorito: AvisoFavorito, myUserId: Int): Boolean {
    // Same lookup as isLiked, but only DONT_LIKED returns true, so a NOTHING status makes both
    // helpers return false.
    val rating = avisoFavorito.getRating(myUserId)
    return Nota.getLikeStatusFromRating(rating) == Nota.LikeStatus.DONT_LIKED
}

@Composable
fun EmptyCommentsState() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.app_background_color
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {

    }
}

/**
 * One comment of the list, drawn as the detail screen draws a user's comment; its edit action
 * opens the dialog through onEdit.
 */
@Composable
private fun NotaCard(
    modifier: Modifier = Modifier,
    nota: Nota,
    favorito: AvisoFavorito?,
    myUserId: Int,
    onEdit: () -> Unit
) {
    // Renders one note as a single-element list. A missing comentarioFavorito becomes a default
    // ComentarioFavorito() with user id 0. The two-argument callback ignores its arguments and
    // calls onEdit, so the dialog takes its text and id from the note captured by the caller.
    Box(modifier = modifier) {
        AvisoComentarioUserItem(
            listOf(nota.comentarioFavorito ?: ComentarioFavorito()),
            { _, _ -> onEdit() },
            myUserId,
            favorito,
            nota.comentarioFavorito?.idUsuario ?: 0,
            nota.liked
        )
    }
}
