/*
 * Base for a summary notification that stands for several stacked notifications. Members are kept
 * in a Vector. Content text, icon, sound, type id and channel are all taken from the first member,
 * while the style adds one inbox line per member. The group's notification id equals that type id,
 * so groups whose first members share a type get the same id and the newer one replaces the older
 * when posted. Factory picks the concrete group for a type and fills it, optionally skipping
 * disabled notifications.
 */
package com.dorvetix.core.notifications.entity.groups;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorvetix.R;
import com.dorvetix.core.notifications.DorvetixNotificationHolder;
import com.dorvetix.core.notifications.entity.FCMEntity;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public abstract class FCMEntityGroup extends FCMEntity {

    public enum GroupType{
        CONVERSACION_NEW
    }

    /**
     * Vector synchronizes each single call, but the loops in prepare and getStyle are not locked
     * as a whole.
     */
    private List<FCMEntity> entities = new Vector<>();
    public List<FCMEntity> getEntities(){
        return this.entities;
    }

    /**
     * Replaces the members rather than appending, because the list is cleared first, so calling it
     * twice with the same collection gives no duplicates.
     */
    public void addAll( Collection<DorvetixNotificationHolder.StatedNotification> notifications ){
        entities.clear();
        for( DorvetixNotificationHolder.StatedNotification notification : notifications ){
            entities.add( notification.getNotification() );
        }
    }

    /**
     * Appends without a duplicate check, so the same notification added twice shows two inbox
     * lines.
     */
    public void add( DorvetixNotificationHolder.StatedNotification notification ){
        entities.add( notification.getNotification() );
    }

    public FCMEntityGroup(Context c) {
        super(c);
    }

    public FCMEntityGroup(Context c, String title) {
        super(c, title);
    }

    public int size(){
        return entities.size();
    }

    /**
     * Comes from the first member's type id, so this throws on an empty group.
     */
    @Override
    public int getNotificationId() {
        return getNotificationTypeId();
    }

    @Override
    public CharSequence getTitle() {
        return context.getString(R.string.dorvetix);
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    /**
     * Prepares members in list order. The first exception propagates and leaves later members
     * unprepared.
     */
    @Override
    public void prepare(Context c) throws IllegalFCMMessageException {
        for( FCMEntity entity : entities ){
            entity.prepare(c);
        }
    }

    /**
     * This and the other first-member delegates need at least one member, since Vector.get(0) on
     * an empty list throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public boolean hasContentText() {
        return entities.get(0).hasContentText();
    }

    @Override
    public CharSequence getContentText() {
        return entities.get(0).getContentText();
    }

    @Override
    public boolean hasLargeIcon() {
        return entities.get(0).hasLargeIcon();
    }

    @Override
    public boolean hasSound() {
        return entities.get(0).hasSound();
    }

    @Override
    public int getNotificationTypeId() {
        return entities.get(0).getNotificationTypeId();
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

    /**
     * Each line is "title: text". For example, a member titled "Title" with text "Body" gives
     * "Title: Body", and a member whose text is null gives "Title: null" through string
     * concatenation.
     */
    @Override
    public NotificationCompat.Style getStyle(final Context context) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for( FCMEntity entity : entities ){
            style.addLine( entity.getTitle() + ": " + entity.getContentText() );
        }
        return style;
    }

    @Override
    public boolean hasGroupKey() {
        return true;
    }

    @Override
    public String getChannelId() {
        return entities.get(0).getChannelId();
    }

    public static class Factory {
        public static FCMEntityGroup build( Context context, Type type, Collection<DorvetixNotificationHolder.StatedNotification> notifications ){
            return build( context, type, notifications, false);
        }
        public static FCMEntityGroup build( Context context, Type type, Collection<DorvetixNotificationHolder.StatedNotification> notifications, boolean removeDisabled ){
            for( DorvetixNotificationHolder.StatedNotification statedNotification : notifications ){
                if(removeDisabled && statedNotification.isDisabled() )continue;
                statedNotification.getNotification().type.ordinal();
                type.ordinal();
            }
            FCMEntityGroup g = null;
            // Only CONVERSACION_NEW maps to a group class. Any other type returns null with
            // nothing added, so callers must handle null.
            switch( type ){
                case CONVERSACION_NEW:
                    g = new FCMEntityMensajeGroup( context);
                    break;
            }
            if( g != null) {
                for (DorvetixNotificationHolder.StatedNotification statedNotification : notifications) {
                    // With removeDisabled false every notification is added, disabled or not.
                    // Members are not checked against the requested type.
                    if(removeDisabled && statedNotification.isDisabled() )continue;
                    g.add(statedNotification);
                }
            }
            return g;
        }
    }
}
