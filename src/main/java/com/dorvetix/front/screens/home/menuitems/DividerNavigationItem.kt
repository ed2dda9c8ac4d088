/*
 * A menu entry that renders as a separator, with a null context so no icon is loaded, an empty
 * name, action None and the DIVIDER item type.
 */
package com.dorvetix.front.screens.home.menuitems

import com.dorvetix.front.screens.home.HomeContract

internal class DividerNavigationItem : HomeNavigationItem(
    context = null,
    action = HomeContract.NavigationAction.None,
    name = "",
    iconId = 0,
    adapter = null,
    itemType = HomeNavigationItem.ItemType.DIVIDER
)
