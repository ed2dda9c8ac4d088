/*
 * Provides two composable lambdas held as top-level values, each created once. The thumbnail
 * lambda is the content slot of a SubcomposeAsyncImage. It reads the scope's painter state on each
 * recomposition to choose what to draw, so it only works inside that scope. The preview lambda
 * passes three fixed TableroFavorito entries to TablerosListDialog.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.localCustomColorsPalette

// Board thumbnail: placeholder icon while loading or on error, circular image on success
internal val tableroThumbnail: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Loading -> {
            // While loading, a 32dp grey box takes the same size as the 32dp image shown on
            // success, so the layout does not jump when the image arrives.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(localCustomColorsPalette.current.lightGrey),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_home_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(2.dp),
                    tint = localCustomColorsPalette.current.darkGrey
                )
            }
        }
        is AsyncImagePainter.State.Error -> {
            // On error the icon is drawn alone, without the grey box, so this state takes only
            // 16dp.
            Icon(
                painter = painterResource(R.drawable.ic_home_24),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .padding(2.dp),
                tint = localCustomColorsPalette.current.darkGrey
            )
        }
        is AsyncImagePainter.State.Success -> {
            // Clipping after sizing gives a 32dp circle, and Crop fills it without empty bands;
            // any other state, such as Empty, draws nothing.
            SubcomposeAsyncImageContent(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        else -> {}
    }
}

// Sample boards shown in the dialog preview
internal val sampleTablerosPreview: @Composable () -> Unit = {
    TablerosListDialog(
        true,
        listOf(
            TableroFavorito().apply {
                // Each entry is built with the no-argument constructor and filled through apply;
                // ids 1 to 3 are distinct.
                id = 1
                name = "Mis favoritos"
            },
            TableroFavorito().apply {
                id = 2
                name = "grupotest"
            },
            TableroFavorito().apply {
                id = 3
                name = "Favoritos de usuario2"
            }
        ),
        {},
        {}
    )
}
