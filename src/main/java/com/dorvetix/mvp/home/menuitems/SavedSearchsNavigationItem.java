package com.dorvetix.mvp.home.menuitems;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;

/**
 * Holds the saved-search count from onGet. hasNotification returns false, so the holder never
 * displays it.
 */
public class SavedSearchsNavigationItem extends HomeNavigationItem implements ActionListener.Get<Integer> {

    private int count = 0;

    public SavedSearchsNavigationItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter, ItemType itemType) {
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
        // Rebinds only on an actual change; the adapter must be set.
        if(this.count != quantity) {
            this.count = quantity;
            adapter.notifyDataSetChanged();
        }
    }

}
