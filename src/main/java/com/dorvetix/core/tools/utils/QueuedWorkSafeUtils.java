/*
 * Wraps SharedPreferencesUtils writes so they run on one background thread while an activity is
 * paused, the app is marked as in background, or earlier queued writes have not finished;
 * otherwise they run directly on the caller's thread. Callbacks registered by initialize set the
 * paused flag on pause and clear it on resume. The background flag is changed only through
 * setApplicationInBackground. Sending writes to the queue while others are pending means a direct
 * write cannot overtake writes still waiting. shutdown drains the queue for up to five seconds.
 */
package com.dorvetix.core.tools.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dorvetix.AppSettings;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Capa de abstracción para operaciones de SharedPreferences
 * que se ejecutan de forma asíncrona cuando una activity está en pausa
 * o la aplicación está en background
 */
public class QueuedWorkSafeUtils {
    private static final String TAG = "QueuedWorkSafeUtils";
    private static final String SHARED_PREFERENCES_NAME = AppSettings.get().UserPrefs();

    // Executor para operaciones asíncronas
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Escrituras encoladas que aún no han terminado
    private static final AtomicInteger pendingWrites = new AtomicInteger();

    // Flag para detectar el estado del lifecycle
    private static boolean isActivityStopping = false;
    /**
     * Changed only through setApplicationInBackground; no lifecycle callback here touches it.
     */
    private static boolean isApplicationInBackground = false;

    /**
     * Inicializa el tracker de lifecycle callbacks
     */
    public static void initialize(Application application) {
        // Without this call isActivityStopping stays false, and only the background flag and the
        // queue count decide the path. Each call registers another set of callbacks.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // No necesitamos hacer nada aquí
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // No necesitamos hacer nada aquí
            }

            // When one activity pauses and the next one resumes, the flag ends up false.
            @Override
            public void onActivityResumed(Activity activity) {
                // Resetear el flag - la app está activa
                isActivityStopping = false;

            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Marcar como potencialmente deteniéndose
                isActivityStopping = true;
                LogInstrumentation.d(TAG, "Activity paused - potential stopping detected: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // No necesitamos hacer nada aquí
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // No necesitamos hacer nada aquí
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Activity siendo destruida
            }
        });
    }

    /**
     * Versión segura de SharedPreferencesUtils.putString
     */
    public static void putStringSafe(Context context, String key, String value) {
        // Any one of the three conditions sends the write to the queue.
        if (isActivityStopping || isApplicationInBackground || hasQueuedWrites()) {
            // Si estamos en stopping/background, usar operación asíncrona
            putStringAsync(context, key, value);
        } else {
            // Si estamos en estado normal, usar método estándar
            SharedPreferencesUtils.putString(context, key, value);
        }
    }

    /**
     * Versión segura de SharedPreferencesUtils.putInt
     */
    public static void putIntSafe(Context context, String key, int value) {
        if (isActivityStopping || isApplicationInBackground || hasQueuedWrites()) {
            putIntAsync(context, key, value);
        } else {
            SharedPreferencesUtils.putInt(context, key, value);
        }
    }

    /**
     * Versión segura de SharedPreferencesUtils.putBoolean
     */
    public static void putBooleanSafe(Context context, String key, boolean value) {
        if (isActivityStopping || isApplicationInBackground || hasQueuedWrites()) {
            putBooleanAsync(context, key, value);
        } else {
            SharedPreferencesUtils.putBoolean(context, key, value);
        }
    }

    /**
     * Versión segura de SharedPreferencesUtils.remove
     */
    public static void removeSafe(Context context, String key) {
        if (isActivityStopping || isApplicationInBackground || hasQueuedWrites()) {
            removeAsync(context, key);
        } else {
            SharedPreferencesUtils.remove(context, key);
        }
    }

    /**
     * Versión segura de SharedPreferencesUtils.clearAll
     */
    public static void clearAllSafe(Context context) {
        if (isActivityStopping || isApplicationInBackground || hasQueuedWrites()) {
            clearAllAsync(context);
        } else {
            SharedPreferencesUtils.clearAll(context);
        }
    }

    /**
     * Marca la aplicación como en background
     */
    public static void setApplicationInBackground(boolean inBackground) {
        isApplicationInBackground = inBackground;
        LogInstrumentation.d(TAG, "Application background state: " + inBackground);
    }

    /**
     * Verifica si es seguro hacer operaciones sincrónicas
     */
    public static boolean isSafeForSyncOperations() {
        // Unlike the put methods, this check ignores writes still in the queue.
        return !isActivityStopping && !isApplicationInBackground;
    }

    /**
     * Verifica el estado de la app
     */
    public static boolean isApplicationInBackground() {
        return isApplicationInBackground;
    }

    // Métodos privados para operaciones asíncronas
    private static boolean hasQueuedWrites() {
        // Tasks dropped by shutdownNow never reach their finally block, so once the executor has
        // terminated their leftover counts are ignored.
        return pendingWrites.get() > 0 && !executor.isTerminated();
    }

    private static void enqueue(Runnable task) {
        // The count rises before submission so that a concurrent caller already sees the pending
        // write. If execute throws, for example because the executor was shut down, the count is
        // restored and the exception propagates to the caller.
        pendingWrites.incrementAndGet();
        try {
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    pendingWrites.decrementAndGet();
                }
            });
        } catch (RuntimeException e) {
            pendingWrites.decrementAndGet();
            throw e;
        }
    }

    private static void putStringAsync(Context context, String key, String value) {
        enqueue(() -> {
            try {
                // Failures are only logged; the caller has already returned and never learns the
                // outcome.
                SharedPreferencesUtils.putString(context, key, value);
                LogInstrumentation.d(TAG, "Async putString completed: " + key);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error in async putString: " + key, e);
            }
        });
    }

    private static void putIntAsync(Context context, String key, int value) {
        enqueue(() -> {
            try {
                SharedPreferencesUtils.putInt(context, key, value);
                LogInstrumentation.d(TAG, "Async putInt completed: " + key);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error in async putInt: " + key, e);
            }
        });
    }

    private static void putBooleanAsync(Context context, String key, boolean value) {
        enqueue(() -> {
            try {
                SharedPreferencesUtils.putBoolean(context, key, value);
                LogInstrumentation.d(TAG, "Async putBoolean completed: " + key);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error in async putBoolean: " + key, e);
            }
        });
    }

    private static void removeAsync(Context context, String key) {
        enqueue(() -> {
            try {
                SharedPreferencesUtils.remove(context, key);
                LogInstrumentation.d(TAG, "Async remove completed: " + key);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error in async remove: " + key, e);
            }
        });
    }

    private static void clearAllAsync(Context context) {
        enqueue(() -> {
            try {
                SharedPreferencesUtils.clearAll(context);
                LogInstrumentation.d(TAG, "Async clearAll completed");
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error in async clearAll", e);
            }
        });
    }

    /**
     * Detiene el executor, esperando hasta 5 segundos a las tareas pendientes
     */
    public static void shutdown() {
        try {
            executor.shutdown();
            // Waits up to five seconds, then shutdownNow interrupts the running task and discards
            // queued ones. The executor cannot be restarted, and execute rejects any later
            // submission.
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            // Restores the interrupt status that awaitTermination cleared when it threw.
            Thread.currentThread().interrupt();
        }
    }
}
