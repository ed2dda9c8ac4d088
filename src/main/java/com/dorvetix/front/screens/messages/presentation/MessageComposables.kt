/*
 * Builds the chat screen's visual pieces: outgoing and incoming message bubbles, a date chip, and
 * a compact listing card, plus previews. Both bubbles follow the same pattern. Two Animatables are
 * kept by remember, started by LaunchedEffects on first composition, and read by graphicsLayer, so
 * each bubble grows from half size while it fades in. Each bubble clips its Surface with a custom
 * GenericShape that carves a tail at a top corner: right for own messages, left for others'. The
 * card reads the conversation's nullable aviso and announcer and leaves out rows whose data is
 * missing.
 */
package com.dorvetix.front.screens.messages.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeEstado
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold

/**
 * Outline for outgoing bubbles. The left corners are rounded, the right edge is inset by
 * tailWidth, and a triangular tail has its tip at the top-right corner (size.width, 0).
 * GenericShape gives the size in pixels, so these 20 and 18 values are pixels and do not scale
 * with screen density.
 */
private val chatBubbleShape = GenericShape { size, _ ->
    val radius = 20f // Radio de las esquinas
    val tailWidth = 18f
    val tailHeight = 18f

    moveTo(0f, radius)
    // Curva superior izquierda
    quadraticTo(0f, 0f, radius, 0f)

    // Línea superior y cola
    lineTo(size.width - radius - tailWidth, 0f)
    quadraticTo(size.width - tailWidth, 0f, size.width - tailWidth, 0f)
    lineTo(size.width - tailWidth, 0f) // Esquina para la cola
    lineTo(size.width, 0f)             // Punta de la cola
    // From the tip the tail returns to x = width - 18 at y = 18, so it forms a right triangle 18
    // px wide and 18 px tall.
    lineTo(size.width - tailWidth, tailHeight) // Esquina para la cola
    lineTo(size.width - tailWidth, size.height - radius)

    // Curva inferior
    quadraticTo(size.width - tailWidth, size.height, size.width - tailWidth - radius, size.height)
    lineTo(radius, size.height)

    // Curva inferior izquierda
    quadraticTo(0f, size.height, 0f, size.height - radius)
    close()
}

/**
 * Outline for incoming bubbles, with the tail on the top-left. The body spans x from tailWidth to
 * size.width and has rounded right and bottom-left corners. TheirsMessageItem's start padding
 * keeps text out of that left strip.
 */
private val chatBubbleShapeTheirs = GenericShape { size, _ ->
    val radius = 20f
    val tailWidth = 18f
    val tailHeight = 18f

    moveTo(0f, 0f)
    lineTo(tailWidth, 0f)
    lineTo(tailWidth, tailHeight) // Punta de la cola
    lineTo(tailWidth, radius)     // Esquina para la cola
    // Curves back to the origin, so the top edge below starts at x = 0 and encloses the tail
    // region before the outline heads right.
    quadraticTo(tailWidth, 0f, 0f, 0f)

    // Línea superior y esquina superior derecha
    lineTo(size.width - radius, 0f)
    quadraticTo(size.width, 0f, size.width, radius)
    lineTo(size.width, size.height - radius)

    // Curva inferior derecha
    quadraticTo(size.width, size.height, size.width - radius, size.height)

    // Curva inferior izquierda y esquina
    lineTo(tailWidth + radius, size.height)
    quadraticTo(tailWidth, size.height, tailWidth, size.height - radius)
    // close() then draws the straight segment from (tailWidth, tailHeight) back to the starting
    // point (0, 0).
    lineTo(tailWidth, tailHeight) // Conectamos con la punta de la cola
    close()
}

// --- Componentes de Ítem de Chat ---

/**
 * Burbuja de mensaje para nuestro propio mensaje (saliente).
 */
