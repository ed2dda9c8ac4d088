package com.dorvetix.core.repository.common;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Thread with its own looper on which a repository runs its requests, one after another.
 */
public class BackgroundLooper extends HandlerThread {
    private Handler handler;

    public BackgroundLooper() {
        super("BackgroundLooper");
    }

    /**
     * Queues the runnable on this thread. Must be called after start().
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        handler.post(runnable);
    }
}
