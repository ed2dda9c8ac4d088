package com.dorvetix.front.screens.home.mispropiedades.listings

import androidx.compose.runtime.Composable
import com.dorvetix.front.screens.home.mispropiedades.listings.compose.LoginRequiredView
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun ThemedLoginRequiredContent() {
    // Same view as LoginRequiredContent, but themed through DorvetixTheme.
    DorvetixTheme {
        LoginRequiredView()
    }
}
