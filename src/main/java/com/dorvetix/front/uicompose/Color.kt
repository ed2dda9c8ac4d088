/*
 * Declares fixed light and dark colour palettes as top-level Compose Color constants, one per
 * Material 3 colour role, with md_theme_light_* and md_theme_dark_* naming the same roles. Each
 * value is a 32-bit ARGB literal whose leading FF makes it fully opaque. Nothing in this file
 * chooses between the two sets.
 */
package com.dorvetix.front.uicompose

import androidx.compose.ui.graphics.Color

val md_theme_light_primary = Color(0xFF006B5A)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFF79F8DB)
val md_theme_light_onPrimaryContainer = Color(0xFF00201A)
/**
 * Secondary reuses the primary values in this palette, and tertiary differs from them only
 * slightly.
 */
val md_theme_light_secondary = Color(0xFF006B5A)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFF79F8DB)
val md_theme_light_onSecondaryContainer = Color(0xFF00201A)
val md_theme_light_tertiary = Color(0xFF006B5B)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFF78F8DD)
val md_theme_light_onTertiaryContainer = Color(0xFF00201A)
/**
 * Each on* colour is for text and icons drawn on top of the role it names, for example onError
 * over error.
 */
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFF8FDFF)
val md_theme_light_onBackground = Color(0xFF001F25)
val md_theme_light_surface = Color(0xFFF8FDFF)
val md_theme_light_onSurface = Color(0xFF001F25)
val md_theme_light_surfaceVariant = Color(0xFFDBE5E0)
val md_theme_light_onSurfaceVariant = Color(0xFF3F4946)
val md_theme_light_outline = Color(0xFF6F7975)
val md_theme_light_inverseOnSurface = Color(0xFFD6F6FF)
val md_theme_light_inverseSurface = Color(0xFF00363F)
val md_theme_light_inversePrimary = Color(0xFF5ADBC0)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF006B5A)
val md_theme_light_outlineVariant = Color(0xFFBFC9C4)
val md_theme_light_scrim = Color(0xFF000000)

/**
 * Dark roles reuse light tones in swapped places: dark primary equals light inversePrimary, dark
 * onPrimaryContainer equals light primaryContainer, and dark inversePrimary equals light primary.
 */
val md_theme_dark_primary = Color(0xFF5ADBC0)
val md_theme_dark_onPrimary = Color(0xFF00382E)
val md_theme_dark_primaryContainer = Color(0xFF005144)
val md_theme_dark_onPrimaryContainer = Color(0xFF79F8DB)
val md_theme_dark_secondary = Color(0xFF5ADBC0)
val md_theme_dark_onSecondary = Color(0xFF00382E)
val md_theme_dark_secondaryContainer = Color(0xFF005144)
val md_theme_dark_onSecondaryContainer = Color(0xFF79F8DB)
val md_theme_dark_tertiary = Color(0xFF59DBC1)
val md_theme_dark_onTertiary = Color(0xFF00382F)
val md_theme_dark_tertiaryContainer = Color(0xFF005144)
val md_theme_dark_onTertiaryContainer = Color(0xFF78F8DD)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * Background and surface share one value in each palette, and their on* colours match as well.
 */
val md_theme_dark_background = Color(0xFF001F25)
val md_theme_dark_onBackground = Color(0xFFA6EEFF)
val md_theme_dark_surface = Color(0xFF001F25)
val md_theme_dark_onSurface = Color(0xFFA6EEFF)
val md_theme_dark_surfaceVariant = Color(0xFF3F4946)
val md_theme_dark_onSurfaceVariant = Color(0xFFBFC9C4)
val md_theme_dark_outline = Color(0xFF89938F)
val md_theme_dark_inverseOnSurface = Color(0xFF001F25)
val md_theme_dark_inverseSurface = Color(0xFFA6EEFF)
val md_theme_dark_inversePrimary = Color(0xFF006B5A)
/**
 * Shadow and scrim are opaque black in both palettes.
 */
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF5ADBC0)
val md_theme_dark_outlineVariant = Color(0xFF3F4946)
val md_theme_dark_scrim = Color(0xFF000000)
