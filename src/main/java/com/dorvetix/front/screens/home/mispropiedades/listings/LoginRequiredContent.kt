package com.dorvetix.front.screens.home.mispropiedades.listings

import androidx.compose.runtime.Composable
import com.dorvetix.front.screens.home.mispropiedades.listings.compose.LoginRequiredView

/**
 * Renders LoginRequiredView with no theme wrapper, unlike ThemedLoginRequiredContent.
 */
@Composable
fun LoginRequiredContent() {
    LoginRequiredView()
}
