package com.dorvetix.core.tools;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.dorvetix.R;

/**
 * Configuration manager for image loading across the app
 */
public class ImageConfigurationManager {
    
    private Context context;

    public ImageConfigurationManager(Context context) {
        // Keeps the application context so that an Activity passed in is not held.
        this.context = context.getApplicationContext();
    }

    /**
     * Get optimized ImageRequest for Compose AsyncImage
     */
    public ImageRequest.Builder getImageRequestBuilder(String url, Context context) {
        // Uses the context argument, not the stored one. The builder is returned unbuilt so
        // callers can add a target. Since no size is set, the size comes from the target.
        return new ImageRequest.Builder(context)
                .data(url)
                .placeholder(R.drawable.photo_white) // Placeholder while loading
                .error(R.drawable.listing_camera) // Error image
                .crossfade(false) // Prevent flash effect
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(true)
                .precision(coil.size.Precision.EXACT)
                .scale(coil.size.Scale.FIT);
    }
    
    /**
     * Get optimized ImageRequest for thumbnails
     * Specifically tuned for small image sizes
     */
    public ImageRequest.Builder getThumbnailImageRequestBuilder(String url, Context context) {
        // The 600x600 bound with FIT scales the image to fit inside it, keeping the aspect ratio.
        return new ImageRequest.Builder(context)
                .data(url)
                .placeholder(R.drawable.photo_white)
                .error(R.drawable.listing_camera)
                .crossfade(false)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(true)
                .size(600, 600) // Thumbnail size
                .precision(coil.size.Precision.EXACT)
                .scale(coil.size.Scale.FIT);
    }


    
    /**
     * Get optimized ImageRequest for specific context
     */
    public ImageRequest.Builder getImageRequestBuilder(String url, Context context, boolean useMinimalConfig) {
        // Always use high-performance configuration for better speed and caching
        return getImageRequestBuilder(url, context);
    }
    
    /**
     * Get optimal gallery configuration
     */
    public int getOptimalGalleryConfiguration(boolean isLowEndDevice) {
        return getOptimalGalleryConfiguration();
    }

    /**
     * Configure DorvetixApp ImageLoader for high-performance mode
     */
    public void configureImageLoading(Context context) {
        // Global performance settings via system properties
        System.setProperty("coil.network_pool_size", "2");
        System.setProperty("coil.decode_pool_size", "1");
        System.setProperty("coil.memory_pool_size", "0.25");
    }

    /**
     * Create a custom ImageLoader instance for Compose with optimized settings
     */
    private static ImageLoader optimizedImageLoader;

    /**
     * Built once per process, and later calls ignore their context argument. The builder receives
     * the context exactly as passed.
     */
    public static ImageLoader getOptimizedImageLoader(Context context) {
        if (optimizedImageLoader == null) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);

            builder.memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .allowHardware(true)
                    .crossfade(false);

            optimizedImageLoader = builder.build();
        }
        return optimizedImageLoader;
    }

    /**
     * Configure global ImageLoader for Compose with optimized settings
     */
    public static void configureComposeImageLoader(Context context) {
        ImageLoader imageLoader = getOptimizedImageLoader(context);
        // Replaces Coil's process-wide default loader, which is used by requests that do not
        // supply their own.
        Coil.setImageLoader(imageLoader);
    }
    
    /**
     * Configure ImageLoader with high-performance settings
     */
    public static void configureFullPerformanceComposeImageLoader(Context context) {
        configureComposeImageLoader(context);
    }
    
    /**
     * Get optimal gallery configuration
     */
    public int getOptimalGalleryConfiguration() {
        return 2;
    }

}
