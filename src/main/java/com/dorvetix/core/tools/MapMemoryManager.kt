package com.dorvetix.core.tools

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Gestor centralizado de memoria para Google Maps
 * 
 * Esta clase centraliza la gestión de memoria para todos los mapas de la aplicación,
 * monitoreando el uso de memoria y realizando limpieza automática cuando es necesario.
 */
object MapMemoryManager {
    
    private const val TAG = "MapMemoryManager"
    /**
     * While this is false, log, logW and logE do nothing, including on error paths.
     */
    private const val DEBUG_MODE = false // Cambiar a true solo para debugging
    
    // Umbrales de memoria
    private const val MEMORY_THRESHOLD = 85 // Umbral de uso de memoria (85%)
    /**
     * Only hasTooManyActiveMaps compares against this limit, using the total across all three
     * registries. Registration never checks it.
     */
    private const val MAX_ACTIVE_MAPS = 5 // Máximo número de mapas activos
    
    // Registro de mapas activos
    private val activeMaps = ConcurrentHashMap<String, WeakReference<MapView>>()
    private val activeMapFragments = ConcurrentHashMap<String, WeakReference<SupportMapFragment>>()
    private val activeGoogleMaps = ConcurrentHashMap<String, WeakReference<GoogleMap>>()
    
    // Contador para IDs únicos
    private var mapCounter = 0

    // Contador de verificaciones para monitoreo
    private var checkCounter = 0

    private fun log(message: String) {
        if (DEBUG_MODE) LogInstrumentation.d(TAG, message)
    }
    
    private fun logW(message: String) {
        if (DEBUG_MODE) LogInstrumentation.w(TAG, message)
    }
    
    private fun logE(message: String, throwable: Throwable? = null) {
        if (DEBUG_MODE) LogInstrumentation.e(TAG, message, throwable)
    }
    
    /**
     * Registra un MapView activo
     */
    @JvmStatic
    fun registerMapView(context: Context, mapView: MapView): String {
        val mapId = generateMapId(context)
        activeMaps[mapId] = WeakReference(mapView)
        log("MapView registrado: $mapId")
        return mapId
    }
    
    /**
     * Registra un SupportMapFragment activo
     */
    @JvmStatic
    fun registerMapFragment(context: Context, fragment: SupportMapFragment): String {
        val mapId = generateMapId(context)
        activeMapFragments[mapId] = WeakReference(fragment)
        log("SupportMapFragment registrado: $mapId")
        return mapId
    }
    
    /**
     * Registra un GoogleMap activo
     */
    @JvmStatic
    fun registerGoogleMap(context: Context, googleMap: GoogleMap): String {
        val mapId = generateMapId(context)
        activeGoogleMaps[mapId] = WeakReference(googleMap)
        log("GoogleMap registrado: $mapId")
        return mapId
    }
    
    /**
     * Desregistra un mapa con id proporcionado
     */
    @JvmStatic
    fun unregisterMap(mapId: String) {
        // An id lives in only one registry, so all three are tried and the caller need not know
        // the kind. An unknown id changes nothing.
        activeMaps.remove(mapId)
        activeMapFragments.remove(mapId)
        activeGoogleMaps.remove(mapId)
        log("Mapa desregistrado: $mapId")
    }
    
    /**
     * Limpia todos los mapas registrados
     */
    @JvmStatic
    fun cleanupAllMaps() {
        log("Limpiando todos los mapas registrados")
        
        // Limpiar MapViews
        activeMaps.values.forEach { weakRef ->
            weakRef.get()?.let { mapView ->
                try {
                    MapViewUtils.cleanupMapView(mapView)
                } catch (e: Exception) {
                    logE("Error limpiando MapView", e)
                }
            }
        }
        activeMaps.clear()
        
        // Limpiar MapFragments
        activeMapFragments.values.forEach { weakRef ->
            weakRef.get()?.let { fragment ->
                try {
                    MapViewUtils.cleanupMapFragment(fragment)
                } catch (e: Exception) {
                    logE("Error limpiando SupportMapFragment", e)
                }
            }
        }
        activeMapFragments.clear()
        
        // Limpiar GoogleMaps
        activeGoogleMaps.values.forEach { weakRef ->
            weakRef.get()?.let { googleMap ->
                try {
                    googleMap.clear()
                } catch (e: Exception) {
                    logE("Error limpiando GoogleMap", e)
                }
            }
        }
        activeGoogleMaps.clear()
        
        // Forzar garbage collection
        System.gc()
    }
    
