/*
 * Compares two collections item by item with a pluggable identity test and sorts items into added,
 * removed and updated lists. getDiff first walks the new items against the old ones to find
 * matches and additions, then walks the old items against the new ones to find removals, so cost
 * grows with the product of the two sizes. update applies a diff in place to the old collection,
 * adding new items and removing vanished ones.
 */
package com.dorvetix.core.tools;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionDiffHelper {

    public interface IdentityComparator<T>
    {
        boolean hasSameIdentity(T x, T y);
    }

    public interface Updater<T> {
        T update(T x, T y);
    }

    public static class CollectionDiff<T>
    {
        public Collection<T> updated;
        public Collection<T> added;
        public Collection<T> removed;

        public CollectionDiff() {
            updated = new ArrayList<>();
            added = new ArrayList<>();
            removed = new ArrayList<>();
        }
    }

    public static <T> CollectionDiff<T> getDiff(Collection<? extends T> oldColl, Collection<? extends T> newColl)
    {
        // The default comparator uses equals(), so items match only when the element type
        // considers them equal.
        return getDiff(oldColl, newColl, new SimpleIdentityComparator());

    }

    public static <T> CollectionDiff<T> getDiff(Iterable<? extends T> oldColl, Iterable<? extends T> newColl, IdentityComparator<T> comparator)
    {
        return getDiff(oldColl, newColl, comparator, new SimpleUpdater());
    }

    public static <T> CollectionDiff<T> getDiff(Iterable<? extends T> oldColl, Iterable<? extends T> newColl, IdentityComparator<T> comparator, Updater<T> updater)
    {
        CollectionDiff<T> diff = new CollectionDiff<>();
        // Null on either side gives an empty diff, rather than treating the other side as all
        // added or all removed.
        if (oldColl == null || newColl == null)
            return diff;

        boolean found;

        for(T newItem : newColl)
        {
            found = false;
            for(T oldItem : oldColl)
            {
                if (comparator.hasSameIdentity(newItem, oldItem))
                {
                    // The updater receives the old item then the new one; SimpleUpdater returns
                    // the new one, so updated then holds new-side instances.
                    T updatedItem = updater.update(oldItem, newItem);
                    diff.updated.add(updatedItem);
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                diff.added.add(newItem);
            }
        }

        for(T oldItem : oldColl)
        {
            found = false;
            for(T newItem : newColl)
            {
                if (comparator.hasSameIdentity(newItem, oldItem))
                {
                    found = true;
                    break;
                }
            }

            if (!found)
                diff.removed.add(oldItem);
        }

        return diff;
    }

    public static <T> void update(Collection<T> oldColl, Collection<T> newColl, IdentityComparator<T> identityComparator)
    {
        synchronized (oldColl) {
            synchronized (newColl) {
                CollectionDiffHelper.CollectionDiff<T> diff = CollectionDiffHelper.getDiff(oldColl, newColl, identityComparator);
                oldColl.addAll(diff.added);
                // Updated items are not written back, so matched elements in the old collection
                // keep their original instances.
                oldColl.removeAll(diff.removed);
            }
        }
    }

    public static final class SimpleIdentityComparator<T> implements IdentityComparator<T> {
        @Override
        public boolean hasSameIdentity(T x, T y) {
            return x.equals(y);
        }
    }

    public static final class SimpleUpdater<T> implements Updater<T>
    {
        @Override
        public T update(T x, T y) {
            return y;
        }
    }
}
