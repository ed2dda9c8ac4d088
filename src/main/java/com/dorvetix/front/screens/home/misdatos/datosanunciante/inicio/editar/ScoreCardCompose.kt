/*
 * Renders a scoring card: ScoreCard sums the current points of all ScoreItems, shows that total on
 * a semicircular gauge out of 100 and as text beside it, and adds a prompt that ends in an inline
 * check icon. A remembered expanded flag reveals ScoreCardExpandedContent, which turns each item
 * into an InfoCardItem and adds a StatusChip when the item is complete. Expansion state lives only
 * inside ScoreCard, and callers learn of changes through onExpandToggle. Taps on the card body go
 * to onImageClick. The private functions at the end are previews with sample data.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.H6SemiboldAnnotated
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1RegularAnnotated
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

/**
 * Card whose gauge and text both use the summed current points. The expand button shows or hides
 * the per-item list and reports each change. A null scoreItems gives a null total, which the gauge
 * draws as 0. An empty list sums to 0.
 */
@Composable
fun ScoreCard(
    scoreItems: List<ScoreItem>?,
    onImageClick: () -> Unit,
    onExpandToggle: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val totalPuntajeActual: Int? = scoreItems?.sumOf { it.puntajeActual }
    // Held with remember, so it survives recomposition, starts collapsed, and resets to collapsed
    // when ScoreCard leaves composition.
    var expanded by remember { mutableStateOf(false) }
    val colors = localCustomColorsPalette.current

    // height(IntrinsicSize.Min) sizes the card to its content's minimum intrinsic height, which
    // gives the inner fillMaxSize Column a bounded height to fill.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable { onImageClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colors.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {
            H6SemiBold(
                text = "Indice de información del Anunciante",
                modifier = Modifier.padding(bottom = 16.dp),
                maxLines = 2,
                fontSize = 20.sp
            )

            // Bottom alignment lines up the score text with the base of the half-height gauge
            // rather than its top.
            Row(verticalAlignment = Alignment.Bottom) {
                SemicircularProgressBar(
                    score = (totalPuntajeActual ?: 0).toFloat(),
                    modifier = Modifier.padding(bottom = 10.dp)
                )

                Spacer(modifier = Modifier.width(22.dp))

                Column() {
                    P1SemiBold(
                        text = "Tu puntaje actual es:",
                        modifier = Modifier.padding(top = 0.dp),
                    )
                    H6SemiBold(
                        text = "$totalPuntajeActual pts.",
                        modifier = Modifier.padding(top = 0.dp),
                        fontSize = 24.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))

            // The id passed to appendInlineContent must equal the key of the inlineContent map
            // below, or the placeholder is never filled. "[icon]" is only the alternate text.
            val annotatedText = buildAnnotatedString {
                append("Completa los datos faltantes para destacar y obtener una insignia de \"Inmobiliaria de Confianza\". ")
                appendInlineContent("iconInline", "[icon]")
            }

            val inlineContent = mapOf(
                "iconInline" to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    // The placeholder reserves 20sp in the text line, and the icon is drawn at
                    // 20dp inside it.
                    ScoreCardInlineContent(R.drawable.ic_check_splash)
                }
            )

            P1RegularAnnotated(
                text = annotatedText,
                inlineContent = inlineContent,
                maxLines = 10,
                fontSize = 15.sp,
                modifier = Modifier.padding(top = 0.dp)
            )

            // Mounts the item list only while expanded, animating it in and out.
            AnimatedVisibility(visible = expanded) {
                ScoreCardExpandedContent(scoreItems = scoreItems)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The label and arrow icon both follow the same flag, so "Cerrar" always pairs with
            // the up arrow and "Ver más" with the down arrow.
            val expandLabel = if (expanded) "Cerrar" else "Ver más"
            val expandIcon = if (expanded) R.drawable.ic_baseline_keyboard_arrow_up_24
                            else R.drawable.ic_baseline_keyboard_arrow_down_24
            // onClick flips expanded before calling onExpandToggle, so the callback receives the
            // new value: true on opening and false on closing.
            ButtonTextLink(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = expandLabel,
                icon = ImageVector.vectorResource(id = expandIcon),
                onClick = { expanded = !expanded; onExpandToggle(expanded) }
            )
        }
    }
}

/**
 * The icon drawn inline at the end of the card's text.
 */
@Composable
fun ScoreCardInlineContent(iconId: Int) {
    // Color.Unspecified leaves the drawable's own colors untinted.
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
}

