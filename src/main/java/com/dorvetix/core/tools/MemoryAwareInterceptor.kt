package com.dorvetix.core.tools

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor de red que gestiona la memoria de manera proactiva
 * Previene crashes por OutOfMemoryError durante solicitudes de red
 */
class MemoryAwareInterceptor : Interceptor {
    
    companion object {
        private const val TAG = "MemoryAwareInterceptor"
        private const val MAX_MEMORY_PERCENTAGE = 85 // 85% de memoria máxima antes de liberar recursos
    }
    
    /**
     * Memory is checked before every request, and checked again after a response whose declared
     * length exceeds 10 MB.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        // Verificar uso de memoria antes de la solicitud
        checkMemoryUsage()
        
        return try {
            val response = chain.proceed(request)
            
            // Verificar respuesta después de la solicitud
            val contentLength = response.body?.contentLength() ?: 0L
            // contentLength() is -1 when the length is unknown, and a missing body counts as 0, so
            // only declared sizes trigger the second check. The log truncates: a 15.7 MB response
            // shows as 15MB.
            if (contentLength > 10L * 1024 * 1024) { // Más de 10MB
                LogInstrumentation.w(TAG, "Respuesta muy grande detectada: ${contentLength / 1024 / 1024}MB")
                // Verificar memoria después de recibir respuesta grande
                checkMemoryUsage()
            }
            
            response
        } catch (e: OutOfMemoryError) {
            // There is only one retry. An OutOfMemoryError during the retry is not caught by the
            // inner catch and propagates as is. Any other retry failure becomes an IOException.
            LogInstrumentation.e(TAG, "OutOfMemoryError en solicitud de red", e)
            // Limpiar recursos y reintentar
            MapMemoryManager.checkMemoryUsage()
            System.gc()
            
            // Reintentar la solicitud después de liberar memoria
            try {
                chain.proceed(request)
            } catch (retryException: Exception) {
                LogInstrumentation.e(TAG, "Error en reintento de solicitud", retryException)
                throw IOException("Error de memoria en solicitud de red", retryException)
            }
        } catch (e: Exception) {
            // Errors other than OutOfMemoryError are not Exceptions, so they bypass both catches.
            LogInstrumentation.e(TAG, "Error en solicitud de red", e)
            throw e
        }
    }
    
    /**
     * Verifica el uso de memoria y libera recursos si es necesario
     */
    private fun checkMemoryUsage() {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val allocatedMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = allocatedMemory - freeMemory
        
        // Usage is measured against maxMemory, the heap ceiling, with integer division. For
        // example, 170 MB used of 200 MB gives 85, which does not exceed 85, so nothing is freed.
        // A result of 86 triggers cleanup, and anything above 90 also requests GC.
        val memoryUsagePercentage = (usedMemory * 100) / maxMemory
        
        if (memoryUsagePercentage > MAX_MEMORY_PERCENTAGE) {
            LogInstrumentation.w(TAG, "Uso de memoria alto: ${memoryUsagePercentage}%, limpiando recursos")
            
            // Limpiar mapas inactivos
            MapMemoryManager.checkMemoryUsage()
            
            // Forzar garbage collection si el uso es muy alto
            if (memoryUsagePercentage > 90) {
                LogInstrumentation.e(TAG, "Uso de memoria crítico: ${memoryUsagePercentage}%, forzando GC")
                System.gc()
            }
        }
    }
}
