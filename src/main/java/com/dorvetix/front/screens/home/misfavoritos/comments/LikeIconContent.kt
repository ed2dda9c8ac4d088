/*
 * Draws the like button's icon as a composable lambda. While the like request is loading it shows
 * a 24dp progress spinner in the palette's primary colour. Otherwise it shows the dark thumb-up
 * drawable when isLiked(myUserId) holds for the notice, and the plain one when it does not. The
 * loading flag, notice and user id are captured when the object is built.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.uicompose.localCustomColorsPalette

internal class LikeIconContent(
  private val isLikeLoading: Boolean,
  private val avisoFavorito: AvisoFavorito,
  private val myUserId: Int,
) : @Composable() ((Composer, Int) -> Unit) {
  @Composable
  override fun invoke(composer: Composer, i: Int) {
    // With no changed input and a skipping composer, the earlier output is reused.
    if ((i and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isLikeLoading) {
        // Separate replace groups per branch keep the spinner and the two icons from sharing slot
        // state when the displayed case changes.
        composer.startReplaceGroup(-580591820)
        CircularProgressIndicator(
          modifier = Modifier.size(24.dp), strokeWidth = 2.dp, color =
            localCustomColorsPalette.current.colorPrimary,
        )
        composer.endReplaceGroup()
      } else {
        if (avisoFavorito.isLiked(myUserId)) {
          composer.startReplaceGroup(-580201623)
          // The tint is left unspecified so the drawable keeps its own colours.
          Icon(
            painter = painterResource(R.drawable.ic_like_dark_thumb_up_24), contentDescription =
              "Like on - Toca para quitar", modifier = Modifier.size(24.dp), tint =
              Color.Unspecified,
          )
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-579747442)
          Icon(
            painter = painterResource(R.drawable.ic_like_thumb_up_24), contentDescription =
              "Like off - Toca para activar", modifier = Modifier.size(24.dp), tint =
              Color.Unspecified,
          )
          composer.endReplaceGroup()
        }
      }
    }
  }
}
