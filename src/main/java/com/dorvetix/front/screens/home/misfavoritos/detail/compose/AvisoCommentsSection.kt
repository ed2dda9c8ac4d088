package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

import java.lang.reflect.Field

/**
 * Formatea la fecha de un comentario en formato "dd/mm/aaaa | hh:mmhs"
 * Si recibe "2025-12-09" muestra "09/12/2025"
 * Si recibe "2025-12-09T14:30:00" muestra "09/12/2025 | 14:30hs"
 *
 * @param fechaOriginal Fecha en formato ISO (YYYY-MM-DD), puede ser null o vacío
 * @return Fecha formateada o cadena vacía si no hay fecha válida
 */
fun formatComentarioFecha(fechaOriginal: String?): String {
    // Null or blank input yields an empty string, so the date column renders empty.
    if (fechaOriginal.isNullOrBlank()) return ""

    return try {
        // Exactly two parts means a date plus a time. A string with no "T", or with more than one,
        // goes to the date-only branch, which splits the whole input on "-".
        val partes = fechaOriginal.split("T")
        // Formato ISO con hora: "2025-12-09T14:30:00"
        if (partes.size == 2) {
            val fecha = partes[0] // "2025-12-09"
            // substringBefore returns the whole string when there is no ".", so "14:30:00" stays
            // as it is and "14:30:00.000" loses its fraction.
            val hora = partes[1].substringBefore(".").trim() // "14:30:00" o "14:30:00.000" -> "14:30:00"

            // Parsear fecha
            val fechaPartes = fecha.split("-")
            // When there is a time part but the date does not split into three pieces, control
            // falls through and the input is returned unchanged.
            if (fechaPartes.size == 3) {
                // The pieces are reordered without validation or padding, so "2025-1-9" becomes
                // "9/1/2025".
                val dia = fechaPartes[2]
                val mes = fechaPartes[1]
                val anio = fechaPartes[0]

                // Parsear hora (remover segundos si existen)
                if (hora.isNotEmpty()) {
                    val horaPartes = hora.split(":")
                    // Only the first two colon fields are used, so seconds and anything after them
                    // are ignored: "14:30:00" gives "14:30".
                    if (horaPartes.size >= 2) {
                        val horaHh = horaPartes[0]
                        val horaMm = horaPartes[1]
                        // Validar que no estén vacíos ni sean ambos "00"
                        if (horaHh.isNotEmpty() && horaMm.isNotEmpty() && !(horaHh == "00" && horaMm == "00")) {
                            return "$dia/$mes/$anio | ${horaHh}:${horaMm}hs"
                        }
                    }
                }
                // Si no hay hora válida, devolver solo la fecha
                return "$dia/$mes/$anio"
            }
        } else {
            // Formato ISO sin hora: "2025-12-09"
            val fechaPartes = fechaOriginal.split("-")
            // For example, "2025-12-09" becomes "09/12/2025". Any other number of dash-separated
            // pieces returns the input unchanged.
            if (fechaPartes.size == 3) {
                val dia = fechaPartes[2]
                val mes = fechaPartes[1]
                val anio = fechaPartes[0]
                return "$dia/$mes/$anio"
            }
        }

        // Si no coincide ningún formato, devolver tal cual
        fechaOriginal
    } catch (e: Exception) {
        // Si hay error, devolver la cadena original
        fechaOriginal
    }
}

/**
 * Sección de comentarios para la pantalla de detalle
 *
 * @param avisoFavorito El aviso favorito con sus comentarios
 * @param onAddNoteClick Callback para agregar una nota
 * @param onEditNoteClick Callback para editar una nota existente
 * @param onVerTodosClick Callback para ver todos los comentarios
 * @param modifier Modificador opcional
 */
