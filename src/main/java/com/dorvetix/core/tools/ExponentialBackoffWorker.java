/*
 * Runs a task repeatedly on a Timer thread with growing delays: the first run waits the initial
 * delay, and each later delay is ten times the previous one, capped at the maximum. start and stop
 * share isRunning and the timer under the object lock, and resetDelay restarts the chain from the
 * initial delay.
 */
package com.dorvetix.core.tools;

import java.util.Timer;
import java.util.TimerTask;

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

    public synchronized void start()
    {
        if (isRunning)
            return;

        isRunning = true;

        run(initialTimeInMillis);
    }

    public synchronized void stop()
    {
        isRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resetDelay()
    {
        stop();
        start();
    }

    private void run(final long delay)
    {
        if (!isRunning) {
            timer = null;
            return;
        }

        // One Timer is reused for every step until stopped.
        if (timer == null) {
            timer = new Timer();
        }
        final Timer current = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                synchronized (ExponentialBackoffWorker.this) {
                    // A task from an older timer sees that the timer has since been replaced or
                    // cleared and schedules no further step, so a stop or reset ends the old
                    // chain.
                    if (current == timer) {
                        ExponentialBackoffWorker.this.run(getNextExpBackoffValue(delay));
                    }
                }
            }
        }, delay);
    }

    private long getNextExpBackoffValue(long currentValue)
    {
        // Example: an initial delay of 100 and a maximum of 5000 give delays of 100, 1000, 5000,
        // 5000 and so on.
        return Math.min(currentValue*10, this.maxTimeInMills);
    }



}
