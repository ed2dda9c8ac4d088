/*
 * Fills the whole area with the background colour from LocalCustomColorsPalette and centres one
 * bold message, read from string resources, inside it. The palette is a composition local, so the
 * colour follows whatever theme wraps this view.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold

/**
 * Shown in place of the listings while nobody is logged in.
 */
@Composable
fun LoginRequiredView() {
    // fillMaxSize gives contentAlignment the whole area to centre in, on both axes, however short
    // the message is.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth inside 16 dp padding gives the text the full width less 32 dp, and
        // TextAlign.Center centres each wrapped line within that width.
        H5Bold(
            stringResource(R.string.mispropiedades_login_required),
            Modifier
                .padding(all = 16.dp)
                .fillMaxWidth(),
            3,
            textAlign = TextAlign.Center
        )
    }
}