@Composable
fun AvisoCommentsSection(
    avisoFavorito: AvisoFavorito,
    onAddNoteClick: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
    onVerTodosClick: () -> Unit = {},
    /** idUsuario del usuario actual; el pulgar (Me gusta / No me gusta) se muestra solo en comentarios de otros usuarios. */
    myUserId: Int = 0
) {
    // Only the first comment of this list is rendered below.
    val comentarios = avisoFavorito.comentariosForRenderPreviewOnly
    val primerComentario = comentarios?.firstOrNull()
    // Calificaciones sin comentario: se muestran si no hay comentarios
    val calificacionesSinComentario = avisoFavorito.calificacionesSinComentario()
    // When there is neither a comment nor a rating without a comment, nothing is emitted at all,
    // not even the padding or the header.
    val hayContenido = primerComentario != null || calificacionesSinComentario.isNotEmpty()
    if (!hayContenido) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp)
    ) {
        // Espacio superior según la cantidad de comentarios
        if (avisoFavorito.comentariosCount() > 1) {
            Spacer(Modifier.height(0.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }

        // Sin comentarios pero con calificaciones: título "Valoraciones" y card de calificación
        val soloCalificacionSinComentario = primerComentario == null && calificacionesSinComentario.isNotEmpty()
        // Header: [H6SemiBold con weight][ver todos]
        val hayEntradasExpandidas = avisoFavorito.totalEntradasValoraciones() > 1
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no comment but ratings present, the ratings title is used. Otherwise the
            // comments title is formatted with comentariosCount().
            val tituloFinal = if (soloCalificacionSinComentario) stringResource(R.string.rating_valoraciones_titulo) else stringResource(R.string.rating_comentarios_titulo, avisoFavorito.comentariosCount())
            H6SemiBold(
                text = tituloFinal,
                modifier = Modifier.weight(1f)
            )
            // The link appears only when totalEntradasValoraciones returns more than one.
            if (hayEntradasExpandidas) {
                ButtonTextLink(
                    text = stringResource(R.string.rating_comentarios_ver_todos),
                    onClick = { onVerTodosClick() }
                )
            }
        }
        // Espacio entre header y bloque según la cantidad de comentarios
        if (avisoFavorito.comentariosCount() > 1) {
            Spacer(Modifier.height(0.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }

        if (primerComentario != null) {
            // A null author id becomes 0. That never equals a positive myUserId, so such a comment
            // shows no Edit button, and for a logged-in viewer it can still show a thumb.
            val comUserId = primerComentario.idUsuario ?: 0
            AvisoComentarioUserItem(
                comentarios = listOf(primerComentario),
                onEditNoteClick = onEditNoteClick,
                myUserId = myUserId,
                avisoFavorito = avisoFavorito,
                userId = comUserId,
                status = likeStatusParaMostrarEnComentario(avisoFavorito, comUserId, myUserId)
            )
        } else {
            // Calling first() cannot throw here: this branch runs only when primerComentario is
            // null, and the early return above then guarantees that calificacionesSinComentario is
            // not empty.
            AvisoCalificacionSinComentarioCard(
                calificacion = calificacionesSinComentario.first(),
                myUserId = myUserId
            )
        }
    }
}

/**
 * Card de calificación SIN comentario.
 *
 * @param calificacion La calificación (CalificacionFavorito)
 * @param myUserId idUsuario del usuario actual
 * @param modifier Modificador opcional
 */
@Composable
fun AvisoCalificacionSinComentarioCard(
    calificacion: CalificacionFavorito,
    myUserId: Int,
    modifier: Modifier = Modifier
) {
    val calUserId = calificacion.userId
    // The thumb is dropped for the viewer's own rating only when logged in (myUserId > 0), and
    // also when the rating maps to NOTHING. Every other status is kept.
    val likeStatus = if (myUserId > 0 && calUserId == myUserId) null
        else Nota.getLikeStatusFromRating(calificacion.rating.toFloat()).takeIf { it != Nota.LikeStatus.NOTHING }
    val customColors = LocalCustomColorsPalette.current
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = customColors.comment_background),
        border = BorderStroke(1.dp, customColors.lightGrey)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only a null name falls back to the placeholder. A blank name is rendered as it
                // is.
                val nombreUsuario = calificacion.userName ?: stringResource(R.string.rating_comentarios_usuario_sin_nombre)
                P2Semibold(
                    text = nombreUsuario,
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = customColors.textColorDark
                )
                // Pulgar (Me gusta / No me gusta) solo si la calificación no es del usuario actual
                if (likeStatus != null && myUserId != calUserId) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        LikeStatusIcon(likeStatus)
                    }
                }
            }
            val fechaFormateada = formatComentarioFecha(calificacion.rawFechaModificacion)
            // The name group and the date each take weight 1f, so they split the row in half. A
            // long name is ellipsized rather than pushing the date out.
            P2Regular(
                text = fechaFormateada,
                modifier = Modifier.weight(1f),
                color = customColors.darkGrey,
                textAlign = TextAlign.End,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Item de comentario (card con fondo + texto). No se muestra el pulgar
 * (Me gusta / No me gusta) dentro del comentario del propio usuario.
 *
 * @param avisoFavorito Si se pasa, se usa para resolver el estado like/dont_like del autor del comentario.
 */
@Composable
fun AvisoComentarioUserItem(
    comentarios: List<ComentarioFavorito>,
    onEditNoteClick: (String, Int) -> Unit,
    /** idUsuario del usuario actual. El botón "Editar" se muestra solo en su propio comentario. */
    myUserId: Int = 0,
    /** Para resolver likeStatus por autor del comentario. */
    avisoFavorito: AvisoFavorito? = null,
    /** userId del propietario del comentario cuando no está en ComentarioFavorito. */
    userId: Int = 0,
    /** likeStatus directo. Si se pasa, tiene prioridad sobre el resuelto desde avisoFavorito. */
    status: Nota.LikeStatus? = null
) {
    // Only the first element is rendered, and the list must not be empty, because an empty list
    // throws IndexOutOfBoundsException.
    val comentario = comentarios[0]
    // The comment's own idUsuario wins, and the userId parameter is used only when it is null.
    val effectiveUserId = comentario.idUsuario ?: userId
    // Estado de like: el recibido o, si no, el resuelto desde el aviso favorito
    val likeStatus = status ?: avisoFavorito?.let { likeStatusParaMostrarEnComentario(it, effectiveUserId, myUserId) }

    val customColors = LocalCustomColorsPalette.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = customColors.comment_background
        ),
        border = BorderStroke(1.dp, customColors.lightGrey)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            // Nombre de usuario y fecha
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Nombre: userName o, si está vacío, userNameUsuario
                    val nombreUsuario = comentario.userName?.takeIf { it.isNotBlank() } ?: comentario.userNameUsuario?.takeIf { it.isNotBlank() } ?: stringResource(R.string.rating_comentarios_usuario_sin_nombre)
                    P2Semibold(
                        text = nombreUsuario,
                        modifier = Modifier
                            .padding(0.dp)
                            .weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = customColors.textColorDark
                    )
                    // Mostrar pulgar solo si hay like/dont_like y el comentario es de otro usuario
                    if (likeStatus != null && effectiveUserId != myUserId) {
                        Spacer(Modifier.width(8.dp))
                        Box(
                            modifier = Modifier.size(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            LikeStatusIcon(likeStatus)
                        }
                    }
                }
                
                // Fecha de modificación en formato "dd/mm/aaaa | hh:mmhs" si existe
                val fechaFormateada = formatComentarioFecha(comentario.fechaModificacion)
                P2Regular(
                    text = fechaFormateada,
                    modifier = Modifier.weight(1f),
                    color = customColors.darkGrey,
                    textAlign = TextAlign.End,
                    fontSize = 12.sp
                )
            }
            
            Spacer(Modifier.height(12.dp))
            
            // Texto del comentario
            val nombreUsuario = comentario.text ?: stringResource(R.string.rating_comentarios_sin_texto)
            P2Regular(
                text = nombreUsuario,
                modifier = Modifier.padding(0.dp),
                maxLines = 20
            )

            Spacer(Modifier.height(0.dp))
            // Botón "Editar" solo en el comentario del usuario
            if (myUserId > 0 && effectiveUserId == myUserId) {
                ButtonTextLink(
                    modifier = Modifier.absoluteOffset(x = (-8).dp),
                    text = stringResource(R.string.editar_comentario),
                    onClick = {
                        val textoComentario = comentario.text
                        val comentarioTexto = textoComentario ?: ""
                        onEditNoteClick(comentarioTexto, comentario.id)
                    },
                    icon = ImageVector.vectorResource(R.drawable.ic_outline_edit_24)
                )
            }
        }
    }
}

