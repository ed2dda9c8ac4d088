package com.dorvetix.core.tools

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Utilidades para el manejo seguro de MapView
 * Proporciona métodos de limpieza centralizados para evitar crashes
 */
object MapViewUtils {
    
    private const val TAG = "MapViewUtils"
    
    /**
     * Limpia un MapView de forma segura
     * @param mapView El MapView a limpiar (puede ser null)
     */
    @JvmStatic
    fun cleanupMapView(mapView: MapView?) {
        // A null view is a no-op. The steps run in lifecycle order: pause, stop, destroy. If any
        // step throws, the remaining steps are skipped, including the detector notification, and
        // only the exception message is logged. The map stays registered in MapMemoryManager
        // because unregisterMap is a separate call.
        mapView?.let { map ->
            try {
                // Verificar uso de memoria antes de la limpieza
                MapMemoryManager.checkMemoryUsage()
                
                // Pausar el mapa si está activo
                map.onPause()
                
                // Detener el mapa
                map.onStop()
                
                // Destruir el mapa
                map.onDestroy()
                
                // Notificar al detector de crashes
                GoogleMapsCrashDetector.onMapViewDestroyed()
                
                LogInstrumentation.d(TAG, "MapView limpiado correctamente")
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error cleaning MapView: ${e.message}")
            }
        }
    }
    
    /**
     * Limpia un SupportMapFragment de forma segura
     * @param mapFragment El SupportMapFragment a limpiar (puede ser null)
     */
    @JvmStatic
    fun cleanupMapFragment(mapFragment: SupportMapFragment?) {
        // This uses the same order as the MapView cleanup but calls the fragment's lifecycle
        // methods directly. If a step throws, the remaining steps and onMapFragmentDestroyed are
        // skipped.
        mapFragment?.let { fragment ->
            try {
                // Verificar uso de memoria antes de la limpieza
                MapMemoryManager.checkMemoryUsage()
                
                // Pausar el fragment si está activo
                fragment.onPause()
                
                // Detener el fragment
                fragment.onStop()
                
                // Destruir el fragment
                fragment.onDestroy()
                
                // Notificar al detector de crashes
                GoogleMapsCrashDetector.onMapFragmentDestroyed()
                
                LogInstrumentation.d(TAG, "SupportMapFragment limpiado correctamente")
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error cleaning SupportMapFragment: ${e.message}")
            }
        }
    }
    
    /**
     * Pausa un MapView de forma segura
     * @param mapView El MapView a pausar (puede ser null)
     */
    @JvmStatic
    fun pauseMapView(mapView: MapView?) {
        // A null view is a no-op. An exception is logged and never rethrown. The stop and fragment
        // variants below behave the same way.
        mapView?.let { map ->
            try {
                map.onPause()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error pausing MapView: ${e.message}")
            }
        }
    }
    
    /**
     * Pausa un SupportMapFragment de forma segura
     * @param mapFragment El SupportMapFragment a pausar (puede ser null)
     */
    @JvmStatic
    fun pauseMapFragment(mapFragment: SupportMapFragment?) {
        mapFragment?.let { fragment ->
            try {
                fragment.onPause()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error pausing SupportMapFragment: ${e.message}")
            }
        }
    }
    
    /**
     * Detiene un MapView de forma segura
     * @param mapView El MapView a detener (puede ser null)
     */
    @JvmStatic
    fun stopMapView(mapView: MapView?) {
        mapView?.let { map ->
            try {
                map.onStop()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error stopping MapView: ${e.message}")
            }
        }
    }
    
    /**
     * Detiene un SupportMapFragment de forma segura
     * @param mapFragment El SupportMapFragment a detener (puede ser null)
     */
    @JvmStatic
    fun stopMapFragment(mapFragment: SupportMapFragment?) {
        mapFragment?.let { fragment ->
            try {
                fragment.onStop()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error stopping SupportMapFragment: ${e.message}")
            }
        }
    }
    
