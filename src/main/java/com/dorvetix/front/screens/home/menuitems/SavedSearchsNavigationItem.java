/*
 * Menu entry that keeps a count of saved searches and formats it as green badge text, while
 * hasNotification reports false. The count arrives through the repository Get callback. The
 * constructor makes no request of its own, so the count stays 0 until a caller registers this item
 * and a value is delivered.
 */
package com.dorvetix.front.screens.home.menuitems;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.UserData;

public class SavedSearchsNavigationItem extends HomeNavigationItem implements ActionListener.Get<Integer> {

    private int count = 0;

    public SavedSearchsNavigationItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter) {
        super(context, action, name, drawableId, adapter, ItemType.ITEM);
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public String getNotificationString(Context context) {
        return Integer.toString(count);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.GREEN;
    }

    @Override
    public void onGet(Integer quantity, Parent origin, UserData listener) {
        // The new quantity is unboxed and compared, so the list refreshes only when it differs:
        // after 4, another 4 causes no redraw, while 5 does.
        if(this.count != quantity) {
            this.count = quantity;
            adapter.notifyDataSetChanged();
        }
    }

}
