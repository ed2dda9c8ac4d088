/*
 * Empty class marked Serializable, whose instances hold no fields.
 */
package com.dorvetix.core.tools;

import java.io.Serializable;

public class SerializableLock implements Serializable {
}