    /**
     * Inicializa un MapView de forma segura con manejo de memoria y detección de crashes
     * @param context Contexto de la aplicación
     * @param mapView El MapView a inicializar
     * @param savedInstanceState Estado guardado del Activity
     * @return El ID del mapa registrado, o null si no se pudo inicializar
     */
    @JvmStatic
    fun initializeMapView(context: Context, mapView: MapView, savedInstanceState: Bundle?): String? {
        // Returns null when the detector vetoes or any exception occurs. Too many active maps only
        // triggers a memory check; it never blocks initialization.
        return try {
            // Verificar si hay demasiados mapas activos
            if (MapMemoryManager.hasTooManyActiveMaps()) {
                LogInstrumentation.w(TAG, "Demasiados mapas activos, limpiando mapas inactivos")
                MapMemoryManager.checkMemoryUsage()
            }
            
            // Verificar estado del detector de crashes
            if (!GoogleMapsCrashDetector.onMapViewInitialized(context, mapView)) {
                LogInstrumentation.w(TAG, "⚠️ Detector de crashes rechazó la inicialización del MapView")
                // This exits before onCreate, so a rejected MapView is neither created nor
                // registered.
                return null
            }
            
            // Inicializar el MapView
            mapView.onCreate(savedInstanceState)
            
            // Registrar el mapa
            val mapId = MapMemoryManager.registerMapView(context, mapView)
            
            LogInstrumentation.d(TAG, "MapView inicializado: $mapId")
            mapId
            
        } catch (e: Exception) {
            // Exceptions from onCreate or from registration end up here. They are reported to the
            // detector and swallowed, so the caller only sees null. Because onCreate runs first, a
            // failing onCreate leaves nothing registered.
            LogInstrumentation.e(TAG, "Error initializing MapView", e)
            GoogleMapsCrashDetector.onCrashDetected(e)
            null
        }
    }
    
    /**
     * Inicializa un SupportMapFragment de forma segura con manejo de memoria y detección de crashes
     * @param context Contexto de la aplicación
     * @param fragment El SupportMapFragment a inicializar
     * @return El ID del mapa registrado, o null si no se pudo inicializar
     */
    @JvmStatic
    fun initializeMapFragment(context: Context, fragment: SupportMapFragment): String? {
        // Unlike initializeMapView, no onCreate is called here. Only the detector veto and the
        // registration run.
        return try {
            // Verificar si hay demasiados mapas activos
            if (MapMemoryManager.hasTooManyActiveMaps()) {
                LogInstrumentation.w(TAG, "Demasiados mapas activos, limpiando mapas inactivos")
                MapMemoryManager.checkMemoryUsage()
            }
            
            // Verificar estado del detector de crashes
            if (!GoogleMapsCrashDetector.onMapFragmentInitialized(context, fragment)) {
                LogInstrumentation.w(TAG, "⚠️ Detector de crashes rechazó la inicialización del SupportMapFragment")
                return null
            }
            
            // Registrar el mapa
            val mapId = MapMemoryManager.registerMapFragment(context, fragment)
            
            LogInstrumentation.d(TAG, "SupportMapFragment inicializado: $mapId")
            mapId
            
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error initializing SupportMapFragment", e)
            GoogleMapsCrashDetector.onCrashDetected(e)
            null
        }
    }
    
    /**
     * Registra una vista personalizada con MapView para tracking de memoria
     * @param context Contexto de la aplicación
     * @param mapView La vista que contiene el MapView
     * @return El ID del mapa registrado
     */
    @JvmStatic
    fun registerMapView(context: Context, mapView: View): String {
        // There is no detector check and no try here, so an exception from generateMapId reaches
        // the caller.
        val mapId = MapMemoryManager.generateMapId(context)
        LogInstrumentation.d(TAG, "Vista personalizada con MapView registrada: $mapId")
        return mapId
    }
    
    /**
     * Registra un GoogleMap de forma segura con detección de crashes
     * @param context Contexto de la aplicación
     * @param googleMap El GoogleMap a registrar
     * @return El ID del mapa registrado, o null si no se pudo registrar
     */
    @JvmStatic
    fun registerGoogleMap(context: Context, googleMap: GoogleMap): String? {
        // A veto returns null without registering. An exception is reported to the detector and
        // also yields null.
        return try {
            // Verificar estado del detector de crashes
            if (!GoogleMapsCrashDetector.onGoogleMapInitialized(context, googleMap)) {
                LogInstrumentation.w(TAG, "⚠️ Detector de crashes rechazó la inicialización del GoogleMap")
                return null
            }
            
            // Registrar el GoogleMap
            val mapId = MapMemoryManager.registerGoogleMap(context, googleMap)
            
            LogInstrumentation.d(TAG, "GoogleMap registrado: $mapId")
            mapId
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error registering GoogleMap", e)
            GoogleMapsCrashDetector.onCrashDetected(e)
            null
        }
    }
    
    /**
     * Desregistra un mapa del tracking de memoria
     * @param mapId ID del mapa a desregistrar
     */
    @JvmStatic
    fun unregisterMap(mapId: String?) {
        // A null id is a no-op. There is no try here, so an exception from
        // MapMemoryManager.unregisterMap propagates.
        mapId?.let { id ->
            MapMemoryManager.unregisterMap(id)
            LogInstrumentation.d(TAG, "Mapa desregistrado: $id")
        }
    }
}
