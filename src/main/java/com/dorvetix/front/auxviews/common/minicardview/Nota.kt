/*
 * Holds one user's note on a listing: author, text, a display timestamp, a like status, a
 * favourite or ignored type, and whether the current user wrote it. The first constructor takes
 * raw values, and the second derives them from a ComentarioFavorito and keeps that comment. Like
 * status and the attached comment change only through their setters.
 */
package com.dorvetix.front.auxviews.common.minicardview

import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.tools.utils.DateUtils

import org.joda.time.DateTime

class  Nota {
    var comentarioFavorito: ComentarioFavorito? = null
        private set
    val userName: String
    var texto: String
    var timeStamp: String
    var liked: LikeStatus = LikeStatus.NOTHING
        private set
    val type: Type
    val isME : Boolean

    enum class LikeStatus {LIKED, DONT_LIKED, NOTHING}
    enum class Type {FAVORITE, IGNORED}

    fun setLike(likeStatus: LikeStatus) {
        this.liked  = likeStatus
    }

    fun setComentario(comentario: ComentarioFavorito?) {
        this.comentarioFavorito = comentario
    }

    constructor(userName: String, texto: String, timeStamp: String, liked: LikeStatus?, type: Type, isMe : Boolean) {
        this.userName = userName
        this.texto = texto
        this.timeStamp = timeStamp
        // A null status is stored as NOTHING, so liked is never null.
        this.liked = liked ?: LikeStatus.NOTHING
        this.type = type
        this.isME = isMe
    }

    constructor(cmnt: ComentarioFavorito, liked: LikeStatus?, type: Type, isMe : Boolean) : this (
        cmnt.userName,
        cmnt.text,
        DateUtils.getDateAndTimeStringForTimeDifference(DateTime(cmnt.getFormattedDate()), DateTime.now(), false),
        liked,
        type,
        isMe

    )
    {
        this.comentarioFavorito = cmnt
    }

    fun isRated(): Boolean { return this.liked != LikeStatus.NOTHING }

    /**
     * True only for the current user's own note rated LIKED or DONT_LIKED.
     */
    fun isRatedByMe(): Boolean {
        if (!isME)
            return false
        when (liked) {
            LikeStatus.LIKED -> return true
            LikeStatus.DONT_LIKED -> return true
            else -> return false
        }
    }

    companion object {
        /**
         * A rating above 2 gives LIKED, above 0 up to 2 gives DONT_LIKED, and 0 or less gives
         * NOTHING: 3 is LIKED, while 2 and 0.5 are DONT_LIKED.
         */
        @JvmStatic fun getLikeStatusFromRating(rating: Float): LikeStatus {
            if (rating > 0)
                return if (rating > 2) Nota.LikeStatus.LIKED else Nota.LikeStatus.DONT_LIKED
            else
                return  Nota.LikeStatus.NOTHING
        }
    }

}
