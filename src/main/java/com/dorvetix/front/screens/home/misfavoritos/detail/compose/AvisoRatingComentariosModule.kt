/*
 * Renders the rating and comments block of a favorite listing's detail screen with Jetpack
 * Compose. AvisoRatingComentariosModule picks what to show: nothing when hidden, an empty column
 * for the GUEST privilege, the full section from AvisoCommentsSectionWithActions once the
 * favorite's comments are loaded, and otherwise only an add-note link with like and dislike
 * buttons. Both paths derive the like state from the favorite's rating at the given position
 * through Nota.getLikeStatusFromRating. They only raise clicks through callbacks, so the caller
 * owns every state change and recomposes with new data or a new isLoading value. The rest of the
 * file builds a mock Aviso, filled by reflection, and a mock AvisoFavorito for three previews.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.background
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Semibold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink

/**
 * Módulo de Rating (Nota) y Comentarios del Favorito
 * Muestra el rating con iconos de like/dislike y el primer comentario
 */

@Composable
fun AvisoRatingComentariosModule(
    favorito: AvisoFavorito?,
    position: Int = 0,
    privilege: BoardPrivilege? = null,
    isLoading: Boolean = false,
    isVisible: Boolean = true,
    onAddNoteClick: () -> Unit = {},
    onLikeClick: () -> Unit = {},
    onDislikeClick: () -> Unit = {},
    onEditNoteClick: (String, Int) -> Unit = { _, _ -> },
    onMoreCommentsClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // When isVisible is false the function returns before emitting any layout, so the module takes
    // no space at all, not even its top padding or background.
    if (!isVisible) {
        return
    }

    // Determinar el estado actual del like/dislike basado en el rating
    val rating = favorito?.getRating(position) ?: 0f
    // A null favorito gives rating 0f, which is then mapped like any other rating. The like icon
    // turns dark only for LIKED and the dislike icon only for DONT_LIKED, so any other status
    // shows both in their plain form.
    val likeStatus = Nota.getLikeStatusFromRating(rating)
    // isLiked and isDisliked come from one status value, so at most one of the two buttons can
    // appear selected.
    val isLiked = likeStatus == Nota.LikeStatus.LIKED
    val isDisliked = likeStatus == Nota.LikeStatus.DONT_LIKED

    // Inside this column, GUEST renders nothing, while a null privilege is not GUEST and so shows
    // the section. A non-null favorito that reports its comments as loaded gets the full section;
    // a null favorito or unloaded comments fall back to the bare action bar, with no header,
    // comment or see-all link.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.app_background_color)
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
    ) {
        // Sección de Rating (Notas) - Solo mostrar si NO es VISITANTE
        if (privilege != BoardPrivilege.GUEST) {
            // Comentarios existentes
            if (favorito != null && favorito.comentariosLoaded()) {
                // Mostrar la sección completa con botones
                AvisoCommentsSectionWithActions(
                    avisoFavorito = favorito,
                    onAddNoteClick = onAddNoteClick,
                    onEditNoteClick = onEditNoteClick,
                    onMoreCommentsClick = onMoreCommentsClick,
                    onLikeClick = onLikeClick,
                    onDislikeClick = onDislikeClick,
                    isLoading = isLoading,
                    position = position,
                    privilege = privilege,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // Mostrar solo la barra con botones si no hay comentarios cargados
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Frame "Rating / Agregar Nota" con icono y texto
                    Row(
                        modifier = Modifier
                            .clickable(onClick = onAddNoteClick)
                            .padding(horizontal = 0.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The note icon has no content description because the text beside it
                        // labels the same clickable row. clickable comes before padding, so the
                        // 5dp vertical padding is part of the tap area.
                        Icon(
                            painter = painterResource(R.drawable.ic_file_agregar_nota),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = LocalCustomColorsPalette.current.colorPrimary
                        )
                        // The 4dp gap is the only spacing between icon and label, since the
                        // label's own padding is zero.
                        Spacer(modifier = Modifier.width(4.dp))
                        P2Semibold(
                            text = stringResource(R.string.rating_comentarios_comentar),
                            modifier = Modifier.padding(0.dp),
                            color = LocalCustomColorsPalette.current.colorPrimary
                        )
                    }

                    // The 6dp spacedBy only separates the like and dislike buttons; while loading
                    // there is a single spinner, so it has no effect.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While isLoading is true the spinner replaces both buttons, so like and
                        // dislike cannot be tapped again until the caller clears the flag.
                        if (isLoading) {
                            // At 34dp the spinner stays close to the height of the button pair it
                            // replaces, so the bar does not jump much when loading starts or ends.
                            CircularProgressIndicator(
                                modifier = Modifier.size(34.dp),
                                color = LocalCustomColorsPalette.current.colorPrimary,
                                strokeWidth = 2.dp
                            )
                        } else {
                            IconButton(
                                onClick = onLikeClick,
                                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
                            ) {
                                // Color.Unspecified draws the drawable with its own colors. The
                                // selected state is shown by swapping to the dark drawable, not by
                                // tinting.
                                Icon(
                                    painter = painterResource(
                                        if (isLiked) R.drawable.ic_like_dark_thumb_up_24
                                        else R.drawable.ic_like_thumb_up_24
                                    ),
                                    contentDescription = stringResource(R.string.rating_comentarios_cd_like),
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.Unspecified
                                )
                            }
                            // Dislike mirrors the like button, and both report the tap only; the
                            // new rating arrives through a later recomposition.
                            IconButton(
                                onClick = onDislikeClick,
                                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
                            ) {
                                Icon(
                                    painter = painterResource(
                                        if (isDisliked) R.drawable.ic_unlike_dark_thumb_down_24
                                        else R.drawable.ic_unlike_thumb_down_24
                                    ),
                                    contentDescription = stringResource(R.string.rating_comentarios_cd_dislike),
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Componente para mostrar solo los comentarios con botones de acción
 */
@Composable
fun AvisoCommentsSectionWithActions(
    avisoFavorito: AvisoFavorito,
    onAddNoteClick: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit,
    onMoreCommentsClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    isLoading: Boolean,
    position: Int,
    privilege: BoardPrivilege? = null,
    modifier: Modifier = Modifier
) {
    // The list may be null; comparing with == true makes a null list and an empty list both count
    // as no comments.
    val comentarios = avisoFavorito.getComentariosForRenderPreviewOnly()
    val hasComments = comentarios?.isNotEmpty() == true
    val calificacionesSolas = avisoFavorito.calificacionesSinComentario()
    // showRatingsOnly is true only with no comments and at least one rating without comment. For
    // example, zero comments and two bare ratings give true, and the header switches to the
    // ratings title.
    val showRatingsOnly = !hasComments && calificacionesSolas.isNotEmpty()

    // No null fallback is needed here because avisoFavorito is non-null. The mapping matches the
    // module's, so the icons agree whichever path draws the bar.
    val rating = avisoFavorito.getRating(position)
    val likeStatus = Nota.getLikeStatusFromRating(rating)
    val isLiked = likeStatus == Nota.LikeStatus.LIKED
    val isDisliked = likeStatus == Nota.LikeStatus.DONT_LIKED

    // The horizontal 8dp padding applies only to this section, not to the fallback bar, which sits
    // flush with the module's edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 16.dp)
    ) {
        // Encabezado
        H6SemiBold(
            text = if (showRatingsOnly) {
                // The ratings title takes no count argument.
                stringResource(R.string.rating_valoraciones_titulo)
            } else {
                // The comments title is formatted with comentariosCount(). It is also used when
                // there are neither comments nor bare ratings, so that case shows whatever count
                // the favorite reports.
                stringResource(R.string.rating_comentarios_titulo, avisoFavorito.comentariosCount())
            },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Barra "Agregar Nota" con iconos de Like/Dislike
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Frame "Rating / Agregar Nota" con icono y texto
            Row(
                modifier = Modifier
                    .clickable(onClick = onAddNoteClick)
                    .padding(horizontal = 0.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same decorative icon and tap area as the fallback bar, where the module owns the
                // add-note row.
                Icon(
                    painter = painterResource(R.drawable.ic_file_agregar_nota),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalCustomColorsPalette.current.colorPrimary
                )
                Spacer(modifier = Modifier.width(4.dp))
                P2Semibold(
                    text = stringResource(R.string.rating_comentarios_comentar),
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary
                )
            }

            // This bar repeats the fallback bar in AvisoRatingComentariosModule, so a visual
            // change to one must be copied to the other to keep both states alike.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As in the fallback bar, loading hides both buttons and shows one 34dp spinner.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(34.dp),
                        color = LocalCustomColorsPalette.current.colorPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    // Icono Like
                    IconButton(
                        onClick = onLikeClick,
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
                    ) {
                        // The dark drawable marks the current like, with no tint applied over it.
                        Icon(
                            painter = painterResource(
                                if (isLiked) R.drawable.ic_like_dark_thumb_up_24
                                else R.drawable.ic_like_thumb_up_24
                            ),
                            contentDescription = stringResource(R.string.rating_comentarios_cd_like),
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                    }

                    // Icono Dislike
                    IconButton(
                        onClick = onDislikeClick,
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
                    ) {
                        // The dark drawable marks the current dislike; only one of the two can be
                        // dark.
                        Icon(
                            painter = painterResource(
                                if (isDisliked) R.drawable.ic_unlike_dark_thumb_down_24
                                else R.drawable.ic_unlike_thumb_down_24
                            ),
                            contentDescription = stringResource(R.string.rating_comentarios_cd_dislike),
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }

        // The 18dp gap always follows the bar, even when no comment or card is drawn below it.
        Spacer(modifier = Modifier.height(18.dp))

        // Comentario único o, si no hay texto, calificación sola en una tarjeta
        if (hasComments) {
            // hasComments being true means the list is non-null with at least one element, so the
            // !! and index 0 hold. Only this first comment is shown, wrapped in a one-element
            // list; the others are reached through the see-all link.
            val primerComentario = comentarios!![0]
            // A null idUsuario becomes 0, and that same value goes to both userId and the status
            // lookup, so they always refer to the same user.
            val idUsuarioComentario = primerComentario.idUsuario ?: 0
            // position is passed as myUserId, matching the value used for the rating lookup above.
            AvisoComentarioUserItem(
                comentarios = listOf(primerComentario),
                onEditNoteClick = onEditNoteClick,
                myUserId = position,
                avisoFavorito = avisoFavorito,
                userId = idUsuarioComentario,
                status = likeStatusParaMostrarEnComentario(avisoFavorito, idUsuarioComentario, position)
            )
            // The 16dp spacer follows only a drawn item, so an empty section has no extra gap
            // before the link.
            Spacer(modifier = Modifier.height(16.dp))
        } else if (calificacionesSolas.isNotEmpty()) {
            // The bare-rating card appears only when there are no comments, and it shows the first
            // entry of calificacionesSolas.
            AvisoCalificacionSinComentarioCard(
                calificacion = calificacionesSolas.first(),
                myUserId = position
            )
            // Same trailing gap as after a comment, so the link sits at the same distance in both
            // cases.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Botones de ver más
        val mostrarVerTodos = avisoFavorito.totalEntradasValoraciones() > 1
        // The link appears only when totalEntradasValoraciones() is above 1: one entry hides it,
        // two show it.
        if (mostrarVerTodos) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The link only raises onMoreCommentsClick; the full list is opened by the caller.
                ButtonTextLink(
                    text = stringResource(R.string.rating_comentarios_ver_todos),
                    onClick = onMoreCommentsClick
                )
            }
        }
    }
}

/**
 * Light preview on a white background. No privilege is passed, so it is null and the section
 * renders.
 */
@Preview(
    name = "Módulo de Calificación y Comentarios - Con Favorito",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun AvisoRatingComentariosModulePreview() {
    // darkTheme is fixed so the preview does not follow the system setting.
    DorvetixTheme(darkTheme = false) {
        AvisoRatingComentariosModule(
            favorito = createMockAvisoFavoritoForPreview(),
            position = 0,
            onAddNoteClick = {},
            onEditNoteClick = { _, _ -> },
            onMoreCommentsClick = {},
            onLikeClick = {},
            onDislikeClick = {}
        )
    }
}

/**
 * Same data as the light preview, on a dark background to check the palette and the dark
 * drawables.
 */
@Preview(
    name = "Módulo de Calificación y Comentarios - Con Favorito - Dark",
    showBackground = true,
    backgroundColor = 0xFF121212
)
@Composable
private fun AvisoRatingComentariosModuleDarkPreview() {
    DorvetixTheme(darkTheme = true) {
        AvisoRatingComentariosModule(
            favorito = createMockAvisoFavoritoForPreview(),
            position = 0,
            onAddNoteClick = {},
            onEditNoteClick = { _, _ -> },
            onMoreCommentsClick = {},
            onLikeClick = {},
            onDislikeClick = {}
        )
    }
}

/**
 * Loading preview, where the spinner stands in for the like and dislike buttons.
 */
@Preview(
    name = "Módulo de Calificación y Comentarios - Loading",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun AvisoRatingComentariosModuleLoadingPreview() {
    DorvetixTheme(darkTheme = false) {
        // Only isLoading differs from the light preview.
        AvisoRatingComentariosModule(
            favorito = createMockAvisoFavoritoForPreview(),
            position = 0,
            isLoading = true,
            onAddNoteClick = {},
            onEditNoteClick = { _, _ -> },
            onMoreCommentsClick = {},
            onLikeClick = {},
            onDislikeClick = {}
        )
    }
}

/**
 * Función auxiliar para crear un Aviso mock para previews
 */
private fun createMockAvisoForPreview(): Aviso {
    // The Aviso is built with its no-arg constructor and then filled by reflection.
    // getDeclaredField finds only fields declared on Aviso itself, not inherited ones, and each
    // name must match the field exactly.
    val aviso = Aviso()
    // Any exception, such as a missing field or a type that does not fit setInt, setDouble or
    // setBoolean, is caught and printed. Fields set before the failure keep their values, later
    // ones stay at their defaults, and aviso is still returned.
    try {
        val avisoClass = aviso.javaClass
        val idAvisoField = avisoClass.getDeclaredField("IdAviso")
        // isAccessible must be set before writing, or reflection rejects access to a private
        // field.
        idAvisoField.isAccessible = true
        // setInt needs an int-compatible field; if the field's type changes, this line throws and
        // every later field is skipped.
        idAvisoField.setInt(aviso, 6368794)
        
        val tituloField = avisoClass.getDeclaredField("Titulo_t")
        tituloField.isAccessible = true
        // set takes any object, so a type mismatch on string fields also surfaces only at runtime
        // inside the catch.
        tituloField.set(aviso, "DEPARTAMENTO EN BELGRANO - QA")
        
        val direccionField = avisoClass.getDeclaredField("Direccion_NombreCalle_t")
        direccionField.isAccessible = true
        direccionField.set(aviso, "Calle Ejemplo 100, Belgrano, Capital Federal")
        
        val localidadField = avisoClass.getDeclaredField("Localidad_t")
        localidadField.isAccessible = true
        localidadField.set(aviso, "Capital Federal")
        
        val barrioField = avisoClass.getDeclaredField("Barrio_t")
        barrioField.isAccessible = true
        barrioField.set(aviso, "Belgrano")
        
        val provinciaField = avisoClass.getDeclaredField("Provincia_t")
        provinciaField.isAccessible = true
        provinciaField.set(aviso, "Capital Federal")
        
        val paisField = avisoClass.getDeclaredField("Pais_t")
        paisField.isAccessible = true
        paisField.set(aviso, "Argentina")
        
        // The operation amount is set twice, once as an int field and once as a normalized double
        // field.
        val montoOperacionField = avisoClass.getDeclaredField("MontoOperacion_i")
        montoOperacionField.isAccessible = true
        montoOperacionField.setInt(aviso, 6800000)
        
        val montoNormalizadoField = avisoClass.getDeclaredField("MontoNormalizado_d")
        montoNormalizadoField.isAccessible = true
        montoNormalizadoField.setDouble(aviso, 6800000.0)
        
        val idMonedaField = avisoClass.getDeclaredField("IdMoneda_i")
        idMonedaField.isAccessible = true
        idMonedaField.setInt(aviso, 2)
        
        val monedaSimboloField = avisoClass.getDeclaredField("MonedaSimbolo_t")
        monedaSimboloField.isAccessible = true
        monedaSimboloField.set(aviso, "USD")
        
        // setBoolean needs a boolean field, or it throws like the other typed setters.
        val publicaPrecioField = avisoClass.getDeclaredField("PublicaPrecio_b")
        publicaPrecioField.isAccessible = true
        publicaPrecioField.setBoolean(aviso, true)
        
        val idTipoPropiedadField = avisoClass.getDeclaredField("IdTipoPropiedad_i")
        idTipoPropiedadField.isAccessible = true
        idTipoPropiedadField.setInt(aviso, 1)
        
        val tipoPropiedadField = avisoClass.getDeclaredField("TipoPropiedad_t")
        tipoPropiedadField.isAccessible = true
        tipoPropiedadField.set(aviso, "Departamento")
        
        val idTipoOperacionField = avisoClass.getDeclaredField("IdTipoOperacion_i")
        idTipoOperacionField.isAccessible = true
        idTipoOperacionField.setInt(aviso, 1)
        
        val tipoOperacionField = avisoClass.getDeclaredField("TipoOperacion_t")
        tipoOperacionField.isAccessible = true
        tipoOperacionField.set(aviso, "Venta")
        
        val expensasField = avisoClass.getDeclaredField("Expensas_i")
        expensasField.isAccessible = true
        expensasField.setDouble(aviso, 67000.0)
        
        val monedaSimboloExpensasField = avisoClass.getDeclaredField("MonedaSimboloExpensas_t")
        monedaSimboloExpensasField.isAccessible = true
        monedaSimboloExpensasField.set(aviso, "$")
    } catch (e: Exception) {
        // The preview still renders after a failure, only with a partly filled listing.
        e.printStackTrace()
    }
    return aviso
}

/**
 * Función auxiliar para crear un AvisoFavorito mock para previews
 */
private fun createMockAvisoFavoritoForPreview(): AvisoFavorito {
    // The favorite wraps the reflected aviso, so any fields the reflection skipped show as
    // defaults in the preview.
    val aviso = createMockAvisoForPreview()
    
    // Constructor arguments are positional and are passed as they stand.
    val avisoFavorito = AvisoFavorito(
        9234484,
        aviso,
        3,
        2.0f
    )
    
    // Crear comentarios mock
    val idUsuario = 1 // ID de usuario ejemplo
    // All four comments share the same idUsuario, so each resolves to the same user in the status
    // lookup.
    val comentarios = listOf(
        ComentarioFavorito(
            1,
            idUsuario,
            "Julian Ficticio",
            "Este departamento en Belgrano es una excelente opción. Su ubicación es ideal, cerca de tiendas y transporte público. Además, el precio es competitivo para la zona, y las expensas son razonables.",
            "2025-12-13T09:10:00"
        ),
        ComentarioFavorito(
            2,
            idUsuario,
            "Sofia Muestra",
            "Me gusta este aviso",
            "2025-12-12T10:30:00"
        ),
        ComentarioFavorito(
            2,
            idUsuario,
            "Sofia Muestra",
            "Me gusta este aviso",
            "2025-12-12T10:30:00"
        ),
        ComentarioFavorito(
            3,
            idUsuario,
            "Tomas Prueba",
            "Muy buena ubicación",
            "2025-12-11T15:20:00"
        )
    )
    
    // The previews reach the full section only if AvisoFavorito reports its comments as loaded
    // after this call; otherwise they render the fallback bar.
    avisoFavorito.setComenarios(comentarios)
    
    // The same builder feeds all three previews, so changing the mock data affects each of them.
    return avisoFavorito
}
