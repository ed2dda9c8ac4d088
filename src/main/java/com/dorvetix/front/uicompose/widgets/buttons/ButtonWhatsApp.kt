/*
 * Draws a full-width Material button with a fixed green container, holding a centred white
 * WhatsApp icon and a white label. A tap goes straight to onClick, and the button keeps no state.
 * Text, size and enabled state come from the parameters; the defaults are 36 dp high with 14 sp
 * text.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * WhatsApp contact button, laid out as ButtonContactar, in WhatsApp green.
 */
@Composable
fun ButtonWhatsApp(
    text : String = "WhatsApp",
    onClick : () -> Unit,
    modifier : Modifier = Modifier,
    enabled : Boolean = true,
    fontSize : TextUnit = 14.sp,
    height: Dp = 36.dp
) {
    // The caller's modifier comes first, so any width or height it sets bounds the fillMaxWidth
    // and height that follow. The 8 dp horizontal content padding replaces Material's default
    // padding.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF25D366)),
        shape = RoundedCornerShape(8.dp)
    ) {
        // Arrangement.Center together with fillMaxWidth keeps the icon and label centred as one
        // group, whatever the button's width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is tinted white whatever the drawable's own colours. Its content
            // description stays "WhatsApp" even when text is changed.
            Icon(
                painter = painterResource(R.drawable.ic_whatsapp_19),
                contentDescription = "WhatsApp",
                tint = Color.White,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The label is always white, whatever the theme, to stand out on the green container.
            H6SemiBold(
                text = text,
                color = Color.White,
                fontSize = fontSize,
                modifier = Modifier.padding(vertical = 0.dp)
            )
        }
    }
}
