package com.dorvetix.front.screens.template.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.toolbar.ArgenToolbar

/**
 * Composable base para pantallas utilizando el patrón MVI.
 * Maneja de forma centralizada:
 * - Los estados de carga
 * - Los efectos (efectos secundarios como navegación o diálogos)
 * - Los diálogos de errores
 * - La estructura general con toolbar
 *
 * La lógica específica debe implementarse en el ViewModel.
 *
 * @param viewModel ViewModel que gestiona la lógica de la pantalla
 * @param title Título que se mostrará en la toolbar
 * @param onNavigateBack Callback para regresar a la pantalla anterior
 * @param content Contenido específico de la pantalla que se mostrará en estado inicial y de éxito
 */
@Composable
fun BaseTemplateScreen(
    viewModel: BaseTemplateViewModel,
    title: String,
    onNavigateBack: () -> Unit,
    content: @Composable () -> Unit
) {
    // Recolectar estados y efectos desde el ViewModel
    val state by viewModel.state.collectAsState()
    // A StateFlow drops a value equal to the current one, so an effect must be cleared before the
    // same one can be shown again.
    val effect by viewModel.effect.collectAsState()

    // Estados para diálogos
    val showNoConnectionDialog = remember { mutableStateOf(false) }
    // Null hides the error dialog; any other value is the message it shows.
    val showErrorMessageDialog = remember { mutableStateOf<String?>(null) }

    // Manejar efectos (reacciones a la lógica)
    LaunchedEffect(effect) {
        // Keyed on the effect, so this reruns on every change, including the change back to null
        // after clearing, which only reaches the null branch.
        when (val currentEffect = effect) {
            is BaseTemplateContract.Effect.NavigateBack -> onNavigateBack()
            is BaseTemplateContract.Effect.NavigateTo -> {
            }
            is BaseTemplateContract.Effect.ShowNoConnectionDialog -> {
                // The flag lives in the screen so the dialog stays open after the effect is
                // cleared below.
                showNoConnectionDialog.value = true
            }
            is BaseTemplateContract.Effect.ShowErrorMessage -> {
                // The message is copied here because the effect is cleared right after this block.
                showErrorMessageDialog.value = currentEffect.message
            }
            null -> Unit
        }
        // Clearing lets an equal effect be emitted again later; on the null pass this changes
        // nothing.
        viewModel.clearEffect()
    }

    // Estructura general de la pantalla con toolbar
    Scaffold(
        topBar = {
            ArgenToolbar(
                title = title,
                onBackClick = { viewModel.onEvent(BaseTemplateContract.Event.OnBackPressed) },
                onToolbarClick = {}
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(LocalCustomColorsPalette.current.app_background_color)
        ) {
            // Mostrar contenido según estado actual
            when (state) {
                is BaseTemplateContract.State.Loading -> {
                    // While loading, content is left out of composition, so any state it remembers
                    // is lost.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
                is BaseTemplateContract.State.Success -> {
                    // The Error state draws nothing here; the error dialog is driven by the
                    // ShowErrorMessage effect, not by state.
                    content()
                }
                is BaseTemplateContract.State.Error -> {
                    // En estado de error no se muestra contenido
                }

                BaseTemplateContract.State.Initial -> {
                    content()
                }
            }
        }
    }

    // Diálogo para error de conexión
    AlertBottomSheetDialog(
        isVisible = showNoConnectionDialog.value,
        title = stringResource(R.string.no_connection_title),
        body = stringResource(R.string.no_connection_message),
        acceptButtonText = stringResource(R.string.retry),
        cancelButtonText = stringResource(R.string.cancel),
        onAccept = {
            showNoConnectionDialog.value = false
            viewModel.onEvent(BaseTemplateContract.Event.OnRetry)
        },
        onCancel = {
            showNoConnectionDialog.value = false
            viewModel.clearEffect()
        },
        onDismiss = {
            showNoConnectionDialog.value = false
            viewModel.clearEffect()
        },
        // The dialog takes no drag-handle/divider/scrolling flags; both buttons show.
        showCancelButton = true
    )

    // Diálogo para mensaje de error general
    val errorMessage = showErrorMessageDialog.value
    // Both buttons leave the screen; only dismissing the sheet keeps the user here.
    AlertBottomSheetDialog(
        isVisible = errorMessage != null,
        title = stringResource(R.string.error),
        body = errorMessage ?: stringResource(R.string.unknown_error),
        onAccept = {
            showErrorMessageDialog.value = null
            onNavigateBack()
        },
        onCancel = {
            showErrorMessageDialog.value = null
            onNavigateBack()
        },
        onDismiss = {
            showErrorMessageDialog.value = null
        },
        // The dialog takes no drag-handle/divider/scrolling flags; both buttons show.
        showCancelButton = true
    )
}
