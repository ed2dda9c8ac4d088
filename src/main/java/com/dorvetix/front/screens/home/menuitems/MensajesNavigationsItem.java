/*
 * Menu entry that shows a green unread-messages badge and never raises an alert tag. The
 * constructor makes one request to the repository from getConversacionRepository, and registers
 * this item as the callback. It only does so when AuthManager reports a login that isFakeLogin
 * does not flag, and when the action is not Ignored. onGet stores the answer and refreshes the
 * whole list so the badge appears or disappears.
 */
package com.dorvetix.front.screens.home.menuitems;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.UserData;

public class MensajesNavigationsItem extends HomeNavigationItem implements ActionListener.Get<Boolean> {

    /**
     * Starts false, so no badge shows until the repository answers, and stays false when the
     * constructor makes no request.
     */
    private boolean hasUnread = false;

    public MensajesNavigationsItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter) {
        super(context, action, name, drawableId, adapter, ItemType.ITEM);
        if(AuthManager.getInstance().isLogged() && !AuthManager.getInstance().isFakeLogin() && !action.equals(HomeContract.NavigationAction.Ignored)) {
            getConversacionRepository().getHasUnread(this);
        }
    }

    @Override
    public boolean hasNotification() {
        return hasUnread;
    }

    @Override
    public boolean hasAlert() {
        return false;
    }

    @Override
    public String getNotificationString(Context context) {
        return context.getString(R.string.unread_messages);
    }

    @Override
    public String getAlertString(Context context) {
        return context.getString(R.string.menu_str_new_message);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.GREEN;
    }

    @Override
    public void onGet(Boolean hasUnread, Parent origin, UserData data) {
        this.hasUnread = hasUnread;
        // Every answer triggers a full list refresh, even when the value is the same as before.
        adapter.notifyDataSetChanged();
    }

}
