/*
 * Keeps received FCM entities keyed first by type and then by notification id, each wrapped with
 * an enabled or disabled state. addNotification merges a new entity into an existing enabled one
 * when both share a group key, and otherwise replaces the entry with the same id. State updates
 * can switch a whole type or a single id. getDisplayableEntities flattens the map into what should
 * be shown: enabled entities one by one, or a single group for CONVERSACION_NEW.
 */
package com.dorvetix.core.notifications;

import android.content.Context;

import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.notifications.entity.groups.FCMEntityGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DorvetixNotificationHolder {

    public enum NotificationState {
        STATE_ENABLED, STATE_DISABLED
    }

    /**
     * Pairs an entity with its state; a new wrapper has a null state, which counts as neither
     * enabled nor disabled until setState runs.
     */
    public class StatedNotification {
        private FCMEntity notification;
        private NotificationState notificationState;

        public StatedNotification(FCMEntity notification) {
            this.notification = notification;
        }

        public void setState(NotificationState notificationState) {
            this.notificationState = notificationState;
        }

        public NotificationState getState() {
            return notificationState;
        }

        public FCMEntity getNotification() {
            return notification;
        }

        public boolean isEnabled() {
            return notificationState == NotificationState.STATE_ENABLED;
        }

        public boolean isDisabled() {
            return notificationState == NotificationState.STATE_DISABLED;
        }
    }

    /**
     * The outer key is the entity's type and the inner key its notification id, so the same id can
     * appear under two types.
     */
    private HashMap<FCMEntity.Type, Map<Integer, StatedNotification>> notificationMap;

    public DorvetixNotificationHolder() {
        notificationMap = new HashMap<>();
    }

    public void addNotification(FCMEntity notification, NotificationState initialState) {
        StatedNotification statedNotification = new StatedNotification(notification);
        statedNotification.setState(initialState);

        if (notificationMap.containsKey(notification.type)) {
            Map<Integer, StatedNotification> notificationList = notificationMap.get(notification.type);
            StatedNotification existingNotification = notificationList.get(statedNotification.getNotification().getNotificationId());

            // Note: These cases are only applicable to ENABLED notifications. Otherwise add the notification.
            //       In the ENABLED scenario, it is allowed to group a notification if both have a groupKey
            //       and it is equal between them.
            if (existingNotification != null) {
                // Trace: an existing id 7 that is ENABLED with group key g, followed by a new id 7
                // with key g, calls addLine on the existing entity, which keeps its state, and the
                // new wrapper is dropped. If the existing entry is DISABLED, the keys differ, or
                // either has no key, the new wrapper replaces it with its given state.
                if (existingNotification.notification.hasGroupKey() && notification.hasGroupKey()) {
                    if (existingNotification.notification.getGroupKey().equals(notification.getGroupKey())) {
                        if (existingNotification.getState() == NotificationState.STATE_ENABLED) {
                            existingNotification.getNotification().addLine(statedNotification.getNotification());
                        } else {
                            notificationList.put(statedNotification.getNotification().getNotificationId(), statedNotification);
                        }
                    } else {
                        notificationList.put(statedNotification.getNotification().getNotificationId(), statedNotification);
                    }
                } else {
                    // The statedNotification within cannot be grouped, but can be replaced.
                    notificationList.put(statedNotification.getNotification().getNotificationId(), statedNotification);
                }
            } else {
                notificationList.put(statedNotification.getNotification().getNotificationId(), statedNotification);
            }
        } else {
            // The first entity of a type creates that type's inner map.
            Map<Integer, StatedNotification> notificationList = new HashMap<>();
            notificationList.put(statedNotification.getNotification().getNotificationId(), statedNotification);

            notificationMap.put(notification.type, notificationList);
        }
    }

    public void updateStateType(int type_ordinal, NotificationState state) {
        updateStateType(FCMEntity.getType(type_ordinal), state);
    }

    public void updateStateType(FCMEntity.Type type, NotificationState state) {
        // Types with nothing stored are ignored; otherwise every entry of the type, merged ones
        // included, gets the new state.
        Map<Integer, StatedNotification> notifMap = notificationMap.get(type);
        if (notifMap != null) {
            for (StatedNotification statedNotification : notifMap.values()) {
                statedNotification.setState(state);
            }
        }
    }

    public void updateStateNotif(int notificationId, NotificationState state) {
        StatedNotification statedNotification = findNotification(notificationId);

        if (statedNotification != null) {
            statedNotification.setState(state);
        }
    }

    public StatedNotification findNotification(int notificationId) {
        // Returns the first match in HashMap iteration order, so if two types hold the same id,
        // which entry is found is not fixed.
        for (Map<Integer, StatedNotification> notifications : notificationMap.values()) {
            StatedNotification statedNotification = notifications.get(notificationId);
            if (statedNotification != null) {
                return statedNotification;
            }
        }

        return null;
    }

    public List<FCMEntity> getDisplayableEntities(Context context) {
        List<FCMEntity> entities = new Vector<>();
        for (FCMEntity.Type type : notificationMap.keySet()) {
            if (shouldGroup(type)) {
                // The group is built from every stored entry of the type, disabled ones included.
                entities.add(FCMEntityGroup.Factory.build(context, type, notificationMap.get(type).values(), true));
            } else {
                Map<Integer, StatedNotification> statedNotificationMap = notificationMap.get(type);
                if (statedNotificationMap != null) {
                    for (StatedNotification statedNotification : statedNotificationMap.values()) {
                        // Disabled and stateless entries are skipped; the order follows HashMap
                        // iteration, not arrival.
                        if (statedNotification.isEnabled()) {
                            entities.add(statedNotification.getNotification());
                        }
                    }
                }
            }
        }

        return entities;
    }

    private boolean shouldGroup(FCMEntity.Type type) {
        // Only CONVERSACION_NEW can be grouped, and only when at least one of its entries is
        // enabled and has a group key; two disabled grouped entries give false, and then neither
        // is shown.
        switch (type) {
            case CONVERSACION_NEW:
                boolean atLeastOneGroupable = false;
                Map<Integer, StatedNotification> statedNotifications = notificationMap.get(type);
                if (statedNotifications != null) {
                    for (StatedNotification notification : statedNotifications.values()) {
                        if (notification.isEnabled() && notification.getNotification().hasGroupKey()) {
                            atLeastOneGroupable = true;
                            break;
                        }
                    }
                }

                return atLeastOneGroupable;
            default:
                return false;
        }
    }
}