/** Icono de pulgar según el estado like/dont_like. */
@Composable
private fun LikeStatusIcon(
    status: Nota.LikeStatus,
    modifier: Modifier = Modifier
) {
    // Only LIKED and DONT_LIKED draw an icon. Any other status leaves the caller's 16dp box empty.
    when (status) {
        Nota.LikeStatus.LIKED -> Icon(
            painter = painterResource(R.drawable.ic_like_dark_thumb_up_24),
            modifier = modifier.size(16.dp),
            contentDescription = stringResource(R.string.rating_comentarios_cd_like),
            tint = Color.Unspecified // Color de la imagen
        )
        Nota.LikeStatus.DONT_LIKED -> Icon(
            painter = painterResource(R.drawable.ic_unlike_dark_thumb_down_24),
            modifier = modifier.size(16.dp),
            contentDescription = stringResource(R.string.rating_comentarios_cd_dislike),
            tint = Color.Unspecified // Color de la imagen
        )
        else -> Unit
    }
}

// ============================================================================
// PREVIEWS (Compose Preview)
// ============================================================================

/**
 * Crea un objeto AvisoFavorito de prueba para las previews
 */
private fun createMockAvisoFavoritoForPreview(): AvisoFavorito {
    val avisoBase = createMockAvisoForPreview()
    val avisoFavorito = AvisoFavorito(
        9234484,
        avisoBase,
        3,
        2.0f
    )
    
    // Agregar comentarios mock
    avisoFavorito.setComenarios(listOf(
        ComentarioFavorito(
            2,
            1,
            "Carla Ruiz",
            "Este departamento en Belgrano es una excelente opción. Su ubicación es ideal, cerca de tiendas y transporte público. Además, el precio es competitivo para la zona, y las expensas son razonables. ",
            "2025-12-13T10:30:00"
        ),
        ComentarioFavorito(
            1,
            1,
            "Tomas Vidal",
            "Me gusta este aviso",
            "2025-12-12T09:00:00"
        )
    ))
    return avisoFavorito
}

