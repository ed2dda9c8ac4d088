/*
 * Holds constant colours and text styles. Both styles set Grey2 directly, so they stay the same
 * grey in light and dark mode.
 */
package com.dorvetix.front.uicompose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Fixed colours and text styles of the compact text field.
val Blue80 = Color(0xFFAAC7FF)
val Grey1 = Color(0xFF3B4043)
val Grey2 = Color(0xFF737373)

val GreyTextStylePlaceholder = TextStyle(
    color = Grey2,
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.5.sp
)

/**
 * Uses the placeholder style's colour and spacing, but is smaller and semibold.
 */
val SmallGreySemiBoldTextStyle = TextStyle(
    color = Grey2,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    letterSpacing = 0.5.sp
)
