/*
 * Renders one listing card for a property list. The image sits on the left, a text column in the
 * middle, a menu tap area on the right, and a status badge is layered over the bottom-end corner.
 * AvisoCard derives the badge color and label from estadoPublicacion and a highlight color from
 * destaque. It picks the title and price text depending on whether the listing is tied to an
 * emprendimiento. Tapping the card calls onItemClick and tapping the menu area calls onMenuClick.
 * AvisoCardBadgePreview lists six state badges through BadgePreviewItem, which uses the same label
 * rules as the card.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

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
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.dorvetix.R
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold

import java.util.Locale

/**
 * Componente de tarjeta de aviso usando Jetpack Compose
 */
@Composable
fun AvisoCard(
    aviso: AvisoPublicacion,
    onItemClick: () -> Unit,
    onMenuClick: () -> Unit
) {
    // Every color on the card comes from this composition-local palette, so the card follows
    // whichever palette is provided above it in the tree; unknown states fall back to palette.gold
    // for the badge.
    val palette = localCustomColorsPalette.current

    // Color y texto del estado
    val statusColor = when (aviso.estadoPublicacion) {
        "VIGENTE" -> palette.vigente
        "SUSPENDIDO" -> palette.suspendido
        "PAGO_PENDIENTE" -> palette.pendiente
        "EXPIRADO" -> palette.expirado
        "HISTORICO" -> palette.historico
        "VENDIDO" -> palette.vendido
        "RESERVADO" -> palette.reservado
        "EN_TASACION" -> palette.tasacion
        else -> palette.gold
    }
    // PAGO_PENDIENTE and HISTORICO get fixed labels; any other state, known or not, is lowercased
    // with the default locale and has underscores turned into spaces before
    // StringUtils.capitalizeFirstLetter, so "EN_TASACION" reaches that call as "en tasacion".
    val statusText = when (aviso.estadoPublicacion) {
        "PAGO_PENDIENTE" -> "Pendiente"
        "HISTORICO" -> "Eliminado"
        else -> StringUtils.capitalizeFirstLetter(aviso.estadoPublicacion.lowercase(Locale.getDefault()).replace("_", " "))
    }

    // Color según tipo de destaque
    val destaqueColor = when (aviso.destaque) {
        "Platinum" -> palette.platimun
        "Silver" -> palette.silver
        "Gold" -> palette.gold
        else -> Color.Transparent
    }

    // The card is 142dp tall and the 5dp padding is applied inside that height; because clickable
    // comes after padding in the chain, the 5dp margin itself does not react to taps, only the
    // area inside it calls onItemClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(142.dp)
            .padding(5.dp)
            .clickable { onItemClick() },
        colors = CardDefaults.cardColors(
            containerColor = palette.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // This Box stacks two layers: the content Row first and the badge layer second, so the
        // badge is drawn on top of the row content.
        Box(modifier = Modifier.fillMaxSize()) {
        // The row holds a fixed 120dp image, a weighted text column and a fixed 30dp menu area;
        // the column gets whatever width remains after the two fixed children.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(5.dp)
        ) {
            // Imagen del aviso
            Box(
                modifier = Modifier
                    .size(120.dp)

                    .clip(
                        RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The image is loaded from aviso.imageUrl and cropped to fill the 120dp square,
                // which is clipped to 4dp rounded corners; titulo serves as its accessibility
                // description.
                SubcomposeAsyncImage(
                    model = aviso.imageUrl,
                    contentDescription = aviso.titulo,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                ) {
                    // No custom loading or error composable is supplied in this content lambda; it
                    // only places the image content.
                    SubcomposeAsyncImageContent()
                }

            }
            // weight(1f) lets this column shrink or grow with the card width while the image and
            // menu area keep their sizes.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = 8.dp, end = 5.dp)) {
                // A listing counts as part of an emprendimiento only when idEmprendimiento is
                // non-null and greater than zero; null, 0 or a negative id falls back to the
                // street line from localizacion.
                val titulo = if (aviso.idEmprendimiento!=null && aviso.idEmprendimiento>0){
                    aviso.titulo
                }else{
                    aviso.localizacion.calleCompleta
                }
                // Título
                P1SemiBold(
                    text = titulo,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = palette.mis_propiedades_text_title
                )

                Spacer(modifier = Modifier.height(2.dp))

                // Precio
                val price = if (aviso.categoria.tipo.lowercase(Locale.getDefault()).contains("emprendimiento")) {
                    // Emprendimiento categories, matched by a case-insensitive substring of
                    // categoria.tipo, show a unit count instead of a price: 3 gives "3 unidades",
                    // 1 gives "1 unidad", and 0 or any negative count gives "Sin Unidades".
                    when {
                        aviso.cantidadUnidades > 1 -> "${aviso.cantidadUnidades} unidades"
                        aviso.cantidadUnidades == 1 -> "${aviso.cantidadUnidades} unidad"
                        else -> "Sin Unidades"
                    }
                } else {
                    // Every other category shows the formatted price from the precio object.
                    aviso.precio.getFormattedPrice()
                }
                Text(
                    text = price,
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.textColor,
                    fontSize = 12.sp
                )

                Spacer(modifier = Modifier.height(2.dp))

                // Dirección
                Text(
                    text = aviso.localizacion.getFormattedAddress(),
                    modifier = Modifier.fillMaxWidth(),
                    color =  palette.textColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The larger 8dp gap separates the three text lines above from the icon rows
                // below.
                Spacer(modifier = Modifier.height(8.dp))

                // Fila con visitas y días
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Visitas
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                id = R.drawable.ic_outline_eye_24
                            ),
                            contentDescription = "Visitas",
                            modifier = Modifier.size(16.dp),
                            tint = palette.mis_propiedades_text_title
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Zero visits are shown as "-" rather than "0"; any other count, including
                        // negatives, is printed as its number.
                        val numVisitas = if (aviso.visitas == 0) "-" else aviso.visitas.toString()
                        Text(
                            text = numVisitas,
                            color = palette.mis_propiedades_text_title,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // Días
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                id = R.drawable.ic_outline_today_24
                            ),
                            contentDescription = "D\u00edas",
                            modifier = Modifier.size(16.dp),
                            tint = palette.mis_propiedades_text_title
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // dias is shown as given, with no formatting applied here.
                        Text(
                            text = aviso.dias,
                            color = palette.mis_propiedades_text_title,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }

                // Texto de destaque si aplica
                if (aviso.destaque.isNotEmpty()) {
                    // The highlight row exists only for a non-empty destaque; values other than
                    // Platinum, Silver or Gold take destaqueColor's Transparent fallback for both
                    // icon tint and text.
                    Spacer(modifier = Modifier.height(10.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = androidx.compose.ui.res.painterResource(
                                id = R.drawable.ic_outline_monetization_on_24
                            ),
                            contentDescription = "Destaque",
                            modifier = Modifier.size(16.dp),
                            tint = destaqueColor
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        androidx.compose.material3.Text(
                            text = aviso.destaque,
                            color = destaqueColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }

            // Botón de menú en la esquina superior derecha (más grande y clickeable)
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(65.dp)
                    .clickable {
                        // Before the callback runs, a debug log line records the aviso id for this
                        // menu tap.
                        com.newrelic.agent.android.instrumentation.LogInstrumentation.d("AVISO_CARD_DEBUG", "Click en men\u00fa detectado para aviso: ${aviso.idAviso}")
                        // The menu area has its own clickable, so a tap inside it goes to
                        // onMenuClick.
                        onMenuClick()
                    },
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // The glyph is drawn as centered text inside a 30 by 65dp box, giving a touch
                // target larger than the glyph itself.
                Text(
                    text = "\u22ee",
                    color = palette.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Badge de estado en la esquina inferior derecha
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The badge card is aligned to the bottom-end of a full-size Box and inset 8dp from
            // the side and 16dp from the bottom; its text stays black whatever statusColor is
            // chosen.
            Card(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 8.dp,vertical = 16.dp),
                colors = CardDefaults.cardColors(containerColor = statusColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)

            ) {
                P2Semibold(
                    text = statusText,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
            }
        }
        }
    }
}

/**
 * Preview de los badges de estado
 */
@Composable
fun AvisoCardBadgePreview() {
    // The preview reads the same palette as AvisoCard, so badge colors here match the card's for
    // the listed states.
    val palette = localCustomColorsPalette.current

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Preview de badges de estado
        BadgePreviewItem("VIGENTE", palette.vigente)
        // Six states are previewed; EXPIRADO and EN_TASACION, which AvisoCard colors, do not
        // appear in this list.
        BadgePreviewItem("SUSPENDIDO", palette.suspendido)
        BadgePreviewItem("PAGO_PENDIENTE", palette.pendiente)
        BadgePreviewItem("HISTORICO", palette.historico)
        BadgePreviewItem("VENDIDO", palette.vendido)
        BadgePreviewItem("RESERVADO", palette.reservado)
    }
}

/**
 * BadgePreviewItem takes its color from the caller rather than deriving it from estado, so the
 * label and color match only when the caller pairs them correctly.
 */
@Composable
private fun BadgePreviewItem(estado: String, color: Color) {
    // This repeats AvisoCard's statusText rules, so changing the labels there needs the same
    // change here for the preview to stay accurate.
    val statusText = when (estado) {
        "PAGO_PENDIENTE" -> "Pendiente"
        "HISTORICO" -> "Eliminado"
        else -> StringUtils.capitalizeFirstLetter(estado.lowercase(Locale.getDefault()).replace("_", " "))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The raw state code sits in a fixed 120dp slot so every badge in the preview column
        // starts at the same x position.
        P2Regular(
            text = estado,
            modifier = Modifier.width(120.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The badge reuses the card's badge styling, with the same 2dp elevation, padding and
        // black text, but without the corner alignment.
        Card(
            colors = CardDefaults.cardColors(containerColor = color),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            P2Semibold(
                text = statusText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = Color.Black,
                textAlign = TextAlign.Center
            )
        }
    }
}