/**
 * One InfoCardItem per score rule, titled with its maximum points; a rule whose points are
 * complete shows the check icon and the "Completo" chip.
 */
@Composable
fun ScoreCardExpandedContent(scoreItems: List<ScoreItem>?) {
    // A null list renders an empty padded Column.
    Column(modifier = Modifier.padding(top = 16.dp)) {
        // An item counts as complete once its current points reach or exceed its maximum, so 15 of
        // 15 is complete and 5 of 35 is not.
        scoreItems?.forEach { item ->
            val complete = item.puntajeActual >= item.puntajeMaximo
            // An incomplete item gets a Transparent check. The inline placeholder still takes its
            // space, so titles are laid out the same whether or not the item is complete.
            InfoCardItem(
                titulo = "${item.titulo} (${item.puntajeMaximo})",
                cuerpo = item.descripcion,
                iconRes = item.getIconId(),
                inlineIconId = R.drawable.ic_check_splash,
                modifier = Modifier.padding(bottom = 8.dp),
                inlineIconColor = if (complete) Color.Unspecified else Color.Transparent
            )
            if (complete) {
                StatusChip("Completo", R.drawable.ic_complete, Modifier.padding(bottom = 12.dp))
            }
        }
    }
}

/**
 * Draws a 180° track and, on top of it, a progress arc proportional to score out of 100. Below, it
 * can show the truncated score over "/100" in the same color as the arc.
 */
@Composable
fun SemicircularProgressBar(
    score: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = Color(0xFFD0DAE2),
    warningColor: Color = Color(0xFFFF9900),
    strokeWidth: Float = 28f,
    showMax: Boolean = true
) {
    // Selección de color según el score
    val progressColor = when {
        // Scores above 45 and below 50, or above 90 and below 95, match no branch and take
        // warningColor. For example, 47 and 92 both fall to else.
        score <= 45 -> Color(0xFFDD5F58)
        // The range is inclusive at both ends, so exactly 50 and exactly 90 take this color.
        score in 50f..90f -> Color(0xFFFF9900)
        score >= 95 -> Color(0xFF19A361)
        else -> warningColor
    }

    // The box is half as tall as it is wide (114 by 57 dp), which is just enough for the upper
    // half of a circle that spans the full width.
    val boxWidth = 114.dp
    Box(
        modifier = modifier
            .width(boxWidth)
            .height(boxWidth / 2),
        contentAlignment = Alignment.TopCenter
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // For the 114 by 57 dp box, width and height times two are equal, so the circle spans
            // the full width and its center lies on the bottom edge.
            val diameter = minOf(size.width, size.height * 2f)
            // A Stroke is centered on its path, so moving the bounds in by half the stroke keeps
            // the whole band inside the canvas. With the default 28px stroke the inset is 14px;
            // strokeWidth is in pixels, not dp.
            val inset = strokeWidth / 2f

            // A square of side diameter minus strokeWidth. Only its upper half is ever drawn,
            // because both arcs start at 180°.
            val arcBounds = Rect(
                left = inset,
                top = inset,
                right = diameter - inset,
                bottom = diameter - inset
            )

            // Fondo (gris claro)
            drawArc(
                color = trackColor,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = Offset(arcBounds.left, arcBounds.top),
                size = Size(arcBounds.width, arcBounds.height),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Square)
            )

            // Progreso (color dinámico)
            val sweepAngle = 180f * (score / 100f)
            // Drawn after the track so it paints over it. It starts at the left end (180°), and a
            // positive sweep runs clockwise over the top. Score 90 gives 180 × 0.9 = 162°; score
            // 20 gives 36°.
            drawArc(
                color = progressColor,
                startAngle = 180f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(arcBounds.left, arcBounds.top),
                size = Size(arcBounds.width, arcBounds.height),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Square)
            )
        }

        // The overlay is shifted down by a third of the width (114 / 3 = 38 dp) so the number sits
        // inside the arc, near its base.
        if (showMax) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = boxWidth / 3),
                contentAlignment = Alignment.TopCenter
            ) {
                Row(verticalAlignment = Alignment.Bottom) {
                    // toInt truncates toward zero, so 89.9 shows as "89".
                    Text(
                        text = score.toInt().toString(),
                        color = progressColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "/100",
                        color = Color(0xFF6A7D86),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.padding(start = 2.dp, bottom = 2.dp)
                    )
                }
            }
        }
    }
}

/**
 * Row with a 57dp rounded icon tile and a text column. The title ends in an inline icon whose tint
 * the caller controls, and the body below it allows up to 10 lines.
 */
