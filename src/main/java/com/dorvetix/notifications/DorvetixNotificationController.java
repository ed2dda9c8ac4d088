/*
 * Process-wide entry point for incoming notifications. It first offers each FCMEntity to the
 * subscribed in-app listeners and stores it in a DorvetixNotificationHolder only if none of them
 * claims it. It then turns the holder's displayable entities into system notifications through
 * FCMHelper. State updates from dismissals go to the same holder, so the instance returned by
 * getInstance is the shared store for the whole app.
 */
package com.dorvetix.notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvetix.notifications.entity.FCMEntity;

import java.util.List;
import java.util.Vector;

public class DorvetixNotificationController {

    private static DorvetixNotificationController instance;
    private DorvetixNotificationHolder notificationHolder = new DorvetixNotificationHolder();
    /**
     * A Vector, so subscribe and unsubscribe from different threads are synchronized. Dispatch
     * iterates over an array copy, so changes made during a dispatch affect only the next one.
     */
    private List<DorvetixNotificationListener> listeners = new Vector<>();

    private DorvetixNotificationController(){
    }

    public static DorvetixNotificationController getInstance(){
        if(instance == null){
            instance = new DorvetixNotificationController();
        }
        return instance;
    }

    public boolean addNotification(FCMEntity entity, com.dorvetix.notifications.DorvetixNotificationHolder.NotificationState state){
        // A claimed notification is neither stored nor shown, and the caller gets false.
        if(notifyAllListeners(entity)) {
            notificationHolder.addNotification(entity, state);
            return true;
        }
        return false;
    }

    public void updateStateType(int idType, com.dorvetix.notifications.DorvetixNotificationHolder.NotificationState state){
        notificationHolder.updateStateType(idType, state);
    }

    public void updateStateNotif(int notificationId, com.dorvetix.notifications.DorvetixNotificationHolder.NotificationState state){
        notificationHolder.updateStateNotif(notificationId, state);
    }

    public void processAll(Context context){
        List<FCMEntity> notificationsToProcess = notificationHolder.getDisplayableEntities(context);
        // Each call posts every displayable entity in the holder again, not only the newest one;
        // reposting under an existing id updates that notification.
        for(FCMEntity toBeDiplayedEntity: notificationsToProcess){
            if(toBeDiplayedEntity.isGroup()){
                FCMHelper.notifyGroup(toBeDiplayedEntity, context);
            }else{
                FCMHelper.notify(toBeDiplayedEntity, context);
            }
        }
    }


    public boolean notifyAllListeners(FCMEntity notification){
        boolean shouldShowSystemNotification = true;
        for(DorvetixNotificationListener sub : listeners.toArray(new DorvetixNotificationListener[0])){
            this.safeNotifyListener(notification, sub);
            // willAppropiateNotification is asked right away on the calling thread, while
            // onNewNotificationArrived may run later on the main thread, so the answer can't
            // depend on that callback having run. Any single listener returning true suppresses
            // the system notification.
            if(sub.willAppropiateNotification()){
                shouldShowSystemNotification = false;
            }
        }
        return shouldShowSystemNotification;
    }

    public void safeNotifyListener(FCMEntity notification, DorvetixNotificationListener listener){
        final FCMEntity noti = notification;

        final DorvetixNotificationListener listen = listener;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listen.onNewNotificationArrived(noti);
            }
        });

    }

    /**
     * Runs the task inline when already on the main thread; otherwise it posts the task to the
     * main looper and returns before the task runs.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        } else
            runnable.run();
    }

    public void suscribe(DorvetixNotificationListener listener){
        // A list allows duplicates, so a listener subscribed twice is called twice per
        // notification and needs two unsubscribe calls to be fully removed.
        listeners.add(listener);
    }

    public void unsuscribe(DorvetixNotificationListener listener){
        listeners.remove(listener);
    }

    public interface DorvetixNotificationListener{
        /**
         * Avisa al listener, en el hilo principal, de que llegó una notificación nueva.
         * @param entity notificación recibida
         */
        void onNewNotificationArrived(FCMEntity entity);

        /**
         * Indica si el listener se apropia de la notificación; en ese caso no se muestra en el sistema.
         */
        boolean willAppropiateNotification();
    }


}
