/*
 * Draws a full-width blue contact button with a white mail icon and a label centred together in
 * one row. The preview shows an enabled and a disabled instance on a dark background. The
 * container colour is read from LocalCustomColorsPalette.current during composition, so it follows
 * whatever palette the surrounding theme provides.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * Only onClick is required. The label defaults to "Contactar", the text size to 14 sp and the
 * height to 36 dp.
 */
@Composable
fun ButtonContactar(
    text : String = "Contactar",
    onClick : () -> Unit,
    modifier : Modifier = Modifier,
    enabled : Boolean = true,
    fontSize : TextUnit = 14.sp,
    height: Dp = 36.dp
) {
    // The caller's modifier comes first, and fillMaxWidth and the fixed height are chained after
    // it, so every instance stretches to the available width. Only the enabled container colour is
    // overridden, so the disabled look uses the Material defaults.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalCustomColorsPalette.current.blue
        ),
        shape = RoundedCornerShape(8.dp)
    ) {
        // Filling the width with Center arrangement keeps the icon and text together as one
        // centred group inside the 8 dp horizontal content padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The content description stays "Contactar" even when a different label text is
            // passed.
            Icon(
                painter = painterResource(R.drawable.ic_mail_18_white_argen),
                contentDescription = "Contactar",
                tint = Color.White,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            H6SemiBold(
                text = text,
                color = Color.White,
                fontSize = fontSize,
                modifier = Modifier.padding(vertical = 0.dp)
            )
        }
    }
}

@Preview
@Composable
fun ButtonContactarPreview() {
    DorvetixTheme {
        // The padding is applied before the background, so the 20 dp margin lies outside the dark
        // area.
        Column(modifier = Modifier.padding(20.dp).background(Color(0xFF393839))) {
            ButtonContactar(
                onClick = { },
                modifier = Modifier.padding(bottom = 10.dp)
            )
            // With enabled set to false, this instance ignores clicks and shows the default
            // disabled colours.
            ButtonContactar(
                onClick = { },
                enabled = false,
                modifier = Modifier.padding(bottom = 10.dp)
            )
        }
    }
}
