/*
 * Renders one Announcer as a card, top to bottom: a logo box, the name in capitals, optional
 * information rows, a divider, tappable action rows, and a row with WhatsApp and contact buttons.
 * Two private helpers build the rows. InfoRow shows a label and value pair, and ClickableTextRow
 * shows a tinted tappable row. Every callback receives the same announcer. The phone, appraisal
 * and listings callbacks fall back to onCardClick when they are null. Most rows appear only when
 * their backing field is non-empty or positive, and colors are read from LocalCustomColorsPalette
 * during composition.
 */
package com.dorvetix.front.uicompose.widgets.announcer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6Bold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonContactar
import com.dorvetix.front.uicompose.widgets.buttons.ButtonWhatsApp
import com.dorvetix.front.uicompose.widgets.multimedia.ThumbnailImage

import java.util.Locale

/**
 * Shows an optional icon, a grey label and a semi-bold value on one line; the location row calls
 * it without an icon.
 */
@Composable
private fun InfoRow(icon: ImageVector? = null, label: String, value: String, iconTint: Color) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(18.dp), tint = iconTint)
        }
        // This spacer sits outside the null check, so a row with no icon still starts with a 4dp
        // gap before its label.
        Spacer(Modifier.width(4.dp))
        P1Regular(text = label, color = LocalCustomColorsPalette.current.darkGrey)
        Spacer(Modifier.width(4.dp))
        P1SemiBold(text = value)
    }
}

/**
 * Builds a full-width row whose icon and text share one tint, and invokes onClick when tapped.
 */
@Composable
private fun ClickableTextRow(icon: ImageVector, text: String, onClick: () -> Unit, tint: Color) {
    // Padding comes before clickable in the modifier chain, so the 8.5dp vertical padding lies
    // outside the tappable area and its ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.5.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
        Spacer(modifier = Modifier.width(4.dp))
        P1SemiBold(text = text, color = tint)
    }
}

/**
 * onCardClick, onContactClick and onWhatsappClick are required. The other three actions are
 * optional and are redirected to onCardClick when absent.
 */
