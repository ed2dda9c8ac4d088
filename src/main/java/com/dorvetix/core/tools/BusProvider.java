/*
 * Hands out one lazily created, process-wide Otto Bus that accepts posts and registrations from
 * any thread; getInstance is synchronized so two first callers cannot each create their own bus.
 */
package com.dorvetix.core.tools;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider{

    private static Bus _instance = null;

    public static synchronized Bus getInstance()
    {
        if (_instance == null)
            _instance = new Bus(ThreadEnforcer.ANY);

        return _instance;
    }
}
