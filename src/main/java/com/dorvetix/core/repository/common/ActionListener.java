/*
 * Groups the callback interfaces that ActionHandler calls, one per repository action.
 * InsertOrUpdate, Delete and DeleteAll each have an offline twin, chosen by the sender's offline
 * flag, and every callback receives the caller's UserData.
 */
package com.dorvetix.core.repository.common;

import java.util.List;

public class ActionListener {
    public static interface InsertOrUpdate<T> {
        void onInsertedOrUpdate(T object, Parent parent, UserData data);

        void onInsertedOrUpdateOffline(T object, Parent parent, UserData data);
    }

    public static interface Get<T> {
        void onGet(T object, Parent parent, UserData data);
    }

    public static interface GetAll<T> {
        void onGetAll(List<T> objects, Parent parent, UserData data);
    }

    public static interface Delete<T> {
        void onDeleted(T object, Parent parent, UserData data);

        void onDeletedOffline(T object, Parent parent, UserData data);
    }

    public static interface DeleteAll {
        void onDeletedAll(Parent parent, UserData data);

        void onDeletedAllOffline(Parent parent, UserData data);
    }

    /**
     * Error and Cancel receive a RepositoryError in place of an object and a parent.
     */
    public static interface Error {
        void onError(RepositoryError error, UserData data);
    }

    public static interface Cancel {
        void onCanceled(RepositoryError error, UserData data);
    }
}
