/*
 * Renders the body of a bottom sheet where the user chooses favorite boards for an Aviso. It shows
 * a spinner while loading, otherwise a list of selectable boards, a row for creating a new board,
 * and Cancel/OK buttons. All state lives in MutableState holders passed in by the caller, so reads
 * here recompose with the caller's changes and writes here are visible to it. Checkbox taps only
 * edit postSelectedTableros; OK either starts creating a board through the shared repository or
 * hands the pre and post lists to processResult. Cancel and a completed OK both launch
 * hideSheetThenDismiss on scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialogController
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own: every field is a shared state holder, a dependency or a callback, so
 * a fresh instance still reads the same values.
 */
internal class AddFavoriteBottomSheetContent(
    val keyboardController: SoftwareKeyboardController?,
    val isLoading: MutableState<Boolean>,
    val tableros: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>,
    val postSelectedTableros: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>,
    val focusRequester: FocusRequester,
    val showCreateTablero: MutableState<Boolean>,
    val tableroName: MutableState<String>,
    val isCreateTableroChecked: MutableState<Boolean>,
    val isCreatingTablero: MutableState<Boolean>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val controller: AddFavoriteDialogController,
    val onDismiss: () -> Unit,
    val preSelectedTableros: MutableState<List<AddFavoriteDialogController.TableroFavoritoSelectable>>,
    val context: Context,
    val aviso: Aviso,
    val errorMessage: MutableState<String?>
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TituloSheet(
                stringRes = R.string.tableros_dialog_add_favorito_title,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(15.dp))

            // While loading, a fixed 200dp box replaces the list and both buttons, so neither
            // Cancel nor OK can be pressed until isLoading turns false.
            if (isLoading.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
            } else {
                // The fixed 400dp height bounds the list, so a long list of boards scrolls inside
                // it instead of stretching the sheet.
                LazyColumn(modifier = Modifier.fillMaxWidth().height(400.dp)) {

                    // isSelected is computed from postSelectedTableros by board id rather than
                    // stored per row, so each checkbox redraws from the shared list.
                    items(
                        items = tableros.value
                    ) { tableroController ->
                        TableroItem(
                            selectable = tableroController,
                            onCheckedChange = { selected ->
                                val currentList = postSelectedTableros.value

                                val newList = if (selected) {
                                    // Selection is matched by board id, and adding does not check
                                    // for duplicates. Example: post = [A], checking B gives [A,
                                    // B]; unchecking A then drops every entry with A's id, leaving
                                    // [B]. Entries whose tablero is null all match each other,
                                    // because both sides of the comparison become null.
                                    currentList + tableroController
                                } else {
                                    currentList.filter { it.tablero?.getId() != tableroController.tablero?.getId() }
                                }

                                postSelectedTableros.value = newList
                            },
                            isSelected = postSelectedTableros.value.any { it.tablero?.getId() == tableroController.tablero?.getId() }
                        )
                    }

                    item {
                        // The create row is built as an object and then invoked with this
                        // LazyItemScope as receiver. It shares the name, checkbox and creating
                        // flags that the OK handler reads.
                        AddFavoriteCreateTableroItem(
                            keyboardController = keyboardController,
                            focusRequester = focusRequester,
                            showCreateTablero = showCreateTablero,
                            tableroName = tableroName,
                            isCreateTableroChecked = isCreateTableroChecked,
                            isCreatingTablero = isCreatingTablero
                        )(this)
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ButtonSecondary(
                        text = stringResource(R.string.cancel),
                        onClick = {
                            scope.launch {
                                // Cancel never calls processResult, so checkbox changes made in
                                // the sheet are dropped.
                                hideSheetThenDismiss(sheetState, controller, onDismiss)
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                    // shouldEnableOkButton receives the checkbox state but not showCreateTablero,
                    // while the only-spaces check below also requires showCreateTablero.
                    ButtonPrimary(
                        text = stringResource(R.string.ok),
                        onClick = {
                            // Create the new board, reject a blank name, or save the selection and close
                            if (mustCreateNewBoard(tableroName.value, isCreateTableroChecked.value)) {
                                // Example: a name of "  Board  " is saved as "Board". This branch
                                // neither processes the selection nor launches the dismiss; the
                                // sheet stays open with isCreatingTablero set to true.
                                val newTablero = TableroFavorito()
                                newTablero.setName(tableroName.value.trim())
                                isCreatingTablero.value = true;
                                // The repository's memory cache is cleared first, so the add runs
                                // against an emptied cache rather than the previously loaded
                                // boards.
                                TableroFavoritoRepository.sharedRepository().clearMemoryCache()
                                TableroFavoritoRepository.sharedRepository().add(newTablero);

                            } else {
                                // A checked create field whose name is only spaces sets an error
                                // and keeps the sheet open, with no selection changes applied.
                                if(showCreateTablero.value && isCreateTableroChecked.value && tableroName.value.isNotEmpty() && tableroName.value.isBlank()) {
                                    errorMessage.value = context.getString(R.string.field_not_only_spaces)
                                } else {
                                    // Reached when mustCreateNewBoard is false and the only-spaces
                                    // check fails, for example when the create field is hidden or
                                    // unchecked. Any typed name is then ignored, and only the
                                    // difference between the pre and post lists matters.
                                    processResult(aviso, preSelectedTableros.value, postSelectedTableros.value, controller)
                                    scope.launch {
                                        hideSheetThenDismiss(sheetState, controller, onDismiss)
                                    }
                                }
                            }
                        },
                        modifier = Modifier.Companion.weight(1f),
                        enabled = shouldEnableOkButton(
                            preSelectedTableros.value,
                            postSelectedTableros.value,
                            tableroName.value,
                            isCreateTableroChecked.value
                        )
                    )
                }
            }

            // This spacer sits outside the loading check, so the bottom gap appears in both the
            // spinner and list states.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
