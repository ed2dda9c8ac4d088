/*
 * Process-wide singleton that sits between incoming FCM entities, UI listeners and one
 * DorvetixNotificationHolder. addNotification first offers the entity to every subscribed listener
 * on the main thread, and the holder stores it only if none of them claims it. processAll then
 * sends the holder's displayable entities through FCMHelper, either as groups or as single
 * notifications. State changes by type or by id are forwarded to the holder, so later processAll
 * calls include or leave out those notifications.
 */
package com.dorvetix.core.notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvetix.core.notifications.entity.FCMEntity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;
import java.util.Vector;

public class DorvetixNotificationController {

    public interface DorvetixNotificationListener {
        void onNewNotificationArrived(FCMEntity notification);
        boolean willAppropiateNotification();
    }

    /**
     * Vector, so each subscribe and unsubscribe call is synchronized on its own;
     * notifyAllListeners iterates over an array copy of it.
     */
    private List<DorvetixNotificationListener> listeners;
    private static DorvetixNotificationController instance;

    private DorvetixNotificationHolder notificationHolder;

    private DorvetixNotificationController() {
        notificationHolder = new DorvetixNotificationHolder();
        listeners = new Vector<>();
    }

    /**
     * synchronized, so concurrent first calls still create only one controller.
     */
    public static synchronized DorvetixNotificationController getInstance() {
        if (instance == null) {
            instance = new DorvetixNotificationController();
        }

        return instance;
    }

    /**
     *
     * @param notification
     * @return true if no listener appropriated the notification and it was added to the holder.
     */
    public boolean addNotification(FCMEntity notification, DorvetixNotificationHolder.NotificationState initialState) {
        if (notifyAllListeners(notification)) {
            notificationHolder.addNotification(notification, initialState);
            return true;
        }

        return false;
    }

    public void updateStateType(int type_ordinal, DorvetixNotificationHolder.NotificationState state) {
        notificationHolder.updateStateType(type_ordinal, state);
    }

    public void updateStateNotif(int notificationId, DorvetixNotificationHolder.NotificationState state) {
        notificationHolder.updateStateNotif(notificationId, state);
    }

    public void processAll(Context context) {
        List<FCMEntity> processableNotifications = notificationHolder.getDisplayableEntities(context);

        LogInstrumentation.d("DORVETIX_TAG", "DorvetixNotificationController: processAll() called with " + processableNotifications.size() + " entities");

        for(FCMEntity notification : processableNotifications) {
            LogInstrumentation.d("DORVETIX_TAG", "DorvetixNotificationController: Processing entity " + notification.getClass().getSimpleName() + " with ID " + notification.getNotificationId());

            // Group entities go to FCMHelper.notifyGroup and all others to FCMHelper.notify; an
            // empty holder leaves only the log lines.
            if (notification.isGroup()) {
                LogInstrumentation.d("DORVETIX_TAG", "DorvetixNotificationController: Calling FCMHelper.notifyGroup() for " + notification.getClass().getSimpleName());
                FCMHelper.notifyGroup(notification, context);
            } else {
                LogInstrumentation.d("DORVETIX_TAG", "DorvetixNotificationController: Calling FCMHelper.notify() for " + notification.getClass().getSimpleName());

                FCMHelper.notify(notification, context);
            }
        }

        LogInstrumentation.d("DORVETIX_TAG", "DorvetixNotificationController: processAll() completed");
    }

    /**
     * Note: Every listener is notified; if any of them appropriates the notification,
     * the holder doesn't keep it.
     * 
     * @param notification
     * @return false if at least one listener appropriates the notification.
     */
    public boolean notifyAllListeners(FCMEntity notification) {
        boolean appropiate = true;

        // Note: Listeners are notified in subscription order.
        for (DorvetixNotificationListener listener : listeners.toArray(new DorvetixNotificationListener[0])) {
            safeNotifyListener(notification, listener);

            // Off the main thread, the arrival callback has only been posted, not run, when this
            // is asked. One true answer makes the result false, but the loop continues, so every
            // listener still hears about the notification.
            if (listener.willAppropiateNotification()) {
                appropiate = false;
            }
        }

        return appropiate;
    }

    public void safeNotifyListener(final FCMEntity notification, final DorvetixNotificationListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onNewNotificationArrived(notification);
            }
        });
    }

    public static void runOnUiThread(final Runnable runnable) {
        // From a background thread, the runnable is posted to the main looper and runs later; on
        // the main thread it runs immediately, before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void suscribe(DorvetixNotificationListener listener) {
        // There is no duplicate check: a listener subscribed twice is notified twice and asked
        // twice whether it appropriates.
        listeners.add(listener);
    }

    public void unsuscribe(DorvetixNotificationListener listener) {
        listeners.remove(listener);
    }
}
