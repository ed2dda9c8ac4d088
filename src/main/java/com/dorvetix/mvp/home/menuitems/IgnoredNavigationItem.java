/*
 * Menu entry that stores a count delivered through the repository Get callback and formats it as
 * green badge text, while hasNotification reports false. Unlike the other counters, it takes its
 * item type from the caller.
 */
package com.dorvetix.mvp.home.menuitems;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;

public class IgnoredNavigationItem extends HomeNavigationItem implements ActionListener.Get<Integer> {

    private int count = 0;

    public IgnoredNavigationItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter, ItemType itemType) {
        super(context, action, name, drawableId, adapter, itemType);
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
    NotificationType getNotificationType() {
        return NotificationType.GREEN;
    }

    @Override
    public void onGet(Integer quantity, Parent origin, UserData listener) {
        // Redraws only on change: after 0, receiving 3 stores it and refreshes, and a second 3
        // does nothing.
        if(this.count != quantity) {
            this.count = quantity;
            adapter.notifyDataSetChanged();
        }
    }

}
