/*
 * Draws the full-screen placeholder for a listings tab that has no properties. It puts a centred
 * column over the palette background, holding an illustration, a bold headline and a
 * regular-weight hint. Both texts come from string resources. The colours are read from
 * LocalCustomColorsPalette in the surrounding composition, which is what the themed preview
 * wrapper below supplies.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold
import com.dorvetix.front.uicompose.commons.P2Regular

@Composable
fun EmptyStateView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(all = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.sin_avisos),
                contentDescription = "Sin avisos",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(176.dp)
            )

            H5Bold(
                stringResource(R.string.todavia_no_tenes_propiedades_aca),
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                3,
                textAlign = TextAlign.Center
            )
            // The hint sets its size to 16sp and uses 10dp of top spacing, where the headline
            // above it uses 16dp.
            P2Regular(
                stringResource(R.string.toca_el_boton_para_crear_un_aviso),
                Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                3,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Wraps the view in DorvetixTheme so it renders with the app theme applied.
 */
@Composable
fun EmptyStateViewPreview() {
    DorvetixTheme {
        EmptyStateView()
    }
}