/**
 * Crea un objeto Aviso de prueba para las previews
 */
private fun createMockAvisoForPreview(): Aviso {
    // Fields are set by reflection using their declared names. A missing name, or a setter that
    // does not match the field type, throws. The catch then prints the trace, and the Aviso is
    // returned with only the fields set before the failure.
    val aviso = com.dorvetix.core.model.aviso.Aviso()
    try {
        val avisoClass = aviso.javaClass
        var field: Field
        
        field = avisoClass.getDeclaredField("IdAviso")
        field.isAccessible = true
        field.setInt(aviso, 6368794)
        
        field = avisoClass.getDeclaredField("Titulo_t")
        field.isAccessible = true
        field.set(aviso, "DEPARTAMENTO EN BELGRANO - QA")
        
        field = avisoClass.getDeclaredField("Direccion_NombreCalle_t")
        field.isAccessible = true
        field.set(aviso, "Calle Ejemplo 100, Belgrano, Capital Federal")
        
        field = avisoClass.getDeclaredField("Localidad_t")
        field.isAccessible = true
        field.set(aviso, "Capital Federal")
        
        field = avisoClass.getDeclaredField("Barrio_t")
        field.isAccessible = true
        field.set(aviso, "Belgrano")
        
        field = avisoClass.getDeclaredField("Provincia_t")
        field.isAccessible = true
        field.set(aviso, "Capital Federal")
        
        field = avisoClass.getDeclaredField("Pais_t")
        field.isAccessible = true
        field.set(aviso, "Argentina")
        
        field = avisoClass.getDeclaredField("MontoOperacion_i")
        field.isAccessible = true
        field.setInt(aviso, 6800000)
        
        field = avisoClass.getDeclaredField("MontoNormalizado_d")
        field.isAccessible = true
        field.setDouble(aviso, 6800000.0)
        
        field = avisoClass.getDeclaredField("IdMoneda_i")
        field.isAccessible = true
        field.setInt(aviso, 2)
        
        field = avisoClass.getDeclaredField("MonedaSimbolo_t")
        field.isAccessible = true
        field.set(aviso, "USD")
        
        field = avisoClass.getDeclaredField("PublicaPrecio_b")
        field.isAccessible = true
        field.setBoolean(aviso, true)
        
        field = avisoClass.getDeclaredField("IdTipoPropiedad_i")
        field.isAccessible = true
        field.setInt(aviso, 1)
        
        field = avisoClass.getDeclaredField("TipoPropiedad_t")
        field.isAccessible = true
        field.set(aviso, "Departamento")
        
        field = avisoClass.getDeclaredField("IdTipoOperacion_i")
        field.isAccessible = true
        field.setInt(aviso, 1)
        
        field = avisoClass.getDeclaredField("TipoOperacion_t")
        field.isAccessible = true
        field.set(aviso, "Venta")
        
        field = avisoClass.getDeclaredField("Expensas_i")
        field.isAccessible = true
        field.setDouble(aviso, 67000.0)
        
        field = avisoClass.getDeclaredField("MonedaSimboloExpensas_t")
        field.isAccessible = true
        field.set(aviso, "$")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return aviso
}

@Preview(name = "Aviso Comments Section - Light", showBackground = true)
@Composable
private fun AvisoCommentsSectionPreview() {
    DorvetixTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // Both mock comments have idUsuario 1, which equals myUserId here, so the preview
            // shows the Edit button and no thumb.
            AvisoCommentsSection(
                avisoFavorito = createMockAvisoFavoritoForPreview(),
                onAddNoteClick = {},
                onEditNoteClick = { _, _ -> },
                onVerTodosClick = {},
                myUserId = 1
            )
        }
    }
}

/**
 * This shows the same content as the light preview, rendered with the night UI mode flag.
 */
@Preview(name = "Aviso Comments Section - Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun AvisoCommentsSectionDarkPreview() {
    DorvetixTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            AvisoCommentsSection(
                avisoFavorito = createMockAvisoFavoritoForPreview(),
                onAddNoteClick = {},
                onEditNoteClick = { _, _ -> },
                onVerTodosClick = {},
                myUserId = 1
            )
        }
    }
}
