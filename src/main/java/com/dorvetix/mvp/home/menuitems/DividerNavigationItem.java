/*
 * Separator row with no context, so no icon, no adapter, action None and type DIVIDER.
 */
package com.dorvetix.mvp.home.menuitems;

import com.dorvetix.mvp.home.HomeContract;

public class DividerNavigationItem extends HomeNavigationItem {
    public DividerNavigationItem() {
        super(null, HomeContract.NavigationAction.None, "", 0, null, ItemType.DIVIDER);
    }
}
