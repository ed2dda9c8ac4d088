package com.dorvetix.tools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Exponential backoff worker. You can also reset it.
 */
public class ExponentialBackoffWorker {

    private Timer timer;
    private long initialTimeInMillis;
    private long maxTimeInMills;
    private Runnable runnable;
    private boolean isRunning;

    public ExponentialBackoffWorker(Runnable runnable, long initialTimeInMillis, long maxTimeInMills) {
        this.runnable = runnable;
        this.initialTimeInMillis = initialTimeInMillis;
        this.maxTimeInMills = maxTimeInMills;
    }

    /**
     * Calling start while already running does nothing.
     */
    public synchronized void start() {
        if (isRunning) return;
        isRunning = true;
        run(initialTimeInMillis);
    }

    public synchronized void stop() {
        isRunning = false;
        if (timer != null) timer.cancel();
        timer = null;
    }

    /**
     * Restarts the worker at the initial delay.
     */
    public synchronized void resetDelay() {
        stop();
        start();
    }

    /**
     * The delay doubles after each run, up to the maximum. With an initial delay of 1000 and a
     * maximum of 8000, runs happen after 1000, 2000, 4000, 8000 and then every 8000 ms.
     */
    private synchronized void run(final long initialTimeInMillis) {
        if (!isRunning) {
            timer = null;
            return;
        }
        // A Timer is created once per start and reused for each run, so the runnable executes on a
        // timer thread, not on the caller's thread.
        if (timer == null) timer = new Timer();
        final Timer current = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                // If stop or resetDelay was called during the runnable, this chain is no longer
                // current and schedules nothing more.
                synchronized (ExponentialBackoffWorker.this) {
                    if (timer != current) return;
                    ExponentialBackoffWorker.this.run(getNextExpBackoffValue(initialTimeInMillis));
                }
            }
        }, initialTimeInMillis);
    }

    private long getNextExpBackoffValue(long lastValue) {
        return Math.min(lastValue * 2, maxTimeInMills);
    }
}
