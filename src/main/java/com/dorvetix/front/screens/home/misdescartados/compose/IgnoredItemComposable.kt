/*
 * Draws one discarded aviso as a card: its mini details in a classic Android view, then action
 * buttons, then its motivo as a note when one exists. The composable holds no state of its own and
 * rebuilds everything from aviso on each recomposition. Every user action leaves through one of
 * the four callbacks. The button layout depends on whether motivo is null: without a motivo there
 * are "add note" and "recover" buttons at half width each; with a motivo there is only "recover"
 * at the start, followed by the editable note.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoComentarioUserItem
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Semibold

/**
 * The context defaults to the composition's LocalContext and is used only by the AndroidView
 * factory to build the classic view. A caller may pass another context to build that view with a
 * different one.
 */
@Composable
fun IgnoredItemComposable(
    aviso: Aviso,
    onItemClick: () -> Unit,
    onRecuperarClick: () -> Unit,
    onAgregarNotaClick: () -> Unit,
    onEditNotaClick: () -> Unit,
    context: Context = LocalContext.current
) {
    // The outer padding separates neighbouring cards in a list. The container colour comes from
    // the custom palette instead of the Material default, so it follows that theme.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        ),
        border = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // Aviso Detail
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onItemClick),
                contentAlignment = Alignment.TopStart
            ) {
                // The classic view is built by factory; update binds it to the aviso, typed as an
                // ignored item, on each recomposition.

                AndroidView(
                    factory = { AvisoMiniBaseDetailsView(context, null) },
                    update = { avisoMiniBaseDetailsView ->
                        avisoMiniBaseDetailsView.initView(
                            aviso,
                            Nota.Type.IGNORED,
                            null
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // This gap separates the details view from the button row.
            Spacer(modifier = Modifier.height(16.dp))

            // Botones
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (aviso.motivo != null) Arrangement.Start else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The "add note" button appears only while there is no motivo. Once a note exists,
                // editing goes through the note item below instead. Its weight of 0.5 matches the
                // recover button's weight, so on a 300dp row each button gets 150dp.
                if (aviso.motivo == null) {
                    Row(
                        modifier = Modifier
                            .weight(0.5f)
                            .clickable { onAgregarNotaClick() }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The icon has no content description, so accessibility services rely on
                        // the text label beside it.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_file_agregar_nota),
                            contentDescription = null,
                            tint = LocalCustomColorsPalette.current.colorPrimary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        P2Semibold(
                            text = stringResource(id = R.string.agregar_nota),
                            color = LocalCustomColorsPalette.current.textColorPrimaryLight
                        )
                    }
                }

                // The recover button is always shown. With a motivo, it gets no weight, so it
                // wraps its content and sits at the left under Arrangement.Start. Without a
                // motivo, it takes half the row and its content is pushed to the right by
                // Arrangement.End.
                Row(
                    modifier = Modifier
                        .let { if (aviso.motivo != null) it else it.weight(0.5f) }
                        .clickable { onRecuperarClick() }
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_recuperar_share_arrow_back),
                        contentDescription = null,
                        tint = LocalCustomColorsPalette.current.colorPrimary
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    P2Semibold(
                        text = stringResource(id = R.string.remove_ignored_button),
                        color = LocalCustomColorsPalette.current.textColorPrimaryLight
                    )
                }
            }

            // Nota Section
            if (aviso.motivo != null) {
                // This gap separates the buttons from the note, and it is added only when the note
                // is shown.
                Spacer(modifier = Modifier.height(16.dp))
                
                // Usar el mismo componente de nota que en favoritos
                // ComentarioFavorito is Java: its arguments go by position (id, idUsuario,
                // userNameUsuario, text, fechaModificacion). The note is the user's own ("Yo"): its
                // author and the viewer share an id, so the item shows its "Editar comentario".
                val comentarioFavorito = ComentarioFavorito(
                    1,
                    1,
                    "Yo",
                    aviso.motivo ?: "",
                    ""
                )
                
                // The note item takes a list, so the single motivo is wrapped as a one-element
                // list.
                val comentarios = listOf(comentarioFavorito)
                
                // An edit raised by the note item is routed to onEditNotaClick. The text and id
                // it passes are not used here.
                AvisoComentarioUserItem(
                    comentarios = comentarios,
                    onEditNoteClick = { _, _ ->
                        onEditNotaClick()
                    },
                    myUserId = 1
                )
            }
        }
    }
}

/**
 * The preview gives the theme an empty body, so it shows a themed background without any item.
 */
@Preview(showBackground = true)
@Composable
fun IgnoredItemWithoutNotePreview() {
    DorvetixTheme {
    }
}

/**
 * Like the preview above, this one also has an empty themed body, so no note is actually rendered.
 */
@Preview(showBackground = true)
@Composable
fun IgnoredItemWithNotePreview() {
    DorvetixTheme {
    }
}
