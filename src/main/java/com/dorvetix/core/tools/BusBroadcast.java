package com.dorvetix.core.tools;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Class to define events sent in the bus BusProvider.getInstance()
 * To emit this events use BusProvider.getInstance().post({instance of BusBroadcast})
 * To receive events from this bus use BusBroadcast.Receiver class.
 * This allows to keep every broadcast action in one class without creating a concrete class extending BusBroadcast
 */
public class BusBroadcast {

    /**
     * Id identifying this broadcast
     */
    public String id;

    /**
     * Optional data linked to this broadcast
     */
    public Object data;

    /**
     * Create a broadcast action
     * @param id Broadcast id
     */
    public BusBroadcast(String id) {
        // Same as passing null data.
        this(id, null);
    }

    /**
     * Create a broadcast action
     * @param id Broadcast id
     * @param data Optional data linked to this broadcast
     */
    public BusBroadcast(String id, Object data)
    {
        this.id = id;
        this.data = data;
    }


    /**
     * Class to receive events emmited in BusProvider.getInstance() of type BusBroadcast
     * registering and unregistering must be done manually
     * EJ: In onResume/onPause
     * "receiver.register(BusProvider.getInstance())"
     * "receiver.unregister(BusProvider.getInstance())"
     */
    final public static class Receiver {

        public interface Listener {
            void onBusBroadcastReceived(BusBroadcast event);
        }

        /**
         * Must be non-null, because every event is forwarded without a check.
         */
        Listener listener = null;

        /**
         * Class constructor.
         *
         * @param listener The listener implementation to interact with
         *          receiver events.
         */
        public Receiver(Listener listener) {
            this.listener = listener;
        }

        /**
         * Forwards every broadcast posted on the bus to the listener.
         *
         * @param event The event to handle.
         */
        @Subscribe
        public void onBusBroadcast(BusBroadcast event) {
            // Runs on the thread that posted. BusProvider's bus uses ThreadEnforcer.ANY, so this
            // may be a background thread.
            listener.onBusBroadcastReceived(event);
        }

        public void register(Bus bus)
        {
            bus.register(this);
        }

        /**
         * Otto throws IllegalArgumentException when unregistering an object that was never
         * registered, so keep this paired with register.
         */
        public void unregister(Bus bus)
        {
            bus.unregister(this);
        }
    }

}
