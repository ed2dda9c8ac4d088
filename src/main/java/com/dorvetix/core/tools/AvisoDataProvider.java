/*
 * Answers whether an item, keyed by an int code, is favorite or ignored.
 */
package com.dorvetix.core.tools;

public interface AvisoDataProvider {
    public boolean isFavorite(int codAviso);
    public boolean isIgnored(int codAviso);
}
