package com.dorvetix.core.tools;

/**
 * Runs the target once the latest scheduled time is reached. Scheduling again before then moves
 * that time later. The loop ends only after kill.
 */
public class MapUpdaterThread extends Thread {

    private volatile long targetTime;
    private volatile boolean mustExcecute = false;
    private Object lock = new Object();
    private boolean killed = false;



    public MapUpdaterThread(Runnable target) {
        super(target);
    }

    public void scheduleInMillis(long millis)
    {
        synchronized (lock)
        {
            // targetTime is kept in nanoseconds
            targetTime = System.nanoTime() + millis * 1000000L;
            mustExcecute = true;
            lock.notify();
        }
    }

    public void run() {
        while (!killed) {
            try {
                if (mustExcecute) {
                    if (System.nanoTime() >= targetTime) {
                        synchronized (lock) {
                            // a schedule made since the check above moves the time later
                            if (System.nanoTime() < targetTime) continue;
                            mustExcecute = false;
                        }
                        // Runs the Runnable passed to the constructor.
                        super.run();

                        synchronized (lock) {
                            if (!mustExcecute) lock.wait();
                        }
                    } else {
                        synchronized (lock) {
                            // wait takes millis; at least 1 so it never waits forever or gets a negative value
                            lock.wait(Math.max(1L, (targetTime - System.nanoTime()) / 1000000L));
                        }
                    }
                }
                else
                    synchronized (lock) {
                        if (!mustExcecute) lock.wait();
                    }
            } catch(InterruptedException iex)
            {
                // Interrupted wait: loop and re-check state
            }
        }
    }

    public void kill()
    {
        // Sets the flag and wakes a thread blocked in wait() so it sees it.
        this.killed = true;
        synchronized (lock) {
            lock.notify();
        }
    }
}
