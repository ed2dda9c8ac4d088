/*
 * Lays out the body of one favourite listing card as a single full-width column of sections, in
 * this fixed order: image, price, address, features, poster info, comments and action buttons. The
 * class takes the favourite, the viewer's id, the board privilege and every click callback at
 * construction, and calling the instance inside a composable emits the column. The privilege goes
 * to both the price section, which also gets the delete callback, and the action buttons.
 * onAddNoteClick is handed to both the comments and the action buttons.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege

/**
 * All values are private vals, so showing a different favourite or using new callbacks requires a
 * new instance.
 */
class AvisoFavoritoItemContent(
	private val avisoFavorito: AvisoFavorito,
	private val onAvisoClick: () -> Unit,
	private val userPrivilege: BoardPrivilege,
	private val onDeleteClick: () -> Unit,
	private val onAddNoteClick: () -> Unit,
	private val onEditNoteClick: (String, Int) -> Unit,
	private val onMoreCommentsClick: () -> Unit,
	private val myUserId: Int,
	private val onLikeClick: () -> Unit,
	private val onDontLikeClick: () -> Unit,
) {
	// Contenido de la Card del aviso favorito
	@Composable
	operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Image, price, address and features receive only the listing, while user info,
            // comments and actions receive the whole favourite.
            val aviso = avisoFavorito.aviso
            
            // Sección de imagen
            AvisoImageSection(
                aviso = aviso,
                onAvisoClick = { onAvisoClick() }
            )

            // Sección de precio
            AvisoPriceSection(
                aviso = aviso,
                userPrivilege = userPrivilege,
                onDeleteClick = onDeleteClick
            )

            // Sección de dirección
            AvisoAddressSection(aviso = aviso)

            // Sección de características
            AvisoFeaturesSection(aviso = aviso)

            // Fixed gaps: 16.dp before the user info block and 4.dp before the comments.
            Spacer(modifier = Modifier.height(16.dp))

            // Sección de información del usuario
            AvisoUserInfoSection(avisoFavorito = avisoFavorito)

            Spacer(modifier = Modifier.height(4.dp))

            // Sección de comentarios
            AvisoCommentsSection(
                avisoFavorito = avisoFavorito,
                onAddNoteClick = onAddNoteClick,
                onEditNoteClick = onEditNoteClick,
                onMoreCommentsClick = onMoreCommentsClick,
                myUserId = myUserId
            )

            // Sección de botones de acción
            AvisoActionButtonsSection(
                avisoFavorito = avisoFavorito,
                myUserId = myUserId,
                userPrivilege = userPrivilege,
                onAddNoteClick = onAddNoteClick,
                onLikeClick = onLikeClick,
                onDontLikeClick = onDontLikeClick
            )
        }
    }
}
