/*
 * Shows a modal bottom sheet for editing one board member's privilege, with actions to resend a
 * pending invitation, remove the member, cancel or accept. The email and selected privilege are
 * held as local Compose state, seeded from the member when the sheet first enters composition.
 * Each closing action animates the sheet away and then calls onDismiss, so the caller must clear
 * isVisible or the member. Accept goes through handleApply, which reports a change only when the
 * chosen privilege differs from the member's current one. When the caller supplies successMessage,
 * the edit controls are replaced by that text and the sheet closes itself two seconds later.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Bold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditMemberBottomSheet(
    isVisible: Boolean,
    favorito: IntegranteFavorito?,
    isMe: Boolean,
    onDismiss: () -> Unit,
    onApply: (IntegranteFavorito, String, BoardPrivilege) -> Unit,
    onDelete: (IntegranteFavorito) -> Unit,
    onResendInvite: (IntegranteFavorito) -> Unit,
    successMessage: String? = null
) {
    // The whole sheet, including its remembered state, exists only while isVisible is true and a
    // member is given; turning either off removes it, and showing it again re-seeds email and
    // privilege from the member.
    if (isVisible && favorito != null) {
        // remember has no key, so a different member passed while this branch stays composed keeps
        // the values taken from the first one.
        var email by remember { mutableStateOf(favorito.email ?: "") }
        var selectedPrivilege by remember { mutableStateOf(favorito.privilege) }
        val isPending = favorito.invitationStatus == InvitationStatus.PENDING
        val emailFocusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Skipping the partially expanded state makes expand() and hide() move straight between
        // fully open and hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // isVisible is always true inside this branch, so this effect runs once each time the
        // sheet enters composition. Focus goes to the email text only when the member being edited
        // is not the current user.
        LaunchedEffect(isVisible) {
            if (isVisible) {
                sheetState.expand()
                if (!isMe) {
                    emailFocusRequester.requestFocus()
                }
            }
        }

        // Keyed on successMessage, so a new message restarts the effect and the two-second wait.
        // Once the wait ends, closing runs in the composition scope: the keyboard is hidden, the
        // hide animation finishes, then onDismiss runs.
        LaunchedEffect(successMessage) {
            if (successMessage != null) {
                delay(2000)
                scope.launch {
                    keyboardController?.hide()
                    sheetState.hide()
                    onDismiss()
                }
            }
        }

        // A swipe down or a tap outside calls onDismiss directly, without the keyboard hiding that
        // the Cancel button does.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = LocalCustomColorsPalette.current.card_background_color,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column(modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                ) {

                TituloSheet(stringRes = R.string.tableros_dialog_edit_member_title, textAlign = TextAlign.Center)

                // With a success message present, only the title, the message and the bottom
                // spacer are shown, so no further actions can be triggered while the auto-close
                // timer runs.
                if (successMessage != null) {
                    P1Regular(
                        text = successMessage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        maxLines = 3,
                        textAlign = TextAlign.Center
                    )
                } else {

                P1Bold(
                    text = email,
                    modifier = Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(5.dp))

                // The pending note and the resend link both depend on this flag, which is true
                // only for a PENDING invitation status.
                if (isPending) {
                    P2Regular(
                        text = stringResource(R.string.no_acepto_invitacion),
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        textAlign = TextAlign.Center,
                        color = LocalCustomColorsPalette.current.darkGrey

                    )
                }


                Spacer(modifier = Modifier.height(16.dp))

                Column(
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When editing yourself, the radio is disabled and its click handler is
                        // also guarded, so your own privilege cannot change from this sheet.
                        RadioButton(
                            selected = selectedPrivilege == BoardPrivilege.ADMINISTRATOR,
                            onClick = { if (!isMe) selectedPrivilege = BoardPrivilege.ADMINISTRATOR },
                            enabled = !isMe
                        )
                        P1Regular(
                            text = stringResource(R.string.tableros_role_admin),
                            modifier = Modifier.padding(0.dp)
                        )
                    }
                    // The 48 dp start padding indents the description under the role label rather
                    // than under the radio button.
                    P1Regular(
                        text = stringResource(R.string.tableros_role_admin_desc),
                        modifier = Modifier.padding(start = 48.dp, top = 0.dp, bottom = 0.dp, end = 0.dp),
                        maxLines = 20,
                        color = LocalCustomColorsPalette.current.darkGrey

                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = selectedPrivilege == BoardPrivilege.GUEST,
                            onClick = { if (!isMe) selectedPrivilege = BoardPrivilege.GUEST },
                            enabled = !isMe
                        )

                        Spacer(modifier = Modifier.padding(start = 0.dp))

                        P1Regular(
                            text = stringResource(R.string.tableros_role_guest),
                            modifier = Modifier.padding(0.dp)
                        )
                    }
                    P1Regular(
                        text = stringResource(R.string.tableros_role_guest_desc),
                        modifier = Modifier.padding(start = 48.dp, top = 0.dp, bottom = 0.dp, end = 16.dp),
                        maxLines = 20,
                        color = LocalCustomColorsPalette.current.darkGrey

                        )
                }

                Spacer(modifier = Modifier.height(16.dp))

                HorizontalDivider(color = LocalCustomColorsPalette.current.lightGrey, modifier = Modifier.padding(vertical = 8.dp))
                // Resend is offered only while the invitation is still pending.
                if (isPending) {
                    ButtonTextLink(
                        text = stringResource(R.string.reenviar_invitaci_n),
                        onClick = {
                            scope.launch {
                                // The callback runs before the hide animation, and onDismiss runs
                                // only after hide() resumes, once the sheet is fully hidden.
                                onResendInvite(favorito)
                                sheetState.hide()
                                onDismiss()
                            }
                        },
                        icon = ImageVector.vectorResource(R.drawable.ic_mail_18_white_argen),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
                ButtonTextLink(
                    text = stringResource(R.string.tableros_dialog_edit_member_remove),
                    onClick = {
                        scope.launch {
                            // Removal follows the same order as resend: notify, animate away, then
                            // dismiss.
                            onDelete(favorito)
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    icon = ImageVector.vectorResource(R.drawable.ic_trash_off),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalCustomColorsPalette.current.red_error
                )

                HorizontalDivider(color = LocalCustomColorsPalette.current.lightGrey, modifier = Modifier.padding(vertical = 8.dp))

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel leaves onApply uncalled, so any privilege picked here is dropped when
                    // the sheet leaves composition.
                    ButtonSecondarySmall(
                        text = stringResource(R.string.cancel),
                        onClick = {
                            scope.launch {
                                keyboardController?.hide()
                                sheetState.hide()
                                onDismiss()
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                    ButtonPrimarySmall(
                        text = stringResource(R.string.accept_min),
                        onClick = {
                            handleApply(favorito, email, (selectedPrivilege ?: favorito.privilege)!!) { old, emailValue, privilege ->
                                keyboardController?.hide()
                                onApply(old, emailValue, privilege)
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
                } // end else successMessage == null
                // This spacer sits outside the success/edit branch, so both states keep the same
                // bottom padding.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Forwards an edit to onApply only when the chosen privilege differs from the member's current
 * one; the email is passed along but not compared. For example, a member with ADMINISTRATOR and
 * currentPrivilege GUEST triggers onApply(member, email, GUEST), while GUEST and GUEST does
 * nothing at all.
 */
private fun handleApply(
    member: IntegranteFavorito,
    currentEmail: String,
    currentPrivilege: BoardPrivilege,
    onApply: (IntegranteFavorito, String, BoardPrivilege) -> Unit
) {
    val privilegesChanged = currentPrivilege != member.privilege
    
    if (privilegesChanged) {
        onApply(member, currentEmail, currentPrivilege)
    }
}

@Composable
@Preview
private fun EditMemberBottomSheetPreview() {
    DorvetixTheme {
    }
}

@Composable
@Preview
private fun EditMemberBottomSheetPendingPreview() {
    DorvetixTheme {
    }
}
