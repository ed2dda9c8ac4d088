/*
 * Renders a Compose header row with a title and an arrow icon that shows or hides a content slot
 * when tapped. The full CollapsibleLayout keeps the open or closed state in remembered local state
 * and drives three things from it: the icon choice and rotation, the animated visibility of the
 * content, and calls to an optional OnCollapsibleListener. A shorter overload fills in default
 * styling and passes no listener. A preview shows one styled, initially closed section.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CollapsibleLayout(
    modifier: Modifier = Modifier,
    id: String = "",
    title: String,
    fontSize: TextUnit = 18.sp,
    color: Color = Color.Black,
    fontWeight: FontWeight = FontWeight.Normal,
    fontFamily: FontFamily? = null,
    iconOpen: ImageVector,
    iconClosed: ImageVector,
    iconColor: Color = Color.Black,
    initiallyCollapsed: Boolean = true,
    spacing: Int = 0,
    listener: OnCollapsibleListener? = null,
    content: @Composable () -> Unit
) {
    // The initial value is read only when the composable first enters the composition, so a later
    // change to initiallyCollapsed does not reopen or close a section that is already shown.
    var isCollapsed by remember { mutableStateOf(initiallyCollapsed) }
    
    // Tapping to open animates angle from 0 to 180, so the open icon's rotation of angle - 180
    // runs from -180 to 0. Tapping to close animates it back from 180 to 0.
    val angle by animateFloatAsState(
        targetValue = if (isCollapsed) 0f else 180f,
    )

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The state flips before the listener runs, so each callback reports the state
                    // just entered. The id defaults to an empty string when the caller gives none.
                    isCollapsed = !isCollapsed
                    if (isCollapsed) {
                        listener?.onCollapsibleClosed(id)
                    } else {
                        listener?.onCollapsibleOpened(id)
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily
            )

            // The icon is both swapped and rotated; the open state offsets the angle by 180
            // degrees so each icon settles upright and only turns during the animation.
            Icon(
                imageVector = if (isCollapsed) iconClosed else iconOpen,
                contentDescription = if (isCollapsed) "Expand" else "Collapse",
                modifier = Modifier.rotate(if (isCollapsed) angle else angle - 180f),
                tint = iconColor
            )
        }

        // A value of zero or below adds no gap. A positive value is read as dp, and the gap stays
        // in place even while the section is closed.
        if (spacing > 0) {
            Spacer(modifier = Modifier.height(spacing.dp))
        }

        // The content stays in the composition while it is visible and while the shrink animation
        // runs, and is then removed.
        AnimatedVisibility(
            visible = !isCollapsed,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // The 8 dp top padding is added on top of any spacing gap.
            Column(
                modifier = Modifier.padding(
                    top = 8.dp
                )
            ) {
                content()
            }
        }
    }
}

@Composable
fun CollapsibleLayout(
    modifier: Modifier = Modifier,
    title: String,
    iconOpen: ImageVector,
    iconClosed: ImageVector,
    initiallyCollapsed: Boolean = true,
    content: @Composable () -> Unit
) {
    // Naming listener ties this call to the full overload, because this overload has no such
    // parameter.
    CollapsibleLayout(
        modifier = modifier,
        title = title,
        iconOpen = iconOpen,
        iconClosed = iconClosed,
        initiallyCollapsed = initiallyCollapsed,
        listener = null,
        content = content
    )
}

@Preview(showBackground = true)
@Composable
fun CollapsibleLayoutExample() {
    // The section starts closed, so the preview shows only the blue header with the down arrow.
    CollapsibleLayout(
        modifier = Modifier.padding(16.dp),
        id = "section1",
        title = "Sección Colapsable",
        fontSize = 20.sp,
        color = Color.Blue,
        fontWeight = FontWeight.Bold,
        iconOpen = Icons.Default.KeyboardArrowUp,
        iconClosed = Icons.Default.KeyboardArrowDown,
        iconColor = Color.DarkGray,
        initiallyCollapsed = true,
        listener = object : OnCollapsibleListener {
            // Both callbacks are empty, so tapping in the preview changes only the layout.
            override fun onCollapsibleClosed(id: String) {
            }

            override fun onCollapsibleOpened(id: String) {
            }
        }
    ) {
        Text("Contenido dentro del layout colapsable")
    }
}
