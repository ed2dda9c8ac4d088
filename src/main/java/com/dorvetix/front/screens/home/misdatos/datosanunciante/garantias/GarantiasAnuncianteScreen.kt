/*
 * Renders a screen where an advertiser reads four benefit cards, toggles a switch to accept rental
 * guarantees and presses a bottom action button. The caller owns all state: the switch shows
 * isChecked and reports taps through onCheckedChange, and the screen itself keeps only its scroll
 * position. The four benefit cards come from the private GarantiaBenefitCard helper, and the
 * switch card copies their shape, colour and elevation. The outer Column splits into a weighted,
 * scrolling area and a fixed button below it, so the button stays visible however long the content
 * gets.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall

/**
 * The switch moves only when the caller passes a new isChecked back in, because onCheckedChange
 * just reports the requested value. onButtonClick gets no arguments, so the caller must read its
 * own copy of the switch state. isEditing only picks the button label: false, the default, shows
 * the create text and true shows the save text.
 */
@Composable
fun GarantiasAnuncianteScreen(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onButtonClick: () -> Unit,
    isEditing: Boolean = false
) {
    // The background comes before systemBarsPadding, so the colour also fills the area behind the
    // status and navigation bars while the content is inset from them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = localCustomColorsPalette.current.app_background_color)
            .systemBarsPadding()
    ) {
        // weight(1f) gives this Box whatever height is left after the button is measured, which
        // keeps the button pinned to the bottom and the list scrolling above it.
        Box(modifier = Modifier.weight(1f)) {
            // fillMaxSize sits before verticalScroll, so the viewport matches the Box. The padding
            // comes after it, so the 16dp inset scrolls with the content. spacedBy puts 16dp
            // between the heading, the four cards and the switch card.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                // The heading is capped at three lines, so a long translation is cut off rather
                // than pushing the cards down without limit.
                H5SemiBold(
                    text = stringResource(id = R.string.garantias_ventajas),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    maxLines = 3
                )

                // The cards appear in the order they are called here, each pairing one drawable
                // with a title and body string resource.
                GarantiaBenefitCard(
                    icon = R.drawable.garantias_reconocimietno,
                    title = stringResource(id = R.string.reconocimiento_title),
                    description = stringResource(id = R.string.reconocimiento_body)
                )

                GarantiaBenefitCard(
                    icon = R.drawable.garantias_gestion,
                    title = stringResource(id = R.string.gestion_title),
                    description = stringResource(id = R.string.gestion_body)
                )

                GarantiaBenefitCard(
                    icon = R.drawable.garantias_exposicion,
                    title = stringResource(id = R.string.exposicion_title),
                    description = stringResource(id = R.string.exposicion_body)
                )

                GarantiaBenefitCard(
                    icon = R.drawable.garantias_tramite,
                    title = stringResource(id = R.string.tramite_title),
                    description = stringResource(id = R.string.tramite_body)
                )
                // The switch card uses the same card styling inline instead of the helper, because
                // it needs a text-and-switch row rather than an icon and two texts.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = localCustomColorsPalette.current.card_background_color),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    border = null
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the label only the width the switch leaves free, so
                        // longer text wraps to at most two lines instead of pushing the switch off
                        // screen. The end padding keeps a 16dp gap before the switch.
                        P1Regular(
                            text = stringResource(id = R.string.acepto_garant_as_de_alquiler_de_dorvetix),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 16.dp),
                            maxLines = 2
                        )

                        // The thumb is white in both states, so only the track shows the state:
                        // primary colour when on, and the grey at 30% alpha when off.
                        Switch(
                            checked = isChecked,
                            onCheckedChange = onCheckedChange,
                            colors = SwitchDefaults.colors(
                                uncheckedTrackColor = localCustomColorsPalette.current.grey_2E3641.copy(
                                    alpha = 0.3f
                                ),
                                uncheckedThumbColor = localCustomColorsPalette.current.white,
                                checkedTrackColor = localCustomColorsPalette.current.colorPrimary,
                                checkedThumbColor = localCustomColorsPalette.current.white
                            )
                        )
                    }
                }
            }

            // Fades the scrolled content into the background above the button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                localCustomColorsPalette.current.app_background_color
                            )
                        )
                    )
            )
        }

        // Placing the button outside the weighted Box keeps it fixed below the scrolling area.
        // Full width minus 16dp side padding lines it up with the cards above.
        ButtonPrimarySmall(
            text = stringResource(id = if (isEditing) R.string.save else R.string.create),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

/**
 * Each card lays out a fixed 56×73dp icon on the left, with the title and description stacked in
 * the remaining width.
 */
@Composable
private fun GarantiaBenefitCard(
    @DrawableRes icon: Int,
    title: String,
    description: String
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = localCustomColorsPalette.current.card_background_color),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = null
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // so the title text carries the meaning.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .height(73.dp)
                    .width(56.dp)
            )

            // weight(1f) gives the text column all the width after the icon, and the 16dp start
            // padding separates it from the image.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                P1SemiBold(
                    text = title,
                    modifier = Modifier.padding(bottom = 0.dp),
                    maxLines = 2
                )
                // The description may take up to six lines and sits 6dp below the title.
                P1Regular(
                    text = description,
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 6
                )
            }
        }
    }
}

/**
 * The preview shows the unchecked, non-editing state, so the button shows the create label.
 * Because its callbacks do nothing, the switch does not move when tapped in interactive preview.
 */
@Preview(showBackground = true)
@Composable
private fun GarantiasAnuncianteScreenPreview() {
    DorvetixTheme {
        GarantiasAnuncianteScreen(
            isChecked = false,
            onCheckedChange = {},
            onButtonClick = {}
        )
    }
}
