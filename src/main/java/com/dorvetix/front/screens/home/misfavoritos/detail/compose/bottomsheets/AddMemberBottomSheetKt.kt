/*
 * Shows a modal bottom sheet for inviting someone to a board by email, with either an
 * administrator or a guest privilege. The composable keeps the typed email, the chosen privilege
 * and an error flag in remembered state. On every recomposition it checks whether the normalized
 * email already matches a non-rejected entry of the passed list, and shows the result as the
 * field's message. When the sheet opens, an effect expands it and then focuses the field. Accept
 * runs handleAddMember, which turns away accepted members and otherwise passes the trimmed email
 * and privilege to onAddMember before the sheet animates away and onDismiss runs; Cancel only
 * hides and dismisses.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMemberBottomSheet(
    isVisible: Boolean,
    list: List<IntegranteFavorito>?,
    onDismiss: () -> Unit,
    onAddMember: (String, BoardPrivilege) -> Unit
) {
    // Returning before any remember call drops all remembered state while hidden, so the email,
    // privilege and error flag start fresh each time isVisible becomes true again.
    if (!isVisible) return

    var email by remember { mutableStateOf("") }
    // Guest is preselected, so accepting without touching the radio buttons invites a guest.
    var selectedPrivilege by remember { mutableStateOf(BoardPrivilege.GUEST) }

    // skipPartiallyExpanded gives the sheet only two resting states, fully expanded or hidden,
    // with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Set by focus changes and by a failed accept, cleared on every edit; while true it disables
    // Accept.
    var hasEmailError by remember {
        mutableStateOf(false)
    }
    val requester = remember {
        FocusRequester()
    }
    val sotfwareKeyboardController = LocalSoftwareKeyboardController.current
    val normalizedEmail = email.trim().lowercase()

    val memberExistsError = run {
        if (normalizedEmail.isNotBlank()) {
            val isInvitationRejectedOrEmailNullItem = list?.any { favorito ->
                favorito.invitationStatus != InvitationStatus.REJECTED &&
                        favorito.email?.trim()?.lowercase() == normalizedEmail
            }

            // any on a null list leaves the result null, so it is compared with true instead of
            // being used as a Boolean.
            if (isInvitationRejectedOrEmailNullItem == true) {
                com.dorvetix.R.string.tableros_integrantes_allready_exist
            } else null
        } else null
    }?.let { stringResource(it) }

    // The early return means this code only runs while visible, so the inner check always passes
    // and the effect fires when the sheet enters composition. Expansion is awaited before focus is
    // requested, so the field is focused only once the sheet is fully open.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
            requester.requestFocus()
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            //Titulo
            TituloSheet(stringRes = com.dorvetix.R.string.invitar, maxLines = 3)

            // Editing the text clears the error flag. The duplicate message comes from
            // memberExistsError instead, so the two can be cleared independently.
            // EmailTextField takes no error, message or focus settings; the compact field it wraps
            // does.
            CustomCompactTextField(
                value = email,
                onValueChange = {
                    email = it
                    hasEmailError = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = requester),
                label = stringResource(id = com.dorvetix.R.string.tableros_invitation_dialog_hint_email),
                inputType = InputTypeText.EMAIL,
                required = true,
                isError = hasEmailError,
                requiresImmediateValidation = true,
                errorMessage = memberExistsError, onFocusChange = { f ->
                    memberExistsError?.let {
                        // While the duplicate message shows, focus changes keep the flag false.
                        hasEmailError = false
                    } ?: run {
                        // Otherwise the flag follows focus: gaining focus sets it true, which
                        // disables Accept until the next keystroke clears it, and losing focus
                        // sets it false.
                        hasEmailError = f
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Selección de privilegios

            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each radio button is checked by comparing with selectedPrivilege, so exactly
                    // one of the two is selected at a time.
                    RadioButton(
                        selected = selectedPrivilege == BoardPrivilege.ADMINISTRATOR,
                        onClick = { selectedPrivilege = BoardPrivilege.ADMINISTRATOR }
                    )

                    P1Regular(
                        text =stringResource(com.dorvetix.R.string.tableros_role_admin),
                        modifier = Modifier.padding(0.dp),
                    )
                }

                // The 48.dp start padding places the description under the label rather than under
                // the radio button.
                P1Regular(
                    text =stringResource(com.dorvetix.R.string.tableros_role_admin_desc),
                    modifier = Modifier.padding(start = 48.dp, end = 0.dp),
                    20,
                    color = LocalCustomColorsPalette.current.darkGrey
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selectedPrivilege == BoardPrivilege.GUEST,
                        onClick = { selectedPrivilege = BoardPrivilege.GUEST }
                    )

                    Spacer(modifier = Modifier.padding(start = 0.dp))

                    P1Regular(
                        text =  stringResource(com.dorvetix.R.string.tableros_role_guest),
                        modifier = Modifier.padding(0.dp),
                    )
                }

                P1Regular(
                    text = stringResource(com.dorvetix.R.string.tableros_role_guest_desc),
                    modifier = Modifier.padding(
                        start = 48.dp,
                        end = 16.dp
                    ),
                    20,
                    color = LocalCustomColorsPalette.current.darkGrey
                )
            }

            Spacer(modifier = Modifier.height(34.dp))


            // Botones
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The keyboard is hidden and the sheet's hide animation is awaited before
                // onDismiss, so the parent clears isVisible only after the sheet has slid away.
                ButtonSecondarySmall(
                    text = stringResource(id = com.dorvetix.R.string.cancel),
                    onClick = {
                        scope.launch {
                            sotfwareKeyboardController?.hide()
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1f)
                )

                // Enabled only for a non-blank normalized email with no error flag and no
                // duplicate message; when pressed, handleAddMember still repeats its own
                // accepted-member check.
                ButtonPrimarySmall(
                    text = stringResource(id = com.dorvetix.R.string.accept_min),
                    onClick = {
                        handleAddMember(
                            email = email,
                            privilege = selectedPrivilege ?: BoardPrivilege.GUEST,
                            integrantes = list,
                            onError = {
                                hasEmailError = true
                            },
                            onSuccess = { e, privilege ->
                                scope.launch {
                                    sotfwareKeyboardController?.hide()
                                    // onAddMember runs before the suspending hide, so it is
                                    // invoked even if the hide is later cancelled.
                                    onAddMember(e, privilege)
                                    sheetState.hide()
                                    onDismiss()
                                }

                            }
                        )
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !normalizedEmail.isBlank() && !hasEmailError && memberExistsError == null
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

private fun handleAddMember(
    email: String,
    privilege: BoardPrivilege,
    integrantes: List<IntegranteFavorito>?,
    onError: (String) -> Unit,
    onSuccess: (String, BoardPrivilege) -> Unit
) {
    // Verificar si el email ya es un integrante
    val emailYaExiste = integrantes?.any { integrante ->
        integrante.invitationStatus == InvitationStatus.ACCEPTED &&
                integrante.email.lowercase() == email.lowercase()
    } ?: false

    if (emailYaExiste) {
        onError("Este usuario ya es miembro del grupo")
        return
    }

    // Si pasa todas las validaciones, llamar a onSuccess
    onSuccess(email.trim(), privilege)
}

@Preview(showBackground = true)
@Composable
private fun AddMemberBottomSheetPreview() {
    DorvetixTheme {

    }

}
