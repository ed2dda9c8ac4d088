package com.dorvetix.tools;

/**
 * Helps save a value type in methods inside classes that were declared using generics. Use it with caution.
 */
public class InstanceHolder<T> {
	/**
	 * A mutable box that lets anonymous classes write a value back to the enclosing method, whose
	 * locals must be effectively final.
	 */
	public T instance;

	public InstanceHolder () {
		instance = null;
	}
	
	public InstanceHolder (T instance) {
		this.instance = instance;
	}
}