@Composable
fun AnnouncerItemCard(
    announcer: Announcer,
    onCardClick: (Announcer) -> Unit,
    onContactClick: (Announcer) -> Unit,
    onWhatsappClick: (Announcer) -> Unit,
    onPhoneClick: ((Announcer) -> Unit)? = null,
    onAppraisalClick: ((Announcer) -> Unit)? = null,
    onViewListingsClick: ((Announcer) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The Card itself has no click handler, so onCardClick is reached only through a logo tap or
    // an action fallback. The caller's modifier comes first, and fillMaxWidth is appended after
    // it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 120x80dp frame, with its dark background and light border, is drawn whether or
            // not a logo exists, so the placeholder and the thumbnail occupy the same box.
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 80.dp)
                    .background(
                        color = LocalCustomColorsPalette.current.darkGrey,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = LocalCustomColorsPalette.current.lightGrey,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                val logo = announcer.logo
                // A null or empty logo both take the placeholder branch. The elvis operator below
                // only satisfies the nullable property type.
                if (!logo.isNullOrEmpty()) {
                    // A tap on the thumbnail forwards to onCardClick. The integer size matches the
                    // 120x80dp frame.
                    ThumbnailImage(
                        imageUrl = announcer.logo ?: "",
                        isSelected = false,
                        onClick = { onCardClick(announcer) },
                        modifier = Modifier.size(width = 120.dp, height = 80.dp),
                        imageWidth = 120,
                        imageHeight = 80
                    )
                } else {
                    // The placeholder drawable is tinted light grey and stretched to fill the dark
                    // frame.
                    Icon(
                        painter = painterResource(id = R.drawable.no_photo_holder),
                        contentDescription = "Logo Placeholder",
                        modifier = Modifier.fillMaxSize(),
                        tint = LocalCustomColorsPalette.current.lightGrey
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // Locale.ROOT keeps the capitalisation independent of the device locale. Long names
            // wrap to at most three lines and then end with an ellipsis.
            H6Bold(
                text = announcer.formattedName.uppercase(Locale.ROOT),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 3,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(20.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Neighbourhood takes precedence over locality; province is always appended
                val locationParts = mutableListOf<String>()
                announcer.barrio?.takeIf { it.isNotEmpty() }?.let { locationParts.add(it) }
                if (locationParts.isEmpty()) announcer.localidad?.takeIf { it.isNotEmpty() }?.let { locationParts.add(it) }
                announcer.provincia?.takeIf { it.isNotEmpty() }?.let { locationParts.add(it) }
                // For example, barrio "Palermo", localidad "Centro" and provincia "Córdoba" give
                // "Palermo, Córdoba". With an empty barrio the result is "Centro, Córdoba". With
                // all three null or empty the string is empty and the row is skipped.
                val locationStr = locationParts.joinToString(", ")
                if (locationStr.isNotEmpty()) {
                    InfoRow(label = "Ubicación:", value = locationStr, iconTint = LocalCustomColorsPalette.current.darkGrey)
                    // The spacer is a child of the spacedBy(8dp) column, so visible rows end up 8
                    // + 1 + 8 = 17dp apart.
                    Spacer(Modifier.height(1.dp))
                }

                val calle = announcer.calleCompleta
                val altura = announcer.numeroDireccion
                // Both parts are required. A street such as "San Martín" with number "450" gives
                // "San Martín 450", but a street with a null or empty number hides the row.
                val direcionStr = if (!calle.isNullOrEmpty() && !altura.isNullOrEmpty()) "$calle $altura" else null
                if (!direcionStr.isNullOrEmpty()) {
                    InfoRow(ImageVector.vectorResource(R.drawable.ic_marker_translucid), "Dirección:", direcionStr, LocalCustomColorsPalette.current.darkGrey)
                    Spacer(Modifier.height(1.dp))
                }

                val disponibilidad = announcer.disponibilidadAtencion
                if (!disponibilidad.isNullOrEmpty()) {
                    InfoRow(ImageVector.vectorResource(R.drawable.ic_tiempo_horario), "Horarios de atención:", disponibilidad, LocalCustomColorsPalette.current.darkGrey)
                    Spacer(Modifier.height(1.dp))
                }

                // A null count is treated as 0, so the row appears only for one or more published
                // listings.
                val avisosCount = announcer.avisosPublicados ?: 0
                if (avisosCount > 0) {
                    InfoRow(ImageVector.vectorResource(R.drawable.ic_house_sell_casa_venta), "Inmuebles publicados:", avisosCount.toString(), LocalCustomColorsPalette.current.darkGrey)
                    Spacer(Modifier.height(1.dp))
                }
            }

            Spacer(Modifier.height(15.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = LocalCustomColorsPalette.current.lightGrey
            )

            Spacer(Modifier.height(12.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Optional actions fall back to the card click when not provided
                val telefono = announcer.telefono
                val celular = announcer.celular
                // The phone row appears if either the landline or the mobile number is present.
                // Tapping it only invokes the callback and never displays a number here.
                if (!telefono.isNullOrEmpty() || !celular.isNullOrEmpty()) {
                    ClickableTextRow(
                        icon = Icons.Filled.Phone,
                        text = "Ver teléfono",
                        onClick = onPhoneClick?.let { {onPhoneClick.invoke(announcer)} } ?: { onCardClick(announcer) },
                        tint = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
                // The appraisal row has no data condition and is shown on every card.
                ClickableTextRow(
                    icon = Icons.Filled.Assignment,
                    text = "Solicitar tasación",
                    onClick = onAppraisalClick?.let { {onAppraisalClick.invoke(announcer)} } ?: { onCardClick(announcer) },
                    tint = LocalCustomColorsPalette.current.colorPrimary
                )
                // Applies the same null-to-zero rule as the information rows, so both listing rows
                // appear together. A count of 5 reads "Ver avisos (5)".
                val count = announcer.avisosPublicados ?: 0
                if (count > 0) {
                    ClickableTextRow(
                        icon = Icons.Filled.Home,
                        text = "Ver avisos ($count)",
                        onClick = onViewListingsClick?.let { {onViewListingsClick.invoke(announcer)} } ?: { onCardClick(announcer) },
                        tint = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f). When a WhatsApp number exists, each takes half of
                // the row width after the 8dp gap. Without one, Contactar fills the whole row.
                if (!announcer.telefonoWhatsApp.isNullOrEmpty()) {
                    ButtonWhatsApp(text = "WhatsApp", onClick = { onWhatsappClick(announcer) }, modifier = Modifier.weight(1f), height = 40.dp)
                }
                // The contact button is always shown and calls onContactClick directly, with no
                // fallback to onCardClick.
                ButtonContactar(text = "Contactar", onClick = { onContactClick(announcer) }, modifier = Modifier.weight(1f), height = 40.dp)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AnnouncerItemCardPreview() {
    DorvetixTheme {}
}
