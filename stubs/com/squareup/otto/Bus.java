// Stand-in for Square's Otto (com.squareup.otto:otto, not served): an event bus that calls, on the
// posting thread, every registered object's @Subscribe method whose one parameter accepts the event.
package com.squareup.otto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Bus {

    private final ThreadEnforcer enforcer;
    private final Map<Object, List<Method>> handlers = new IdentityHashMap<>();

    public Bus() {
        this(ThreadEnforcer.MAIN);
    }

    public Bus(ThreadEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        enforcer.enforce(this);
        List<Method> methods = new ArrayList<>();
        // Non-public @Subscribe methods are made callable here, whereas Otto rejects them with
        // IllegalArgumentException.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    if (m.getParameterTypes().length != 1) {
                        throw new IllegalArgumentException("Method " + m + " has @Subscribe annotation but requires "
                                + m.getParameterTypes().length + " arguments.  Methods must require a single argument.");
                    }
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (handlers) {
            handlers.put(object, methods);
        }
    }

    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        enforcer.enforce(this);
        synchronized (handlers) {
            if (handlers.remove(object) == null) {
                throw new IllegalArgumentException("Missing event handler for an annotated method. Is " + object.getClass() + " registered?");
            }
        }
    }

    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        enforcer.enforce(this);
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (handlers) {
            targets = new ArrayList<>(handlers.entrySet());
        }
        // Handlers run at once, even inside another post's dispatch, and an event with no handler
        // is dropped; Otto queues events posted during dispatch and reposts an unhandled one as a
        // DeadEvent.
        for (Map.Entry<Object, List<Method>> e : targets) {
            for (Method m : e.getValue()) {
                if (m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(e.getKey(), event);
                    } catch (IllegalAccessException ex) {
                        throw new AssertionError(ex);
                    } catch (InvocationTargetException ex) {
                        Throwable cause = ex.getCause();
                        throw new RuntimeException("Could not dispatch event: " + event.getClass() + " to handler " + m, cause);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "[Bus \"default\"]";
    }
}
