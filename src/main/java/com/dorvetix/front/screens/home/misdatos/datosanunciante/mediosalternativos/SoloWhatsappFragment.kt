/*
 * Shows a single WhatsApp phone field with a save button in a Compose view hosted by a fragment.
 * The fragment holds the field text, button state and dialog flag as Compose state, passes them to
 * SoloWhatsappContent, and routes every user action back to the injected presenter. The presenter
 * drives the screen through the View methods: bindData fills the field, showButton and hideButton
 * toggle whether the button is enabled, and requireWhatsapp reads the current text back. On back,
 * the fragment asks the presenter about edit mode and changes before deciding whether to show the
 * save dialog.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.textfields.PhoneTextField
import javax.inject.Inject

/**
 * Hosts SoloWhatsappContent; the presenter decides, the fragment keeps the field's state.
 */
class SoloWhatsappFragment : BaseViewFragment<BaseViewActivityContract>(), SoloWhatsappContract.View {

    /**
     * Being lateinit, any access before injection throws; every click, dialog and back callback on
     * this screen goes through it.
     */
    @Inject
    lateinit var presenter: SoloWhatsappContract.Presenter

    /**
     * These four fields are Compose state read inside setContent, so writing any of them, for
     * example from bindData or hideButton, recomposes SoloWhatsappContent with the new values.
     */
    private val whatsapp = mutableStateOf("")
    /**
     * buttonVisible is inverted into buttonDisabled when passed down, so hideButton leaves the
     * button on screen but disabled.
     */
    private val buttonVisible = mutableStateOf(true)
    private val buttonText = mutableStateOf("")
    private val showSaveDialog = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // requireBaseViewActivity can return null, in which case the toolbar update is skipped and
        // the view is still built.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.whatsapp), true, false)
        buttonText.value = getString(R.string.save)
        return ComposeView(requireContext()).apply {
            // This strategy ties disposal of the composition to the destruction of the view tree's
            // lifecycle rather than to detachment from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Confirming the dialog clears the flag and then takes the same presenter path
                    // as the button; dismissing clears it and calls presenter.close instead.
                    SoloWhatsappContent(
                        whatsappValue = whatsapp.value,
                        onWhatsappChanged = { whatsapp.value = it },
                        buttonText = buttonText.value,
                        buttonDisabled = !buttonVisible.value,
                        onButtonClick = { presenter.onButtonClicked() },
                        showSaveDialog = showSaveDialog.value,
                        onSaveDialogConfirm = { showSaveDialog.value = false; presenter.onButtonClicked() },
                        onSaveDialogDismiss = { showSaveDialog.value = false; presenter.close() },
                        onError = { presenter.hasError(it) }
                    )
                }
            }
        }
    }

    /**
     * Returns a one-element list holding the presenter; the cast changes only the static type,
     * since Kotlin's List and MutableList map to the same JVM interface.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter) as MutableList<BasePresenterContract>

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * Returns the live field text, including unsaved edits, not the value last loaded by bindData.
     */
    override fun requireWhatsapp(): String = whatsapp.value

    override fun showButton() {
        buttonVisible.value = true
    }

    override fun hideButton() {
        buttonVisible.value = false
    }

    override fun bindData(response: AnuncianteResponse) {
        // A missing datosContacto or a null number leaves the field empty rather than null.
        whatsapp.value = response.datosContacto?.telefonoWhatsApp ?: ""
    }

    override fun setSaveButton() {
        buttonText.value = getString(R.string.save)
    }

    /**
     * In edit mode with changes it asks whether to save; outside edit mode it goes back with success.
     */
    override fun backPressed(): Boolean {
        if (presenter.isEditMode()) {
            if (presenter.isDataChanged()) {
                // Returning true reports the back press as handled; what follows is decided by the
                // dialog's confirm or dismiss callback wired in onCreateView.
                showSaveDialog.value = true
                return true
            }
            // Edit mode with no changes returns false without calling the presenter.
            return false
        }
        presenter.goBackWithSuccess()
        return true
    }
}

/**
 * The field text, button state and dialog flag come in as parameters and edits go out through
 * callbacks, so the caller owns all of them.
 */
@Composable
fun SoloWhatsappContent(
    whatsappValue: String,
    onWhatsappChanged: (String) -> Unit,
    buttonText: String,
    buttonDisabled: Boolean,
    onButtonClick: () -> Unit,
    showSaveDialog: Boolean,
    onSaveDialogConfirm: () -> Unit,
    onSaveDialogDismiss: () -> Unit,
    onError: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1F) gives this scrollable column all the height left after the button, so the
            // button stays at the bottom while the field area scrolls.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                // onValidationError is forwarded as onError, which the fragment passes on to
                // presenter.hasError.
                PhoneTextField(
                    value = whatsappValue,
                    onValueChange = onWhatsappChanged,
                    label = stringResource(R.string.whatsapp),
                    onValidationError = onError
                )
                Spacer(modifier = Modifier.height(60.dp))
            }
            ButtonPrimarySmall(
                text = stringResource(R.string.save),
                onClick = onButtonClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                enabled = !buttonDisabled
            )
        }
    }

    // The dialog sits outside the Box and is composed only while showSaveDialog is true.
    if (showSaveDialog) {
        DorvetixTheme {
            // Dialog visibility is kept locally and closed after either action
            val openDialog = remember { mutableStateOf(true) }
            // Because openDialog is remembered inside this if, it starts at true again each time
            // showSaveDialog turns true after having been false.
            AlertBottomSheetDialog(
                openDialog.value,
                stringResource(R.string.title_guardar_edicion),
                stringResource(R.string.body_guardar_edicion),
                {
                    onSaveDialogConfirm()
                    openDialog.value = false
                },
                {
                    onSaveDialogDismiss()
                    openDialog.value = false
                },
                {
                    // This third callback does the same as the second, so it also reaches
                    // presenter.close through onSaveDialogDismiss.
                    onSaveDialogDismiss()
                    openDialog.value = false
                },
                false,
                false,
                false,
                true
            )
        }
    }
}
