package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview of the screen at the default and at an enlarged text scale.
 */
@Preview(name = "Text scale 1.0", fontScale = 1f)
@Preview(name = "Text scale 1.5", fontScale = 1.5f)
annotation class TextScalePreviews
