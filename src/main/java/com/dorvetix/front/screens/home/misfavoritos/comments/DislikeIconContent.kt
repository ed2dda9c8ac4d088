/*
 * Draws the dislike button's icon as a composable lambda. While the dislike request is loading it
 * shows a 24dp progress spinner. Otherwise it shows the dark thumb-down drawable when
 * isDontLiked(myUserId) holds for the notice, and the plain one when it does not. The three inputs
 * are fixed when the object is built, so a changed state needs a new instance.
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

internal class DislikeIconContent(
  private val isDislikeLoading: Boolean,
  private val avisoFavorito: AvisoFavorito,
  private val myUserId: Int,
) : @Composable() ((Composer, Int) -> Unit) {
  @Composable
  override fun invoke(composer: Composer, i: Int) {
    // When the changed flags show no new input and the composer can skip, the earlier output is
    // kept.
    if ((i and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isDislikeLoading) {
        // Each branch has its own replace group, so switching between the spinner and the icons
        // replaces the content rather than reusing another branch's slots.
        composer.startReplaceGroup(-578995692)
        CircularProgressIndicator(
          modifier = Modifier.size(24.dp), strokeWidth = 2.dp, color =
            localCustomColorsPalette.current.colorPrimary,
        )
        composer.endReplaceGroup()
      } else {
        if (avisoFavorito.isDontLiked(myUserId)) {
          composer.startReplaceGroup(-578601217)
          // Color.Unspecified leaves the drawable's own colours untouched.
          Icon(
            painter = painterResource(R.drawable.ic_unlike_dark_thumb_down_24),
            contentDescription = "Don't Like on - Toca para quitar", modifier =
              Modifier.size(24.dp), tint = Color.Unspecified,
          )
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-578137116)
          Icon(
            painter = painterResource(R.drawable.ic_unlike_thumb_down_24), contentDescription =
              "Don't Like off - Toca para activar", modifier = Modifier.size(24.dp), tint =
              Color.Unspecified,
          )
          composer.endReplaceGroup()
        }
      }
    }
  }
}
