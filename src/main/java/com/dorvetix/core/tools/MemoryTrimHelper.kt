package com.dorvetix.core.tools

import android.content.Context
import coil.Coil
import com.dorvetix.core.repository.RepositoryHelper

/**
 * Utilidades para gestión proactiva de memoria.
 */
object MemoryTrimHelper {

    private const val TAG = "MemoryTrimHelper"
    /** Umbral de memoria libre (15MB) bajo el cual se considera memoria crítica para imágenes de mapa. */
    private const val FREE_MEMORY_CRITICAL = 15L * 1024 * 1024
    /** Umbral de memoria libre (30MB) bajo el cual se considera memoria baja. */
    private const val FREE_MEMORY_LOW = 30L * 1024 * 1024
    /** Umbral de memoria libre (60MB) bajo el cual se considera moderada para limitar resultados. */
    private const val FREE_MEMORY_MODERATE = 60L * 1024 * 1024

    /** Cooldown entre llamadas de trim. */
    private const val TRIM_COOLDOWN_MS = 60_000L
    /**
     * This starts at 0, so the first shouldRunTrim call always returns true.
     */
    @Volatile private var lastTrimTimeMs = 0L

    /**
     * Borra el cache en memoria de Coil para liberar heap y tamaño de Bitmaps.
     */
    @JvmStatic
    fun trimCoilMemoryCache(context: Context) {
        try {
            // A null memory cache is a no-op, and any exception is swallowed without logging.
            Coil.imageLoader(context).memoryCache?.clear()
        } catch (_: Exception) {}
    }

    /**
     * Libera cache en memoria antes de cargar imágenes de mapa.
     */
    @JvmStatic
    fun trimCoilMemoryCacheForMapLoad(context: Context) {
        try {
            Coil.imageLoader(context).memoryCache?.clear()
        } catch (_: Exception) {}
    }

    /**
     * Devuelve el límite seguro de resultados según memoria libre actual.
     */
    @JvmStatic
    fun getSafeMapResultLimit(): Int {
        // freeMemory is the free space inside the currently allocated heap, not the headroom up to
        // maxMemory. For example, 20 MB free gives a limit of 80.
        val freeMemory = Runtime.getRuntime().freeMemory()
        return when {
            freeMemory < FREE_MEMORY_CRITICAL -> 50
            freeMemory < FREE_MEMORY_LOW -> 80
            freeMemory < FREE_MEMORY_MODERATE -> 100
            else -> 200
        }
    }

    /**
     * Libera cache de Coil y el cache de los repositorios.
     */
    @JvmStatic
    fun clearCachesForLowMemory(context: Context) {
        try {
            // Both clears share one try, so a Coil failure skips the repository clear.
            Coil.imageLoader(context).memoryCache?.clear()
            RepositoryHelper.clearAllRepositoriesCache()
        } catch (_: Exception) {}
    }

    /**
     * Devuelve true si ha pasado el cooldown desde el último trim.
     */
    @JvmStatic
    fun shouldRunTrim(): Boolean {
        val now = System.currentTimeMillis()
        // A true result also records the time, which blocks further trims for 60 seconds.
        if (now - lastTrimTimeMs < TRIM_COOLDOWN_MS) return false
        lastTrimTimeMs = now
        return true
    }
}
