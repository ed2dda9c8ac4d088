/*
 * Shows a modal bottom sheet that lists the board's members, leaving out anyone whose invitation
 * was rejected. Each row has a round avatar with initials and a profile color, the display name,
 * the privilege text and, when the current user may edit that member, an "editar" label. Tapping
 * an editable row runs a coroutine that reports the member, waits for the sheet to hide and then
 * dismisses it. The caller owns visibility through `isVisible`. The previews draw only an empty
 * themed box.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MembersBottomSheet(
    isVisible: Boolean,
    integrantes: List<IntegranteFavorito>,
    myUserId: Int,
    onDismiss: () -> Unit,
    onMemberClick: (IntegranteFavorito) -> Unit
) {
    // Returning before any `remember` call means the sheet state and scope leave composition while
    // hidden, so each time the sheet is shown it starts from a fresh state.
    if (!isVisible) return

    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // Excluir integrantes que rechazaron la invitación
    val filteredIntegrantes = integrantes.filter { it.invitationStatus != InvitationStatus.REJECTED }

    // Because of the early return this effect only ever sees `true`. It expands the sheet fully
    // once on entry instead of leaving it at the default partially expanded stop.
    LaunchedEffect(isVisible) { if (isVisible) sheetState.expand() }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Título
            TituloSheet(stringRes = R.string.participantes, textAlign = TextAlign.Center)

            // Lista de integrantes
            if (filteredIntegrantes.isEmpty()) {
                P1Regular(
                    text = "No hay participantes",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    textAlign = TextAlign.Center,
                )
            } else {
                // The list height is fixed at 400dp even for one or two members. Longer lists
                // scroll inside that box.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Rows are built by index over the filtered list. The same filtered list goes
                    // to every row so each one can find the current user's own record; a current
                    // user with a rejected invitation is therefore not found.
                    items(filteredIntegrantes.size) { index ->
                        val integrante = filteredIntegrantes[index]
                        MemberItem(
                            integrante = integrante,
                            myUserId = myUserId,
                            allIntegrantes = filteredIntegrantes,
                            onClick = {
                                scope.launch {  onMemberClick(integrante);sheetState.hide();onDismiss() }
                            },

                            )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * One member row, clickable only when editing is allowed. It decides whether the current user can
 * edit this member from the member's privilege, identity and the current user's own privilege.
 */
@Composable
private fun MemberItem(
    integrante: IntegranteFavorito,
    myUserId: Int,
    allIntegrantes: List<IntegranteFavorito>,
    onClick: () -> Unit
) {
    // Verificar si el integrante soy yo
    val isMe = (integrante.userId ?: -1) == myUserId

    // Encontrar mi registro de integrante
    val myIntegrante = allIntegrantes.find { it.userId == myUserId }

    // Verificar si soy GUEST
    val iAmGuest = myIntegrante?.privilege == BoardPrivilege.GUEST

    // No se puede editar si:
    // 1. Es OWNER
    // 2. Es uno mismo
    // 3. Yo soy GUEST (no puedo editar a nadie)
    val isOwner = integrante.privilege == BoardPrivilege.OWNER
    val isDisabled = isOwner || isMe || iAmGuest
    val canEdit = !isDisabled

    // The click modifier is attached only when editable, so disabled rows get neither a ripple nor
    // a callback. It sits before `padding` so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (canEdit) Modifier.clickable { onClick() } else Modifier)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar con iniciales como texto
        val initials = getInitials(integrante)
        val avatarColor = getIntegranteColor(integrante)

        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(avatarColor),
            contentAlignment = Alignment.Center
        ) {
            P1Bold(
                text = initials,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // Nombre y privilegio
        Column(modifier = Modifier.weight(1f)) {
            // The name falls back from `userName` to `email` to an empty line. Initials are worked
            // out separately from `nombre` and `apellido`.
            val displayName = integrante.userName ?: integrante.email ?: ""
            P1Regular(
                text = displayName,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            P1Regular(
                text = integrante.privilegioStatusString ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = LocalCustomColorsPalette.current.darkGrey
            )
        }

        // Texto "editar" solo si se puede editar
        if (canEdit) {
            P1Regular(
                text = stringResource(R.string.editar),
                modifier = Modifier.padding(start = 8.dp),
                color = LocalCustomColorsPalette.current.colorPrimary
            )
        }
    }
}

private fun getInitials(integrante: IntegranteFavorito): String {
    val nombre = integrante.nombre?.trim()
    val apellido = integrante.apellido?.trim()
    val email = integrante.email?.trim()

    return when {
        !nombre.isNullOrEmpty() && !apellido.isNullOrEmpty() -> {
            "${nombre.first().uppercaseChar()}${apellido.first().uppercaseChar()}"
        }
        !nombre.isNullOrEmpty() -> nombre.take(1).uppercase()
        !apellido.isNullOrEmpty() -> apellido.take(1).uppercase()
        !email.isNullOrEmpty() -> email.take(1).uppercase()
        else -> "??"
    }
}

/**
 * Marked composable only because the fallback reads the palette's CompositionLocal.
 */
@Composable
private fun getIntegranteColor(integrante: IntegranteFavorito): Color {
    val colorHex = integrante.profileColor?.colorHex

    if (!colorHex.isNullOrEmpty()) {
        try {
            // `parseColor` accepts "#RRGGBB", "#AARRGGBB" and a set of color names. Anything else
            // throws `IllegalArgumentException`, which drops through to the palette grey. For
            // example, "#FF5722" gives an opaque orange and "FF5722" without the '#' gives grey.
            return Color(android.graphics.Color.parseColor(colorHex))
        } catch (_: IllegalArgumentException) {
            // Si el color no es válido, usar el de por defecto
        }
    }
    // Color por defecto de la paleta
    return LocalCustomColorsPalette.current.darkGrey
}

// ===========================================
// PREVIEWS - Usando tema Dorvetix
// ===========================================

@Preview
@Composable
private fun MembersBottomSheetPreview() {
    // The preview draws only a themed 600dp empty box. The sheet itself is not rendered here.
    DorvetixTheme {
        Box(modifier = Modifier.fillMaxWidth().height(600.dp)) {
        }
    }
}

@Preview
@Composable
private fun MembersBottomSheetEmptyPreview() {
    // Same as above at 400dp, again with no sheet or empty-state text drawn.
    DorvetixTheme {
        Box(modifier = Modifier.fillMaxWidth().height(400.dp)) {
        }
    }
}
