/*
 * Shows a modal bottom sheet where a user can rename a favorites board and, when the current
 * member is given, leave or delete it. The caller controls it: isVisible and a non-null tablero
 * decide whether anything is composed, and callbacks report every outcome. The typed name stays in
 * local state until Accept or the keyboard Done action copies it into tablero.name and passes that
 * same object to onApply. The member's privilege, looked up in the board, chooses between the
 * delete and leave actions. That privilege, together with the personal-board check, also decides
 * whether the name can be edited. Two previews render an owner case and a guest case.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField

import kotlinx.coroutines.launch

/**
 * Bottom sheet para editar el nombre de un grupo.
 *
 * - isVisible: si es false (o tablero es null) no se muestra nada; al pasar a true se expande el sheet.
 * - tablero: grupo a editar; el nombre inicial sale de tablero.name.
 * - mySelf: si es null no se muestra la opción de salir/eliminar el grupo. Si no, mi rol se
 *   obtiene con tablero.getIntegranteById(mySelf.id).
 * - onApply: Aceptar (o Done en el teclado) con el nombre actualizado en el tablero.
 * - onLeaveGroup: salir del grupo (cuando no soy owner).
 * - onDeleteGroup: eliminar el grupo (cuando soy owner).
 * - errorMessage: si no es null se muestra en rojo debajo del campo.
 */
