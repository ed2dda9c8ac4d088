/*
 * Wraps any composable content in a square-cornered elevated card. Its column stacks the children
 * from the top, aligned to the start edge, with inner padding around them.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ButtonContainer(
    modifier: Modifier = Modifier,
    content:  @Composable () -> Unit,
) {
    // The elevation is 8 dp at rest. It drops to 4 dp while pressed and rises to 10 dp when
    // focused.
    ElevatedCard(
        modifier = modifier,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp,
            pressedElevation = 4.dp,
            focusedElevation = 10.dp
        ),
        shape = RoundedCornerShape(0.dp),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 16.dp).padding(vertical = 8.dp)
        ) {

            content()

        }
    }

}
