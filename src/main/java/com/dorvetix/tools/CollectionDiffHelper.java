package com.dorvetix.tools;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helper class to generate the difference between two collections.
 */
public class CollectionDiffHelper {

	/**
	 * Defines an identity comparison between two objects.
	 * 
	 * @param <T>
	 *            the type to compare.
	 */
	public interface IdentityComparator<T> {
		/**
		 * Compares two objects to decide whether or not they refer to the same
		 * entity.
		 * 
		 * @param lhs
		 *            the left hand side object.
		 * @param rhs
		 *            the right hand side object.
		 * @return true if they both refer to the same instance.
		 */
		boolean hasSameIdentity(T lhs, T rhs);
	}

	/**
	 * An object that creates an updated version of an entity from a newer one.
	 * 
	 * @param <T>
	 *            the entity type.
	 */
	public interface Updater<T> {
		/**
		 * Updates an object using a newer version of the same entity.
		 * 
		 * @param current
		 *            the current instance.
		 * @param newer
		 *            the incoming newer version.
		 * @return an updated version of the entity.
		 */
		T update(final T current, final T newer);
	}

	/**
	 * Simple reference collection diff. That is, it tells you which object
	 * references where updated, which were added and which ones were removed.
	 * 
	 * @param <T>
	 *            the entity type.
	 */
	public static class CollectionDiff<T> {
		/** The entities which were updated (might have details in common with the originals). */
		public Collection<T> updated = new ArrayList<T>();
		/** The entities which were added. */
		public Collection<T> added = new ArrayList<T>();
		/** The entities which were no longer present. */
		public Collection<T> removed = new ArrayList<T>();
	}

	/**
	 * Implementation of {@link IdentityComparator} that simply calls the object
	 * {@link #equals(Object)} method.
	 * 
	 * @param <T>
	 *            the object type.
	 */
	public static final class SimpleIdentityComparator<T> implements IdentityComparator<T> {
		@Override
		public boolean hasSameIdentity(final T lhs, final T rhs) {
			// lhs must not be null, because equals is called on it.
			return lhs.equals(rhs);
		}
	}

	/**
	 * Replaces the whole contents with the newer object.
	 * 
	 * @param <T>
	 *            the object type.
	 */
	public static final class SimpleUpdater<T> implements Updater<T> {
		@Override
		public T update(final T current, final T newer) {
			// The current instance is discarded in favor of the newer one.
			return newer;
		}
	}

	/**
	 * Gets the difference between an old collection and a newer one, using the
	 * simple comparison and updater approaches.
	 * 
	 * @param oldCollection
	 *            the old collection.
	 * @param newerCollection
	 *            the newer one.
	 * @return the difference expressed in added, removed and updated items.
	 */
	public static <T> CollectionDiff<T> getDiff(final Collection<? extends T> oldCollection, final Collection<? extends T> newerCollection) {
		// Both collections are walked twice, so they must support being iterated more than once.
		return getDiff(oldCollection, newerCollection, new SimpleIdentityComparator<T>(), new SimpleUpdater<T>());
	}

	/**
	 * Gets the difference between an old collection and a newer one, using the passed {@link IdentityComparator} to assess
	 * whether or not they refer to the same entity.
	 * 
	 * @param oldCollection
	 *            the old collection.
	 * @param newerCollection
	 *            the newer one.
	 * @param identityComparator
	 *            the comparator object
	 * @return the difference expressed in added, removed and updated items.
	 */
	public static <T> CollectionDiff<T> getDiff(final Iterable<? extends T> oldCollection, final Iterable<? extends T> newerCollection, final IdentityComparator<T> identityComparator) {
		return getDiff(oldCollection, newerCollection, identityComparator, new SimpleUpdater<T>());
	}

	/**
	 * Gets the difference between an old collection and a newer one.
	 * 
	 * @param oldCollection
	 *            the old collection.
	 * @param newerCollection
	 *            the newer one.
	 * @param identityComparator
	 *            the identity comparison function.
	 * @param updater
	 *            the updater to create the new single objects.
	 * @return the difference expressed in added, removed and updated items.
	 */
	public static <T> CollectionDiff<T> getDiff(final Iterable<? extends T> oldCollection, final Iterable<? extends T> newerCollection, final IdentityComparator<T> identityComparator, final Updater<T> updater) {
		// A null input gives an empty diff, so callers cannot tell a null input apart from no
		// change.
		final CollectionDiff<T> diff = new CollectionDiff<T>();
		// 0. Some quick checks:
		if (oldCollection == null || newerCollection == null) return diff;
		// 1. Add any new ones:
		for (final T t : newerCollection) {
			boolean wasUpdated = false;
			// The first old match wins. If two newer items match the same old item, both of them
			// land in updated.
			for (final T t2 : oldCollection) {
				if (identityComparator.hasSameIdentity(t, t2)) {
					// An updated one:
					final T updated = updater.update(t2, t);
					diff.updated.add(updated);
					wasUpdated = true;
					break;
				}
			}
			// 1.1 If it wasn't updated it might be an entirely new object
			if (!wasUpdated) {
				// Added items are stored exactly as received, without passing through the updater.
				diff.added.add(t);
			}
		}
		// 2. Remove any old ones
		for (final T t : oldCollection) {
			boolean wasFound = false;
			for (final T t2 : newerCollection) {
				// The newer item comes first here, the same order as in pass 1, so a comparator
				// that is not symmetric judges both passes the same way.
				if (identityComparator.hasSameIdentity(t2, t)) {
					wasFound = true;
					break;
				}
			}
			// 2.1 If it wasn't found just mark it in the removed set:
			if (!wasFound) {
				diff.removed.add(t);
			}
		}

		return diff;
	}

	/**
	 * Updates an existing collection with data from a newer one using a comparison function in order to detect
	 * object references: items only in the newer collection are added and items no longer present are removed.
	 * 
	 * @param existingCollection
	 *            The existing reference collection.
	 * @param newerCollection
	 *            The newer reference collection version with more fresh data.
	 * @param comparer
	 *            The function that will be used to determine the object identity.
	 */
	public static <T> void update(final Collection<T> existingCollection, final Collection<T> newerCollection, final CollectionDiffHelper.IdentityComparator<T> comparer) {
		// The existing collection is locked first, then the newer one. Any other code that locks
		// both must use the same order to avoid a deadlock.
		synchronized (existingCollection) {
			synchronized (newerCollection) {
				final CollectionDiffHelper.CollectionDiff<T> difference = CollectionDiffHelper.getDiff(existingCollection, newerCollection, comparer);

				// Matched items are not replaced, so existing entries stay as they were. removeAll
				// matches by equals rather than by the comparator.
				existingCollection.addAll(difference.added);
				existingCollection.removeAll(difference.removed);
			}
		}
	}

}
