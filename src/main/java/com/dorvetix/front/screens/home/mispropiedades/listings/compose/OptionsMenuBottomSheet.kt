/*
 * Shows a modal bottom sheet of actions for one property listing, and builds that list of actions
 * from the listing's publication state. createMenuOptions turns estadoPublicacion and the origin
 * system into MenuOption entries, and each entry's action forwards a menu item id to onMenuAction.
 * OptionsMenuBottomSheet hosts these entries, and OptionsMenuContent and OptionItem lay them out
 * as tappable rows. A tap runs the option's action, then animates the sheet closed, then calls
 * onDismiss, all in one coroutine tied to the composition. The caller holds visibility through
 * isVisible, and onDismiss is where it learns that the sheet has closed.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesContract
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular

import kotlinx.coroutines.launch

/**
 * OptionsMenuBottomSheet - Bottom Sheet de opciones de menu para publicaciones
 * 
 * Características:
 * - Cada opcion es un boton
 * - Al elegir una opcion se ejecuta su accion y se cierra el bottom sheet
 */

@Composable
fun OptionsMenuBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    options: List<MenuOption>
) {
    // While hidden, the remember calls below are skipped, so Compose drops their state. Each time
    // isVisible turns true again, the sheet gets a fresh sheet state and a fresh scope.
    if (!isVisible) return

    val sheetState = rememberModalBottomSheetState()
    // hide() is a suspend function, so the tap handler needs a scope that belongs to this
    // composition.
    val scope = rememberCoroutineScope()
    
    // A scrim tap, a swipe down or the back gesture goes straight to onDismiss. These paths skip
    // the option flow below.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The steps run one after another in a single coroutine. The action fires before any
        // animation. onDismiss waits until hide() returns, so the caller only changes isVisible
        // after the slide-out has finished.
        OptionsMenuContent(
            options = options,
            onOptionSelected = { option ->
                scope.launch {
                    option.action()
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

/**
 * Holds no sheet or coroutine state, which lets the previews below render it without a
 * ModalBottomSheet.
 */
@Composable
private fun OptionsMenuContent(
    options: List<MenuOption>,
    onOptionSelected: (MenuOption) -> Unit
) {
    // Rows keep the order of the list. An empty list leaves only the padding and the bottom
    // spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Opciones del menú
        options.forEach { option ->
            OptionItem(
                option = option,
                onClick = { onOptionSelected(option) }
            )
        }
        
        // Extra space below the last row, which keeps it clear of the sheet's bottom edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * One row per option. Any text or icon styling should change here, because both the sheet and the
 * previews use this row.
 */
@Composable
private fun OptionItem(
    option: MenuOption,
    onClick: () -> Unit
) {
    // A destructive option turns both its text and its icon red. Otherwise the text uses textColor
    // and the icon uses darkGrey.
    val textColor = if (option.isDestructive) {
        localCustomColorsPalette.current.red
    } else {
        localCustomColorsPalette.current.textColor
    }
    
    val iconColor = if (option.isDestructive) {
        localCustomColorsPalette.current.red
    } else {
        localCustomColorsPalette.current.darkGrey
    }
    
    // Modifier order matters here. clip comes before clickable, so the ripple is cut to the 8dp
    // rounded corners. padding comes after clickable, so the padded area also reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icono
        Icon(
            painter = painterResource(option.iconRes),
            contentDescription = option.text,
            modifier = Modifier.size(24.dp),
            tint = iconColor
        )
        
        // The text that follows takes weight(1f), so it fills the width left beside the 24dp icon
        // and this 16dp gap.
        Spacer(modifier = Modifier.width(16.dp))
        
        // Texto
        P1Regular(
            text = option.text,
            modifier = Modifier.weight(1f),
            color = textColor,
            fontSize = 16.sp
        )
    }
}

// Función para crear las opciones del menú basadas en el estado de la publicación
fun createMenuOptions(
    aviso: AvisoPublicacion,
    onMenuAction: (Int) -> Unit
): List<MenuOption> {
    // This check only gates Pausar, Activar and Republicar. Editar, Eliminar and Restaurar are
    // added whatever the origin system.
    val isSistemasValidos = MisPropiedadesContract.SISTEMAS_VALIDOS.contains(aviso.idSistemaOrigen)
    // The order of the add calls below is the order the rows appear in.
    val options = mutableListOf<MenuOption>()
    
    // A null estadoPublicacion returns an empty list. A state string not named below also returns
    // an empty list, because the when has no else branch. For example, VIGENTE from a valid system
    // gives [Pausar, Editar], and from any other system just [Editar].
    aviso.estadoPublicacion?.let { estado ->
        when (estado) {
            "VIGENTE" -> {
                if (isSistemasValidos) {
                    options.add(MenuOption("Pausar", R.drawable.ic_pause_24, action = {
                        onMenuAction(R.id.menu_item_mis_propiedades_pausar)
                    }))
                }
                options.add(MenuOption("Editar", R.drawable.ic_edit_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_editar)
                }))
            }
            "SUSPENDIDO", "RESERVADO" -> {
                if (isSistemasValidos) {
                    options.add(MenuOption("Activar", R.drawable.ic_play_arrow_24, action = {
                        onMenuAction(R.id.menu_item_mis_propiedades_activar)
                    }))
                }
                options.add(MenuOption("Editar", R.drawable.ic_edit_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_editar)
                }))
            }
            "EXPIRADO" -> {
                if (isSistemasValidos) {
                    options.add(MenuOption("Republicar", R.drawable.ic_publish_24, action = {
                        onMenuAction(R.id.menu_item_mis_propiedades_republicar)
                    }))
                }
                options.add(MenuOption("Editar", R.drawable.ic_edit_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_editar)
                }))
                // In EXPIRADO and PAGO_PENDIENTE, Eliminar sends the historicar id. Only the
                // HISTORICO branch sends the eliminar id for the same label.
                options.add(MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_historicar)
                }))
            }
            "PAGO_PENDIENTE" -> {
                options.add(MenuOption("Editar", R.drawable.ic_edit_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_editar)
                }))
                options.add(MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_historicar)
                }))
            }
            "PAGO_ACREDITACION_PENDIENTE", "PAGO_INDETERMINADO", "EN_TASACION" -> {
                options.add(MenuOption("Editar", R.drawable.ic_edit_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_editar)
                }))
            }
            "HISTORICO" -> {
                // HISTORICO ignores isSistemasValidos and always yields [Restaurar, Eliminar].
                options.add(MenuOption("Restaurar", R.drawable.ic_restore_24, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_restaurar)
                }))
                options.add(MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = {
                    onMenuAction(R.id.menu_item_mis_propiedades_eliminar)
                }))
            }
        }
    }
    
    // The result can be empty, and OptionsMenuBottomSheet then shows a sheet with no rows.
    return options
}

