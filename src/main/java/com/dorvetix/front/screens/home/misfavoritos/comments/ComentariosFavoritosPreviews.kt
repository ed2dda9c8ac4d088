/*
 * Renders design-time previews of the favorites comments UI in fixed states, each wrapped in
 * DorvetixTheme and a padded Box. Three previews drive ComentariosFavoritosContent through
 * ComentariosFavoritosUiState: empty, populated with a like status, and loading. Three more cover
 * CalificacionSection with no rating, like and dislike, and one shows EmptyCommentsState alone.
 * Every callback is an empty lambda, so tapping edit, delete or a rating in a preview changes
 * nothing, and the state stays as constructed.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.uicompose.DorvetixTheme

// Empty state for a favorite card
@Preview(name = "FavRealStateCard - Empty", showBackground = true)
@Composable
private fun ComentariosFavoritosPreviewEmpty() {
    DorvetixTheme {
        // Width is applied before padding, so the box is 360dp wide and the content gets 360 - 2 ×
        // 16 = 328dp, a phone-like width for the card layout.
        Box(Modifier.width(360.dp).padding(16.dp)) {
            com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosContent(
                uiState = ComentariosFavoritosUiState(isLoading = false, comentarios = emptyList()),
                onEdit = {},
                onDelete = {}
            )
        }
    }
}

// Favorite card with comments + like status
@Preview(name = "FavRealStateCard - With Comments", showBackground = true)
@Composable
private fun ComentariosFavoritosPreviewWithLike() {
    DorvetixTheme {
        Box(Modifier.width(360.dp).padding(16.dp)) {
            // Both notes share one favoritoId and store recomendacion as the enum's value, so this
            // preview shows a liked note beside a NONE note while the screen's own myLikeStatus
            // stays LIKED.
            com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosContent(
                uiState = ComentariosFavoritosUiState(
                    isLoading = false,
                    myLikeStatus = Nota.LikeStatus.LIKED,
                    comentarios = listOf(
                        Nota(id = 1, nota = "Muy buena ubicación.", recomendacion = Nota.LikeStatus.LIKED.value, favoritoId = 349035311),
                        Nota(id = 2, nota = "Un poco oscuro pero bonito.", recomendacion = Nota.LikeStatus.NONE.value, favoritoId = 349035311)
                    )
                ),
                onEdit = {},
                onDelete = {}
            )
        }
    }
}

// Loading state for a favorite card
@Preview(name = "FavRealStateCard - Loading", showBackground = true)
@Composable
private fun ComentariosFavoritosPreviewLoading() {
    DorvetixTheme {
        Box(Modifier.width(360.dp).padding(16.dp)) {
            // isLoading is true with an empty list, so the loading presentation appears without
            // any comment rows.
            com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosContent(
                uiState = ComentariosFavoritosUiState(isLoading = true, comentarios = emptyList()),
                onEdit = {},
                onDelete = {}
            )
        }
    }
}

// Calificacion section previews
@Preview(name = "Calificacion - Sin calificar", showBackground = true)
@Composable
private fun CalificacionSectionPreviewNoRating() {
    DorvetixTheme {
        // No width is set here, so the section sizes to its own content plus 16dp padding on each
        // side.
        Box(Modifier.padding(16.dp)) {
            // myLikeStatus is nullable, and null here is the unrated case, separate from the LIKED
            // and DISLIKED previews below.
            com.dorvetix.front.screens.home.misfavoritos.comments.CalificacionSection(
                myLikeStatus = null,
                onLikeStatusChange = {}
            )
        }
    }
}

@Preview(name = "Calificacion - Like", showBackground = true)
@Composable
private fun CalificacionSectionPreviewLiked() {
    DorvetixTheme {
        Box(Modifier.padding(16.dp)) {
            com.dorvetix.front.screens.home.misfavoritos.comments.CalificacionSection(
                myLikeStatus = Nota.LikeStatus.LIKED,
                onLikeStatusChange = {}
            )
        }
    }
}

@Preview(name = "Calificacion - Dislike", showBackground = true)
@Composable
private fun CalificacionSectionPreviewDisliked() {
    DorvetixTheme {
        Box(Modifier.padding(16.dp)) {
            com.dorvetix.front.screens.home.misfavoritos.comments.CalificacionSection(
                myLikeStatus = Nota.LikeStatus.DISLIKED,
                onLikeStatusChange = {}
            )
        }
    }
}

@Preview(name = "Estado vacío - Comentarios", showBackground = true)
@Composable
private fun EmptyCommentsStatePreview() {
    DorvetixTheme {
        Box(Modifier.padding(16.dp)) {
            com.dorvetix.front.screens.home.misfavoritos.comments.EmptyCommentsState()
        }
    }
}