@Composable
fun MyMessageItem(messageText: String, timestamp: String, status: MessageStatus = MessageStatus.SENT) {
    // The values start at 0.5 scale and 0 alpha, so the first frame is a half-size invisible
    // bubble. remember keeps the same Animatable across recompositions, so a recomposition does
    // not restart it.
    var scale = remember { Animatable(0.5f) }
    var alpha = remember { Animatable(0f) }

    // Animación de la escala
    LaunchedEffect(key1 = true) {
        // Back-out easing. Fraction 0 gives t = -1 and a result of 0, and fraction 1 gives 1. At
        // fraction 0.8, t = -0.2 and the result is about 1.046, so the scale overshoots to roughly
        // 1.02 before it settles at 1 after 300 ms.
        scale.animateTo(1f, tween(300, easing = {
            val t = it - 1
            t * t * (2.70158f * t + 1.70158f) + 1f
        }))
    }

    // Animación de opacidad
    LaunchedEffect(key1 = true) {
        // Runs in its own coroutine alongside the scale effect, so the fade is complete at 200 ms
        // while the scale is still overshooting.
        alpha.animateTo(1f, tween(200))
    }

    // The animated values are read here during composition, so every animation frame recomposes
    // this Row. Scaling is about the layer centre, the default transform origin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value,
                alpha = alpha.value
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The 40.dp start padding stops own bubbles from reaching the left edge. The clip applies
        // chatBubbleShape to the Surface and everything inside it.
        Surface(
            modifier = Modifier
                .padding(start = 40.dp)
                .clip(chatBubbleShape),
            color = LocalCustomColorsPalette.current.chat_bubble_mine,
            shadowElevation = 1.dp
        ) {
            // The end padding is larger than the start padding to keep text clear of the right
            // strip, where the shape narrows into the tail.
            Column(modifier = Modifier.padding(start = 10.dp, end = 20.dp, top = 12.dp, bottom = 8.dp)) {
                P1Regular(messageText, modifier = Modifier.padding(0.dp), maxLines = 20)
                Spacer(modifier = Modifier.height(8.dp))
                // Aligns the timestamp and status row to the bubble's right edge within the
                // Column.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    P1Regular(
                        text = timestamp,
                        modifier = Modifier.padding(0.dp),
                        fontSize = 10.sp
                    )

                    // Indicador de estado del mensaje
                    when (status) {
                        // While sending, a 12.dp spinner takes the place of the tick icons.
                        MessageStatus.SENDING -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.dp),
                                color = LocalCustomColorsPalette.current.darkGrey,
                                strokeWidth = 1.dp
                            )
                        }
                        MessageStatus.SENT -> {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Enviado",
                                modifier = Modifier.size(12.dp),
                                tint = LocalCustomColorsPalette.current.darkGrey
                            )
                        }
                        MessageStatus.DELIVERED -> {
                            Icon(
                                imageVector = Icons.Default.DoneAll,
                                contentDescription = "Entregado",
                                modifier = Modifier.size(12.dp),
                                tint = LocalCustomColorsPalette.current.darkGrey
                            )
                        }
                        // READ reuses DELIVERED's double-tick icon and differs only in its
                        // colorPrimary tint and its description.
                        MessageStatus.READ -> {
                            Icon(
                                imageVector = Icons.Default.DoneAll,
                                contentDescription = "Leído",
                                modifier = Modifier.size(12.dp),
                                tint = LocalCustomColorsPalette.current.colorPrimary
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Burbuja de mensaje para los mensajes de los demás (entrantes).
 */
@Composable
fun TheirsMessageItem(
    messageText: String,
    senderName: String,
    timestamp: String,
) {
    // Animación de escala para el pop
    val scale = remember { Animatable(0.5f) }
    val alpha = remember { Animatable(0f) }

    // Iniciar animación cuando el componente aparezca
    LaunchedEffect(key1 = true) {
        scale.animateTo(1f, tween(300, easing = {
            val t = it - 1
            t * t * (2.70158f * t + 1.70158f) + 1f // EaseOutBack
        }))
    }

    // Animación de opacidad
    LaunchedEffect(key1 = true) {
        alpha.animateTo(1f, tween(200))
    }

    // Mirrors the outgoing layout: bubbles start at the left, and a 40.dp end padding keeps them
    // off the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value,
                alpha = alpha.value
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Surface(
            modifier = Modifier
                .padding(end = 40.dp)
                .clip(chatBubbleShapeTheirs),
            color = LocalCustomColorsPalette.current.chat_bubble_theirs,
            shadowElevation = 1.dp
        ) {
            // The larger start padding keeps text out of the left strip that the shape reserves
            // for the tail.
            Column(modifier = Modifier.padding(start = 20.dp, end = 12.dp, top = 12.dp, bottom = 8.dp)) {
                // Only incoming bubbles show a sender name, drawn above the text in colorPrimary.
                P1Regular(
                    text = senderName,
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                P1Regular(text = messageText, modifier = Modifier.padding(0.dp), maxLines = 20)
                Spacer(modifier = Modifier.height(8.dp))
                // The timestamp has no status indicator here, because delivery state is only
                // tracked for own messages.
                P1Regular(
                    text = timestamp,
                    fontSize = 10.sp,
                    modifier = Modifier.align(Alignment.End)
                )
            }
        }
    }
}

/**
 * Muestra una cadena de texto para indicar un cambio de fecha en la conversación.
 */
@Composable
fun DateSeparatorItem(dateText: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // copy(all = ...) keeps the theme's small shape type but sets every corner to 4.dp.
        Card(
            shape = MaterialTheme.shapes.small.copy(all = CornerSize(4.dp)),
            colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.lightGrey)
        ) {
            P2Regular(dateText, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}


/**
 * Tarjeta pequeña que muestra información resumida del aviso.
 */
@Composable
fun AvisoMiniCardItem(conversacion: Conversacion, modifier: Modifier, onClick: () -> Unit = {}) {
    // The context serves the Coil request, getFirstPhoto and the string lookup below.
    val context = LocalContext.current
    val announcer = conversacion.announcer
    val aviso = conversacion.aviso

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        color = LocalCustomColorsPalette.current.card_background_color
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Imagen del aviso
            Spacer(modifier = Modifier.width(0.dp))
            // The image source falls back to the no_photo_holder drawable when aviso is null, has
            // no first photo, or that photo lacks a smallUrl. The same drawable is the placeholder
            // and the error image, so it also shows while loading and on failure. When the aviso
            // is ignored, the matrix sets each colour channel to a third of R+G+B and keeps alpha.
            // For example, pure red (1,0,0) becomes grey (0.33,0.33,0.33).
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(aviso?.getFirstPhoto(context)?.smallUrl ?: R.drawable.no_photo_holder)
                    .crossfade(true)
                    .build(),
                contentDescription = "Foto del aviso",
                modifier = Modifier
                    .width(80.dp)
                    .height(60.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(R.drawable.no_photo_holder),
                error = painterResource(R.drawable.no_photo_holder),
                contentScale = ContentScale.Crop,
                colorFilter = if (aviso?.isIgnored ?: false) ColorFilter.colorMatrix(
                    ColorMatrix(floatArrayOf(
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    ))
                ) else null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Spacer(modifier = Modifier.height(16.dp))
                // The title prefers the rounded address, then the conversation subject, and is
                // empty when both are null.
                H6SemiBold(
                    text = aviso?.addressRounded ?: conversacion.asunto ?: "",
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))

                // This whole block and its trailing 4.dp spacer appear only when an aviso exists,
                // so a conversation without one leaves no gap.
                aviso?.let { aviso ->
                    if(aviso.type == Aviso.Type.EMPRENDIMIENTO){
                        Text(context.getString(R.string.emprendimiento), style = MaterialTheme.typography.bodySmall)

                        // The delivery line shows the month and year with the first letter
                        // capitalised. It is omitted entirely when the formatted date is empty.
                        val fecha = aviso.getFechaEntregaFormatted("MMMM yyyy")
                        if (fecha.isNotEmpty()) P2Semibold(text = "Entrega: ${StringUtils.capitalizeFirstLetter(fecha)}", modifier = Modifier.padding(0.dp))
                    } else {
                        // Types other than EMPRENDIMIENTO show the aviso's common data as a single
                        // semibold line.
                        val text = aviso.getDatosComunesString()
                        P2Semibold(text = text, modifier = Modifier.padding(0.dp))
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Shows nombreInmobiliaria when it is non-empty and otherwise nombreAnunciante.
                announcer?.let { anuncianteConversacion ->
                    val nombreInmobiliaria = when {
                        !anuncianteConversacion.nombreInmobiliaria.isNullOrEmpty() -> anuncianteConversacion.nombreInmobiliaria
                        else -> anuncianteConversacion.nombreAnunciante
                    }
                    // When the fallback name is null as well, no name row is drawn.
                    nombreInmobiliaria?.let { nombre ->
                        P2Regular(modifier = Modifier.padding(0.dp), color = LocalCustomColorsPalette.current.darkGrey, text = nombre, maxLines = 1)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

// --- Previews ---

@Preview(showBackground = true)
@Composable
fun PreviewMyMessageItem() {
    DorvetixTheme {
        MyMessageItem(
            messageText = "Hola, Estoy dispuesto a pagar el valor del alquiler ",
            timestamp = "12:30"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTheirsMessageItem() {
    DorvetixTheme {
        TheirsMessageItem(
            messageText = "Hola,  estoy dispuesto reunirme para presentarte las oficinas y poder conocernos. ",
            senderName = "Dorvetix",
            timestamp = "12:35"
        )
    }
}

@Preview
@Composable
fun PreviewDateSeparatorItem() {
    DorvetixTheme {
        DateSeparatorItem(
            dateText = "Viernes, 25 de Enero"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAvisoMiniCardItem() {

    // Builds a sender, a message, two participants and an announcer only to feed the Conversacion
    // below.
    val sampleResponseConversacion = ConversacionMensajeRemitente(
        84792226,
        "usuario.prueba@mail.example",
        4478509,
        "qa",
        "1511111111",
        ConversacionMensajeEstado(1)
    )

    val samplResponseMensaje =
        ConversacionMensaje(
            67114628,
            "Hola, vi los datos de la inmobiliaria en \r\nDorvetix y me gustaría que se contacten conmigo.",
            "2025-04-23T16:18:18",
            84792226,
            sampleResponseConversacion,
            ConversacionMensaje.MensajeStatus.LEIDO
        )

    val samplResponseParticipantes =
        listOf(
            ConversacionParticipante(
                84792226,
                "usuario.prueba@mail.example",
                4478509,
                ConversacionMensajeEstado(1)
            ),
            ConversacionParticipante(
                84792227,
                "contacto.equipo@mail.example",
                2226268,
                ConversacionMensajeEstado(1),
                "2025-05-21T13:36:29"
            )

        )

    val announcer = Announcer(
        270002,
        "TEST_APPS",
        "TEST_APPS_Dorvetix",
        "https://static.images.example/photo_small.jpg"
    )

    // aviso is assigned inside apply after construction rather than passed to the constructor, so
    // the preview exercises the card's aviso branch.
    val sampleConversacion = Conversacion(
        42663547,
        0,
        0,
        "Consulta Inmobiliaria",
        1,
        samplResponseParticipantes,
        samplResponseMensaje,
        null,
        announcer,
        listOf(samplResponseMensaje)
    ).apply {
        aviso = Aviso(
            12345,
            "Av. Rivadavia 1234, CABA",
            2,
            listOf(
                DatoComun("AMBIENTE_COCHERA", "3 amb"),
                DatoComun("APTO_PROFESIONAL", "40 m²"),
                DatoComun("CANTIDAD_PLANTAS", "2 baños")
            )
        )
    }
    DorvetixTheme {
        // The empty trailing lambda is the onClick, so tapping the preview card does nothing.
        AvisoMiniCardItem(
            sampleConversacion,
            modifier = Modifier.padding(0.dp)
        ) {

        }
    }
}
