// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): RealmResults,
// the live answer of a query. It runs its query again whenever objects were added to or deleted from
// the store since it last looked; iteration walks a snapshot, as Realm's does.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (rows == null || seenVersion != query.store.version) {
            seenVersion = query.store.version;
            rows = query.evaluate();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    public RealmQuery<E> where() {
        return query.copy();
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        List<E> current = new ArrayList<>(rows());
        if (current.isEmpty()) {
            return false;
        }
        query.store.delete((List<RealmModel>) current);
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }
}
