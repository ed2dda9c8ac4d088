package com.dorvetix.core.tools

import android.content.Context
import com.google.android.gms.maps.MapView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.jvm.Throws

/**
 * Ejemplo de uso y prueba del sistema de monitoreo de memoria
 * 
 * Esta clase demuestra cómo usar el MapMemoryManager y verifica
 * que el sistema de monitoreo funciona correctamente.
 */
object MapMemoryTestHelper {
    
    private const val TAG = "MapMemoryTestHelper"
    
    /**
     * Ejemplo de uso del sistema de monitoreo de memoria
     */
    @JvmStatic
    fun runMemoryTest(context: Context) {
        // Order matters: the initial state, then registration, then the check, so each log shows
        // the effect of the previous step.
        LogInstrumentation.i(TAG, "🧪 Iniciando prueba de monitoreo de memoria...")
        
        // Verificar estado inicial
        logCurrentState("Estado inicial")
        
        // Simular creación de mapas (esto normalmente lo hacen las Activities/Fragments)
        simulateMapRegistration(context)
        
        // Verificar que el sistema se está monitoreando
        logCurrentState("Después del registro")
        
        // Simular verificación de memoria
        MapMemoryManager.checkMemoryUsage()
        logCurrentState("Después de la limpieza")
        
        // Verificar que el contador se incrementó
        if (MapMemoryManager.isMonitoringActive()) {
            LogInstrumentation.i(TAG, "✅ Monitoreo de memoria está activo")
            LogInstrumentation.i(TAG, "📊 Verificaciones realizadas: ${MapMemoryManager.getCheckCounter()}")
        } else {
            LogInstrumentation.w(TAG, "⚠️ Monitoreo de memoria no está activo")
        }
        
        LogInstrumentation.i(TAG, "🏁 Prueba completada")
    }
    
    /**
     * Simula el registro de mapas (para prueba)
     */
    private fun simulateMapRegistration(context: Context) {
        LogInstrumentation.d(TAG, "📝 Simulando registro de mapas...")
        
        try {
            // This MapView is created without lifecycle calls and only a local holds it. Once this
            // method returns it can be collected and pruned by the next check.
            val mapView = MapView(context)
            val mapId = MapMemoryManager.registerMapView(context, mapView)
            LogInstrumentation.d(TAG, "MapView registrado: $mapId")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error registrando MapView de prueba", e)
        }
        
        LogInstrumentation.d(TAG, "GoogleMap simulado registrado")
    }
    
    /**
     * Log del estado actual del sistema de memoria
     */
    private fun logCurrentState(phase: String) {
        LogInstrumentation.i(TAG, "=== $phase ===")
        LogInstrumentation.i(TAG, "Mapas activos: ${MapMemoryManager.getActiveMapsCount()}")
        LogInstrumentation.i(TAG, "Verificaciones realizadas: ${MapMemoryManager.getCheckCounter()}")
        LogInstrumentation.i(TAG, "Monitoreo activo: ${MapMemoryManager.isMonitoringActive()}")
        
        // Información de memoria
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = totalMemory - freeMemory
        val memoryUsagePercent = (usedMemory * 100) / maxMemory
        
        LogInstrumentation.i(TAG, "Uso de memoria: ${memoryUsagePercent}% (${usedMemory / 1024 / 1024}MB de ${maxMemory / 1024 / 1024}MB)")
    }
    
    /**
     * Verifica que el monitoreo periódico está funcionando
     * 
     * @return true si el monitoreo está funcionando correctamente
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun verifyPeriodicMonitoring(): Boolean {
        // This blocks the calling thread for 5 seconds and calls no check itself. It returns true
        // only if something else called checkMemoryUsage meanwhile.
        val initialCounter = MapMemoryManager.getCheckCounter()
        
        // Simular el paso del tiempo
        Thread.sleep(5000) // 5 segundos
        
        val finalCounter = MapMemoryManager.getCheckCounter()
        
        val isWorking = finalCounter > initialCounter
        
        LogInstrumentation.i(TAG, "Verificación de monitoreo periódico:")
        LogInstrumentation.i(TAG, "  Contador inicial: $initialCounter")
        LogInstrumentation.i(TAG, "  Contador final: $finalCounter")
        LogInstrumentation.i(TAG, "  Funcionando: $isWorking")
        
        return isWorking
    }
    
    /**
     * Prueba de estrés del sistema de memoria
     * 
     * Simula múltiples verificaciones rápidas
     */
    @JvmStatic
    fun runStressTest(context: Context) {
        LogInstrumentation.i(TAG, "🔥 Iniciando prueba de estrés de memoria...")
        
        // Simular creación de muchos objetos para consumir memoria
        val memoryConsumers = mutableListOf<ByteArray>()
        
        try {
            // Ten 1 MB arrays are held at once (about 10 MB peak), with a check and a 1 s sleep
            // after each, for roughly 10 s of blocking.
            for (i in 1..10) {
                // Crear arrays grandes para consumir memoria
                val array = ByteArray(1024 * 1024) // 1MB
                memoryConsumers.add(array)
                
                LogInstrumentation.d(TAG, "Array $i creado (1MB)")
                
                // Verificar memoria después de cada array
                MapMemoryManager.checkMemoryUsage()
                
                // Pequeña pausa para permitir que el sistema reaccione
                Thread.sleep(1000)
            }
        } catch (e: OutOfMemoryError) {
            LogInstrumentation.w(TAG, "OutOfMemoryError capturado (esperado en prueba de estrés)")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error en prueba de estrés", e)
        } finally {
            // Limpiar arrays
            memoryConsumers.clear()
            // The finally block runs on every path. Without errors the check counter rises by 11:
            // ten in the loop and one here.
            System.gc()
            
            LogInstrumentation.i(TAG, "🧹 Memoria limpiada después de la prueba de estrés")
            
            // Verificación final
            MapMemoryManager.checkMemoryUsage()
        }
        
        LogInstrumentation.i(TAG, "🏁 Prueba de estrés completada")
    }
}