/**
 * The previews pass no-op handlers, so nothing launches a coroutine or touches a sheet state.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionsMenuContent() {
    val sampleOptions = listOf(
        MenuOption("Editar", R.drawable.ic_edit_24, action = { }),
        MenuOption("Pausar", R.drawable.ic_pause_24, action = { }),
        MenuOption("Activar", R.drawable.ic_play_arrow_24, action = { })
    )
    
    OptionsMenuContent(
        options = sampleOptions,
        onOptionSelected = { }
    )
}

/**
 * Mixes a destructive row between normal ones to compare their red and standard colors.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionsMenuContentWithDestructive() {
    val sampleOptions = listOf(
        MenuOption("Editar", R.drawable.ic_edit_24, action = { }),
        MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = { }),
        MenuOption("Restaurar", R.drawable.ic_restore_24, action = { })
    )
    
    OptionsMenuContent(
        options = sampleOptions,
        onOptionSelected = { }
    )
}

/**
 * A single normal row, using textColor and darkGrey.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionItemNormal() {
    OptionItem(
        option = MenuOption("Editar", R.drawable.ic_edit_24, action = { }),
        onClick = { }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewOptionItemDestructive() {
    OptionItem(
        option = MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = { }),
        onClick = { }
    )
}

/**
 * A longer label, to check that the weighted text stays within the row next to the icon.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionItemLongText() {
    OptionItem(
        option = MenuOption("Republicar Publicación", R.drawable.ic_publish_24, action = { }),
        onClick = { }
    )
}

/**
 * The smallest list that is not empty, matching states that only offer Editar.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionsMenuContentSingle() {
    val sampleOptions = listOf(
        MenuOption("Editar", R.drawable.ic_edit_24, action = { })
    )
    
    OptionsMenuContent(
        options = sampleOptions,
        onOptionSelected = { }
    )
}

/**
 * Five options, close to the longest list that createMenuOptions can build.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOptionsMenuContentMany() {
    val sampleOptions = listOf(
        MenuOption("Editar", R.drawable.ic_edit_24, action = { }),
        MenuOption("Pausar", R.drawable.ic_pause_24, action = { }),
        MenuOption("Activar", R.drawable.ic_play_arrow_24, action = { }),
        MenuOption("Republicar", R.drawable.ic_publish_24, action = { }),
        MenuOption("Eliminar", R.drawable.ic_delete_24, isDestructive = true, action = { })
    )
    
    OptionsMenuContent(
        options = sampleOptions,
        onOptionSelected = { }
    )
}
