// Stand-in for Square's Otto (com.squareup.otto:otto, not served): the thread a Bus may be used on.
package com.squareup.otto;

import android.os.Looper;

public interface ThreadEnforcer {

    void enforce(Bus bus);

    ThreadEnforcer ANY = new ThreadEnforcer() {
        @Override
        public void enforce(Bus bus) {
        }
    };

    ThreadEnforcer MAIN = new ThreadEnforcer() {
        @Override
        public void enforce(Bus bus) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Event bus " + bus + " accessed from non-main thread " + Looper.myLooper());
            }
        }
    };
}
