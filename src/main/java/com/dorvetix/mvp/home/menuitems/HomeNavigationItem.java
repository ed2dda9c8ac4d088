/*
 * Base model for a side-menu row, holding its label, icon, action and the adapter to refresh.
 * Subclasses override the notification and alert methods to show badges. The base reports no
 * notification, and its alert comes only from the flag and string resource given to the second
 * constructor.
 */
package com.dorvetix.mvp.home.menuitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.mvp.home.HomeContract;

public class HomeNavigationItem {

    public enum ItemType { ITEM, DIVIDER }

    public ItemType type;
    public String name;
    public Drawable drawableIcon;
    public HomeContract.NavigationAction action;
    protected boolean hasAlert = false;
    /**
     * String resource for the alert text; -1 means none, and getAlertString then returns an empty
     * string.
     */
    protected int idString = -1;
    /**
     * Subclasses refresh the list through this when their badge data changes.
     */
    protected RecyclerView.Adapter adapter;

    public HomeNavigationItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter, ItemType itemType) {
        this.type = itemType;
        this.name = name;
        this.action = action;
        this.adapter = adapter;

        // The icon is resolved once here instead of on every bind.
        this.drawableIcon = getDrawableFromResources(context, drawableId);
    }

    public HomeNavigationItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter, ItemType itemType, boolean hasAlert, int idString) {
        this(context, action, name, drawableId, adapter, itemType);
        this.hasAlert = hasAlert;
        this.idString = idString;
    }

    public void setIconTintColor(int color) {
        DrawableCompat.setTint(drawableIcon, color);
    }

    public boolean hasNotification() { return false; }

    public String getNotificationString(Context context) { return ""; }

    public boolean hasAlert() { return hasAlert; }

    public String getAlertString(Context context) {
        if(idString == -1) {
            return "";
        } else {
            return context.getString(idString);
        }
    }

    public enum NotificationType {
        RED,
        GREEN
    }

    /**
     * Package-private, so only classes in this package can override it.
     */
    NotificationType getNotificationType() { return NotificationType.GREEN; }

    private Drawable getDrawableFromResources(Context context, int id) {
        // A null context yields a null icon, as for dividers.
        if(context == null) {
            return null;
        }

        // Context.getDrawable needs API 21, so older versions fall back to Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(id);
        } else {
            return context.getResources().getDrawable(id);
        }
    }
}
