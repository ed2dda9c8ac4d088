package com.dorvetix.core.tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

object GoogleMapsCrashDetector {
    
    private const val TAG = "GoogleMapsCrashDetector"
    private const val DEBUG_MODE = false // Activa logs detallados y el monitoreo automático
    
    // Contadores de mapas activos
    private val activeMapViews = AtomicInteger(0)
    private val activeMapFragments = AtomicInteger(0)
    private val activeGoogleMaps = AtomicInteger(0)
    
    // Estadísticas de rendimiento
    private val totalMapOperations = AtomicInteger(0)
    private val failedMapOperations = AtomicInteger(0)
    private var crashCount = 0
    private var lastCrashTime = 0L
    
    // Referencias de mapas por ID único
    private val activeMapViewRefs = mutableMapOf<String, WeakReference<MapView>>()
    private val activeMapFragmentRefs = mutableMapOf<String, WeakReference<SupportMapFragment>>()
    private val activeGoogleMapRefs = mutableMapOf<String, WeakReference<GoogleMap>>()
    private var mapCounter = 0 // Contador para generar IDs únicos
    // Configuración
    private const val MAX_MAPS_BEFORE_WARNING = 6
    private const val MAX_MAPS_BEFORE_CRITICAL = 10
    private const val MEMORY_CHECK_INTERVAL_MS = 30000L // 30 segundos
    private const val CRASH_COOLDOWN_MS = 60000L // 1 minuto
    
    // Estado del sistema
    private var isMonitoring = false
    private var isInEmergencyCleanup = false // Flag para prevenir bucles infinitos
    private val monitorExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var monitorTask: ScheduledFuture<*>? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * DEBUG_MODE is false, so monitoring starts only when startMonitoring is called explicitly.
     */
    init {
        if (DEBUG_MODE) {
            startMonitoring()
        }
    }
    
