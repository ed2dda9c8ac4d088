/*
 * Small composable parts for the favorite boards screens: a shimmer background modifier for
 * loading placeholders, a round initials avatar that can pulse, and a centered footer note. The
 * parts share no state. The pending invitations card imports shimmerEffect for its placeholder
 * rows.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

/** Loading background for placeholders; once isLoaded is true the modifier is left as it is. */
fun Modifier.shimmerEffect(isLoaded: Boolean): Modifier =
    if (isLoaded) this else composed { background(getShimmerBrush()) }

/** Round avatar with the initials; while isAnimating it pulses, as a loading placeholder. */
@Composable
fun AnimatedAvatar(
    initials: String,
    avatarColor: Color,
    isAnimating: Boolean,
    size: Dp
) {
    // The infinite transition exists only while isAnimating is true. Alpha goes from 1 down to 0.4
    // over 800 ms and back again, so one full pulse takes 1.6 s. When isAnimating turns false, the
    // transition leaves composition and alpha is a plain 1. A later restart begins again at 1.
    val alpha = if (isAnimating) {
        rememberInfiniteTransition(label = "avatar").animateFloat(
            initialValue = 1f,
            targetValue = 0.4f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "avatar"
        ).value
    } else 1f
    // alpha comes before clip and background, so the circle and the initials fade together. size
    // comes first, so the clip rounds a square of that size into a circle.
    Box(
        modifier = Modifier
            .size(size)
            .alpha(alpha)
            .clip(CircleShape)
            .background(avatarColor),
        contentAlignment = Alignment.Center
    ) {
        P2Semibold(text = initials, color = Color.White)
    }
}

/** Note under the list of boards. */
@Composable
fun TableroFooterNote() {
    // The note is centered and cut at three lines. Padding is vertical only, so its width comes
    // from the parent.
    P2Regular(
        text = stringResource(R.string.tableros_footer_note),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        maxLines = 3,
        textAlign = TextAlign.Center
    )
}
