package com.dorvetix.tools;

import java.io.Serializable;

/**
 * Clase para ser utilizada como lock en un synchronized.
 */
public class SerializableLock implements Serializable {
}
