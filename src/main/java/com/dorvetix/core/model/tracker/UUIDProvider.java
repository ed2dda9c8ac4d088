package com.dorvetix.core.model.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.tools.utils.SharedPreferencesUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.UUID;

/**
 * Supplies one stable user ID: the memory cache, then the stored preference, then the advertising
 * ID, then a random UUID. Whatever is chosen is persisted under UNIQUE_ID_KEY, so later calls
 * return the same value.
 */
public class UUIDProvider {

    private final static String UNIQUE_ID_KEY = "DORVETIX_UNIQUE_ID";
    private static final Object LOCK = new Object();  // To ensure thread safety
    private static String memoryCache = null;  // In-memory cache


    /**
     * Resolved once at class load, so DorvetixApplication must be set up before first use.
     */
    private final static Context context;

    static {
        context = DorvetixApplication.get().getApplicationContext();
    }


    public interface AdvertisingIdCallback {
        void onAdvertisingIdRetrieved(String advertisingId);
    }

    /**
     * The advertising ID lookup blocks the calling thread. If it throws, this falls back to a
     * random UUID.
     */
    public static String getUniqueUserIdSync() {
        // Check in-memory cache first
        if (memoryCache != null && !memoryCache.isEmpty()) {
            return memoryCache;
        }

        // Check persistent storage
        String uniqueId = SharedPreferencesUtils.getString(context, UNIQUE_ID_KEY, "");
        if (!uniqueId.isEmpty()) {
            memoryCache = uniqueId;  // Update cache
            return uniqueId;
        }

        // If unique ID not found in storage, retrieve advertising ID if available
        uniqueId = getAdvertisingId();
        if (!uniqueId.isEmpty()) {
            memoryCache = uniqueId;  // Update cache
            return uniqueId;
        }

        // If all else fails, generate a random UUID
        return getRandomUUID();
    }

    /**
     * Resolves the ID on a new thread and delivers it through the main looper, exactly once per
     * call.
     */
    public static void getUniqueUserId(final AdvertisingIdCallback callback) {
        // Retrieve the ID in a new thread
        new Thread(() -> {
            // Lets only one async lookup run at a time, so a later caller can find the ID cached
            // by an earlier one.
            synchronized (LOCK) {  // Ensure only one thread executes this block at a time
                try {
                    // Check in-memory cache
                    if (memoryCache != null && !memoryCache.isEmpty()) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onAdvertisingIdRetrieved(memoryCache));
                        return;
                    }

                    // Check persistent storage
                    final String storedId = SharedPreferencesUtils.getString(context, UNIQUE_ID_KEY, "");
                    if (!storedId.isEmpty()) {
                        memoryCache = storedId;  // Update cache
                        new Handler(Looper.getMainLooper()).post(() -> callback.onAdvertisingIdRetrieved(storedId));
                        return;
                    }

                    // Retrieve advertising ID
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // Null, empty or all-zero IDs are handled the same as limited ad tracking.
                    boolean isTrackingRestricted = adInfo.isLimitAdTrackingEnabled();
                    if (adInfo.getId() == null) {
                        isTrackingRestricted = true;
                    }
                    if (adInfo.getId() != null && adInfo.getId().isEmpty()) {
                        isTrackingRestricted = true;
                    }
                    if (adInfo.getId() != null && adInfo.getId().equals("00000000-0000-0000-0000-000000000000")) {
                        isTrackingRestricted = true;
                    }
                    if (isTrackingRestricted) {
                        // getRandomUUID runs here while LOCK is held, so caching and storing
                        // finish before another lookup can start.
                        final String randomId = getRandomUUID();
                        new Handler(Looper.getMainLooper()).post(() -> callback.onAdvertisingIdRetrieved(randomId));
                        return;
                    } else {
                        final String advertisingId = adInfo.getId();
                        // Persisted so the next call returns from storage without querying the
                        // advertising ID again.
                        SharedPreferencesUtils.putString(context, UNIQUE_ID_KEY, advertisingId);  // Store the advertising ID
                        memoryCache = advertisingId;
                        new Handler(Looper.getMainLooper()).post(() -> callback.onAdvertisingIdRetrieved(advertisingId));
                        return;
                    }
                } catch (Exception e) {
                    LogInstrumentation.d("DORVETIX_TAG", "getUniqueUserId: " + e.getMessage());
                    // In case of exception, return a random UUID on the main thread
                    final String randomId = getRandomUUID();
                    new Handler(Looper.getMainLooper()).post(() -> callback.onAdvertisingIdRetrieved(randomId));

                    return;
                }
            }
        }).start();
    }

    /**
     * Returns "" rather than null for every unusable case, so the caller needs only an isEmpty
     * check. It stores the ID but leaves memoryCache to the caller.
     */
    private static String getAdvertisingId() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo.isLimitAdTrackingEnabled()) {
                return "";
            }
            if (adInfo.getId() == null) {
                return "";
            }
            if (adInfo.getId().isEmpty()) {
                return "";
            }
            if (adInfo.getId().equals("00000000-0000-0000-0000-000000000000")) {
                return "";
            }
            // Store the advertising ID
            String uniqueId = adInfo.getId();
            SharedPreferencesUtils.putString(context, UNIQUE_ID_KEY, uniqueId);
            return uniqueId;
        } catch (Exception e) {
            LogInstrumentation.e("getUniqueUserId", "Failed to get advertising ID", e);
            return "";
        }
    }

    /**
     * Every call creates a new UUID and overwrites the stored ID.
     */
    private static String getRandomUUID() {
        String uniqueId = UUID.randomUUID().toString();
        memoryCache = uniqueId;  // Update cache
        SharedPreferencesUtils.putString(context, UNIQUE_ID_KEY, uniqueId);
        return uniqueId;
    }
}
