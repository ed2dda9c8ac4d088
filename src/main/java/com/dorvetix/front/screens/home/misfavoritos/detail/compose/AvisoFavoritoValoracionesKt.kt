/*
 * Filters and counts the ratings shown alongside comments on a favourite listing, and picks the
 * like badge for a comment.
 */
@file:JvmName("AvisoFavoritoValoracionesKt")

package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota

/*
 * Si un usuario tiene comentario, no lo mostramos en la lista de valoraciones
 * */
fun AvisoFavorito.calificacionesSinComentario(): List<CalificacionFavorito> {
        // Returns an empty list until both ratings and comments are loaded, so no rating is listed
        // while it is still unknown who has commented.
        return if (calificacionesLoaded() && comentariosLoaded()){
            // A null comment list counts as empty, and comments without a user id are skipped.
            val valsSet = comentariosForRenderPreviewOnly.orEmpty().mapNotNull { it.idUsuario }.toSet()
            // Drops ratings from commenters and ratings of 0 or less: commenters {3, 7} with
            // ratings {3:5, 4:0, 9:4} leave only user 9.
            calificaciones
        .filterNot { valsSet.contains(it.userId) || it.rating<=0}
    } else emptyList()
}

fun AvisoFavorito.totalEntradasValoraciones():Int{
    // Comment count plus leftover ratings, so 2 comments with the example above give 3.
    return ( if (comentariosLoaded()) comentariosCount() else 0 )+ calificacionesSinComentario().size
}

fun likeStatusParaMostrarEnComentario(avisoFavorito: AvisoFavorito, comentarioUserId: Int, myUserId:Int): Nota.LikeStatus?{
    // No badge on the viewer's own comment; a myUserId of 0 or less disables this check.
    if (myUserId > 0 && comentarioUserId == myUserId) return null
    val likeStatus = Nota.getLikeStatusFromRating(
            avisoFavorito.getRating(comentarioUserId)
        )
    // NOTHING becomes null, so callers test only for null.
    return if (likeStatus != Nota.LikeStatus.NOTHING) likeStatus else null
}
