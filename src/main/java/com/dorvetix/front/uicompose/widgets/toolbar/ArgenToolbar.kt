/*
 * Draws a top app bar in Compose: a status-bar-height strip in the palette's dark primary colour,
 * then a 56 dp bar in the primary colour holding a back or close button, an optional avatar, a
 * clickable title and subtitle block, and caller-supplied actions. ArgenToolbar builds the whole
 * bar and calls getStatusBarHeight for the strip. ToolbarAction gives callers a button for the
 * actions slot that matches the 56 dp back-button slot. All text and default icon tints use the
 * palette's white colour from LocalCustomColorsPalette.
 */
package com.dorvetix.front.uicompose.widgets.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Regular
import com.dorvetix.front.uicompose.commons.P1Regular
import kotlin.random.Random

/**
 * The caller's modifier is applied only to the 56 dp bar, not to the outer column or the status
 * strip. The bar's total height is the status-bar inset plus 56 dp. onBackClick serves both the
 * back and close icons, and onToolbarClick fires only from taps on the title and subtitle column.
 */
@Composable
fun ArgenToolbar(modifier: Modifier = Modifier, title: String?, onBackClick: () -> Unit, actions: @Composable RowScope.() -> Unit = {}, avatar: String? = null, subtitle: String? = null, onToolbarClick: () -> Unit, closeIcon: Boolean = false) {
    // The palette is read once here and reused for every background and text colour below. The
    // icon tints read the same composition local again, which gives the same value within this
    // composition.
    val palette = LocalCustomColorsPalette.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // Barra de estado con color personalizado
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(getStatusBarHeight())
                .background(palette.colorPrimaryDark)
        )
        
        // Barra de herramientas principal
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(palette.colorPrimary)
        ) {
            // Row widths work out as follows: the back slot takes 56 dp, and an avatar adds 8 dp
            // padding, 40 dp and an 8 dp spacer. The actions row takes only its content width. The
            // weighted title column gets whatever remains.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Botón de atrás o cerrar
                Box(
                    modifier = Modifier.size(56.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // closeIcon chooses only the glyph and its content description. Both branches
                    // wire the same onBackClick, so the caller decides what closing or going back
                    // means.
                    if (closeIcon) {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Cerrar",
                                modifier = Modifier.size(28.dp),
                                tint = LocalCustomColorsPalette.current.white
                            )
                        }
                    } else {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Volver",
                                modifier = Modifier.size(28.dp),
                                tint = LocalCustomColorsPalette.current.white
                            )
                        }
                    }
                }

                // Avatar circular (si se proporciona)
                if (avatar != null) {
                    // The colour is drawn once per avatar value and remembered, so recompositions
                    // keep the same one. Alpha stays within 0.8 to 1.0, since
                    // nextFloat() is in [0, 1) and is scaled by 0.2 and shifted by 0.8.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(
                                // Color de fondo aleatorio
                                remember(avatar) {
                                    // Each channel is drawn independently in [0, 1), so two avatar
                                    // values can get very similar colours. A new avatar string
                                    // gets a new colour, because it is the remember key.
                                    Color(
                                        red = Random.nextFloat(),
                                        green = Random.nextFloat(),
                                        blue = Random.nextFloat(),
                                        alpha = Random.nextFloat() * 0.2f + 0.8f
                                    )
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Si el avatar es una URL, mostrar imagen
                        if (avatar.startsWith("http://") || avatar.startsWith("https://")) {
                            // Usar Coil para cargar imágenes desde URL
                            val imageRequest = ImageRequest.Builder(LocalContext.current)
                                .data(avatar)
                                .crossfade(true)
                                .build()
                            
                            // The image fills the 40 dp box and is cropped to fill it, then
                            // clipped by the CircleShape set on the box. The random background
                            // shows beneath it until the image is drawn.
                            AsyncImage(
                                model = imageRequest,
                                contentDescription = "Imagen de perfil",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // Si no es URL, mostrar la inicial en mayúscula
                            P1Regular(
                                modifier = Modifier.align(Alignment.Center),
                                text = avatar.take(1).uppercase(),
                                color = palette.white
                            )
                        }
                    }
                    
                    // This spacer separates the avatar from the title. It is why the title column
                    // below drops its 4 dp start padding when an avatar is shown.
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Título y subtítulo
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (avatar == null) 4.dp else 0.dp)
                        .clickable { onToolbarClick() },
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title emits nothing, so only the subtitle, if any, is shown under the
                    // 2 dp spacer.
                    title?.let {
                        H5Regular(
                            modifier = Modifier.wrapContentWidth(Alignment.Start),
                            text = it,
                            color = palette.white
                        )
                    }
                    
                    // The spacer is emitted whether or not the title and subtitle are present.
                    // With only a title, the column is 2 dp taller than the text.
                    Spacer(modifier = Modifier.height(2.dp))
                    // The subtitle uses P1Regular with its size overridden to 10 sp, so it sits
                    // smaller than the H5Regular title.
                    subtitle?.let {
                        P1Regular(
                            modifier = Modifier.wrapContentWidth(Alignment.Start),
                            text = it,
                            color = palette.white,
                            fontSize = 10.sp
                        )
                    }
                }

                // Contenedor para los iconos de acción (ocupa el espacio necesario)
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Los composables de acción (botones, menús, etc.)
                    actions()
                }
            }
        }
    }
}

/**
 * Altura del área de la barra de estado del sistema
 */
@Composable
fun getStatusBarHeight() =
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

/**
 * Elemento de acción para la toolbar
 */
@Composable
fun ToolbarAction(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    tint: Color = LocalCustomColorsPalette.current.white,
) {
    // The 56 dp box matches the back-button slot in ArgenToolbar, so actions line up with it at
    // the same touch size. Note that the caller's modifier goes to the Icon, ahead of its 28 dp
    // size, and not to this box.
    Box(
        modifier = Modifier.size(56.dp),
        contentAlignment = Alignment.Center
    ) {
        // Clicks go through IconButton, so the ripple and the touch target come from Material 3
        // rather than from the 56 dp box.
        IconButton(onClick = onClick) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = modifier.size(28.dp),
                tint = tint
            )
        }
    }
}

@Preview
@Composable
fun ArgenToolbarPreview() {
    DorvetixTheme {  }
}
