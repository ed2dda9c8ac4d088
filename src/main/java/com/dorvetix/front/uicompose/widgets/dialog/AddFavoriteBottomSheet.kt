@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.tools.CollectionDiffHelper
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.AvisoUtils
import com.dorvetix.front.auxviews.tableros.business.PrivilegeValidator
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import kotlinx.coroutines.launch

/**
 * Bottom Sheet Dialog para agregar aviso a favoritos
 */
@Composable
fun AddFavoriteBottomSheet(
    isVisible: Boolean,
    aviso: Aviso?,
    onDismiss: () -> Unit,
    onTablerosLoaded: (List<AddFavoriteDialogController.TableroFavoritoSelectable>) -> Unit = {},
    onLoadingChange: (Boolean) -> Unit = {},
    onError: (RepositoryError?) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // No se muestra nada si no es visible o no hay aviso
    if (!isVisible || aviso == null) return

    // Bottom Sheet (State)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Estados
    val isLoading = remember { mutableStateOf(true) }
    // tableros holds every loaded board, preSelectedTableros is the snapshot taken at load time,
    // and postSelectedTableros is the live selection edited by the checkboxes.
    val tableros = remember { mutableStateOf<List<AddFavoriteDialogController.TableroFavoritoSelectable>>(emptyList()) }
    val preSelectedTableros = remember { mutableStateOf<List<AddFavoriteDialogController.TableroFavoritoSelectable>>(emptyList()) }
    val postSelectedTableros = remember { mutableStateOf<List<AddFavoriteDialogController.TableroFavoritoSelectable>>(emptyList()) }
    val showCreateTablero = remember { mutableStateOf(false) }
    val tableroName = remember { mutableStateOf("") }
    val isCreateTableroChecked = remember { mutableStateOf(false) }
    val isCreatingTablero = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Controller (el listener necesita referenciar al propio controller)
    val controller: AddFavoriteDialogController? = remember(aviso) {
        var controllerRef: AddFavoriteDialogController? = null
        // The listener is built before the controller exists, yet onInsertTableroSuccess must call
        // addAviso on that same controller, so it reaches it through this variable, which is
        // assigned once construction returns. Keying remember on aviso gives each aviso its own
        // controller and listener.
        controllerRef = AddFavoriteDialogController(object : AddFavoriteDialogController.AddFavoriteDialogControllerListener {
            override fun showLoading() { isLoading.value = true; onLoadingChange(true) }
            override fun hideLoading() { isLoading.value = false; onLoadingChange(false) }

            override fun onGotTableros(list: List<AddFavoriteDialogController.TableroFavoritoSelectable>) {
                // A null or empty board list closes the sheet instead of showing an empty list.
                // isLoading is not cleared on this path.
                if (list == null || list.isEmpty()) {
                    scope.launch {
                        sheetState.hide()
                        onDismiss()
                    }
                } else {
                    val filtered = list.filterNotNull()
                    tableros.value = filtered
                    preSelectedTableros.value = filtered.filter { it.isSelected }
                    // The live selection starts as a copy of the snapshot, so the two lists match
                    // and OK stays hidden until the user toggles a board or fills in a valid new
                    // board name.
                    postSelectedTableros.value = preSelectedTableros.value.toList()
                    isLoading.value = false
                    onLoadingChange(false)
                    onTablerosLoaded(filtered)
                }
            }

            override fun onGotTablerosError(error: RepositoryError?) {
                isLoading.value = false; onLoadingChange(false)
                showErrorDialog.value = true; onError(error)
                val attrs = mapOf(
                    "Repo error code" to (error?.errorCode ?: "null"),
                    "Repo error statusCode" to (error?.statusCode?.toString() ?: "null"),
                    "Repo error message" to (error?.message ?: "null"),
                    "Repo error origin" to (error?.errorOrigin?.name ?: "null")
                )
                // The exception is never thrown. It only carries the repository error attributes
                // into the handled exception report.
                NewRelicHelper.recordHandledException(IllegalArgumentException("Error loading tableros"), attrs)
            }

            override fun onInsertTableroSuccess(tableroFavorito: TableroFavorito?) {
                scope.launch {
                    isCreatingTablero.value = false
                    showCreateTablero.value = false
                    tableroName.value = ""
                    isCreateTableroChecked.value = false
                    if (tableroFavorito != null) {
                        // A newly created board also gets the aviso added to it, before the sheet
                        // is hidden. onDismiss runs only after the hide animation has finished.
                        controllerRef?.addAviso(aviso, tableroFavorito)
                    }
                    sheetState.hide()
                    onDismiss()
                }
            }

            override fun onInsertTableroError(repoErrorCreate: RepositoryError?) {
                scope.launch {
                    isCreatingTablero.value = false
                    showCreateTablero.value = false
                    tableroName.value = ""
                    isCreateTableroChecked.value = false
                    // A non-null errorMessage marks this as a board creation failure. The error
                    // dialog then uses the crear_tablero title. A load failure leaves it null,
                    // which gives the unknown_error title and an empty message.
                    errorMessage.value = repoErrorCreate?.message ?: context.getString(R.string.unknown_error)
                    showErrorDialog.value = true
                    onError(repoErrorCreate)
                }
            }

            override fun onRemovingPersonal() {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
            override fun onCanceled() {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
            // Results of adding the aviso are ignored. The sheet is already closing when
            // processResult starts those calls.
            override fun onInsertAvisoSuccess(avisoFavorito: AvisoFavorito?) {}
            override fun onInsertAvisoError(repoError: RepositoryError?) {}
        })
        controllerRef
    }

    // Cargar tableros al mostrarse
    LaunchedEffect(isVisible, aviso, controller) {
        if (isVisible && aviso != null) {
            // Loading restarts whenever aviso or controller changes. A new aviso also means a new
            // controller, because of the remember key above.
            controller?.loadTableros(aviso.id)
        }
    }

    // Control visibilidad
    LaunchedEffect(isVisible) {
        // With skipPartiallyExpanded the sheet opens straight to full height.
        if (isVisible) { sheetState.expand() }
    }

    // Swipe-down and outside taps tell the controller first, then the parent.
    ModalBottomSheet(
        onDismissRequest = { controller?.onDismiss(); onDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            if (isLoading.value) {
                // ── Estado de carga ──
                Box(modifier = Modifier.fillMaxWidth().height(300.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = LocalCustomColorsPalette.current.colorPrimary)
                }
            } else {
                // ── Contenido ──
                CreateTableroButton(
                    isExpanded = showCreateTablero.value,
                    tableroName = tableroName.value,
                    isCreateChecked = isCreateTableroChecked.value,
                    isLoading = isCreatingTablero.value,
                    onShowCreateClick = { showCreateTablero.value = true },
                    onTableroNameChange = { tableroName.value = it },
                    onCheckboxChange = { isCreateTableroChecked.value = it },
                    focusRequester = requester,
                )
                // weight with fill = false lets the list shrink to its content, but keeps a long
                // list from pushing the OK and Cancel row off the sheet.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    // Selection is matched by tablero id rather than by object, so a board counts
                    // as checked whenever any entry with its id is in the live list.
                    items(tableros.value) { selectable ->
                        TableroItem(
                            selectable = selectable,
                            isSelected = postSelectedTableros.value.any { it.tablero?.id == selectable.tablero?.id },
                            onCheckedChange = { checked ->
                                postSelectedTableros.value =
                                    if (checked) postSelectedTableros.value + selectable
                                    else postSelectedTableros.value.filter { it.tablero?.id != selectable.tablero?.id }
                            },
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // OK is shown only when there is something to persist: a valid new board, or a
                    // selection that differs from the snapshot.
                    if (shouldEnableOkButton(
                            preSelectedTableros.value, postSelectedTableros.value,
                            tableroName.value, isCreateTableroChecked.value,
                        )
                    ) {
                        // processResult is called synchronously, before the hide animation starts.
                        // The add and remove calls are therefore issued even if the composable
                        // leaves right after. A valid new board is then created, and the sheet stays
                        // open until onInsertTableroSuccess adds the aviso to it and closes it.
                        TextButton(onClick = {
                            keyboardController?.hide()
                            processResult(aviso, preSelectedTableros.value, postSelectedTableros.value, controller)
                            if (mustCreateNewBoard(tableroName.value, isCreateTableroChecked.value)) {
                                isCreatingTablero.value = true
                                TableroFavoritoRepository.sharedRepository().add(TableroFavorito().apply { name = tableroName.value.trim() })
                            } else scope.launch {
                                sheetState.hide()
                                onDismiss()
                            }
                        }) {
                            P1Regular(text = stringResource(android.R.string.ok))
                        }
                    }
                    TextButton(onClick = {
                        keyboardController?.hide()
                        scope.launch {
                            sheetState.hide()
                            // Cancel notifies the controller only after the sheet has finished
                            // hiding.
                            controller?.onDismiss()
                            onDismiss()
                        }
                    }) {
                        P1Regular(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }

    // Diálogo de error
    if (showErrorDialog.value) {
        // All three buttons behave the same way. Each clears the error state, hides the sheet,
        // notifies the controller and dismisses.
        AlertBottomSheetDialog(
            isVisible = true,
            title = stringResource(
                if (errorMessage.value != null) R.string.crear_tablero else R.string.unknown_error
            ),
            body = errorMessage.value ?: "",
            onAccept = {
                showErrorDialog.value = false; errorMessage.value = null
                scope.launch {
                    sheetState.hide()
                    controller?.onDismiss()
                    onDismiss()
                }
            },
            onCancel = {
                showErrorDialog.value = false; errorMessage.value = null
                scope.launch {
                    sheetState.hide()
                    controller?.onDismiss()
                    onDismiss()
                }
            },
            onDismiss = {
                showErrorDialog.value = false; errorMessage.value = null
                scope.launch {
                    sheetState.hide()
                    controller?.onDismiss()
                    onDismiss()
                }
            }
        )
    }
} // AddFavoriteBottomSheet

/**
 * Item de tablero seleccionable con checkbox.
 *
 * El composable muestra:
 * - Imagen circular del tablero (con fallback al ícono predeterminado)
 * - Nombre del tablero y conteo de miembros formateado (singular/plural)
 * - Cantidad de avisos `(n)`
 * - Checkbox para selección
 *
 * @param selectable Contenedor con el tablero y su estado de selección
 * @param isSelected Indica si el tablero está actualmente seleccionado
 * @param onCheckedChange Callback cuando cambia el estado del checkbox
 */
@Composable
internal fun TableroItem(
    selectable: AddFavoriteDialogController.TableroFavoritoSelectable,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // An entry without a tablero renders nothing, and it takes up no row.
    val tablero = selectable.tablero ?: return
    val context = LocalContext.current

    // Verificar permisos usando PrivilegeValidator
    val validator = PrivilegeValidator.getInstance()
    val canAdd = validator.ActionIsValid(tablero.privilegio, PrivilegeValidator.BoardAction.ADD_FAVORITO)
    val canDelete = validator.ActionIsValid(tablero.privilegio, PrivilegeValidator.BoardAction.DELETE_FAVORITO)

    // Determinar si el item está habilitado según el estado actual de selección
    val isEnabled = if (isSelected) canDelete else canAdd

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled) {
                // Tapping the row toggles the same state as the checkbox, and a disabled row
                // ignores taps.
                onCheckedChange(!isSelected)
            }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Imagen del tablero (fallback al ícono de grupo)
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // With a null or empty URL no image request is made. A failed load falls back to the
            // same group icon as the placeholder.
            if (!tablero.urlIcon.isNullOrEmpty()) {
                // Si hay URI de icono, mostrarlo con contentScale
                SubcomposeAsyncImage(
                    model = tablero.urlIcon,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    loading = { CircularProgressIndicator() },
                    error = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_grupo_crear_new),
                            contentDescription = null,
                        )
                    },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Si no hay referencia de icono, mostrar un placeholder
                Image(
                    painter = painterResource(id = R.drawable.ic_grupo_crear_new),
                    contentDescription = null,
                )
            }
        }

        Column(modifier = Modifier.weight(1f)) {
            // Nombre del tablero
            P1Regular(
                text = tablero.name.trim(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontSize = 16.sp
            )

            // Cantidad de miembros (singular/plural)
            val membersText = if (tablero.integrantesCount() == 1) {
                // The singular string is used only for exactly 1. A count of 0 takes the plural
                // form, like 2 or more.
                context.getString(R.string.tableros_item_members_count_1)
            } else {
                context.getString(
                    R.string.tableros_item_members_count_plural,
                    tablero.integrantesCount()
                )
            }
            P2Regular(
                text = membersText,
                color = LocalCustomColorsPalette.current.textColorDark,
                fontSize = 14.sp
            )
        }

        // Cantidad de avisos
        P1Regular(
            text = String.format(AvisoUtils.locale, "(%d)", tablero.avisosCount()),
            fontSize = 16.sp
        )

        // Checkbox de selección
        Checkbox(
            checked = isSelected,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.alpha(if (isEnabled) 1f else 0.5f),
            enabled = isEnabled
        )
    }
}

/**
 * Botón para mostrar el campo de creación de un nuevo tablero.
 *
 * El comportamiento del composable depende del estado actual:
 * - **Cargando**: muestra un [CircularProgressIndicator] centrado.
 * - **Inactivo (sin creación)**: muestra ícono "+" y texto "Crear tablero",
 *   ambos clicables para activar la entrada.
 * - **Activo (creación en curso)**: muestra el ícono de grupo, el campo
 *   de texto del nombre y el checkbox de confirmación.
 *
 * @param isExpanded Indica si el campo de creación está visible.
 * @param tableroName Nombre del tablero a crear.
 * @param isCreateChecked Estado del checkbox de confirmación.
 * @param isLoading Indica que se está procesando la creación.
 * @param onShowCreateClick Callback al tocar el botón para expandir el campo.
 * @param onTableroNameChange Callback cuando cambia el nombre.
 * @param onCheckboxChange Callback cuando cambia el estado del checkbox.
 * @param focusRequester FocusRequester asociado al campo de texto.
 */
@Composable
internal fun CreateTableroButton(
    isExpanded: Boolean,
    tableroName: String,
    isCreateChecked: Boolean,
    isLoading: Boolean,
    onShowCreateClick: () -> Unit,
    onTableroNameChange: (String) -> Unit,
    onCheckboxChange: (Boolean) -> Unit,
    focusRequester: FocusRequester
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoading) {
            // Estado de carga — mostrar progress indicator
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                contentAlignment = Alignment.Center
            ) {
                // While creation is in progress, the whole row becomes the spinner, so neither the
                // name field nor the checkbox can be changed.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary
                )
            }
        } else if (!isExpanded) {
            // Estado inactivo — mostrar botón "Crear tablero"
            Image(
                painter = painterResource(id = R.drawable.ic_plus_circle_dark_60),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onShowCreateClick)
            )
            P1Regular(
                text = stringResource(R.string.crear_tablero),
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onShowCreateClick),
                fontSize = 16.sp
            )
        } else {
            // Estado activo — mostrar formulario de creación
            Image(
                painter = painterResource(id = R.drawable.ic_grupo_crear_new),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            // The field allows up to 16 lines. A name containing a line break never passes
            // mustCreateNewBoard, though, because its pattern does not cross line breaks.
            CustomCompactTextField(
                value = tableroName,
                onValueChange = onTableroNameChange,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                maxLines = 16,
                placeholder = "",
                inputType = InputTypeText.TEXT
            )
            // Typing a name alone has no effect on OK. This checkbox must also be checked.
            Checkbox(
                checked = isCreateChecked,
                onCheckedChange = onCheckboxChange
            )
        }
    }
}

