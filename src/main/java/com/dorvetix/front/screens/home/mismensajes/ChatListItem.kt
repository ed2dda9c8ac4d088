/*
 * Draws one row of a conversation list: a mail icon for read state, a thumbnail from the aviso's
 * multimedia, a title, the last message's date, a details line, the last message text and a
 * three-dot menu. Whether there are new messages and whether the row is pinned both come from the
 * Conversacion, checked against the given usuario. The pin and read menu entries only call the
 * caller's callbacks, so the icons, labels and pinned effects change only after the caller updates
 * the Conversacion and the row recomposes. Being pinned adds a slight 1.02 scale and a fading pin
 * badge, both animated over 300 ms.
 */
package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold
import com.dorvetix.front.uicompose.widgets.multimedia.ThumbnailImage

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * When usuario is null, hasNewMessages is false and isImportant is called with a null userName.
 * The two menu callbacks default to no-ops and receive the same conversacion that is passed in.
 */
@Composable
fun ChatListItem(
    conversacion: Conversacion,
    usuario: Usuario?,
    onClick: () -> Unit,
    onPinMessage: (Conversacion) -> Unit = {},
    onMarkAsRead: (Conversacion) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Obtener el estado desde la conversación directamente
    val hasNewMessages = usuario?.let { conversacion.hasNewMessagesForParticipanteWithUsuario(it) } ?: false

    // Estado para el menú desplegable
    var showMenu by remember { mutableStateOf(false) }

    // Animación de escala para mensajes anclados
    val scale by animateFloatAsState(
        targetValue = if (conversacion.isImportant(usuario?.userName)) 1.02f else 1f,
        animationSpec = tween(300),
        label = "scale"
    )

    // The formatters are rebuilt on each recomposition. "d-MM-yyyy" prints the day without a
    // leading zero and the month with two digits. "HH:mm" is 24-hour time, for example 09:05.
    val dateFormatter = DateTimeFormat.forPattern("d-MM-yyyy")
    val timeFormatter = DateTimeFormat.forPattern("HH:mm")

    // Both values may be null. Every use below reaches them through ?. or ?: with an empty or
    // fallback value.
    val aviso = conversacion.aviso
    val lastMessage = conversacion.lastMessage

    // The whole row is clickable and calls onClick. The divider sits below the scaled Box, so the
    // pinned scale does not stretch it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LocalCustomColorsPalette.current.card_background_color)
            .clickable { onClick() },
    ) {
        // The Box lets the pin badge overlay the top-end corner of the row. The scale applies to
        // both the row and the badge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .scale(scale)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icono de estado (mail close / mail open)
                Icon(
                    painter = if (hasNewMessages) painterResource(R.drawable.ic_mail_close) else painterResource(
                        R.drawable.ic_mail_open
                    ),
                    contentDescription = "Estado del mensaje",
                    modifier = Modifier.size(20.dp),
                    tint = LocalCustomColorsPalette.current.colorPrimary
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Thumbnail image
                val firstValidMultimedia = aviso?.rawMultimedia?.firstOrNull { multimedia ->
                    !multimedia.smallUrl.isNullOrEmpty() || (multimedia.isPhoto() && !multimedia.mediumUrl.isNullOrEmpty()) || (multimedia.isPhoto() && !multimedia.largeUrl.isNullOrEmpty()) || !multimedia.url.isNullOrEmpty()
                }
                // The URL is picked in this order: smallUrl if non-empty, then mediumUrl, then
                // largeUrl (these two only for photos), then url, and finally "". For example, a
                // photo with an empty smallUrl and a set mediumUrl yields the mediumUrl. The item
                // itself was chosen with the same test, so one branch matches unless no item
                // qualified or aviso is null.
                val smallUrl =
                    firstValidMultimedia?.smallUrl.takeIf { it != null && it.isNotEmpty() }
                        ?: firstValidMultimedia?.mediumUrl?.takeIf {
                            // Inside this lambda firstValidMultimedia is already known to be
                            // non-null, because the ?. chain only reaches it when the value
                            // exists.
                            firstValidMultimedia.isPhoto() && it.isNotEmpty()
                        }
                        ?: firstValidMultimedia?.largeUrl?.takeIf {
                            firstValidMultimedia.isPhoto() && it.isNotEmpty()
                        }
                        ?: firstValidMultimedia?.url.takeIf { it != null && it.isNotEmpty() } ?: ""

                // The thumbnail receives "" when no URL was found. isVideo is always false here.
                // Clicking the thumbnail fires the same onClick as the row.
                ThumbnailImage(
                    imageUrl = smallUrl,
                    isVideo = false,
                    onClick = onClick,
                    modifier = Modifier
                        .size(width = 80.dp, height = 60.dp)
                        .clip(RoundedCornerShape(4.dp))
                )

                Spacer(modifier = Modifier.width(8.dp))

                // weight(1f) gives this column whatever width is left after the fixed icon,
                // thumbnail, spacers and menu button. Its one-line texts therefore ellipsize
                // instead of pushing the menu off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title falls back from addressRounded to asunto. The !! throws a
                        // NullPointerException if both are null. fill = false lets the title take
                        // only the width it needs, which keeps the date at the right edge.
                        H6SemiBold(
                            (aviso?.addressRounded ?: conversacion.asunto)!!,
                            modifier = Modifier.weight(1f, fill = false),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = LocalCustomColorsPalette.current.colorPrimary,
                        )

                        Spacer(Modifier.width(7.dp))

                        // The date string is parsed by Joda's DateTime(Object) constructor, which
                        // throws IllegalArgumentException on a string it cannot parse. Its local
                        // date is compared with today. A message from today at 14:30 shows "Hoy
                        // 14:30", one from yesterday shows "Ayer 14:30", and older ones use the
                        // day-month-year pattern. A null date shows "".
                        P2Regular(
                            lastMessage?.date?.let { dateString ->
                                val dateTime = DateTime(dateString)
                                // LocalDate.now() uses the default time zone. The comparison below
                                // is therefore done on calendar days in that zone, not on a
                                // 24-hour difference.
                                val today = LocalDate.now()
                                val yesterday = today.minusDays(1)
                                val messageDate = dateTime.toLocalDate()

                                when {
                                    messageDate == today -> "Hoy ${dateTime.toString(timeFormatter)}"
                                    messageDate == yesterday -> "Ayer ${dateTime.toString(timeFormatter)}"
                                    else -> dateTime.toString(dateFormatter)
                                }
                            } ?: "",
                            modifier = Modifier.padding(0.dp),
                            maxLines = 1,
                            color = LocalCustomColorsPalette.current.darkGrey
                        )
                    }

                    Spacer(modifier = Modifier.height(7.dp))

                    // With one candidate, the list is empty only when datosComunesString is null.
                    // An empty string still counts and shows a blank semibold line. The " ⋅ "
                    // separator only shows once more entries are added.
                    val detailOptions = listOfNotNull(
                        aviso?.datosComunesString,

                        )

                    if (detailOptions.isNotEmpty()) {
                        P2Semibold(
                            detailOptions.joinToString(" ⋅ "),
                            modifier = Modifier.padding(0.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    } else {
                        // This fallback text is shown only when there are no detail entries at
                        // all.
                        P2Regular(
                            "Detalles no disponibles",
                            modifier = Modifier.padding(0.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    Spacer(modifier = Modifier.height(7.dp))

                    // The last message is shown in one line, ellipsized, and is empty when there
                    // is no last message or no content.
                    P2Regular(
                        lastMessage?.content ?: "",
                        modifier = Modifier.padding(0.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = LocalCustomColorsPalette.current.darkGrey
                    )
                }

                // Menú de tres puntos a la derecha
                IconButton(
                    onClick = { showMenu = true }
                ) {
                    // The DropdownMenu is placed inside the IconButton's content, so it is
                    // anchored to the button. showMenu is set by the button and cleared by
                    // dismissal or by either menu item.
                    Icon(
                        painter = painterResource(R.drawable.ic_menu_more_three_dots_white_24),
                        contentDescription = "Más opciones",
                        modifier = Modifier.size(24.dp),
                        tint = LocalCustomColorsPalette.current.darkGrey

                    )

                    // Menú desplegable
                    DropdownMenu(
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false },
                        modifier = Modifier.background(LocalCustomColorsPalette.current.app_background_color)
                    ) {
                        // The label and icon follow isImportant. A pinned row offers "Desfijar"
                        // with the pin-off icon, an unpinned one offers "Fijar" with the pin icon.
                        // onPinMessage is called before the menu closes and receives the
                        // conversacion in either case.
                        DropdownMenuItem(
                            text = {
                                P1SemiBold(
                                    if (conversacion.isImportant(usuario?.userName)) "Desfijar mensaje" else "Fijar mensaje",
                                    modifier = Modifier.padding(0.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            },
                            onClick = {
                                onPinMessage(conversacion)
                                showMenu = false
                            },
                            leadingIcon = {
                                if (conversacion.isImportant(usuario?.userName)) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_pin_off_24),
                                        contentDescription = "Mensaje fijado",
                                        modifier = Modifier.size(20.dp),
                                        tint = LocalCustomColorsPalette.current.colorPrimary
                                    )
                                } else {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_push_pin_24),
                                        contentDescription = "Mensaje no fijado",
                                        modifier = Modifier.size(20.dp),
                                        tint = LocalCustomColorsPalette.current.colorPrimary
                                    )
                                }
                            }

                        )

                        // The same onMarkAsRead callback serves both directions. With new messages
                        // it offers to mark as read, with an open-mail icon; otherwise it offers
                        // to mark as unread, with a closed-mail icon. Which one applies is left to
                        // the callback.
                        DropdownMenuItem(
                            text = {
                                P1SemiBold(
                                    if (hasNewMessages) "Marcar como leído" else "Marcar como no leído",
                                    modifier = Modifier.padding(0.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            },
                            onClick = {
                                onMarkAsRead(conversacion)
                                showMenu = false
                            },
                            leadingIcon = {
                                if (hasNewMessages) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_mail_open),
                                        contentDescription = "Estado del mensaje",
                                        modifier = Modifier.size(20.dp),
                                        tint = LocalCustomColorsPalette.current.colorPrimary
                                    )
                                } else {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_mail_close),
                                        contentDescription = "Estado del mensaje",
                                        modifier = Modifier.size(20.dp),
                                        tint = LocalCustomColorsPalette.current.colorPrimary
                                    )
                                }
                            }
                        )
                    }
                }

            }
            // Indicador visual para mensajes fijados (muy sutil)
            val pinnedAlpha by animateFloatAsState(
                targetValue = if (conversacion.isImportant(usuario?.userName)) 1f else 0f,
                animationSpec = tween(300),
                label = "pinIconAlpha"
            )

            // Indicador visual sutil usando el icono existente de chincheta
            if (pinnedAlpha > 0f) {
                // pinnedAlpha animates between 0 and 1. The badge stays composed while the alpha
                // is above 0, so after unpinning it fades out before leaving the composition. The
                // fade is applied through the tint's alpha.
                Icon(
                    painter = painterResource(R.drawable.ic_push_pin_filled_24),
                    contentDescription = "Mensaje fijado",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                        .size(20.dp),
                    tint = LocalCustomColorsPalette.current.colorPrimary
                        .copy(alpha = pinnedAlpha)
                )
            }
        }

        // The divider always spans the full width, with zero horizontal padding, under the
        // content.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            color = LocalCustomColorsPalette.current.lightGrey
        )
    }
}

/**
 * The preview wraps an empty theme block, so it renders no ChatListItem.
 */
@Preview(name = "Mensajes Anclados")
@Composable
fun ChatListItemPinnedPreview() {
    DorvetixTheme {

    }
}
