package com.dorvetix.core.tools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reruns the task, multiplying the delay by 10 each time up to maxTimeInMills. Example: 100
 * initial and 5000 max gives 100, 1000, 5000, 5000.
 */
public class ExponentialBackoffWorker
{
    private Runnable runnable;
    private Timer timer;
    private long initialTimeInMillis;
    private long maxTimeInMills;
    private boolean isRunning;

    public ExponentialBackoffWorker(Runnable runnable, long initialTimeInMillis, long maxTimeInMills)
    {
        this.runnable = runnable;
        this.initialTimeInMillis = initialTimeInMillis;
        this.maxTimeInMills = maxTimeInMills;
    }

    public void start()
    {
        if (isRunning)
            return;

        isRunning = true;

        // The first run also waits initialTimeInMillis.
        run(initialTimeInMillis);
    }

    public void stop()
    {
        isRunning = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void resetDelay()
    {
        // Starts again from initialTimeInMillis.
        stop();
        start();
    }

    private void run(final long delay)
    {
        if (!isRunning) {
            timer = null;
            return;
        }

        // Every step creates a new Timer with its own thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                ExponentialBackoffWorker.this.run(getNextExpBackoffValue(delay));
            }
        }, delay);
    }

    private long getNextExpBackoffValue(long currentValue)
    {
        return Math.min(currentValue*10, this.maxTimeInMills);
    }



}
