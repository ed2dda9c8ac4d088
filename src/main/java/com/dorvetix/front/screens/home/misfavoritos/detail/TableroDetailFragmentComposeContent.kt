package com.dorvetix.front.screens.home.misfavoritos.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.auxviews.tableros.dialogs.SortType
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.DeleteMemberBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.DeleteTableroBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.InviteSentBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.MembersBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.TableroDetailScreen
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets.AddMemberBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets.EditGroupBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets.EditMemberBottomSheet
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.dialog.LeaveTableroBottomSheet

/**
 * Contenido Compose de TableroDetailFragment.
 * Contiene la content lambda del setContent.
 */
internal class TableroDetailFragmentComposeContent(
    private val fragment: TableroDetailFragment
) {
    /**
     * Runs on every recomposition and reads the fragment's state directly. Every sheet and dialog
     * is always composed, and only its isVisible flag decides whether it shows.
     */
    @Composable
    operator fun invoke() {
        // Read once per recomposition and passed to the delete and edit group sheets. onMapClicked
        // and onLeaveGroup read fragment.tablero again when they fire, so they see its value
        // at click time.
        val tablero = fragment.tablero
        // Lista de avisos ordenados
        val avisosOrdenados = fragment.sortedAvisos

        // In each sort callback, currentSortType is set before applyCurrentSorting, so the local
        // resort uses the new type. The presenter is told afterwards, and the sort dialog closes
        // last. onAddNote clears notaText, the edit flag and comentarioId so that a new note
        // never inherits a previous one's id.
        TableroDetailScreen(
            tablero = tablero,
            avisos = avisosOrdenados,
            integrantes = fragment.integrantes,
            userId = fragment.presenter.requireMyUserId(),
            isLoading = fragment.isLoading,
            onRefresh = {
                // Resetear tablero
                fragment.presenter.resetTablero()
            },
            onAvisoClick = { aviso ->
                fragment.presenter.requireAvisoFavoritoListener().onAvisoFavoritoClicked(aviso)
            },
            onDeleteAviso = { aviso ->
                fragment.avisoToDelete = aviso
                fragment.showDeleteDialog = true
            },
            onAddNote = { aviso ->
                fragment.avisoForNota = aviso
                fragment.notaText = ""
                fragment.isEditingNota = false
                fragment.comentarioId = -1 // Reset al agregar nueva nota
                fragment.showEditNotaDialog = true
            },
            onAvisoChange = { aviso, nota, notaId ->
                fragment.avisoForNota = aviso
                fragment.notaText = nota
                fragment.isEditingNota = true
                fragment.comentarioId = notaId
                fragment.showEditNotaDialog = true
            },
            onLikeAviso = { aviso ->
                // Obtener el rating actual del usuario
                val currentRating = aviso.getRating(fragment.presenter.requireMyUserId())
                val likeStatus = Nota.getLikeStatusFromRating(currentRating)

                if (likeStatus == Nota.LikeStatus.LIKED) {
                    // Si ya está "Liked", remover el like
                    val ratingId = aviso.getRatingIdByUserID(fragment.presenter.requireMyUserId())
                    // -1 is the sentinel for "no rating id found for this user". In that case
                    // nothing is sent and the tap has no effect, even though the status read as
                    // LIKED.
                    if (ratingId != -1) {
                        // The same removeLike call clears the rating by its id, whichever kind of
                        // rating it is.
                        fragment.presenter.removeLike(aviso.id, ratingId)
                    }
                } else {
                    // Si no está liked, dar like
                    fragment.presenter.likeAviso(aviso.id)
                }
            },
            onDontLikeAviso = { aviso ->
                // Obtener el rating actual del usuario
                val currentRating = aviso.getRating(fragment.presenter.requireMyUserId())
                val likeStatus = Nota.getLikeStatusFromRating(currentRating)

                if (likeStatus == Nota.LikeStatus.DONT_LIKED) {
                    // Si ya está "Don't Liked", remover el dont like
                    val ratingId = aviso.getRatingIdByUserID(fragment.presenter.requireMyUserId())
                    // Same -1 sentinel as the like branch. With no rating id the tap is ignored
                    // and no new rating is sent.
                    if (ratingId != -1) {
                        // Removing a "don't like" uses removeLike with the rating id, the same
                        // call used for likes.
                        fragment.presenter.removeLike(aviso.id, ratingId)
                    }
                } else {
                    // Si no está dont liked, dar dont like
                    fragment.presenter.dontLikeAviso(aviso.id)
                }
            },
            onAvisoExtraAction1 = { aviso ->
                fragment.presenter.openValoraciones(aviso)
            },
            onAvisoExtraAction2 = { aviso ->
                fragment.presenter.sendToOtherGroup(aviso)
            },
            onAvisoExtraAction3 = { aviso ->
                fragment.presenter.openMoreComments(aviso)
            },
            onSortClicked = {
                fragment.openSortingDialog()
            },
            onMemberClicked = {
                fragment.presenter.requireAvisoFavoritoListener().onMemberClicked()
            },
            onNewMemberClicked = {
                fragment.presenter.requireAvisoFavoritoListener().onNewMemberClicked()
            },
            onEditGroupClicked = {
                fragment.presenter.requireAvisoFavoritoListener().editgroupName()
            },
            onMapClicked = {
                fragment.presenter.requireAvisoFavoritoListener().openMap(fragment.tablero)
            },
            showSortDialog = fragment.showSortDialog,
            sortType = fragment.currentSortType,
            onSortOption1 = {
                fragment.currentSortType = SortType.DATE
                fragment.applyCurrentSorting()
                fragment.presenter.sortByDate()
                fragment.showSortDialog = false
            },
            onSortOption2 = {
                fragment.currentSortType = SortType.RATING
                fragment.applyCurrentSorting()
                fragment.presenter.sortByRating()
                fragment.showSortDialog = false
            },
            onSortOption3 = {
                fragment.currentSortType = SortType.PRICE_ASCENDING
                fragment.applyCurrentSorting()
                fragment.presenter.sortByPriceAscending()
                fragment.showSortDialog = false
            },
            onSortOption4 = {
                fragment.currentSortType = SortType.PRICE_DESCENDING
                fragment.applyCurrentSorting()
                fragment.presenter.sortByPriceDescending()
                fragment.showSortDialog = false
            },
            onSortOption5 = {
                fragment.currentSortType = SortType.RELEVANCE
                fragment.applyCurrentSorting()
                fragment.presenter.sortByPoints()
                fragment.showSortDialog = false
            },
            onSortDismiss = {
                fragment.showSortDialog = false
            },
            selectedAvisoIds = fragment.deletedAvisos
        )

        // Diálogo de confirmación para eliminar aviso
        AlertBottomSheetDialog(
            isVisible = fragment.showDeleteDialog,
            title = "¿Desea eliminar este aviso?",
            body = "Se eliminará este aviso de tus favoritos",
            onAccept = {
                val aviso = fragment.avisoToDelete
                if (aviso != null) {
                    // Agregar el aviso a la lista de eliminados (optimistic update)
                    fragment.deleteAvisoOptimistically(aviso)
                    // Notificar la eliminación al listener
                    fragment.presenter.requireAvisoFavoritoListener().onDeleteAvisoFavoritoClicked(aviso)
                }
                fragment.showDeleteDialog = false
                fragment.avisoToDelete = null
            },
            onCancel = {
                fragment.showDeleteDialog = false
                fragment.avisoToDelete = null
            },
            onDismiss = {
                fragment.showDeleteDialog = false
                fragment.avisoToDelete = null
            },
            showCancelButton = true
        )

        // BottomSheet para editar nota
        EditNotaDialog(
            showDialog = fragment.showEditNotaDialog,
            initialText = fragment.notaText,
            isEditing = fragment.isEditingNota,
            onSave = { nuevaNota ->
                val aviso = fragment.avisoForNota
                if (aviso != null) {
                    // comentarioId is -1 after every close and after onAddNote. Only an edit that
                    // carries a real id calls editNota. If isEditingNota is true but the id is
                    // still -1, saveNota runs instead, so the text is saved as a note rather than
                    // replacing an existing one.
                    if (fragment.isEditingNota && fragment.comentarioId != -1) {
                        // Edit mode with comentario ID
                        fragment.presenter.editNota(aviso.id, fragment.comentarioId, nuevaNota)
                    } else {
                        // Save new note or edit without ID
                        fragment.presenter.saveNota(aviso.id, nuevaNota)
                    }
                }
                fragment.showEditNotaDialog = false
                fragment.avisoForNota = null
                fragment.notaText = ""
                fragment.isEditingNota = false
                fragment.comentarioId = -1
            },
            onDelete = {
                val aviso = fragment.avisoForNota
                if (aviso != null && fragment.comentarioId != -1) {
                    // Deletion needs a real comentarioId. Without one the dialog just closes. All
                    // three callbacks then restore the same reset state, so the next open starts
                    // from scratch.
                    fragment.presenter.deleteNota(aviso.id, fragment.comentarioId)
                }
                fragment.showEditNotaDialog = false
                fragment.avisoForNota = null
                fragment.notaText = ""
                fragment.isEditingNota = false
                fragment.comentarioId = -1
            },
            onDismiss = {
                fragment.showEditNotaDialog = false
                fragment.avisoForNota = null
                fragment.notaText = ""
                fragment.isEditingNota = false
                fragment.comentarioId = -1
            }
        )

        // BottomSheet para mostrar miembros
        MembersBottomSheet(
            isVisible = fragment.showMembersBottomSheet,
            integrantes = fragment.integrantes,
            myUserId = fragment.presenter.requireMyUserId(),
            onDismiss = {
                fragment.showMembersBottomSheet = false
            },
            onMemberClick = { memberClicked ->
                fragment.presenter.openEditMemberDialog(memberClicked)
            }
        )

        // BottomSheet compose para agregar miembro
        AddMemberBottomSheet(
            isVisible = fragment.showAddMemberBottomSheet,
            list = fragment.integrantes,
            onDismiss = {
                fragment.showAddMemberBottomSheet = false
            },
            onAddMember = { email, privileges ->
                fragment.presenter.inviteMemberByEmail(email, privileges)
            }
        )

        // BottomSheet compose para editar miembro
        EditMemberBottomSheet(
            isVisible = fragment.showEditMemberBottomSheet,
            favorito = fragment.memberToEdit,
            isMe = fragment.memberToEdit?.let { it.userId == fragment.presenter.requireMyUserId() } ?: false,
            onDismiss = {
                fragment.showEditMemberBottomSheet = false
                fragment.memberToEdit = null
                fragment.editMemberSuccessMessage = null
            },
            onApply = { old, email, privilege ->
                fragment.presenter.updateMember(old, email, privilege)
            },
            onDelete = { member ->
                fragment.presenter.openRemoveMemberConfirmation(member)
            },
            onResendInvite = { member ->
                fragment.presenter.resendInvite(member)
            },
            successMessage = fragment.editMemberSuccessMessage
        )

        // BottomSheet compose para eliminar miembro
        DeleteMemberBottomSheet(
            isVisible = fragment.showDeleteMemberBottomSheet,
            favorito = fragment.memberToDelete,
            onDismiss = {
                fragment.showDeleteMemberBottomSheet = false
                fragment.memberToDelete = null
                fragment.deleteMemberSuccessMessage = null
            },
            onConfirm = { member ->
                val myUserId = fragment.presenter.requireMyUserId()
                if (member.userId != null && member.userId == myUserId) {
                    // A member with a null userId never counts as the current user, so that member
                    // always goes through deleteMember.
                    fragment.presenter.deleteMyself(member)
                } else {
                    // Any other member, including one with no userId, is removed through
                    // deleteMember.
                    fragment.presenter.deleteMember(member)
                }
            },
            successMessage = fragment.deleteMemberSuccessMessage
        )

        // BottomSheet compose para eliminar tablero
        DeleteTableroBottomSheet(
            isVisible = fragment.showDeleteTableroBottomSheet,
            tablero = tablero,
            onDismiss = {
                fragment.showDeleteTableroBottomSheet = false
            },
            onDeleteTableroClick = { tableroToDelete ->
                fragment.presenter.deleteTablero(tableroToDelete.id)
            }
        )

        // BottomSheet compose para editar grupo
        val myIntegrante = fragment.integrantes.firstOrNull { it.userId == fragment.presenter.requireMyUserId() }

        // myIntegrante is recomputed on each recomposition and is null when the current user is
        // not among integrantes. onLeaveGroup only hands off to the leave sheet and calls
        // nothing on the presenter. onApply and onDeleteGroup clear the previous error
        // before calling it, so an old message does not linger over a new attempt.
        EditGroupBottomSheet(
            isVisible = fragment.showEditGroupBottomSheet,
            tablero = tablero,
            mySelf = myIntegrante,
            onDismiss = {
                fragment.showEditGroupBottomSheet = false
                fragment.editGroupErrorMessage = null
            },
            onApply = { tableroToEdit ->
                // Limpiar mensaje de error anterior
                fragment.editGroupErrorMessage = null
                fragment.presenter.editTablero(tableroToEdit)
            },
            onLeaveGroup = { _ ->
                // Limpiar mensaje de error anterior
                fragment.editGroupErrorMessage = null
                // Cerrar el BottomSheet de EditGroup
                fragment.showEditGroupBottomSheet = false
                // Abrir el BottomSheet de LeaveTablero
                fragment.tableroToLeave = fragment.tablero
                fragment.showLeaveTableroBottomSheet = true
            },
            onDeleteGroup = { tableroToDelete ->
                // Limpiar mensaje de error anterior
                fragment.editGroupErrorMessage = null
                fragment.presenter.deleteTablero(tableroToDelete.id)
            },
            errorMessage = fragment.editGroupErrorMessage
        )

        // BottomSheet para mostrar confirmación de invitación enviada
        InviteSentBottomSheet(
            isVisible = fragment.showInviteSentBottomSheet,
            member = fragment.memberInviteSent,
            onDismiss = {
                fragment.showInviteSentBottomSheet = false
                fragment.memberInviteSent = null
            }
        )

        // BottomSheet para salir del tablero
        LeaveTableroBottomSheet(
            isVisible = fragment.showLeaveTableroBottomSheet,
            favorito = fragment.tableroToLeave,
            onDismiss = {
                fragment.showLeaveTableroBottomSheet = false
                fragment.tableroToLeave = null
            },
            onLeaveConfirmation = {
                fragment.showLeaveTableroBottomSheet = false
                if (fragment.tableroToLeave != null) {
                    // The current user's integrante is looked up at click time from integrantes,
                    // not from tableroToLeave. If the user is not in the list, nothing is called,
                    // yet the sheet still closes and tableroToLeave is cleared.
                    val myIntegrante = fragment.integrantes.firstOrNull { it.userId == fragment.presenter.requireMyUserId() }
                    // With no matching integrante, leaving does nothing beyond closing the sheet.
                    if (myIntegrante != null) {
                        // deleteMyself is the same call used when the user deletes their own entry
                        // from the delete member sheet.
                        fragment.presenter.deleteMyself(myIntegrante)
                    }
                }
                fragment.tableroToLeave = null
            }
        )

        // Menú desplegable con backdrop cuando está visible
        if (fragment.showGroupMenu) {
            // Full screen backdrop, composed only while showGroupMenu is true. A tap anywhere it
            // receives the click closes the menu.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { fragment.showGroupMenu = false }
            ) {
                // The menu is drawn inside the backdrop box, on top of it. It gets the whole
                // fragment so it can change the same state flags.
                TableroDetailGroupMenuContent(fragment)(this)
            }
        }
    }
}
