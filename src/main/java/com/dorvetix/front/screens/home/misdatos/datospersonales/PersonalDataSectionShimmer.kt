/*
 * Draws a loading placeholder for the personal data section as a padded column of five rounded
 * bars, each a ShimmerColumnEffect painted with the brush the caller passes in.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect

/**
 * Same layout as AccountDataSectionShimmer but with a third 56dp bar and a 50% header.
 * Content height is 24+3×56+32 plus four 12dp gaps, 272dp, or 304dp with padding.
 */
@Composable
internal fun PersonalDataSectionShimmer(brush: Brush) {
    // Bar widths are fractions of the width left after the 16dp padding. On a 360dp-wide screen
    // the inner width is 328dp, so the header is 164dp and the last bar is about 98dp.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ShimmerColumnEffect(Modifier.fillMaxWidth(0.5f).height(24.dp).background(brush, RoundedCornerShape(4.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(8.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(8.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(8.dp)))
        // A short 30% bar closes the column, matching the account shimmer's last bar.
        ShimmerColumnEffect(Modifier.fillMaxWidth(0.3f).height(32.dp).background(brush, RoundedCornerShape(4.dp)))
    }
}
