/*
 * Groups the callback interfaces that ActionHandler stores and calls, one per kind of repository
 * event. InsertOrUpdate, Delete and DeleteAll each have an online and an offline method, and
 * ActionHandler calls one or the other according to its offline flag. Parent is null when the
 * short send overloads are used.
 */
package com.dorvetix.repository.common;

import java.util.List;

public class ActionListener {

    public interface InsertOrUpdate<T> {
        void onInsertedOrUpdate(T object, Parent parent, UserData userData);
        void onInsertedOrUpdateOffline(T object, Parent parent, UserData userData);
    }

    public interface Get<T> {
        void onGet(T object, Parent parent, UserData userData);
    }

    public interface GetAll<T> {
        void onGetAll(List<T> objects, Parent parent, UserData userData);
    }

    public interface Delete<T> {
        void onDeleted(T object, Parent parent, UserData userData);
        void onDeletedOffline(T object, Parent parent, UserData userData);
    }

    public interface DeleteAll {
        void onDeletedAll(Parent parent, UserData userData);
        void onDeletedAllOffline(Parent parent, UserData userData);
    }

    public interface Error {
        void onError(RepositoryError error, UserData userData);
    }

    public interface Cancel {
        void onCanceled(RepositoryError error, UserData userData);
    }

}
