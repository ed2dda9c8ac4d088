/*
 * Draws a bottom contact bar with an optional WhatsApp icon button, a call icon button and a wide
 * contact button that fills the rest of the row. AvisoDetailContactModule only decides whether the
 * bar is shown, either through a slide-and-fade animation or a plain condition, and passes every
 * argument unchanged to ContactButtonsRow. ContactButtonsRow lays out the row and hands the two
 * square buttons to OutlineIconButton. Each button has its own loading flag, owned by the caller,
 * which replaces its content with a spinner and blocks its clicks.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.CustomColorsPalette
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * Public entry point; the caller owns all visibility and loading state and supplies the three
 * click callbacks. In the animated branch, modifier is applied to the AnimatedVisibility wrapper.
 */
@Composable
fun AvisoDetailContactModule(
    visible: Boolean,
    showWhatsAppButton: Boolean,
    onLlamarClick: () -> Unit,
    onConsultarClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    modifier: Modifier = Modifier,
    animated: Boolean = true,
    isLlamarLoading: Boolean = false,
    isConsultarLoading: Boolean = false,
    isWhatsAppLoading: Boolean = false,
    bottomContentPadding: Dp = 10.dp,
    applyNavigationBarsPadding: Boolean = false
) {
    val palette = LocalCustomColorsPalette.current
    // Fixed outline colour shared by both icon buttons; unlike the fills, it does not come from
    // the palette.
    val borderColor = Color(0xFFDCE3E9)

    // AnimatedVisibility keeps the row composed while its 500 ms exit runs. The `{ it }` offset
    // lambdas use the row's full height, so it slides in from one full height below its resting
    // place and slides back out the same way.
    if (animated) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(animationSpec = tween(500)) { it } +
                fadeIn(animationSpec = tween(500)),
            exit = slideOutVertically(animationSpec = tween(500)) { it } +
                fadeOut(animationSpec = tween(500))
        ) {
            ContactButtonsRow(
                showWhatsAppButton = showWhatsAppButton,
                onLlamarClick = onLlamarClick,
                onConsultarClick = onConsultarClick,
                onWhatsAppClick = onWhatsAppClick,
                borderColor = borderColor,
                palette = palette,
                isLlamarLoading = isLlamarLoading,
                isConsultarLoading = isConsultarLoading,
                isWhatsAppLoading = isWhatsAppLoading,
                bottomContentPadding = bottomContentPadding,
                applyNavigationBarsPadding = applyNavigationBarsPadding
            )
        }
    } else if (visible) {
        ContactButtonsRow(
            showWhatsAppButton = showWhatsAppButton,
            onLlamarClick = onLlamarClick,
            onConsultarClick = onConsultarClick,
            onWhatsAppClick = onWhatsAppClick,
            borderColor = borderColor,
            palette = palette,
            isLlamarLoading = isLlamarLoading,
            isConsultarLoading = isConsultarLoading,
            isWhatsAppLoading = isWhatsAppLoading,
            bottomContentPadding = bottomContentPadding,
            applyNavigationBarsPadding = applyNavigationBarsPadding
        )
    }
}

