package com.dorvetix.core.tools;

/**
 * Simple wrapper holding a single instance
 */
public class InstanceHolder<T> {
    public T instance;

    public InstanceHolder() {

    }

    public InstanceHolder(T instance)
    {
        this.instance = instance;
    }
}
