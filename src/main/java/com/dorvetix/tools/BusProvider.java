package com.dorvetix.tools;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Provides a lazily created, shared bus instance.
 */
public class BusProvider {
	private static Bus _instance = null;

	/**
	 * ThreadEnforcer.ANY allows posting to and registering on this shared bus from any thread.
	 */
	public static synchronized Bus getInstance() {
		if(_instance == null)
			_instance = new Bus(ThreadEnforcer.ANY);

		return _instance;
	}
}
