/*
 * Groups map items into clusters for the maps utility clustering framework, with a per-item veto.
 * Items are projected onto a unit square and stored both in a list and in a quadtree, and every
 * change holds the quadtree's monitor. getClusters walks the list in insertion order. Each item
 * not yet visited either stays alone (vetoed, or with no neighbor within a zoom-scaled box) or
 * becomes the center of a new cluster. That cluster takes the nearby clusterable items, and an
 * item already in another cluster moves only if it is closer to the new center. Items left alone
 * are returned as their own QuadItem, which acts as a cluster of one.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomClusterAlgorithm<T extends ClusterItem> implements Algorithm<T>   {

    /**
     * Cluster box size in world pixels at zoom 0. It halves with each whole zoom level.
     */
    public static final int MAX_DISTANCE_AT_ZOOM = 75;
    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final Collection<QuadItem<T>> mItems = new ArrayList<QuadItem<T>>();

    /**
     * A world width of 1 maps every LatLng into the 0..1 square, matching the quadtree bounds
     * below.
     */
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final PointQuadTree<QuadItem<T>> mQuadTree = new PointQuadTree<QuadItem<T>>(0, 1, 0, 1);
    private Listener<T> listener;

    public interface Listener<T extends ClusterItem>
    {
        /**
         * Returning false keeps the item out of every cluster. It is then always shown on its own.
         */
        boolean shouldClusterItem(T item);
    }

    public CustomClusterAlgorithm(Listener<T> listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean addItem(T item) {
        final QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (mQuadTree) {
            mItems.add(quadItem);
            mQuadTree.add(quadItem);
        }
        return true;
    }

    @Override
    public boolean addItems(Collection<T> items) {
        for (T item : items) {
            addItem(item);
        }

        return true;
    }

    @Override
    public void clearItems() {
        synchronized (mQuadTree) {
            mItems.clear();
            mQuadTree.clear();
        }
    }

    @Override
    public boolean removeItem(T item) {
        // Removal builds a fresh wrapper and relies on QuadItem.equals and hashCode, which compare
        // the wrapped items.
        final QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (mQuadTree) {
            mItems.remove(quadItem);
            mQuadTree.remove(quadItem);
        }
        return true;
    }

    @Override
    public boolean updateItem(T item) {
        // Reports false and changes nothing.
        return false;
    }

    @Override
    public boolean removeItems(Collection<T> items) {
        // Reports false and removes nothing.
        return false;
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom)
    {
        // The zoom is truncated to an integer first. For example, zoom 10.7 gives 75 / 1024 ≈
        // 0.0732, and dividing by 256 gives about 0.000286 in projected units, which is the side
        // of the search box.
        double dmax = MAX_DISTANCE_AT_ZOOM / Math.pow(2, (int) zoom);
        final double dmaxsm = dmax / 256;

        final Set<Cluster<T>> visitedClusters = new HashSet<Cluster<T>>();
        final Set<QuadItem<T>> visitedCandidates = new HashSet<QuadItem<T>>();
        final Map<QuadItem<T>, Double> distanceToCluster = new HashMap<QuadItem<T>, Double>();
        final Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<QuadItem<T>, StaticCluster<T>>();


        synchronized (mQuadTree) {

            for (QuadItem<T> candidate : mItems)
            {
                // Items already taken by a cluster never start one themselves. The result
                // therefore depends on the order in mItems.
                if (visitedCandidates.contains(candidate))
                {
                    // Candidate is already part of another cluster.
                    continue;
                }

                // Vetoed items are emitted as single-item clusters and marked visited with
                // distance 0, so no later cluster can claim them.
                if(!listener.shouldClusterItem(candidate.mClusterItem))
                {
                    visitedClusters.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }

                Bounds searchBounds = createBoundsFromSpan(candidate.getPoint(), dmaxsm);
                Collection<QuadItem<T>> clusterItems;
                clusterItems = mQuadTree.search(searchBounds);

                // The search result always includes the candidate itself, so a size of 1 means it
                // has no neighbors.
                if(clusterItems.size() == 1)
                {
                    // Only the current marker is in range. Just add the single item to the results.
                    visitedClusters.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }

                // The cluster is placed at the candidate's position, not at the average position
                // of its members.
                StaticCluster<T> cluster = new StaticCluster<T>(candidate.mClusterItem.getPosition());
                visitedClusters.add(cluster);

                for (Iterator<QuadItem<T>> i = clusterItems.iterator(); i.hasNext();) {
                    QuadItem<T> clusterItem = i.next();

                    if(!listener.shouldClusterItem(clusterItem.mClusterItem))
                    {
                        // Vetoed neighbors are removed from this search result, so they are not
                        // marked visited below and can still be emitted on their own.
                        i.remove();
                        continue;
                    }
                    // Squared distances are compared only with each other, so the square root can
                    // be skipped.
                    double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                    Double currentDistance = distanceToCluster.get(clusterItem);
                    if (currentDistance != null)
                    {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (currentDistance < distance)
                        {
                            // A tie moves the item, because only a strictly smaller existing
                            // distance keeps it where it is.
                            continue;
                        }

                        // Move item to the closer cluster.
                        itemToCluster.get(clusterItem).remove(clusterItem.mClusterItem);
                    }

                    distanceToCluster.put(clusterItem, distance);
                    cluster.add(clusterItem.mClusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                // Marks every kept item in range as visited, including the ones left with a closer
                // cluster.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return visitedClusters;
    }

    @Override
    public Collection<T> getItems() {
        final List<T> items = new ArrayList<T>();
        synchronized (mQuadTree) {
            for (QuadItem<T> quadItem : mItems) {
                items.add(quadItem.mClusterItem);
            }
        }
        return items;
    }

    @Override
    public int getMaxDistanceBetweenClusteredItems() {
        // Always reports 0, and the setter below ignores its value. The box size comes only from
        // MAX_DISTANCE_AT_ZOOM.
        return 0;
    }

    @Override
    public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
        //NOOP
    }

    private double distanceSquared(Point a, Point b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    private Bounds createBoundsFromSpan(Point p, double span) {
        double halfSpan = span / 2;
        // Builds a square of side span centered on p.
        return new Bounds(p.x - halfSpan, p.x + halfSpan, p.y - halfSpan, p.y + halfSpan);
    }

    @Override
    public void lock() {
        //NOOP
    }

    @Override
    public void unlock() {
        //NOOP
    }

    /**
     * Wraps one item with its projected point for the quadtree. It also implements Cluster so an
     * unclustered item can go straight into the result set. The singleton set is built once in the
     * constructor.
     */
    private static class QuadItem<T extends ClusterItem> implements PointQuadTree.Item, Cluster<T> {
        private final T mClusterItem;
        private final Point mPoint;
        private final LatLng mPosition;
        private Set<T> singletonSet;

        private QuadItem(T item) {
            mClusterItem = item;
            mPosition = item.getPosition();
            mPoint = PROJECTION.toPoint(mPosition);
            singletonSet = Collections.singleton(mClusterItem);
        }

        @Override
        public Point getPoint() {
            return mPoint;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Set<T> getItems() {
            return singletonSet;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public int hashCode() {
            // Equality and hashing follow the wrapped item, so separate wrappers of the same item
            // act as one key in the sets, maps and removal calls.
            return mClusterItem.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuadItem)) return false;
            final QuadItem<T> item = (QuadItem<T>) other;
            return mClusterItem.equals(item.mClusterItem);
        }
    }
}
