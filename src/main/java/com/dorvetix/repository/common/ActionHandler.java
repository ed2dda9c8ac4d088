/*
 * Keeps one listener map per kind of repository event and fans events out to the listeners in it.
 * Each register method stores a listener keyed by its hashCode. Each send method calls every
 * listener in the matching map on the caller's thread while holding that map's monitor.
 * unregisterAll removes a single hashCode from all seven maps. Because the key is only the
 * hashCode, registering the same listener twice keeps one entry, and a different listener with an
 * equal hashCode replaces the earlier one. The overloads without a Parent pass null.
 */
package com.dorvetix.repository.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ActionHandler<T> {

    /**
     * Each map is also the lock shared by its register method, its send method and unregisterAll.
     */
    private final ConcurrentHashMap<Integer, ActionListener.InsertOrUpdate<T>> insertOrUpdateListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.Get<T>> getListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.GetAll<T>> getAllListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.Delete<T>> deleteListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.DeleteAll> deleteAllListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.Error> errorListeners
            = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, ActionListener.Cancel> cancelListeners
            = new ConcurrentHashMap<>();

    /**
     * Short form that passes a null Parent.
     */
    public void sendInsertOrUpdate(T object, boolean offline, UserData userData) {
        sendInsertOrUpdate(object, null, offline, userData);
    }

    /**
     * Listeners are first copied into a list, so the loop walks a fixed snapshot. The offline flag
     * picks onInsertedOrUpdateOffline instead of onInsertedOrUpdate.
     */
    public void sendInsertOrUpdate(T object, Parent parent, boolean offline, UserData userData) {
        List<ActionListener.InsertOrUpdate<T>> listeners = new ArrayList<>();

        // Holding the monitor during dispatch makes register and unregister calls from other
        // threads wait until every listener has run.
        synchronized (insertOrUpdateListeners) {
            listeners.addAll(insertOrUpdateListeners.values());
            for (ActionListener.InsertOrUpdate<T> iouListener: listeners) {
                if (!offline) {
                    iouListener.onInsertedOrUpdate(object, parent, userData);
                } else {
                    iouListener.onInsertedOrUpdateOffline(object, parent, userData);
                }
            }
        }
    }

    public void sendGet(T object, UserData userData) {
        sendGet(object, null, userData);
    }

    public void sendGet(T object, Parent parent, UserData userData) {
        // This iterates the values view directly. ConcurrentHashMap iterators are weakly
        // consistent, so a change to the map during the loop does not throw.
        synchronized (getListeners) {
            for (ActionListener.Get<T> getListener : getListeners.values()) {
                getListener.onGet(object, parent, userData);
            }
        }
    }

    /**
     * Package-private shortcut with a null Parent.
     */
    void sendGetAll(List<T> objects, UserData userData) {
        sendGetAll(objects, null, userData);
    }

    public void sendGetAll(List<T> objects, Parent parent, UserData userData) {
        synchronized (getAllListeners) {
            for (ActionListener.GetAll<T> getAllListener: getAllListeners.values()) {
                getAllListener.onGetAll(objects, parent, userData);
            }
        }
    }

    void sendDelete(T object, boolean offline, UserData userData) {
        sendDelete(object, null, offline, userData);
    }

    /**
     * Each listener gets exactly one callback: onDeleted when offline is false, onDeletedOffline
     * when it is true.
     */
    public void sendDelete(T object, Parent parent, boolean offline, UserData userData) {
        synchronized (deleteListeners) {
            for (ActionListener.Delete<T> deleteListener: deleteListeners.values()) {
                if (!offline) {
                    deleteListener.onDeleted(object, parent, userData);
                } else {
                    deleteListener.onDeletedOffline(object, parent, userData);
                }
            }
        }
    }

    /**
     * DeleteAll events carry no object, only the parent and userData.
     */
    public void sendDeleteAll(Parent parent, boolean offline, UserData userData) {
        synchronized (deleteAllListeners) {
            for (ActionListener.DeleteAll deleteAllListener: deleteAllListeners.values()) {
                if (!offline) {
                    deleteAllListener.onDeletedAll(parent, userData);
                } else {
                    deleteAllListener.onDeletedAllOffline(parent, userData);
                }
            }
        }
    }

    public void sendError(RepositoryError error, UserData userData) {
        synchronized (errorListeners) {
            for (ActionListener.Error errorListener: errorListeners.values()) {
                errorListener.onError(error, userData);
            }
        }
    }

    public void sendCancel(RepositoryError error, UserData userData) {
        synchronized (cancelListeners) {
            for (ActionListener.Cancel cancelListener: cancelListeners.values()) {
                cancelListener.onCanceled(error, userData);
            }
        }
    }

    /**
     * Keyed by hashCode, so registering listener A twice leaves one entry, and a listener B whose
     * hashCode equals A's replaces A.
     */
    public void registerInsertOrUpdate(ActionListener.InsertOrUpdate<T> iouListener) {
        synchronized (insertOrUpdateListeners) {
            insertOrUpdateListeners.put(iouListener.hashCode(), iouListener);
        }
    }

    public void registerGet(ActionListener.Get<T> getListener) {
        synchronized (getListeners) {
            getListeners.put(getListener.hashCode(), getListener);
        }
    }

    public void registerGetAll(ActionListener.GetAll<T> getAllListener) {
        synchronized (getAllListeners) {
            getAllListeners.put(getAllListener.hashCode(), getAllListener);
        }
    }

    public void registerDelete(ActionListener.Delete<T> deleteListener) {
        synchronized (deleteListeners) {
            deleteListeners.put(deleteListener.hashCode(), deleteListener);
        }
    }

    public void registerDeleteAll(ActionListener.DeleteAll deleteAllListener) {
        synchronized (deleteAllListeners) {
            deleteAllListeners.put(deleteAllListener.hashCode(), deleteAllListener);
        }
    }

    public void registerError(ActionListener.Error errorListener) {
        synchronized (errorListeners) {
            errorListeners.put(errorListener.hashCode(), errorListener);
        }
    }

    public void registerCancel(ActionListener.Cancel cancelListener) {
        synchronized (cancelListeners) {
            cancelListeners.put(cancelListener.hashCode(), cancelListener);
        }
    }

    /**
     * Removes by the object's hashCode from every map. An object with hashCode 42 that registered
     * as both a Get and an Error listener is dropped from both in one call. A null object does
     * nothing.
     */
    public void unregisterAll(Object object) {
        if (object == null) {
            return;
        }

        synchronized (insertOrUpdateListeners) {
            if (insertOrUpdateListeners != null) {
                insertOrUpdateListeners.remove(object.hashCode());
            }
        }

        synchronized (getListeners) {
            if (getListeners != null) {
                getListeners.remove(object.hashCode());
            }
        }

        synchronized (getAllListeners) {
            if (getAllListeners != null) {
                getAllListeners.remove(object.hashCode());
            }
        }

        synchronized (deleteListeners) {
            if (deleteListeners != null) {
                deleteListeners.remove(object.hashCode());
            }
        }

        synchronized (deleteAllListeners) {
            if (deleteAllListeners != null) {
                deleteAllListeners.remove(object.hashCode());
            }
        }

        synchronized (errorListeners) {
            if (errorListeners != null) {
                errorListeners.remove(object.hashCode());
            }
        }

        synchronized (cancelListeners) {
            if (cancelListeners != null) {
                cancelListeners.remove(object.hashCode());
            }
        }

    }

}
