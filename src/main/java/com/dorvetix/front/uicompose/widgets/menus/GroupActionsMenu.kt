/*
 * Renders a fixed-width, elevated card that lists menu actions, each row showing an icon and a
 * title, and composes it only while visible is true. Tapping a row runs that action's onClick and
 * then onDismiss, so the caller is asked to hide the menu after every action. Dividers between
 * rows are optional and never follow the last row. A preview composes the menu with two sample
 * actions inside the app theme.
 */
package com.dorvetix.front.uicompose.widgets.menus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular

@Composable
fun GroupActionsMenu(
    visible: Boolean,
    onDismiss: () -> Unit,
    actions: List<MenuAction>,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    color: Color = LocalCustomColorsPalette.current.textColor
) {
    // When visible is false nothing is composed at all, so the caller holds the visibility state
    // and is expected to set it false in onDismiss.
    if (visible) {
        Card(
            // Clicks on the card itself are consumed without any action
            modifier = modifier
                .width(200.dp)
                .clickable { },
            colors = CardDefaults.cardColors(
                containerColor = LocalCustomColorsPalette.current.card_background_color
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp)
            ) {
                actions.forEach { action ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The action's handler runs before dismissal, so it executes even
                                // when onDismiss removes the menu from composition.
                                action.onClick()
                                onDismiss()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title doubles as the content description, so accessibility services
                        // read the same text as the visible label.
                        Icon(
                            imageVector = action.icon,
                            contentDescription = action.title,
                            modifier = Modifier.size(20.dp),
                            tint = color
                        )

                        // Fixed gap between the icon and the label, matching the row's 16.dp
                        // horizontal padding.
                        Spacer(modifier = Modifier.width(16.dp))

                        P1Regular(
                            text = action.title,
                            modifier = Modifier.padding(0.dp),
                            color = color
                        )
                    }

                    // This compares by equality, and MenuAction is a data class, so an earlier
                    // action equal to the last one (same id, title, icon and lambda instance) also
                    // gets no divider. With two actions, exactly one divider is drawn between
                    // them. An empty list never reaches last(), because forEach does not run.
                    if (hasDivider && action != actions.last()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = LocalCustomColorsPalette.current.lightGrey
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GroupActionsMenuPreview() {
    // Handlers are no-ops because the preview only shows layout and styling.
    val actions = listOf(
        MenuAction("edit", "Edit", Icons.Default.Edit, {}),
        MenuAction("delete", "Delete", Icons.Default.Delete, {})
    )
    DorvetixTheme {
        GroupActionsMenu(
            visible = true,
            onDismiss = {},
            actions = actions,
            hasDivider = true,
            color = LocalCustomColorsPalette.current.colorPrimary
        )
    }
}
