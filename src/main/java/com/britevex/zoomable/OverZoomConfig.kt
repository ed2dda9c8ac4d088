package com.britevex.zoomable

/**
 * Configuration for over zoom.
 * @param minSnapScale The snap back target scale when an active over zoom gesture ends.
 * @param maxSnapScale The snap back target scale when an active over zoom gesture ends.
 */
class OverZoomConfig(val minSnapScale: Float, val maxSnapScale: Float)
{
    /**
     * Enables `scale in config` with inclusive bounds; if minSnapScale exceeds maxSnapScale the
     * range is empty and this is always false.
     */
    operator fun contains(scale: Float): Boolean
    {
        return scale in minSnapScale..maxSnapScale
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        // Exact class match, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass)
        {
            return false
        }

        other as OverZoomConfig

        if (minSnapScale != other.minSnapScale)
        {
            return false
        }
        if (maxSnapScale != other.maxSnapScale)
        {
            return false
        }

        return true
    }

    override fun hashCode(): Int
    {
        var result = minSnapScale.hashCode()
        result = 31 * result + maxSnapScale.hashCode()
        return result
    }
}
