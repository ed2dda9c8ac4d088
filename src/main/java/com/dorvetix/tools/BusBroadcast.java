/*
 * Wraps an Otto bus event as a string id plus an optional payload. Receiver relays every posted
 * BusBroadcast to a plain Listener, which filters by id itself. Registration is paired per Bus.
 */
package com.dorvetix.tools;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class BusBroadcast {
	public String id;
	public Object data;
	
	public BusBroadcast(String id, Object data) {
		this.id = id;
		this.data = data;
	}
	
	public BusBroadcast(String id) {
		this(id, null);
	}
	
	public static final class Receiver {
		public interface Listener {
			void onBusBroadcastReceived(BusBroadcast e);
		}

		Listener listener;
		public Receiver(Listener l){
			listener = l;
		}
		@Subscribe
		public void onBusBroadcast(BusBroadcast e) {
			listener.onBusBroadcastReceived(e);
		}
		public void register(Bus bus) {
			bus.register(this);
		}
		
		public void unregister(Bus bus) {
			bus.unregister(this);
		}
	}
}
