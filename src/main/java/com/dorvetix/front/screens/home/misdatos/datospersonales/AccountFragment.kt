/*
 * Shows a user's account email and personal data in a Compose screen hosted by a fragment, and
 * lets each block be edited in place. The fragment is the view for an injected presenter. User
 * actions go to the presenter as calls such as saveMail, saveData, cancelData and
 * onChangePasswordButton. The presenter answers through the View methods at the bottom, such as
 * showUserData, lockUI and startLoading. Each of those only writes a mutableStateOf field, and
 * that write makes the composables read the new value on the next recomposition. No composable
 * calls those View methods except the Edit and Cancel handlers.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush
import com.dorvetix.front.uicompose.widgets.textfields.EmailTextField
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import com.dorvetix.front.uicompose.widgets.textfields.PasswordTextField
import com.dorvetix.front.uicompose.widgets.textfields.PhoneTextField
import javax.inject.Inject

/**
 * Keeps all screen state in its own fields instead of remembered locals. Values set by the
 * presenter outside composition, and values typed by the user, therefore share one source. Both
 * are read directly by every section composable.
 */
class AccountFragment : BaseViewFragment<BaseViewActivityContract>(),
    AccountContract.View {
    // Dependency injection
    @Inject
    lateinit var presenter: AccountContract.Presenter

    @Inject
    lateinit var fieldValidator: FieldValidator

    // State variables
    private var email by mutableStateOf("")
    private var password by mutableStateOf("")
    private var name by mutableStateOf("")
    private var lastName by mutableStateOf("")
    private var phone by mutableStateOf("")
    /**
     * The two edit modes are independent flags, so the account card and the personal card can both
     * be in edit mode at once.
     */
    private var isPersonalEditMode by mutableStateOf(false)
    private var isAccountEditMode by mutableStateOf(false)
    /**
     * Gates only the Edit, Cancel and Save buttons. Text fields and the password Edit link do not
     * read it, so they stay interactive while the UI is locked.
     */
    private var isUIEnabled by mutableStateOf(true)
    /**
     * Internal rather than private, so code elsewhere in the module can read or clear it; the
     * dialog only leaves composition when this becomes false.
     */
    internal var showPasswordDialog by mutableStateOf(false)
    /**
     * While true, both data cards are swapped for shimmer placeholders, but the password dialog is
     * still shown if its flag is set.
     */
    private var isLoading by mutableStateOf(false)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * Returns a ComposeView with no XML layout; every piece of UI below is drawn from the state
     * fields inside DorvetixTheme.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    AccountScreen()
                }
            }
        }
    }

    // Lifecycle methods

    override fun onResume() {
        super.onResume()
        // Sets the toolbar title again on each resume; the safe call means nothing happens when no
        // base activity is available.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.menu_str_account), true)
    }

    /**
     * The password dialog sits outside the scrolling Column. It is therefore not scrolled with the
     * cards, and it still appears during loading.
     */
    @Composable
    fun AccountScreen() {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalCustomColorsPalette.current.app_background_color)
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            if (isLoading) {
                ShimmerLoadingScreen()
            } else {
                AccountDataSection()

                PersonalDataSection()
            }
        }
        if (showPasswordDialog) {
            PasswordChangeDialog()
        }
    }


    /**
     * Mirrors the two real cards with the same shape, colour and elevation, so the layout does not
     * jump when loading ends. One shared brush drives both placeholders.
     */
    @Composable
    private fun ShimmerLoadingScreen() {
        val brush = getShimmerBrush()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Card 1 Shimmer
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                AccountDataSectionShimmer(brush)
            }

            // Card 2 Shimmer
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                PersonalDataSectionShimmer(brush)
            }
        }
    }

    @Composable
    private fun AccountDataSection() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                H6SemiBold(
                    text = stringResource(id = R.string.change_my_data),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp
                )

                // The email value is written on every keystroke regardless of edit mode. Unlike
                // the personal fields, it has no edit-mode guard in its change handler.
                EmailTextField(
                    value = email,
                    onValueChange = { email = it },
                    label = stringResource(id = R.string.customer_service_field_email),
                    isError = false,
                    isFocused = isAccountEditMode,
                    enabled = !isAccountEditMode,
                )

                PasswordField()
                AccountButtons()
            }
        }
    }

    @Composable
    private fun PasswordField() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Displays a fixed string resource, not the user's password, and is read-only with no
            // visibility toggle. Its change handler is a no-op.
            PasswordTextField(
                value = stringResource(id = R.string.password_text),
                modifier = Modifier.weight(1f),
                showVisibilityToggle = false,
                isEnabled = true,
                isReadOnly = true,
                onValueChange = {}
            )

            // The Edit link for the password only appears in account edit mode. It asks the
            // presenter rather than opening the dialog directly; the dialog opens only when
            // showChangePasswordDialog sets the flag.
            if (isAccountEditMode) {
                Spacer(modifier = Modifier.width(8.dp))

                ButtonTextLink(
                    text = stringResource(R.string.editar),
                    onClick = { presenter.onChangePasswordButton() }
                )
            }
        }
    }

    @Composable
    private fun AccountButtons() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Outside edit mode only the Edit link is shown, and inside it only Cancel and Save.
            // The two branches are mutually exclusive on the same flag.
            if (!isAccountEditMode) {
                ButtonTextLink(
                    text = stringResource(R.string.editar),
                    enabled = isUIEnabled,
                    onClick = { enableAccountEditMode(true) },

                )
            }

            if (isAccountEditMode) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Calls cancelData before leaving edit mode. The fragment does not restore the
                    // typed email itself, so any reset of the field has to arrive through
                    // showUserData.
                    ButtonSecondarySmall(
                        text = stringResource(R.string.cancel),
                        enabled = isUIEnabled,
                        onClick = {
                            presenter.cancelData()
                            enableAccountEditMode(false)
                        },
                        modifier = Modifier.weight(0.5f),
                    )

                    // Together with the row's spacedBy(8.dp) on both sides, this spacer leaves 8 +
                    // 8 + 8 = 24dp between Cancel and Save.
                    Spacer(modifier = Modifier.width(8.dp))

                    // Save passes the current email but does not leave edit mode here. Edit mode
                    // stays on until something calls enableAccountEditMode(false).
                    ButtonPrimarySmall(
                        text = stringResource(R.string.save),
                        enabled = isUIEnabled,
                        onClick = { presenter.saveMail(email) },
                        modifier = Modifier.weight(0.5f)
                    )
                }
            }
        }
    }

    @Composable
    private fun PersonalDataSection() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                H6SemiBold(
                    text = stringResource(id = R.string.personal_data),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp
                )

                // Typed text is dropped unless personal edit mode is on, so the name, last name
                // and phone only change through showUserData while not editing.
                NameTextField(
                    value = name,
                    onValueChange = { if(isPersonalEditMode)name = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(id = R.string.nombre_profile),
                    isFocused = isPersonalEditMode,
                    isEnabled = !isPersonalEditMode
                )

                NameTextField(
                    value = lastName,
                    onValueChange = {if(isPersonalEditMode) lastName = it},
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(id = R.string.apellido_profile),
                    isFocused = isPersonalEditMode,
                    isEnabled = !isPersonalEditMode
                )

                PhoneTextField(
                    value = phone,
                    onValueChange = { if(isPersonalEditMode) phone = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(id = R.string.telefono_profile),
                    isFocused = isPersonalEditMode,
                    enabled = !isPersonalEditMode
                )


                PersonalButtons()
            }
        }
    }

    @Composable
    private fun PersonalButtons() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isPersonalEditMode) {
                ButtonTextLink(
                    text = stringResource(R.string.editar),
                    enabled = isUIEnabled,
                    onClick = { enablePersonalEditMode(true) },
                )
            }

            if (isPersonalEditMode) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Shares cancelData with the account card, then turns off only the personal
                    // edit mode; the account card's mode is left as it is.
                    ButtonSecondarySmall(
                        text = stringResource(R.string.cancel),
                        enabled = isUIEnabled,
                        onClick = {
                            presenter.cancelData()
                            enablePersonalEditMode(false)
                        },
                        modifier = Modifier.weight(0.5f),
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // Sends all three personal values at once, as they are at the moment of the
                    // click; edit mode is not cleared here.
                    ButtonPrimarySmall(
                        text = stringResource(R.string.save),
                        enabled = isUIEnabled,
                        onClick = { presenter.saveData(name, lastName, phone) },
                        modifier = Modifier.weight(0.5f)
                    )
                }
            }
        }
    }

    @Composable
    private fun PasswordChangeDialog() {
        // These remembered holders live only while the dialog is in composition. Closing it drops
        // them, so each reopening starts with empty fields.
        val currentPassword = remember { mutableStateOf("") }
        val newPassword = remember { mutableStateOf("") }
        val passwordVisible = remember { mutableStateOf(true) }
        val newPasswordVisible = remember { mutableStateOf(true) }
        val confirmPassword = remember { mutableStateOf("") }
        val confirmPasswordVisible = remember { mutableStateOf("") }

        // Dismissing the dialog, for example by tapping outside or pressing back, only clears the
        // flag; nothing is sent to the presenter.
        Dialog(onDismissRequest = { showPasswordDialog = false }) {
            // PasswordChangeDialogCard is given the text holders and this fragment. Its result is
            // invoked immediately with the trailing () to emit the dialog content.
            PasswordChangeDialogCard(currentPassword, confirmPassword, newPassword, confirmPasswordVisible, this@AccountFragment)()
        }
    }


    override fun requirePresenters(): MutableList<BasePresenterContract?> {
        // Hands the single presenter to the base fragment inside a one-element list.
        return listOf<BasePresenterContract?>(presenter) as MutableList<BasePresenterContract?>
    }

    /**
     * A null user, or any null field, becomes an empty string through orEmpty. A null user
     * therefore clears all four fields rather than leaving old values.
     */
    override fun showUserData(usuario: Usuario?) {
        email = usuario?.userName.orEmpty()
        name = usuario?.name.orEmpty()
        lastName = usuario?.lastName.orEmpty()
        phone = usuario?.phone.orEmpty()
    }

    /**
     * Only flips the flag; every button that reads isUIEnabled is disabled on the next
     * recomposition.
     */
    override fun lockUI() {
        isUIEnabled = false
    }

    override fun unlockUI() {
        isUIEnabled = true
    }

    override fun showChangePasswordDialog() {
        showPasswordDialog = true
    }

    /**
     * Part of the View contract, so the presenter can leave edit mode, for example after a save,
     * as well as the local Edit and Cancel handlers.
     */
    override fun enableAccountEditMode(enabled: Boolean) {
        isAccountEditMode = enabled
    }

    override fun enablePersonalEditMode(enabled: Boolean) {
        isPersonalEditMode = enabled
    }

    /**
     * The loading flag replaces both cards with shimmers until stopLoading is called. The calls do
     * not nest: one stopLoading ends any number of startLoading calls.
     */
    override fun startLoading() {
        isLoading = true
    }

    override fun stopLoading() {
        isLoading = false
    }
}
