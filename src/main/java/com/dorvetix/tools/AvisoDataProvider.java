/*
 * Exposes two per-id flags, favorite and ignored, keyed by an integer id.
 */
package com.dorvetix.tools;

public interface AvisoDataProvider {
    public boolean isFavorite(int id);
    public boolean isIgnored(int id);
}