// ─── Business logic ──────────────────────────────────────────────────────────

/**
 * Determines whether a NEW board should be created based on the board name text
 * and the state of the create-board checkbox.
 *
 * Rules:
 * 1. `isCreateTableroChecked` must be `true` (user explicitly opted in).
 * 2. The name must not be blank.
 * 3. The name must match the `.*\w.*` regex (contains at least one
 *    word character — letters, digits, or underscore).
 *
 * @param tableroName   Raw name typed by the user.
 * @param isCreateChecked  Current state of the "create board" checkbox.
 * @return `true` only when all three conditions above are met.
 */
internal fun mustCreateNewBoard(tableroName: String, isCreateChecked: Boolean): Boolean {
    // The checks run in order, and the cheapest run first. An unchecked box rejects the name
    // before it is inspected at all.
    if (!isCreateChecked) return false
    if (tableroName.isBlank()) return false
    // matches requires the whole input to fit the pattern, and "." does not match line
    // terminators. For example, "Casa 1" and "_" pass, "!!" fails because it has no word
    // character, and "a\nb" fails on the line break.
    return Regex(".*\\w.*").matches(tableroName)
}

/**
 * Determines whether the "OK" button should be enabled.
 *
 * The button is enabled when the user has made a change that can be persisted:
 *   - A **new board** is about to be created (name + checkbox valid), **or**
 *   - The selection differs between pre- and post-selection lists
 *     (at least one tablero was added or removed).
 *
 * @param preSelected    Snapshot of the selection when the dialog opened.
 * @param postSelected   Current (live) selection list.
 * @param tableroName    Raw text typed in the create-board field.
 * @param isCreateChecked  Current state of the create-board checkbox.
 * @return `true` if the OK action should be available.
 */