    /**
     * Inicia el monitoreo de crashes de Google Maps
     */
    @JvmStatic
    fun startMonitoring() {
        // Repeated calls do not schedule a second periodic task while the flag is set.
        if (isMonitoring) return
        
        isMonitoring = true
        LogInstrumentation.d(TAG, "Iniciando monitoreo de Google Maps")
        
        // The first check runs 30 s after start, then every 30 s. Exceptions are caught inside the
        // task because scheduleAtFixedRate suppresses all later runs once a run throws.
        monitorTask = monitorExecutor.scheduleAtFixedRate({
            try {
                performHealthCheck()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error en health check", e)
            }
        }, MEMORY_CHECK_INTERVAL_MS, MEMORY_CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }
    
    /**
     * Detiene el monitoreo de crashes
     */
    @JvmStatic
    fun stopMonitoring() {
        isMonitoring = false
        monitorTask?.cancel(false)
        monitorTask = null
        LogInstrumentation.d(TAG, "Deteniendo monitoreo de Google Maps")
    }
    
    /**
     * Registra la inicialización de un MapView
     */
    @JvmStatic
    fun onMapViewInitialized(context: Context, mapView: MapView): Boolean {
        return try {
            val count = activeMapViews.incrementAndGet()
            totalMapOperations.incrementAndGet()
            
            // Generar ID único para este mapa
            val mapId = generateMapId(context, "MapView")
            // The reference is stored before the limit check, so the view just registered is
            // included in the emergency cleanup below.
            activeMapViewRefs[mapId] = WeakReference(mapView)
            
            if (DEBUG_MODE) {
                LogInstrumentation.d(TAG, "MapView inicializado. Total activos: $count (ID: $mapId)")
            }
            
            // Verificar si hay demasiados mapas
            if (count > MAX_MAPS_BEFORE_CRITICAL) {
                LogInstrumentation.w(TAG, "⚠️ Demasiados MapViews activos: $count")
                performEmergencyCleanup()
                return false
            }
            
            // Verificar si hay crashes recientes
            if (isInCrashRecoveryMode()) {
                LogInstrumentation.w(TAG, "🔄 Modo de recuperación activo, limpiando mapas antiguos")
                performEmergencyCleanup()
                return false
            }
            
            true
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error registrando MapView", e)
            failedMapOperations.incrementAndGet()
            false
        }
    }
    
    /**
     * Registra la inicialización de un SupportMapFragment
     */
    @JvmStatic
    fun onMapFragmentInitialized(context: Context, fragment: SupportMapFragment): Boolean {
        return try {
            val count = activeMapFragments.incrementAndGet()
            totalMapOperations.incrementAndGet()
            
            // Generar ID único para este fragmento
            val mapId = generateMapId(context, "SupportMapFragment")
            activeMapFragmentRefs[mapId] = WeakReference(fragment)
            
            if (DEBUG_MODE) {
                LogInstrumentation.d(TAG, "SupportMapFragment inicializado. Total activos: $count (ID: $mapId)")
            }
            
            if (count > MAX_MAPS_BEFORE_CRITICAL) {
                LogInstrumentation.w(TAG, "⚠️ Demasiados SupportMapFragments activos: $count")
                performEmergencyCleanup()
                return false
            }
            
            true
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error registrando SupportMapFragment", e)
            failedMapOperations.incrementAndGet()
            false
        }
    }
    
    /**
     * Registra la inicialización de un GoogleMap
     */
    @JvmStatic
    fun onGoogleMapInitialized(context: Context, googleMap: GoogleMap): Boolean {
        return try {
            val count = activeGoogleMaps.incrementAndGet()
            totalMapOperations.incrementAndGet()
            
            // Generar ID único para este GoogleMap
            val mapId = generateMapId(context, "GoogleMap")
            activeGoogleMapRefs.values.removeAll { it.get() == null }
            activeGoogleMapRefs[mapId] = WeakReference(googleMap)
            
            if (DEBUG_MODE) {
                LogInstrumentation.d(TAG, "GoogleMap inicializado. Total activos: $count (ID: $mapId)")
            }
            
            // Emergency cleanup never resets activeGoogleMaps. Once it passes 10, every further
            // registration triggers another cleanup and returns false until destroy callbacks
            // bring it back down.
            if (count > MAX_MAPS_BEFORE_CRITICAL) {
                LogInstrumentation.w(TAG, "⚠️ Demasiados GoogleMaps activos: $count")
                performEmergencyCleanup()
                return false
            }
            
            true
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error registrando GoogleMap", e)
            failedMapOperations.incrementAndGet()
            false
        }
    }
    
    /**
     * Registra la destrucción de un MapView
     */
    @JvmStatic
    fun onMapViewDestroyed() {
        // Destroy only decrements the counter. The stored reference stays in the map until an
        // emergency cleanup, cleanupMapById or resetStats removes it.
        val count = activeMapViews.decrementAndGet()
        if (DEBUG_MODE) {
            LogInstrumentation.d(TAG, "MapView destruido. Total activos: $count")
        }
    }
    
    /**
     * Registra la destrucción de un SupportMapFragment
     */
    @JvmStatic
    fun onMapFragmentDestroyed() {
        val count = activeMapFragments.decrementAndGet()
        if (DEBUG_MODE) {
            LogInstrumentation.d(TAG, "SupportMapFragment destruido. Total activos: $count")
        }
    }
    
    /**
     * Registra la destrucción de un GoogleMap
     */
    @JvmStatic
    fun onGoogleMapDestroyed() {
        val count = activeGoogleMaps.decrementAndGet()
        if (DEBUG_MODE) {
            LogInstrumentation.d(TAG, "GoogleMap destruido. Total activos: $count")
        }
    }
    
    /**
     * Detecta y registra un crash de Google Maps
     */
    @JvmStatic
    fun onCrashDetected(throwable: Throwable) {
        // Prevenir bucles infinitos - si ya estamos en limpieza de emergencia, ignorar el crash
        if (isInEmergencyCleanup) {
            // The same flag makes crashes reported during a cleanup leave no trace. They do not
            // update lastCrashTime, crashCount or recovery mode, so a cleanup that itself crashes
            // cannot start another cleanup.
            LogInstrumentation.w(TAG, "⚠️ Crash ignorado durante limpieza de emergencia para prevenir bucle infinito")
            return
        }
        
        // This starts a 60 s recovery window. Only onMapViewInitialized checks it: with a crash at
        // t, a MapView registered at t+59 s triggers a cleanup, but one at t+60 s does not.
        lastCrashTime = System.currentTimeMillis()
        crashCount++
        
        LogInstrumentation.e(TAG, "🚨 CRASH DETECTADO en Google Maps (total: $crashCount)", throwable)
        
        // Analizar el tipo de crash
        when {
            // Only the message text is matched, and the match is case-sensitive. A throwable with
            // a null message always goes to the generic branch.
            throwable.message?.contains("SQLite") == true -> {
                LogInstrumentation.w(TAG, "🔍 Crash relacionado con SQLite detectado")
                handleSqliteCrash()
            }
            throwable.message?.contains("OutOfMemory") == true -> {
                LogInstrumentation.w(TAG, "🔍 Crash de memoria detectado")
                handleMemoryCrash()
            }
            else -> {
                LogInstrumentation.w(TAG, "🔍 Crash genérico de Google Maps detectado")
                handleGenericCrash()
            }
        }
        
        // Activar modo de recuperación
        activateCrashRecoveryMode()
    }
    
    /**
     * Verifica si estamos en modo de recuperación post-crash
     */
    private fun isInCrashRecoveryMode(): Boolean {
        // Before any crash lastCrashTime is 0, so the difference is the whole epoch time and this
        // returns false.
        val timeSinceLastCrash = System.currentTimeMillis() - lastCrashTime
        return timeSinceLastCrash < CRASH_COOLDOWN_MS
    }
    
    /**
     * Activa el modo de recuperación post-crash
     */
    private fun activateCrashRecoveryMode() {
        LogInstrumentation.w(TAG, "🔄 Activando modo de recuperación post-crash")
        
        // Programar limpieza en el hilo principal tras 1 segundo
        mainHandler.postDelayed({
            try {
                performEmergencyCleanup()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error en limpieza de emergencia", e)
            }
        }, 1000L)
    }
    
    /**
     * Maneja crashes relacionados con SQLite
     */
    private fun handleSqliteCrash() {
        LogInstrumentation.w(TAG, "🧹 Limpiando cache de SQLite de Google Maps")
        
        try {
            // Limpiar cache de Google Maps
            clearGoogleMapsCache()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error limpiando cache de Google Maps", e)
        }
    }
    
    /**
     * Maneja crashes de memoria
     */
    private fun handleMemoryCrash() {
        LogInstrumentation.w(TAG, "🧹 Limpiando mapas activos por crash de memoria")
        
        try {
            // Forzar garbage collection
            System.gc()
            
            // Limpiar mapas activos
            performEmergencyCleanup()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error en limpieza de memoria", e)
        }
    }
    
    /**
     * Maneja crashes genéricos
     */
    private fun handleGenericCrash() {
        LogInstrumentation.w(TAG, "🧹 Limpieza general post-crash")
        
        try {
            performEmergencyCleanup()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error en limpieza general", e)
        }
    }
    
    /**
     * Limpia el cache de Google Maps
     */
    private fun clearGoogleMapsCache() {
        try {
            // Obtener el directorio de cache de la aplicación
            val context = getApplicationContext()
            if (context != null) {
                val cacheDir = context.cacheDir
                val googleMapsCache = File(cacheDir, "com.google.android.gms")
                
                if (googleMapsCache.exists()) {
                    deleteDirectory(googleMapsCache)
                    LogInstrumentation.d(TAG, "Cache de Google Maps limpiado")
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error limpiando cache de Google Maps", e)
        }
    }
    
    /**
     * Elimina un directorio recursivamente
     */
    private fun deleteDirectory(directory: File) {
        if (directory.exists()) {
            // listFiles returns null for a non-directory or on an I/O error, and then nothing
            // inside is visited. The results of delete are ignored, so a directory that could not
            // be emptied stays in place.
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    deleteDirectory(file)
                } else {
                    file.delete()
                }
            }
            directory.delete()
        }
    }
    
    /**
     * Realiza un health check del sistema de mapas
     */
    private fun performHealthCheck() {
        try {
            // The warning level uses the sum of all three counters. For example, 4 MapViews plus 3
            // fragments give 7, which is above 6, so only the warning is logged and no cleanup
            // runs.
            val totalActiveMaps = activeMapViews.get() + activeMapFragments.get() + activeGoogleMaps.get()
            
            // Verificar número de mapas activos
            if (totalActiveMaps > MAX_MAPS_BEFORE_WARNING) {
                LogInstrumentation.w(TAG, "⚠️ Health Check: Demasiados mapas activos ($totalActiveMaps)")
                
                if (totalActiveMaps > MAX_MAPS_BEFORE_CRITICAL) {
                    LogInstrumentation.e(TAG, "🚨 Health Check: Nivel crítico de mapas activos ($totalActiveMaps)")
                    performEmergencyCleanup()
                }
            }
            
            // Verificar ratio de fallos
            val totalOps = totalMapOperations.get()
            val failedOps = failedMapOperations.get()
            if (totalOps > 0) {
                // For example, 3 failed out of 10 operations gives 30 %, which logs the warning.
                // The totalOps > 0 check prevents dividing by zero.
                val failureRate = (failedOps.toFloat() / totalOps) * 100
                if (failureRate > 20f) {
                    LogInstrumentation.w(TAG, "⚠️ Health Check: Alto ratio de fallos (${failureRate}%)")
                }
            }
            
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error en health check", e)
        }
    }
    
    /**
     * Realiza limpieza de emergencia de todos los mapas
     */
    private fun performEmergencyCleanup() {
        // Verificar si ya estamos en limpieza de emergencia para prevenir bucles infinitos
        if (isInEmergencyCleanup) {
            LogInstrumentation.w(TAG, "⚠️ Limpieza de emergencia ya en progreso, ignorando llamada")
            return
        }
        
        // The flag is set before any hand-off to the main thread. Calls that arrive while a posted
        // cleanup is still waiting are then ignored, and the flag is only cleared in the finally
        // block of performEmergencyCleanupInternal.
        LogInstrumentation.w(TAG, "🚨 Realizando limpieza de emergencia")
        
        // Marcar que estamos en limpieza de emergencia
        isInEmergencyCleanup = true
        
        // Ejecutar en el hilo principal
        if (Looper.myLooper() == Looper.getMainLooper()) {
            performEmergencyCleanupInternal()
        } else {
            mainHandler.post {
                performEmergencyCleanupInternal()
            }
        }
    }
    
    /**
     * Ejecuta la limpieza de emergencia en el hilo principal
     */
    private fun performEmergencyCleanupInternal() {
        try {
            // Obtener información de memoria antes de la limpieza
            val memoryInfoBefore = getMemoryInfo()
            LogInstrumentation.d(TAG, "📊 Memoria ANTES de limpieza: ${memoryInfoBefore.used}MB / ${memoryInfoBefore.total}MB (${memoryInfoBefore.percentage}%)")
            
            // Limpiar MapViews activos
            LogInstrumentation.d(TAG, "🧹 Limpiando MapViews activos...")
            var mapViewCleanupCount = 0
            // The entries are iterated over a copy because removing from the live map while
            // iterating it would throw ConcurrentModificationException. Entries whose referent has
            // already been collected are removed without counting.
            activeMapViewRefs.entries.toList().forEach { (mapId, reference) ->
                reference.get()?.let { mapView ->
                    try {
                        MapViewUtils.cleanupMapView(mapView)
                        mapViewCleanupCount++
                        LogInstrumentation.d(TAG, "   ✅ MapView limpiado: $mapId")
                    } catch (e: Exception) {
                        LogInstrumentation.e(TAG, "   ❌ Error limpiando MapView $mapId", e)
                    }
                }
                activeMapViewRefs.remove(mapId)
            }
            
            // Limpiar SupportMapFragments activos
            LogInstrumentation.d(TAG, "🧹 Limpiando SupportMapFragments activos...")
            var mapFragmentCleanupCount = 0
            activeMapFragmentRefs.entries.toList().forEach { (mapId, reference) ->
                reference.get()?.let { mapFragment ->
                    try {
                        MapViewUtils.cleanupMapFragment(mapFragment)
                        mapFragmentCleanupCount++
                        LogInstrumentation.d(TAG, "   ✅ SupportMapFragment limpiado: $mapId")
                    } catch (e: Exception) {
                        LogInstrumentation.e(TAG, "   ❌ Error limpiando SupportMapFragment $mapId", e)
                    }
                }
                activeMapFragmentRefs.remove(mapId)
            }
            
            // Los GoogleMaps activos no se limpian - PROTECCIÓN CONTRA CRASHES
            LogInstrumentation.d(TAG, "🛡️ GoogleMaps NO limpiados (preservados para evitar crashes)")
            // GoogleMap references are never removed here; onGoogleMapInitialized drops only entries
            // whose referent was collected, so this size can include ones already destroyed.
            val googleMapCount = activeGoogleMapRefs.size
            LogInstrumentation.d(TAG, "   📍 GoogleMaps preservados: $googleMapCount")
            
            // Resetear contadores (el de GoogleMaps se conserva)
            activeMapViews.set(0)
            activeMapFragments.set(0)
            
            System.gc()
            
            clearGoogleMapsCache()
            
            // Obtener información de memoria después de la limpieza
            val memoryInfoAfter = getMemoryInfo()
            // This can be negative if the heap grew between the two readings.
            val memoryFreed = memoryInfoBefore.used - memoryInfoAfter.used
            
            LogInstrumentation.d(TAG, "✅ Limpieza de emergencia completada:")
            LogInstrumentation.d(TAG, "   MapViews limpiados: $mapViewCleanupCount")
            LogInstrumentation.d(TAG, "   SupportMapFragments limpiados: $mapFragmentCleanupCount")
            LogInstrumentation.d(TAG, "   GoogleMaps preservados: $googleMapCount")
            LogInstrumentation.d(TAG, "   Contadores: MapViews=0, Fragments=0, GoogleMaps=$googleMapCount")
            LogInstrumentation.d(TAG, "📊 Memoria DESPUÉS de limpieza: ${memoryInfoAfter.used}MB / ${memoryInfoAfter.total}MB (${memoryInfoAfter.percentage}%)")
            LogInstrumentation.d(TAG, "💾 Memoria liberada: ${memoryFreed}MB")
            
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error en limpieza de emergencia interna", e)
        } finally {
            // Siempre resetear el flag al final
            isInEmergencyCleanup = false
            LogInstrumentation.d(TAG, "🔄 Flag de limpieza de emergencia reseteado")
        }
    }
    
    /**
     * Obtiene información de memoria del sistema
     */
    private fun getMemoryInfo(): MemoryInfo {
        val runtime = Runtime.getRuntime()
        // Integer division truncates to whole MB. For example, 256 MB total and 100 MB free give
        // used 156 and percentage 60, since 60.9 is truncated.
        val total = runtime.totalMemory() / (1024 * 1024)
        val free = runtime.freeMemory() / (1024 * 1024)
        val used = total - free
        val percentage = (used.toFloat() / total * 100).toInt()
        
        return MemoryInfo(total, used, percentage)
    }
    
    /**
     * Información de memoria del sistema
     */
    private data class MemoryInfo(
        val total: Long,
        val used: Long,
        val percentage: Int
    )
    
    /**
     * Obtiene estadísticas actuales del sistema
     */
    @JvmStatic
    fun getStats(): Map<String, Any> {
        return mapOf(
            "activeMapViews" to activeMapViews.get(),
            "activeMapFragments" to activeMapFragments.get(),
            "activeGoogleMaps" to activeGoogleMaps.get(),
            "totalOperations" to totalMapOperations.get(),
            "failedOperations" to failedMapOperations.get(),
            "crashCount" to crashCount,
            "isMonitoring" to isMonitoring,
            "lastCrashTime" to lastCrashTime,
            "mapViewRefs" to activeMapViewRefs.size,
            "mapFragmentRefs" to activeMapFragmentRefs.size,
            "googleMapRefs" to activeGoogleMapRefs.size
        )
    }
    
    /**
     * Resetea las estadísticas
     */
    @JvmStatic
    fun resetStats() {
        // This zeroes the counters while views may still be alive. Their later destroy callbacks
        // will push the counts below zero.
        activeMapViews.set(0)
        activeMapFragments.set(0)
        activeGoogleMaps.set(0)
        totalMapOperations.set(0)
        failedMapOperations.set(0)
        crashCount = 0
        lastCrashTime = 0L
        
        // Limpiar mapas guardados
        activeMapViewRefs.clear()
        activeMapFragmentRefs.clear()
        activeGoogleMapRefs.clear()
        
        LogInstrumentation.d(TAG, "Estadísticas reiniciadas")
    }
    
    /**
     * Genera un ID único para un mapa
     */
    private fun generateMapId(context: Context, type: String): String {
        // The counter keeps IDs distinct even for the same context within the same millisecond.
        // For example, "MapView_<hash>_<ms>_0" and then "..._1".
        return "${type}_${context.hashCode()}_${System.currentTimeMillis()}_${mapCounter++}"
    }
    
    /**
     * Limpia un mapa específico por su ID
     * @param mapId ID único del mapa a limpiar
     * @return true si el mapa fue encontrado (y limpiado, salvo los GoogleMap, que se preservan), false en caso contrario
     */
    @JvmStatic
    fun cleanupMapById(mapId: String): Boolean {
        return try {
            var cleaned = false
            
            // Buscar en MapViews
            activeMapViewRefs[mapId]?.get()?.let { mapView ->
                MapViewUtils.cleanupMapView(mapView)
                // The entry is removed and the counter decremented only when the referent is still
                // alive. Otherwise the entry stays and, unless it is a GoogleMap ID, the call
                // returns false.
                activeMapViewRefs.remove(mapId)
                activeMapViews.decrementAndGet()
                cleaned = true
                LogInstrumentation.d(TAG, "✅ MapView limpiado por ID: $mapId")
            }
            
            // Buscar en SupportMapFragments
            activeMapFragmentRefs[mapId]?.get()?.let { mapFragment ->
                MapViewUtils.cleanupMapFragment(mapFragment)
                activeMapFragmentRefs.remove(mapId)
                activeMapFragments.decrementAndGet()
                cleaned = true
                LogInstrumentation.d(TAG, "✅ SupportMapFragment limpiado por ID: $mapId")
            }
            
            // Buscar en GoogleMaps - PROTECCIÓN CONTRA CRASHES: solo se informa, no se limpia
            if (activeGoogleMapRefs.containsKey(mapId)) {
                cleaned = true
                LogInstrumentation.d(TAG, "🛡️ GoogleMap preservado por ID: $mapId (no se limpia para evitar crashes)")
            }
            
            cleaned
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error limpiando mapa por ID: $mapId", e)
            false
        }
    }
    
    /**
     * Obtiene el contexto de la aplicación; no hay ninguno disponible, siempre devuelve null
     */
    private fun getApplicationContext(): Context? {
        return null
    }
}
