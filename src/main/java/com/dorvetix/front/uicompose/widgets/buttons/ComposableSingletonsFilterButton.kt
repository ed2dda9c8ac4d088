/*
 * Holds two fixed Compose content lambdas as properties of one object, so every caller reuses the
 * same instances instead of creating new ones. One is a dropdown menu row; the other is an
 * overflow-style icon.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvetix.front.uicompose.localCustomColorsPalette

/**
 * A wrapper around a collection of [ComposableLambda] instances which are meant to be static
 * and used by default by the compiler.
 */
object ComposableSingletonsFilterButton {
  /**
   * The receiver is ColumnScope, so this can only be placed inside a column-based menu. The icon
   * tint is read from localCustomColorsPalette.current during composition, so it follows whichever
   * palette is provided there.
   */
  internal val disableMenuItem: @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
      text = {
        Text(text = "Desactivar")
      },
      leadingIcon = {
        Icon(
          imageVector = Icons.Outlined.Delete,
          contentDescription = "",
          tint = localCustomColorsPalette.current.tag
        )
      },
      onClick = { }
    )
  }

  /**
   * A null content description marks the icon as decorative, so accessibility services announce no
   * label for it.
   */
  internal val moreIcon: @Composable () -> Unit = {
    Icon(modifier = Modifier, imageVector = Icons.Default.MoreVert, contentDescription = null)
  }

}
