/*
 * In-memory store of received notifications, keyed first by FCMEntity type and then by
 * notification id, each paired with an enabled or disabled state. The controller adds entities as
 * they arrive, and dismissals change states by id or by whole type. getDisplayableEntities builds
 * the list to post: grouped types become one FCMEntityGroup built from all their entries, and
 * other types contribute only their enabled entities. Entries are never removed; a disabled entry
 * stays until a later notification with the same type and id replaces it.
 */
package com.dorvetix.notifications;

import android.content.Context;

import com.dorvetix.notifications.entity.FCMEntity;
import com.dorvetix.notifications.entity.groups.FCMEntityGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DorvetixNotificationHolder {

    public class StatedNotification{

        private  NotificationState notificationState;
        private FCMEntity notification;

        public StatedNotification(FCMEntity notification){
            this.notification = notification;
        }

        public void setState(NotificationState state){
            notificationState = state;
        }

        public NotificationState getState(){
            return notificationState;
        }

        public FCMEntity getNotification(){
            return notification;
        }

        public boolean isEnabled(){
            return notificationState == NotificationState.STATE_ENABLED;
        }

        public boolean isDisabled(){
            return notificationState == NotificationState.STATE_DISABLED;
        }

    }

    public enum NotificationState{
        STATE_ENABLED,
        STATE_DISABLED
    }

    /**
     * Maps each type to its own map of notification id to stated entry; the same id may appear
     * under several types.
     */
    private HashMap<FCMEntity.Type, Map<Integer, StatedNotification>> notificationMap;


    public DorvetixNotificationHolder(){
        notificationMap = new HashMap<>();
    }

    public void addNotification(FCMEntity notification, NotificationState initialState){
        StatedNotification statedNotification = new StatedNotification(notification);
        statedNotification.setState(initialState);
        if(notificationMap.containsKey(notification.getType())){
            Map<Integer, StatedNotification> notificationesPorTipo =
                    notificationMap.get(notification.getType());

            StatedNotification preExistenteStatedNotification =
                    notificationesPorTipo.get(statedNotification.getNotification().getNotificationId());

            // A new id is stored as is. An existing entry with the same id is extended rather than
            // replaced only when both entities have group keys, the keys are equal and the stored
            // entry is still enabled. In that case the new entity becomes a line of the stored one
            // and the new state is discarded. Example: id 7 with key "g" arriving twice while
            // enabled leaves one entry with an extra line; if the first had been dismissed, the
            // second one replaces it.
            if(preExistenteStatedNotification == null){
                notificationesPorTipo.put(statedNotification.getNotification().getNotificationId(), statedNotification);
            }
            else if(preExistenteStatedNotification.getNotification().hasGroupKey() &&
                    notification.hasGroupKey() &&
                    preExistenteStatedNotification.getNotification().getGroupKey().equals(notification.getGroupKey()) && preExistenteStatedNotification.getState() == NotificationState.STATE_ENABLED)
            {

                FCMEntity line = statedNotification.getNotification();
                preExistenteStatedNotification.getNotification().addLine(line);
            }
            else{
                notificationesPorTipo.put(statedNotification.getNotification().getNotificationId(),statedNotification );
            }
        }
        else{
            // The first entity of a type creates that type's map.
            Map<Integer, StatedNotification> adding = new HashMap<>();
            adding.put(statedNotification.getNotification().getNotificationId(),statedNotification);
            notificationMap.put(notification.getType(),adding);
        }
    }

    /**
     * Converts the numeric type id through FCMEntity.getType; a type with no stored entries leaves
     * everything unchanged.
     */
    public void updateStateType(int idType, NotificationState state){
        FCMEntity.Type type = FCMEntity.getType(idType);
        updateStateType(type, state);
    }

    public void updateStateType(FCMEntity.Type type, NotificationState state){
        Map<Integer, StatedNotification> notificationesPorTipo = notificationMap.get(type);
        if(notificationesPorTipo != null){
            for(StatedNotification statedNotification: notificationesPorTipo.values()){
                statedNotification.setState(state);
            }
        }
    }

    public void updateStateNotif(int notficationId, NotificationState state){
        StatedNotification statedNotification = findNotification(notficationId);
        if(statedNotification != null){
            statedNotification.setState(state);
        }
    }

    /**
     * Searches the per-type maps in HashMap order and returns the first match, so when two types
     * share an id only one of those entries is found and updated.
     */
    public StatedNotification findNotification(int notificationId){
        for(Map<Integer, StatedNotification> forEachType : notificationMap.values()){
            StatedNotification statednotification = forEachType.get(notificationId);
            if(statednotification != null){
                return statednotification;
            }
        }
        return null;
    }

    public List<FCMEntity> getDisplayableEntities(Context context){

        List<FCMEntity> entitiesToDisplay = new Vector<>();

        for(FCMEntity.Type type: notificationMap.keySet()) {
            if (shouldGroup(type)) {
                Collection<StatedNotification> forEachNotificationsGroup = notificationMap.get(type).values();
                // The whole collection, disabled entries included, goes to the group factory,
                // unlike the per-entity branch below, which filters on isEnabled.
                FCMEntityGroup entityGroup = FCMEntityGroup.Factory.build(context, type, forEachNotificationsGroup, true);
                entitiesToDisplay.add(entityGroup);
            } else {
                Map<Integer, StatedNotification> repository = notificationMap.get(type);
                if(repository != null){
                    for(StatedNotification statedNotification: repository.values()){
                        if(statedNotification.isEnabled()) {
                            entitiesToDisplay.add(statedNotification.getNotification());
                        }
                    }
                }
            }
            }

            return entitiesToDisplay;
        }



    /**
     * Only CONVERSACION_NEW is shown as a group; every other type is shown entity by entity.
     */
    private boolean shouldGroup(FCMEntity.Type type){
        switch(type){
            case CONVERSACION_NEW:
                return true;
            default:
                return false;
        }
    }




}
