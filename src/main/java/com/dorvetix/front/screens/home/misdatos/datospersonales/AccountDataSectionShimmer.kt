/*
 * Draws a loading placeholder for the account data section: a column of four rounded bars, each a
 * ShimmerColumnEffect whose modifier sets its width, height and a background painted with the
 * caller's brush.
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

@Composable
internal fun AccountDataSectionShimmer(brush: Brush) {
    // Padding comes before the spacing, so bar widths are fractions of the inner width. The
    // content totals 24+56+56+32 plus three 12dp gaps, which is 204dp, or 236dp with padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ShimmerColumnEffect(Modifier.fillMaxWidth(0.6f).height(24.dp).background(brush, RoundedCornerShape(4.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(8.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(8.dp)))
        ShimmerColumnEffect(Modifier.fillMaxWidth(0.3f).height(32.dp).background(brush, RoundedCornerShape(4.dp)))
    }
}