@Composable
fun InfoCardItem(
    titulo: String,
    cuerpo: String,
    iconRes: Int,
    inlineIconId: Int,
    modifier: Modifier = Modifier,
    inlineIconColor: Color = Color.Unspecified,
    iconTint: Color = Color(0xFF86A3BA),
    backgroundColor: Color = localCustomColorsPalette.current.lightGrey
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Icon background
        Box(
            modifier = Modifier
                .size(57.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
        }

        Spacer(Modifier.width(6.dp))

        // weight(1f) gives this column the width left after the 57dp tile and 6dp spacer, so long
        // titles and bodies wrap instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The space keeps the inline icon from touching the last word of the title. The id
            // must match the "inlineIcon" map key below.
            val titleWithIcon = buildAnnotatedString {
                append(titulo)
                append(" ")
                appendInlineContent("inlineIcon", "[icon]")
            }

            val inlineContent = mapOf(
                "inlineIcon" to InlineTextContent(
                    Placeholder(
                        width = 18.sp,
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    // Unspecified keeps the drawable's colors, Transparent hides the icon but
                    // keeps its space, and any other color tints it.
                    Icon(
                        painter = painterResource(id = inlineIconId),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = inlineIconColor
                    )
                }
            )

            H6SemiboldAnnotated(
                text = titleWithIcon,
                inlineContent = inlineContent,
                modifier = Modifier.padding(bottom = 0.dp),
                maxLines = 2,
                fontSize = 15.sp
            )

            P1Regular(
                text = cuerpo,
                maxLines = 10,
                fontSize = 15.sp,
                modifier = Modifier.padding(bottom = 0.dp)
            )
        }
    }
}

/**
 * Pill-shaped label that shows an untinted icon followed by one line of semibold text.
 */
@Composable
fun StatusChip(
    texto: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFFF0F5FF)
) {
    // RoundedCornerShape(50) is a percentage, which makes a pill at any height. Clipping and
    // background come before padding, so the fill also covers the 14 by 6 dp padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(6.dp))
        P1SemiBold(
            text = texto,
            maxLines = 1,
            modifier = Modifier.padding(bottom = 0.dp)
        )
    }
}

// ─── Previews ───────────────────────────────────────────────────────────────

@Preview
@Composable
private fun ScoreCardPreview() {
    // Four sample items, one of which has equal fourth and fifth arguments.
    val sampleScoreItems = listOf(
        ScoreItem("1", "Personalización", "Añadí el nombre de tu inmobiliaria, tu logo, y texto comercial descriptivo.", 15, 15),
        ScoreItem("2", "Datos de contacto", "Cargá números de teléfonos, mail y horarios de atención.", 5, 35),
        ScoreItem("3", "Medios alternativos", "Añadí un número de WhatsApp para que puedan contactarte rápidamente.", 0, 25),
        ScoreItem("4", "Garantías de alquiler", "Ofrecé Garantías de Alquiler Dorvetix y obtené beneficios para tu negocio.", 0, 25)
    )
    DorvetixTheme {
        // onExpandToggle is left at its no-op default, so only the card's own expanded state
        // changes in the preview.
        ScoreCard(scoreItems = sampleScoreItems, onImageClick = {})
    }
}

@Preview
@Composable
private fun SemicircularProgressBarPreview() {
    // 90 falls in the inclusive 50 to 90 branch and sweeps 162°. No theme wrapper is used because
    // the gauge takes all its colors from parameters.
    SemicircularProgressBar(score = 90f, modifier = Modifier.padding(16.dp))
}

@Preview
@Composable
private fun InfoCardItemPreview() {
    DorvetixTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // A non-default inlineIconColor tints the check icon instead of leaving its drawable
            // colors.
            InfoCardItem(
                titulo = "Organizar tu publicación",
                cuerpo = "Las pestañas destacan el título del estado en dónde se encuentra.",
                iconRes = R.drawable.icon_online_experience_box,
                inlineIconId = R.drawable.ic_check_splash,
                inlineIconColor = Color(0xFF2BC2A1),
                iconTint = Color(0xFF414352)
            )
        }
    }
}

@Preview
@Composable
private fun StatusChipPreview() {
    DorvetixTheme {
        Row(modifier = Modifier.padding(16.dp)) {
            // Long text, to show how the single-line chip handles a message wider than a short
            // status.
            StatusChip(
                texto = "Los datos se envían al ser aprobados",
                iconRes = R.drawable.ic_success
            )
        }
    }
}
