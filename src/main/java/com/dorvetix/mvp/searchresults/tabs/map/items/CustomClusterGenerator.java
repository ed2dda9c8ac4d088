/*
 * Renders cluster badges into bitmaps for map markers. It sizes a CustomCluster, takes a bitmap of
 * that size from an LRU cache or creates one, clears it, draws the badge into it, and hands an
 * immutable copy to BitmapDescriptorFactory. Bitmaps are shared per size, so the copy keeps a
 * returned descriptor from changing when a later badge of the same size is drawn. The hit and miss
 * counters are kept only for the log line.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import androidx.collection.LruCache;

import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class CustomClusterGenerator  {
    int misses = 0;
    int hits = 0;
    private LruCache<String, Bitmap> bitmapCache;

    public CustomClusterGenerator() {
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Returns null if creating the descriptor throws a RuntimeException, so callers must handle
     * null.
     */
    public BitmapDescriptor getClusterBitmapDescriptor(Context context, String text) {
        CustomCluster customCluster = new CustomCluster(context, text);

        Canvas clusterCanvas = new Canvas();
        Bitmap clusterImage = getBitmap(customCluster.getIntrinsicWidth(), customCluster.getIntrinsicHeight());
        // A cached bitmap still holds the previous badge, so it is cleared to fully transparent
        // before drawing.
        clusterImage.eraseColor(0);
        clusterCanvas.setBitmap(clusterImage);
        customCluster.setBounds(0, 0, customCluster.getIntrinsicWidth(), customCluster.getIntrinsicHeight());
        customCluster.draw(clusterCanvas);

        try {
            return BitmapDescriptorFactory.fromBitmap(clusterImage.copy(clusterImage.getConfig(), false));
        } catch (RuntimeException runTimeException) {
            NewRelicHelper.recordHandledException(runTimeException);
            return null;
        }
    }

    private Bitmap getBitmap(int intrinsicWidth, int intrinsicHeight) {
        // The key holds only the dimensions, so all badges with the same text length share one
        // bitmap.
        String key = String.format("%d_%d", intrinsicWidth, intrinsicHeight);
        Bitmap bitmap;

        if (bitmapCache.get(key) != null) {
            bitmap = bitmapCache.get(key);
            hits++;
        } else {
            bitmap = Bitmap.createBitmap(
                    intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_4444);
            bitmapCache.put(key, bitmap);
            misses++;
        }
        // Logs hits divided by total lookups as a fraction between 0 and 1, not scaled to 100.
        Log.i("CLUSTER", "Cluster Cache ("+Float.toString((float) hits / (float) (hits + misses)) + "%)" + Integer.toString(hits) + "/" + Integer.toString(hits + misses));
        return bitmap;
    }
}