internal fun shouldEnableOkButton(
    preSelected: List<AddFavoriteDialogController.TableroFavoritoSelectable>,
    postSelected: List<AddFavoriteDialogController.TableroFavoritoSelectable>,
    tableroName: String,
    isCreateChecked: Boolean
): Boolean {
    // A valid new board is enough on its own, and the selection diff is then skipped.
    if (mustCreateNewBoard(tableroName, isCreateChecked)) return true

    // Compare selection state changes
    val diffItems = CollectionDiffHelper.getDiff(
        preSelected, postSelected,
        object : CollectionDiffHelper.IdentityComparator<AddFavoriteDialogController.TableroFavoritoSelectable> {
            // Identity is the tablero id, so two entries that both lack a tablero count as the
            // same board.
            override fun hasSameIdentity(
                old: AddFavoriteDialogController.TableroFavoritoSelectable,
                new: AddFavoriteDialogController.TableroFavoritoSelectable
            ): Boolean = old.tablero?.id == new.tablero?.id
        }
    )

    return diffItems.added.isNotEmpty() || diffItems.removed.isNotEmpty()
}

/**
 * Processes the final user selection by diffing pre vs post lists and delegating
 * add/remove operations to the [AddFavoriteDialogController].
 *
 * @param aviso            The aviso being added/removed; if null, the function is a no-op.
 * @param preSelected      Selection list at dialog open time.
 * @param postSelected     Selection list at dialog close time.
 * @param controller       The live controller; if null, the function is a no-op.
 */
