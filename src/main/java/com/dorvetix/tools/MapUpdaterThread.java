/*
 * Runs its Runnable on this thread after a delay each time scheduleInMillis is called. A call made
 * before the deadline replaces it, so two 500 ms calls 200 ms apart give one run at about 700 ms.
 * The loop sleeps on lock until something is scheduled, then waits out the remaining time before
 * running.
 */
package com.dorvetix.tools;

public class MapUpdaterThread extends Thread {

    private long targetTime;
    private boolean mustExcecute = false;
    private Object lock = new Object();

    public MapUpdaterThread(Runnable runnable) {
        super(runnable);
    }


    public void scheduleInMillis(long millis){
        synchronized (lock) {
            // Converts milliseconds to nanoseconds so the deadline can be compared against
            // System.nanoTime in run.
            targetTime = System.nanoTime() + millis * 1000000L;
            mustExcecute = true;
            lock.notify();
        }
    }

    boolean killed = false;
    @Override
    public void run() {
        // kill() sets the flag and wakes the loop so it can see it.
        while (!killed) {
            try {
                if (mustExcecute) {
                    if (System.nanoTime() >= targetTime) {
                        synchronized (lock) {
                            // Cleared before running so that a schedule made during the run is
                            // seen by the check below.
                            mustExcecute = false;
                        }
                        // Thread.run invokes the Runnable passed to the constructor.
                        super.run();
                        synchronized (lock) {
                            if (!mustExcecute) {
                                lock.wait();
                            }
                        }
                    } else {
                        synchronized (lock) {
                            // the target may already have passed; wait() rejects negative values and 0 means forever
                            lock.wait(Math.max(1, (targetTime - System.nanoTime()) / 1000000L));
                        }
                    }
                } else {
                    synchronized (lock) {
                        lock.wait();
                    }
                }
            } catch (InterruptedException ignore) {}
        }
    }

    public void kill(){
        killed = true;
        synchronized (lock) {
            lock.notify();
        }
    }
}