@Composable
private fun ContactButtonsRow(
    showWhatsAppButton: Boolean,
    onLlamarClick: () -> Unit,
    onConsultarClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    borderColor: Color,
    palette: CustomColorsPalette,
    isLlamarLoading: Boolean,
    isConsultarLoading: Boolean,
    isWhatsAppLoading: Boolean,
    bottomContentPadding: Dp,
    applyNavigationBarsPadding: Boolean
) {
    // Modifier order matters: the navigation bar inset is added outside the background, so that
    // strip is not painted with app_background_color. The inner padding is then applied inside the
    // painted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (applyNavigationBarsPadding) {
                    Modifier.navigationBarsPadding()
                } else {
                    Modifier
                }
            )
            .background(palette.app_background_color)
            .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = bottomContentPadding),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When this button is hidden, the call button becomes the leftmost child and the contact
        // button takes the freed width.
        if (showWhatsAppButton) {
            OutlineIconButton(
                onClick = onWhatsAppClick,
                iconResId = R.drawable.ic_whatsapp_19,
                contentDescription = stringResource(id = R.string.content_description_contactar_whatsapp),
                containerColor = palette.card_background_color,
                borderColor = borderColor,
                iconTint = Color.Unspecified,
                modifier = Modifier.size(46.dp),
                isLoading = isWhatsAppLoading
            )
        }
        OutlineIconButton(
            onClick = onLlamarClick,
            iconResId = R.drawable.ic_phone_18_white,
            contentDescription = stringResource(id = R.string.llamar_announcer),
            containerColor = palette.card_background_color,
            borderColor = borderColor,
            iconTint = palette.blue,
            modifier = Modifier.size(46.dp),
            isLoading = isLlamarLoading
        )
        // stringResource is composable and cannot be called inside the semantics lambda, so the
        // text is read here first.
        val description = stringResource(id = R.string.contactar_anunciante)
        // weight(1f) gives this button whatever width is left. For example, on a 360 dp wide row
        // with WhatsApp shown: 360 − 20 padding − 46 − 46 − 2×7 gaps = 234 dp.
        Button(
            onClick = onConsultarClick,
            modifier = Modifier
                .weight(1f)
                .height(46.dp)
                .semantics { contentDescription = description },
            enabled = !isConsultarLoading,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = palette.blue,
                disabledContainerColor = palette.blue
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
        ) {
            // The spinner replaces both the icon and the label, and the fixed 46 dp height keeps
            // the button the same size.
            if (isConsultarLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = palette.white,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mail_18_white_argen),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = palette.white
                )
                Spacer(modifier = Modifier.width(6.dp))
                H6SemiBold(
                    text = stringResource(id = R.string.contactar),
                    modifier = Modifier.padding(vertical = 0.dp),
                    color = palette.white,
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * Square outlined button used for the WhatsApp and call actions. The size comes from the caller's
 * modifier, and the content fills it centred.
 */
@Composable
private fun OutlineIconButton(
    onClick: () -> Unit,
    iconResId: Int,
    contentDescription: String,
    containerColor: Color,
    borderColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // Clicks are turned off while loading, so repeated taps cannot start the action again. The
    // description is set on the Surface and the inner icon passes null, so accessibility services
    // read a single label for the whole button.
    Surface(
        modifier = modifier
            .clickable(
                enabled = !isLoading,
                onClick = onClick
            )
            .semantics { this.contentDescription = contentDescription },
        shape = RoundedCornerShape(8.dp),
        color = containerColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = if (iconTint != Color.Unspecified) iconTint else LocalCustomColorsPalette.current.blue,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = if (iconTint != Color.Unspecified) iconTint else Color.Unspecified
                )
            }
        }
    }
}

/**
 * Sets animated to false, so the preview renders the row directly without the AnimatedVisibility
 * wrapper; this one covers the three-button layout.
 */
@Preview(showBackground = true)
@Composable
private fun AvisoDetailContactModulePreview() {
    DorvetixTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            AvisoDetailContactModule(
                visible = true,
                showWhatsAppButton = true,
                onLlamarClick = {},
                onConsultarClick = {},
                onWhatsAppClick = {},
                animated = false
            )
        }
    }
}

/**
 * Two-button layout: the contact button gains the 46 dp WhatsApp width plus one 7 dp gap, 53 dp in
 * total.
 */
@Preview(showBackground = true)
@Composable
private fun AvisoDetailContactModuleNoWhatsAppPreview() {
    DorvetixTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            AvisoDetailContactModule(
                visible = true,
                showWhatsAppButton = false,
                onLlamarClick = {},
                onConsultarClick = {},
                onWhatsAppClick = {},
                animated = false
            )
        }
    }
}
