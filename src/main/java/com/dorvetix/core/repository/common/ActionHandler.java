/*
 * Holds seven registries of listeners, one per repository action, and passes each event to every
 * listener of that kind. Each registry is a ConcurrentHashMap keyed by the listener's hashCode(),
 * and every register, send and unregister call locks the map it uses. As a result, other threads
 * can't change a registry while its listeners are being called. The send methods choose the online
 * or offline callback from their offline flag, and the overloads without a Parent pass null for
 * it.
 */
package com.dorvetix.core.repository.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ActionHandler<T> {

    /**
     * Keys are listener hash codes, so two listeners with equal hashCode() share one slot, and the
     * later registration replaces the earlier one.
     */
    private final ConcurrentHashMap<Integer, ActionListener.InsertOrUpdate<T>> insertOrUpdateListeners;
    private final ConcurrentHashMap<Integer, ActionListener.Get<T>> getListeners;
    private final ConcurrentHashMap<Integer, ActionListener.GetAll<T>> getAllListeners;
    private final ConcurrentHashMap<Integer, ActionListener.Delete<T>> deleteListeners;
    private final ConcurrentHashMap<Integer, ActionListener.DeleteAll> deleteAllListeners;
    private final ConcurrentHashMap<Integer, ActionListener.Error> errorListeners;
    private final ConcurrentHashMap<Integer, ActionListener.Cancel> cancelListeners;

    public ActionHandler() {
        this.insertOrUpdateListeners = new ConcurrentHashMap<>();
        this.getListeners = new ConcurrentHashMap<>();
        this.getAllListeners = new ConcurrentHashMap<>();
        this.deleteListeners = new ConcurrentHashMap<>();
        this.deleteAllListeners = new ConcurrentHashMap<>();
        this.errorListeners = new ConcurrentHashMap<>();
        this.cancelListeners = new ConcurrentHashMap<>();
    }

    public void sendInsertOrUpdate(T object, final boolean offline, final UserData userData) {
        sendInsertOrUpdate(object, null, offline, userData);
    }

    public void sendInsertOrUpdate(T object, final Parent parent, final boolean offline, final UserData userData) {

        // Unlike the other send methods, this one copies the listeners first, but the loop still
        // runs while the lock is held.
        List<ActionListener.InsertOrUpdate<T>> notifyListeners = new ArrayList<>();

        synchronized (insertOrUpdateListeners) {
            notifyListeners.addAll(insertOrUpdateListeners.values());

            for (ActionListener.InsertOrUpdate<T> notifyListener : notifyListeners) {
                if (!offline) {
                    notifyListener.onInsertedOrUpdate(object, parent, userData);
                } else {
                    notifyListener.onInsertedOrUpdateOffline(object, parent, userData);
                }
            }
        }
    }

    public void sendGet(T object, final UserData userData) {
        sendGet(object, null, userData);
    }

    /**
     * Listeners run on the calling thread inside the map lock, so a slow listener delays
     * registrations on this map from other threads. The values view of a ConcurrentHashMap does
     * not throw if the map changes during the loop.
     */
    public void sendGet(T object, final Parent parent, final UserData userData) {
        synchronized (getListeners) {
            for (ActionListener.Get<T> notifyListener : getListeners.values()) {
                notifyListener.onGet(object, parent, userData);
            }
        }
    }

    /**
     * Package-private, unlike the overload that takes a Parent; the same holds for the short form
     * of sendDelete.
     */
    void sendGetAll(List<T> object, final UserData userData) {
        sendGetAll(object, null, userData);
    }

    public void sendGetAll(List<T> objects, Parent parent, final UserData userData) {
        synchronized (getAllListeners) {
            for (ActionListener.GetAll<T> notifyListener : getAllListeners.values()) {
                notifyListener.onGetAll(objects, parent, userData);
            }
        }
    }

    void sendDelete(T object, final boolean offline, final UserData userData) {
        sendDelete(object, null, offline, userData);
    }

    public void sendDelete(T object, Parent parent, final boolean offline, final UserData userData) {
        synchronized (deleteListeners) {
            for (ActionListener.Delete<T> notifyListener : deleteListeners.values()) {
                if (!offline) {
                    notifyListener.onDeleted(object, parent, userData);
                } else {
                    notifyListener.onDeletedOffline(object, parent, userData);
                }
            }
        }
    }

    /**
     * DeleteAll listeners receive no object, only the parent and the caller's data.
     */
    public void sendDeleteAll(Parent parent, final boolean offline, final UserData userData) {
        synchronized (deleteAllListeners) {
            for (ActionListener.DeleteAll notifyListener : deleteAllListeners.values()) {
                if (!offline) {
                    notifyListener.onDeletedAll(parent, userData);
                } else {
                    notifyListener.onDeletedAllOffline(parent, userData);
                }
            }
        }
    }

    /**
     * Error and Cancel listeners have no offline variant.
     */
    public void sendError(RepositoryError object, final UserData userData) {
        synchronized (errorListeners) {
            for (ActionListener.Error notifyListener : errorListeners.values()) {
                notifyListener.onError(object, userData);
            }
        }
    }

    public void sendCancel(RepositoryError object, final UserData userData) {
        synchronized (cancelListeners) {
            for (ActionListener.Cancel notifyListener : cancelListeners.values()) {
                notifyListener.onCanceled(object, userData);
            }
        }
    }

    /**
     * target.hashCode() is the key, so registering the same listener twice keeps one entry.
     */
    public void registerInsertOrUpdate(ActionListener.InsertOrUpdate<T> target) {
        synchronized (insertOrUpdateListeners) {
            insertOrUpdateListeners.put(target.hashCode(), target);
        }
    }

    public void registerGet(ActionListener.Get<T> target) {
        synchronized (getListeners) {
            getListeners.put(target.hashCode(), target);
        }
    }

    public void registerGetAll(ActionListener.GetAll<T> target) {
        synchronized (getAllListeners) {
            getAllListeners.put(target.hashCode(), target);
        }
    }

    public void registerDelete(ActionListener.Delete<T> target) {
        synchronized (deleteListeners) {
            deleteListeners.put(target.hashCode(), target);
        }
    }

    public void registerDeleteAll(ActionListener.DeleteAll target) {
        synchronized (deleteAllListeners) {
            deleteAllListeners.put(target.hashCode(), target);
        }
    }

    public void registerError(ActionListener.Error target) {
        synchronized (errorListeners) {
            errorListeners.put(target.hashCode(), target);
        }
    }

    public void registerCancel(ActionListener.Cancel target) {
        synchronized (cancelListeners) {
            cancelListeners.put(target.hashCode(), target);
        }
    }

    /**
     * Accepts any object and removes its hash code from all seven registries. An object that
     * implements several listener interfaces is dropped from each in one call, as is any other
     * listener with the same hash code. A null target does nothing.
     */
    public void unregisterAll(Object target) {
        if (target == null) {
            return;
        }

        synchronized (insertOrUpdateListeners) {
            if (insertOrUpdateListeners != null) {
                insertOrUpdateListeners.remove(target.hashCode());
            }
        }
        synchronized (getListeners) {
            if (getListeners != null) {
                getListeners.remove(target.hashCode());
            }
        }
        synchronized (getAllListeners) {
            if (getAllListeners != null) {
                getAllListeners.remove(target.hashCode());
            }
        }
        synchronized (deleteListeners) {
            if (deleteListeners != null) {
                deleteListeners.remove(target.hashCode());
            }
        }
        synchronized (deleteAllListeners) {
            if (deleteAllListeners != null) {
                deleteAllListeners.remove(target.hashCode());
            }
        }
        synchronized (errorListeners) {
            if (errorListeners != null) {
                errorListeners.remove(target.hashCode());
            }
        }
        synchronized (cancelListeners) {
            if (cancelListeners != null) {
                cancelListeners.remove(target.hashCode());
            }
        }
    }
}
