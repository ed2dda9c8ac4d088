/*
 * Renders a tappable contact row: a tinted icon beside a title stacked over a value, with space
 * above and below, or nothing when hidden. Colors are read from LocalCustomColorsPalette during
 * composition, and the preview shows the row with a phone icon and sample text.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold

@Composable
fun ContactInfoRow(
    icon: ImageVector,
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    iconTint: Color = LocalCustomColorsPalette.current.colorPrimary
) {
    // Returning early emits no layout at all, so a hidden row takes no space and has no click
    // target.
    if (!visible) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical padding is zero, so this spacer and the one at the bottom add the vertical
        // space, and that space also responds to taps.
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon,
                null,
                modifier = Modifier.size(32.dp),
                tint = iconTint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                P1Regular(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalCustomColorsPalette.current.darkGrey
                )
                Spacer(modifier = Modifier.height(2.dp))
                P1SemiBold(
                    text = value,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2,
                    color = LocalCustomColorsPalette.current.textColorPrimaryLight
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
fun ContactInfoRowPreview() {
    ContactInfoRow(
        icon = ImageVector.vectorResource(R.drawable.ic_phone_18_white),
        title = "Teléfono principal",
        value = "+54 9 11 1234 5678",
        onClick = {}
    )
}