internal fun processResult(
    aviso: Aviso?,
    preSelected: List<AddFavoriteDialogController.TableroFavoritoSelectable>,
    postSelected: List<AddFavoriteDialogController.TableroFavoritoSelectable>,
    controller: AddFavoriteDialogController?
) {
    if (aviso == null || controller == null) return
    // With nothing selected before and nothing selected now, there is nothing to add or remove.
    if (preSelected.isEmpty() && postSelected.isEmpty()) return

    // Diff items to understand what needs to be added or removed
    val diffItems = CollectionDiffHelper.getDiff(preSelected, postSelected) { a, b ->
        a.tablero?.id == b.tablero?.id
    }

    // Add the aviso to newly selected tableros
    for (item in diffItems.added) {
        // Each newly checked board gets the aviso added. This relies on every listed entry having
        // a non-null tablero.
        controller.addAviso(aviso, item.tablero!!)
    }

    // Remove the aviso from deselected tableros
    for (item in diffItems.removed) {
        // Removal uses the favorite entry id held by the selectable, paired with the current
        // aviso. For a board that was preselected, that id comes from the loaded list.
        val avisoFavorito = AvisoFavorito(item.idAvisoFavorito, aviso)
        controller.removeAviso(avisoFavorito, item.tablero!!)
    }
}
