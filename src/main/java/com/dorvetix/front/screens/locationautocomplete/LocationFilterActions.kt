/*
 * Lays out a full-width row with a secondary button and a primary button, labelled by the clear
 * and apply strings, padded 16 dp on every side.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary

@Composable
fun LocationFilterActions() {
    // Both buttons take weight 1f, so they share the width left after padding and the gap equally;
    // for example, a 360 dp row leaves 360 − 32 − 16 = 312 dp, giving 156 dp per button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        ButtonSecondary(
            text = stringResource(R.string.clear),
            onClick = { },
            modifier = Modifier.weight(1f)
        )
        ButtonPrimary(
            text = stringResource(R.string.apply),
            onClick = { },
            modifier = Modifier.weight(1f)
        )
    }
}
