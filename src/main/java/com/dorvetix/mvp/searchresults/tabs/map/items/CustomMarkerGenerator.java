/*
 * Builds map marker icons from one of three drawables chosen by the marker type. Each icon is
 * drawn into a square bitmap of 16 dp, cached by type and size in an LRU cache limited to an
 * eighth of the heap and measured in kilobytes. The same cached bitmap is drawn into again on
 * every request for that key. generateMarker wraps the bitmap with BitmapDescriptorFactory.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class CustomMarkerGenerator  {
            int misses = 0;
            int hits = 0;

    public enum MarkerType {
        NORMAL, SELECTED, VISITED
    }

    private LruCache<String, Bitmap> bitmapCache;

    public BitmapDescriptor generateMarker(MarkerType markerType, Aviso aviso, Context context)
    {

        // Converts 16 dp to pixels and truncates. For example, a density of 2.75 gives 44 pixels.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);



        Bitmap bitmap = getMarkerBackground(context, markerType, size, size);

        try {
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        catch(RuntimeException runTimeException) {
            NewRelicHelper.recordHandledException(runTimeException);
            // A RuntimeException from the factory is recorded and turned into a null result, which
            // callers must handle.
            return null;
        }
    }

    public CustomMarkerGenerator() {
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

    Bitmap getMarkerBackground(Context context, MarkerType markerType, int width, int height) {
        Drawable drawable;

        switch (markerType) {
            case NORMAL:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker_normal);
                break;
            case SELECTED:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker_selected);
                break;
            case VISITED:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker_visited);
                break;
            // Any other value falls back to the normal marker drawable.
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker_normal);
                break;
        }



        // The ordinal goes into the key so each marker type keeps its own bitmap at the same size.
        String key = String.format("%d_%d_%d", markerType.ordinal(), width, height);

        Bitmap bitmap;


        if (bitmapCache.get(key) != null) {
            bitmap = bitmapCache.get(key);
            hits++;
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            bitmapCache.put(key, bitmap);
            misses++;
        }

        // The drawable is redrawn into the bitmap on every call, a cached one included, and is
        // stretched to the bitmap's full size.
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
        drawable.draw(c);

        return bitmap;


    }
}
