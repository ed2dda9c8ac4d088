/*
 * Holds a composable lambda that stacks ButtonSecondary variants in a Column, top-aligned and
 * start-aligned: plain, with a left icon, and with a right icon, followed by ButtonSecondarySmall.
 * Every button shares the label "Ver ofertas", a click handler that does nothing and 14sp text, so
 * only the icons and the size change from row to row. A fixed 16dp Spacer sits between consecutive
 * buttons.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R

internal object ComposableSingletonsButtonSecondaryKt {

  internal var preview: @Composable () -> Unit = {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ButtonSecondary("Ver ofertas", {}, fontSize = 14.sp)
          Spacer(modifier = Modifier.height(16.dp))
          ButtonSecondary("Ver ofertas", {}, leftIcon = R.drawable.ic_fav_on, fontSize = 14.sp)
          Spacer(modifier = Modifier.height(16.dp))
          ButtonSecondary("Ver ofertas", {}, rightIcon = R.drawable.ic_share_green_18_argen, fontSize = 14.sp)
          Spacer(modifier = Modifier.height(16.dp))
          // Only this row passes both leftIcon and rightIcon at once, showing how the small
          // variant lays out two icons.
          ButtonSecondarySmall(
            "Ver ofertas", {},
            leftIcon = R.drawable.ic_favorite_24,
            rightIcon = R.drawable.ic__ambiente_big,
            fontSize = 14.sp
          )
        }
    }

}
