/*
 * A menu item that stores a count delivered through ActionListener.Get and refreshes the menu
 * adapter whenever that count changes. hasNotification returns false, so HomeNavigationItemHolder
 * hides the bubble. The stored count is only exposed through getNotificationString.
 */
package com.dorvetix.front.screens.home.menuitems

import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.UserData
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.home.HomeContract

internal class IgnoredNavigationItem : HomeNavigationItem, ActionListener.Get<Int> {

    private var count: Int = 0

    constructor(context: android.content.Context?,
                action: HomeContract.NavigationAction,
                name: String,
                iconId: Int,
                adapter: RecyclerView.Adapter<*>?,
                itemType: HomeNavigationItem.ItemType = HomeNavigationItem.ItemType.ITEM) : super(context, action, name, iconId, adapter, itemType)

    override fun hasNotification(): Boolean {
        return false
    }

    override fun getNotificationString(context: android.content.Context?): String {
        return count.toString()
    }

    override fun getNotificationType(): HomeNavigationItem.NotificationType {
        return HomeNavigationItem.NotificationType.GREEN
    }

    /**
     * Null values are ignored, and a repeated value causes no refresh. For example, with count 3,
     * onGet(3) does nothing, while onGet(5) stores 5 and calls notifyDataSetChanged; that call
     * needs the item to have been built with an adapter.
     */
    override fun onGet(value: Int?, parent: Parent?, userData: UserData?) {
        value?.let {
            if (count != it) {
                count = it
                adapter.notifyDataSetChanged()
            }
        }
    }
}
