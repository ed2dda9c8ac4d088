// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): RealmList.
// Unmanaged it is a plain list; once its owner is stored, objects added to it are copied into the store
// (copyToRealmOrUpdate for classes with a primary key, copyToRealm otherwise), as Realm does.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Predicate;

public class RealmList<E> extends ArrayList<E> {
    private transient RealmStore store;

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super();
        Collections.addAll(this, objects);
    }

    /** Called by the generated proxies' list getters; the store keeps no native lists. */
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        throw io.realm.internal.Table.noNativeTables();
    }

    void attach(RealmStore store) {
        this.store = store;
    }

    void addUnchecked(E element) {
        super.add(element);
    }

    void replaceContents(List<E> elements) {
        super.clear();
        super.addAll(elements);
    }

    void removeIfUnchecked(Predicate<Object> filter) {
        super.removeIf(filter);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store != null && element instanceof RealmModel && !store.contains(element)) {
            boolean update = RealmStore.primaryKey(element.getClass()) != null;
            return (E) store.copyIn((RealmModel) element, update, new IdentityHashMap<>());
        }
        return element;
    }

    private List<E> managedAll(Collection<? extends E> elements) {
        List<E> result = new ArrayList<>(elements.size());
        for (E element : elements) {
            result.add(managed(element));
        }
        return result;
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        return super.addAll(managedAll(elements));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        return super.addAll(index, managedAll(elements));
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    /** Deletes every listed object from the store (which also empties this list). */
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (isEmpty()) {
            return false;
        }
        store.delete((List<RealmModel>) new ArrayList<>(this));
        super.clear();
        return true;
    }
}