    /**
     * Verifica el uso de memoria y realiza limpieza si es necesario
     */
    @JvmStatic
    fun checkMemoryUsage() {
        try {
            val runtime = Runtime.getRuntime()
            val maxMemory = runtime.maxMemory()
            val totalMemory = runtime.totalMemory()
            val freeMemory = runtime.freeMemory()
            val usedMemory = totalMemory - freeMemory
            
            // The percentage is of maxMemory, not totalMemory, using Long integer division.
            // Example: 200 MB used of 256 MB max gives 20000 / 256 = 78.
            val memoryUsagePercent = (usedMemory * 100) / maxMemory
            val activeMapsCount = getActiveMapsCount()
            
            log("Uso de memoria: ${memoryUsagePercent}% (${usedMemory / 1024 / 1024}MB de ${maxMemory / 1024 / 1024}MB) - Mapas activos: $activeMapsCount")
            
            // Limpiar mapas inactivos siempre
            cleanupInactiveMaps()
            
            // Si el uso de memoria es muy alto, realizar limpieza más agresiva
            if (memoryUsagePercent > MEMORY_THRESHOLD) {
                logW("Uso de memoria alto (${memoryUsagePercent}%), limpiando mapas inactivos")
                
                if (memoryUsagePercent > MEMORY_THRESHOLD + 10) {
                    logE("Uso de memoria crítico (${memoryUsagePercent}%), forzando garbage collection")
                    System.gc()
                    
                    // Verificar si el GC ayudó
                    val newTotalMemory = runtime.totalMemory()
                    val newFreeMemory = runtime.freeMemory()
                    val newUsedMemory = newTotalMemory - newFreeMemory
                    val newMemoryUsagePercent = (newUsedMemory * 100) / maxMemory
                    log("Memoria después del GC: ${newMemoryUsagePercent}% (${newUsedMemory / 1024 / 1024}MB)")
                }
            }
            
            // Incrementar contador y loggear estadísticas cada 10 verificaciones
            checkCounter++
            if (checkCounter % 10 == 0) {
                logMemoryStatistics()
            }

            
        } catch (e: Exception) {
            logE("Error checking memory usage", e)
        }
    }
    
    /**
     * Log de estadísticas de memoria
     */
    private fun logMemoryStatistics() {
        log("=== Estadísticas de Memoria ===")
        log("MapViews activos: ${activeMaps.size}")
        log("SupportMapFragments activos: ${activeMapFragments.size}")
        log("GoogleMaps activos: ${activeGoogleMaps.size}")
        log("Total mapas activos: ${getActiveMapsCount()}")
        log("================================")
    }
    
    /**
     * Limpia solo los mapas que ya no tienen referencias
     */
    @JvmStatic
    private fun cleanupInactiveMaps() {
        // Limpiar MapViews inactivos
        val deadMaps = activeMaps.filterValues { it.get() == null }
        deadMaps.keys.forEach { activeMaps.remove(it) }
        
        // Limpiar MapFragments inactivos
        val deadFragments = activeMapFragments.filterValues { it.get() == null }
        deadFragments.keys.forEach { activeMapFragments.remove(it) }
        
        // Limpiar GoogleMaps inactivos
        val deadGoogleMaps = activeGoogleMaps.filterValues { it.get() == null }
        deadGoogleMaps.keys.forEach { activeGoogleMaps.remove(it) }
        
        if (deadMaps.isNotEmpty() || deadFragments.isNotEmpty() || deadGoogleMaps.isNotEmpty()) {
            log("Mapas inactivos limpiados: ${deadMaps.size} MapViews, ${deadFragments.size} Fragments, ${deadGoogleMaps.size} GoogleMaps")
        }
    }
    
    /**
     * Genera un ID único para un mapa
     */
    @JvmStatic
    fun generateMapId(context: Context): String {
        // The id is the context class's simple name, the current millis and a counter shared by
        // all three kinds. Example: "MainActivity_<millis>_1". The counter keeps ids distinct
        // within the same millisecond.
        return "${context.javaClass.simpleName}_${System.currentTimeMillis()}_${++mapCounter}"
    }
    
    /**
     * Obtiene el número de mapas activos
     */
    @JvmStatic
    fun getActiveMapsCount(): Int {
        // This counts entries, not live maps, so collected but unpruned references are included.
        return activeMaps.size + activeMapFragments.size + activeGoogleMaps.size
    }
    
    /**
     * Verifica si hay demasiados mapas activos
     */
    @JvmStatic
    fun hasTooManyActiveMaps(): Boolean {
        return getActiveMapsCount() > MAX_ACTIVE_MAPS
    }
    
    /**
     * Verifica si el monitoreo de memoria está activo
     * 
     * @return true si el monitoreo está activo
     */
    @JvmStatic
    fun isMonitoringActive(): Boolean {
        // This becomes true after the first checkMemoryUsage that finishes without throwing.
        // Nothing ever resets the counter.
        return checkCounter > 0
    }
    
    /**
     * Obtiene el contador de verificaciones de memoria
     * 
     * @return Número de verificaciones realizadas
     */
    @JvmStatic
    fun getCheckCounter(): Int {
        return checkCounter
    }
    
    /**
     * Obtiene estadísticas de uso de memoria
     * 
     * @return Map con las métricas de memoria
     */
    @JvmStatic
    fun getMemoryMetrics(): Map<String, Any> {
        // Memory figures are Long bytes and counts are Int. No percentage is included.
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = totalMemory - freeMemory
        
        return mapOf(
            "usedMemory" to usedMemory,
            "maxMemory" to maxMemory,
            "activeMaps" to getActiveMapsCount(),
            "checkCounter" to checkCounter
        )
    }
}
