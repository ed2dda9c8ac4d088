/*
 * Renders a password-change card as a composable function object: two masked fields bound to
 * caller-owned MutableState holders, one error line for the repeat field, and Cancel and OK
 * buttons. The typed text and error messages live in the caller's holders, so they persist across
 * recompositions and the caller can read or reset them. Editing a field clears that field's error.
 * OK checks the input in a fixed order and, only when every check passes, hands the new password
 * to the fragment's presenter and clears the fragment's showPasswordDialog flag.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.textfields.PasswordTextField

internal class PasswordChangeDialogCard(
    private val newPassword: MutableState<String>,
    private val passwordError: MutableState<String>,
    private val newPasswordRepeat: MutableState<String>,
    private val passwordRepeatError: MutableState<String>,
    private val fragment: AccountFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            colors =
                CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.app_background_color)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                H6SemiBold(
                    stringResource(id = R.string.password_change),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp
                )
                PasswordTextField(
                    value = newPassword.value,
                    onValueChange = {
                        newPassword.value = it
                        passwordError.value = ""
                    },
                    label = stringResource(id = R.string.new_password)
                )
                PasswordTextField(
                    value = newPasswordRepeat.value,
                    onValueChange = {
                        newPasswordRepeat.value = it
                        passwordRepeatError.value = ""
                    },
                    label = stringResource(id = R.string.password_repeat)
                )
                // The error line is shown only while the repeat error is non-empty. Because every
                // edit of the repeat field sets it to "", the line disappears as soon as the user
                // types there.
                if (passwordRepeatError.value.isNotEmpty()) {
                    // Limited to one line with a marquee and ellipsis, so a long message scrolls
                    // sideways instead of making the card taller.
                    P1Regular(
                        text = passwordRepeatError.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .basicMarquee(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = LocalCustomColorsPalette.current.red_error,
                        fontSize = 12.sp
                    )
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    // Cancel only clears the flag. The typed values and errors stay in the
                    // caller's state and reappear if the card is shown again with the same
                    // holders.
                    ButtonSecondarySmall(
                        text = stringResource(id = R.string.cancel),
                        onClick = {
                            fragment.showPasswordDialog = false
                        },
                        modifier = Modifier.fillMaxWidth(0.5f)
                    )
                    // Cancel takes half the row, and OK's fillMaxWidth(1f) then gets only what
                    // remains. In a 300dp row, Cancel is 150dp, the gap 8dp and OK 142dp.
                    Spacer(modifier = Modifier.width(8.dp))
                    ButtonPrimarySmall(
                        text = stringResource(id = R.string.ok),
                        onClick = {
                            // Both fields must be filled and match before the change is requested
                            if (newPassword.value.isEmpty()) {
                                // The first failing check wins. An empty new password sets only
                                // passwordError, even when the repeat field is also empty or
                                // different.
                                passwordError.value = fragment.getString(R.string.new_password)
                            } else if (newPasswordRepeat.value.isEmpty()) {
                                passwordRepeatError.value = fragment.getString(R.string.password_repeat)
                            } else if (newPassword.value != newPasswordRepeat.value) {
                                // Reached only when both fields are non-empty. The comparison is
                                // exact string equality, so "abc" and "abc " do not match.
                                passwordRepeatError.value = fragment.getString(R.string.password_recovery_insert_error_validation_different)
                            } else {
                                // Only here does the password leave the card. The flag is cleared
                                // after the request is made, and the field states are not reset.
                                fragment.presenter.changePassword(newPassword.value)
                                fragment.showPasswordDialog = false
                            }
                        },
                        modifier = Modifier.fillMaxWidth(1f)
                    )
                }
            }
        }
    }
}
