/*
 * Draws an invitation card for the active boards screen: a bordered card with a centred title, a
 * body text and an outlined button, inside a full-width column with fixed spacers above and below.
 * The button's click is the card's only behaviour, and it is passed straight to the caller's
 * onInviteClick. Colours are read from LocalCustomColorsPalette.current, and both previews wrap
 * the card in DorvetixTheme, one light and one dark.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P3Regular

/**
 * onInviteClick defaults to an empty lambda, so a caller that leaves it out gets a button that
 * does nothing when tapped. The modifier parameter is applied only to the outer column, never to
 * the card inside it.
 */
@Composable
fun TableroInviteHeader(
    onInviteClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 15dp spacer adds to the card's own 12dp top padding, so the card's border starts
        // 27dp below the top of the column.
        Spacer(Modifier.height(15.dp))
        // The border and the button both take colorPrimary, while the fill takes
        // card_background_color, so editing one palette entry changes both outlines.
        Card(
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
            border = BorderStroke(1.dp, LocalCustomColorsPalette.current.colorPrimary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is capped at 3 lines and the body at 10; any longer text is cut at
                // that count and the card stops growing.
                H6SemiBold(
                    text = stringResource(id = R.string.busc_en_simult_neo_con_tus_amigos),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 3,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                P3Regular(
                    text = stringResource(id = R.string.body_header_tablero_detail),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 10,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                // Clicks go straight to onInviteClick, and the modifier pins the button's height
                // at 31dp.
                OutlinedButton(
                    onClick = onInviteClick,
                    modifier = Modifier.height(31.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = LocalCustomColorsPalette.current.colorPrimary
                    ),
                    border = BorderStroke(1.dp, LocalCustomColorsPalette.current.colorPrimary)
                ) {
                }
            }
        }
        // This trailing 8dp spacer keeps the card apart from whatever the caller places below this
        // header.
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * The two previews differ only in the darkTheme flag, so together they show how the palette
 * colours change between themes.
 */
@Preview
@Composable
private fun TableroInviteHeaderPreview() {
    DorvetixTheme {
        TableroInviteHeader(
            onInviteClick = {}
        )
    }
}

@Preview
@Composable
private fun TableroInviteHeaderDarkPreview() {
    DorvetixTheme(darkTheme = true) {
        TableroInviteHeader(
            onInviteClick = {}
        )
    }
}