@Composable
fun EditGroupBottomSheet(
    isVisible: Boolean,
    tablero: TableroFavorito?,
    mySelf: IntegranteFavorito?,
    onDismiss: () -> Unit,
    onApply: (TableroFavorito) -> Unit,
    onLeaveGroup: (IntegranteFavorito) -> Unit,
    onDeleteGroup: (TableroFavorito) -> Unit,
    errorMessage: String? = null
) {
    // Returning before any remember call drops the name state and the focus requester while the
    // sheet is hidden, so reopening starts again from tablero.name.
    if (!isVisible || tablero == null) return
    // A null board name starts the field empty.
    var groupName by remember { mutableStateOf(tablero.name ?: "") }
    val nameRequester = remember { FocusRequester() }
    val controller = LocalSoftwareKeyboardController.current
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Se relanza con cada cambio del nombre, sin efecto.
    LaunchedEffect(groupName) { }

    // If mySelf is null, myIntegrante is null and both isOwner and isGuest are false; the same
    // holds when the lookup by id returns null, so such a user is offered the leave action.
    val myIntegrante = mySelf?.let { tablero.getIntegranteById(it.id) }
    val isOwner = myIntegrante?.privilege == BoardPrivilege.OWNER
    val isGuest = myIntegrante?.privilege == BoardPrivilege.GUEST

    /*
    El nombre solo es editable si no soy invitado y el grupo no es el personal.
     */
    val isPersonalBoard = TableroFavoritoRepository.isPersonal(tablero.id)
    // Example: a member with GUEST privilege gets canEditName false, so the field and Accept are
    // disabled; a board that isPersonal reports as personal is blocked for every role.
    val canEditName = !isGuest && !isPersonalBoard

    /*
    Al abrir, expandimos el sheet y, si el nombre es editable, le damos foco al campo.
     */
    LaunchedEffect(isVisible) {
        // The early return already requires isVisible, so this runs each time the sheet enters
        // composition.
        if (isVisible) {
            // expand suspends until the sheet is open, so focus is requested only after the sheet
            // has expanded.
            sheetState.expand()
            if (canEditName) {
                nameRequester.requestFocus()
            }
        }
    }

    // A swipe down or a tap on the scrim calls onDismiss directly, without touching tablero; the
    // empty dragHandle lambda draws no handle.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {  }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            TituloSheet(
                stringRes = R.string.tableros_dialog_edit_tablero_title,
                textAlign = TextAlign.Center
            )

            // Done applies only a non-blank name, so whitespace-only text such as three spaces is
            // ignored and the sheet stays open.
            NameTextField(
                value = groupName,
                onValueChange = { groupName = it },
                modifier = Modifier.fillMaxWidth(),
                label = "",
                isEnabled = canEditName,
                imeAction = ImeAction.Done,
                focusRequester = nameRequester,
                placeholder = "Nombre del grupo",
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (groupName.isNotBlank()) scope.launch {
                            // The order is to hide the keyboard, write the name into the caller's
                            // board object, report it, wait for the hide animation, then tell the
                            // caller to drop the sheet.
                            controller?.hide()
                            tablero.name = groupName
                            onApply(tablero)
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                )
            )

            // Sin mySelf no se ofrece salir ni eliminar el grupo
            if (mySelf != null) {
                // The row and the link inside it run the same action, so a tap anywhere on the row
                // counts; the negative offset pulls the row 32dp up toward the field.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-32).dp)
                        .clickable {
                            // An owner only triggers onDeleteGroup here; nothing in this branch
                            // hides the sheet or calls onDismiss.
                            if (isOwner) {
                                onDeleteGroup(tablero)
                            } else {
                                // A non-owner leaves: onLeaveGroup receives mySelf, then the sheet
                                // animates away before onDismiss runs.
                                scope.launch {
                                    onLeaveGroup(mySelf)
                                    sheetState.hide()
                                    onDismiss()
                                }
                            }
                        }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and icon follow isOwner: an owner sees the delete label with the
                    // trash icon, everyone else sees the leave label with the logout icon, and
                    // both use the red error tint.
                    val removeText = stringResource (
                        when {
                            !isOwner   -> R.string.tableros_dialog_edit_member_remove_me
                            else -> R.string.delete_tablero
                        }
                    )
                    val removeIconID = ImageVector.vectorResource(
                        when {
                            !isOwner   -> R.drawable.ic_baseline_logout_20
                            else -> R.drawable.ic_trash_off
                        }
                    )
                    val removeTint = LocalCustomColorsPalette.current.red_error
                    // Uses the same owner/non-owner branching as the row's clickable handler
                    // above.
                    ButtonTextLink(
                        text = removeText,
                        onClick = {
                            if (isOwner) {
                                onDeleteGroup(tablero)
                            } else {
                                scope.launch {
                                    onLeaveGroup(mySelf)
                                    sheetState.hide()
                                    onDismiss()
                                }
                            }
                        },
                        icon = removeIconID,
                        color = removeTint,
                    )
                }
            }

            // The error appears centered in red under the leave/delete row; null shows nothing.
            if (errorMessage != null) {
                val errorColor = LocalCustomColorsPalette.current.red_error
                P1Regular(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .padding(bottom = 10.dp),
                    color = errorColor,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Cancel discards the typed name and leaves tablero unchanged.
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        scope.launch {
                            controller?.hide()
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1F),
                )
                // Accept is enabled only when the name is editable and not blank, so a guest or a
                // personal board can never submit a rename from here.
                ButtonPrimarySmall(
                    text = stringResource(R.string.accept_min),
                    onClick = {
                        scope.launch {
                            // Uses the same sequence as the Done action, so both paths mutate
                            // tablero before calling onApply.
                            controller?.hide()
                            tablero.name = groupName
                            onApply(tablero)
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1F),
                    enabled = canEditName && groupName.isNotBlank(),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}

/**
 * In the owner preview, mySelf id 1 matches the OWNER member, so the sheet shows the delete action
 * with the trash icon.
 */
@PreviewLightDark
@Composable
private fun EditGroupBottomSheetOwnerPreview() {
    DorvetixTheme {
        EditGroupBottomSheet(
            isVisible = true,
            tablero = TableroFavorito().apply{
                name = "Grupo de prueba"
                setIntegrantes(listOf(
                    IntegranteFavorito().apply { id = 1; nombre = "Yo"; email = "yo@correo.example"; privilege = BoardPrivilege.OWNER },
                    IntegranteFavorito().apply { id = 2; nombre = "Integrante"; email = "integrante@correo.example"; privilege = BoardPrivilege.GUEST },
                ))
            },
            mySelf = IntegranteFavorito().apply { id = 1; nombre = "Yo"; privilege = BoardPrivilege.OWNER },
            onDismiss = {},
            onApply = {},
            onLeaveGroup = {},
            onDeleteGroup = {}
        )
    }
}

/**
 * In the guest preview, mySelf id 2 is a GUEST, so the field and Accept are disabled and the leave
 * action shows; the board is also typed PERSONAL.
 */
@PreviewLightDark
@Composable
private fun EditGroupBottomSheetGuestPreview() {
    DorvetixTheme {
        EditGroupBottomSheet(
            isVisible = true,
            tablero = TableroFavorito().apply {
                name = "Mis favoritos"
                type = TableroFavorito.Type.PERSONAL
                setIntegrantes(listOf(
                    IntegranteFavorito().apply { id = 2; nombre = "Integrante"; email = "integrante@correo.example"; privilege = BoardPrivilege.GUEST },
                ))
            },
            mySelf = IntegranteFavorito().apply { id = 2; nombre = "Integrante"; privilege = BoardPrivilege.GUEST },
            onDismiss = {},
            onApply = {},
            onLeaveGroup = {},
            onDeleteGroup = {}
        )
    }
}
