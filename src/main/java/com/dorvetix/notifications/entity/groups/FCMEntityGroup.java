/*
 * Bundles several notification entities of one kind into a single summary entity. Callers build a
 * group through Factory.build from stated notifications, which fills the shared entities list. The
 * group answers most display queries (content text, large icon, sound, channel, type id) by
 * delegating to the first entity, prepares every child in order, and renders one inbox line per
 * child. Because those delegating methods read index 0, a group must hold at least one entity
 * before they are called.
 */
package com.dorvetix.notifications.entity.groups;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorvetix.R;
import com.dorvetix.notifications.DorvetixNotificationHolder;
import com.dorvetix.notifications.entity.FCMEntity;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public abstract class FCMEntityGroup extends FCMEntity {

    /**
     * Vector synchronizes each single add, clear and get, but a loop over the list takes no lock
     * of its own.
     */
    private List<FCMEntity> entities = new Vector<>();

    /**
     * Returns the live list rather than a copy, so changes made by callers change the group.
     */
    public List<FCMEntity> getEntities() {
        return entities;
    }

    /**
     * Replaces the contents: the list is cleared first, so two calls with the same input leave one
     * copy of each notification, not two.
     */
    public void addAll(Collection<DorvetixNotificationHolder.StatedNotification> entities) {
        this.entities.clear();
        for (DorvetixNotificationHolder.StatedNotification entity : entities) {
            this.entities.add(entity.getNotification());
        }
    }

    /**
     * Appends without a duplicate check and, unlike addAll, keeps the existing entries.
     */
    public void add(DorvetixNotificationHolder.StatedNotification entity) {
        entities.add(entity.getNotification());
    }

    public FCMEntityGroup(Context context) {
        super(context);
    }

    public FCMEntityGroup(Context context, String title) {
        super(context, title);
    }

    public int size() {
        return entities.size();
    }

    // Constants
    public enum GroupType {
        CONVERSACION_NEW
    }

    public static class Factory {
        public static FCMEntityGroup build(Context context, FCMEntity.Type type, Collection<DorvetixNotificationHolder.StatedNotification> entities) {
            return build(context, type, entities, false);
        }

        /**
         * Disabled notifications are dropped only when skipDisabled is true. Only CONVERSACION_NEW
         * yields a group; any other type returns null, which callers must handle.
         */
        public static FCMEntityGroup build(Context context, FCMEntity.Type type, Collection<DorvetixNotificationHolder.StatedNotification> entities, boolean skipDisabled) {
            for (DorvetixNotificationHolder.StatedNotification gen : entities) {
                if (skipDisabled && gen.isDisabled()) {
                    continue;
                }
                // Mixed notification types are not handled yet
                if (gen.getNotification().getType().ordinal() != type.ordinal()) {
                }
            }

            FCMEntityGroup entityGroup = null;
            switch (type) {
                case CONVERSACION_NEW:  entityGroup = new FCMEntityMensajeGroup(context); break;
                default:                break;
            }

            if (entityGroup != null) {
                // With skipDisabled set, the group ends up holding exactly the enabled
                // notifications, in the collection's iteration order.
                for (DorvetixNotificationHolder.StatedNotification gen : entities) {
                    if (skipDisabled && gen.isDisabled()) {
                        continue;
                    }
                    entityGroup.add(gen);
                }
            }
            return entityGroup;
        }
    }

    // Overrides
    @Override
    public int getNotificationId() { return getNotificationTypeId(); }

    /**
     * The title is a fixed app string, not any child's title.
     */
    @Override
    public CharSequence getTitle() { return context.getString(R.string.dorvetix); }

    /**
     * Stops at the first child whose prepare throws; later children stay unprepared and the
     * exception reaches the caller.
     */
    @Override
    public void prepare(Context context) throws FCMEntity.IllegalFCMMessageException {
        for (FCMEntity entity : entities) {
            entity.prepare(context);
        }
    }

    @Override
    public boolean hasContentText() {
        // Index 0 throws IndexOutOfBoundsException on an empty group, as do the other first-entity
        // delegates below.
        return entities.get(0).hasContentText();
    }

    @Override
    public CharSequence getContentText() {
        return entities.get(0).getContentText();
    }

    @Override
    public boolean hasLargeIcon() { return entities.get(0).hasLargeIcon(); }

    @Override
    public boolean hasSound() { return entities.get(0).hasSound(); }

    /**
     * Also serves as the group's notification id, so every group whose first child has the same
     * type id gets the same id.
     */
    @Override
    public int getNotificationTypeId() { return entities.get(0).getNotificationTypeId(); }

    @Override
    public NotificationCompat.Style getStyle(Context context) {

        // Each child becomes one line of title, colon and content, so a child titled Sender with
        // text Hello gives the line Sender: Hello.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (FCMEntity entity : entities) {
            inboxStyle.addLine(entity.getTitle() + ": " + entity.getContentText());
        }
        return inboxStyle;
    }

    @Override
    public String getChannelId() {
            return entities.get(0).getChannelId();
    }

    @Override
    public boolean hasGroupKey() { return true; }

    @Override
    public boolean hasStyle() { return true; }

    @Override
    public boolean isGroup() { return true; }
}
