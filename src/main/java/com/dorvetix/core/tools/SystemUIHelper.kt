package com.dorvetix.core.tools

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * Helper para gestionar el modo pantalla completa.
 * Usa WindowInsetsController en Android 11+ y SYSTEM_UI_FLAG_* en versiones anteriores.
 */
object SystemUIHelper {

    /**
     * Configura el modo pantalla completa (fullscreen).
     * Oculta barras de estado y navegación, y opcionalmente mantiene la pantalla encendida.
     *
     * @param activity La Activity a la que aplicar el modo pantalla completa
     * @param keepScreenOn Si debe mantener la pantalla encendida mientras está en fullscreen
     */
    fun setFullscreen(activity: Activity, keepScreenOn: Boolean = true) {
        val window = activity.window
        
        // insetsController exists only from API 30, which is why the modern path is gated on R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ (API 30+)
            setFullscreenModern(window, keepScreenOn)
        } else {
            // Android 10 y anteriores: usar API deprecada para compatibilidad
            setFullscreenLegacy(window, keepScreenOn)
        }
    }

    /**
     * Restaura la vista normal (sale de pantalla completa).
     * Muestra las barras de estado y navegación.
     */
    fun clearFullscreen(activity: Activity) {
        val window = activity.window
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            clearFullscreenModern(window)
        } else {
            clearFullscreenLegacy(window)
        }
    }

    /**
     * Configura el modo inmersivo (oculta las barras de estado y navegación).
     */
    fun setImmersiveMode(activity: Activity, keepScreenOn: Boolean = true) {
        val window = activity.window
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setImmersiveModeModern(window, keepScreenOn)
        } else {
            setImmersiveModeLegacy(window, keepScreenOn)
        }
    }

    /**
     * Restaura el modo normal (muestra todas las barras del sistema).
     */
    fun clearImmersiveMode(activity: Activity) {
        val window = activity.window
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            clearImmersiveModeModern(window)
        } else {
            clearImmersiveModeLegacy(window)
        }
    }

    /**
     * Implementación moderna para Android 11+.
     * Usa WindowManager.LayoutParams flags y WindowInsetsController.
     */
    @Suppress("DEPRECATION")
    private fun setFullscreenModern(window: Window, keepScreenOn: Boolean) {
        // The controller may be null. In that case only the window flags below are applied and the
        // bars stay visible.
        val windowInsetsController = window.insetsController
        
        // Pantalla completa y, opcionalmente, mantener pantalla encendida
        val layoutParams = window.attributes
        // keepScreenOn=false only leaves KEEP_SCREEN_ON untouched; it does not clear a flag that
        // was set earlier.
        if (keepScreenOn) {
            layoutParams.flags = layoutParams.flags or 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        // The flag changes take effect only when the params are set back on the window.
        window.attributes = layoutParams
        
        // Ocultar barras usando WindowInsetsController
        windowInsetsController?.apply {
            hide(
                WindowInsets.Type.statusBars() or
                WindowInsets.Type.navigationBars()
            )
            // Swiping from an edge shows the bars temporarily, and they hide again without any
            // further call.
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Restaura el modo normal para Android 11+.
     */
    @Suppress("DEPRECATION")
    private fun clearFullscreenModern(window: Window) {
        val windowInsetsController = window.insetsController
        
        // Liberar pantalla completa y mantener pantalla encendida
        val layoutParams = window.attributes
        // Both flags are cleared regardless of the keepScreenOn value used, so a screen-on flag
        // set elsewhere is removed too. systemBarsBehavior is left as it was set.
        layoutParams.flags = layoutParams.flags and
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN).inv()
        window.attributes = layoutParams
        
        // Mostrar barras usando WindowInsetsController
        windowInsetsController?.apply {
            show(
                WindowInsets.Type.statusBars() or
                WindowInsets.Type.navigationBars()
            )
        }
    }

    /**
     * Implementación moderna para modo inmersivo en Android 11+.
     */
    @Suppress("DEPRECATION")
    private fun setImmersiveModeModern(window: Window, keepScreenOn: Boolean) {
        // This has the same effect as setFullscreenModern. On API 30+, fullscreen and immersive
        // mode do not differ.
        val windowInsetsController = window.insetsController
        
        // Pantalla completa y, opcionalmente, mantener pantalla encendida
        val layoutParams = window.attributes
        if (keepScreenOn) {
            layoutParams.flags = layoutParams.flags or 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window.attributes = layoutParams
        
        // Modo inmersivo: ocultar barras pero permitir mostrarlas con swipe
        windowInsetsController?.apply {
            hide(
                WindowInsets.Type.statusBars() or
                WindowInsets.Type.navigationBars()
            )
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Restaura el modo normal para modo inmersivo.
     */
    @Suppress("DEPRECATION")
    private fun clearImmersiveModeModern(window: Window) {
        val windowInsetsController = window.insetsController
        
        // Liberar pantalla completa y mantener pantalla encendida
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags and
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN).inv()
        window.attributes = layoutParams
        
        // Mostrar todas las barras
        windowInsetsController?.apply {
            show(
                WindowInsets.Type.statusBars() or
                WindowInsets.Type.navigationBars()
            )
        }
    }

    /**
     * Implementación legacy para Android 10 y anteriores (compatibilidad).
     * Mantiene las APIs deprecated para versiones antiguas.
     */
    @Suppress("DEPRECATION")
    private fun setFullscreenLegacy(window: Window, keepScreenOn: Boolean) {
        // Without SYSTEM_UI_FLAG_IMMERSIVE, the hidden navigation bar returns on the first touch
        // and the hide flags are cleared; the immersive variant below keeps them through touches.
        // The visibility assignment replaces any existing flags rather than adding to them.
        val decorView = window.decorView
        
        // Pantalla completa y, opcionalmente, mantener pantalla encendida
        val layoutParams = window.attributes
        if (keepScreenOn) {
            layoutParams.flags = layoutParams.flags or 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window.attributes = layoutParams
        
        // Usar API deprecated para compatibilidad
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
        )
    }

    /**
     * Restaura el modo normal para Android 10 y anteriores.
     */
    @Suppress("DEPRECATION")
    private fun clearFullscreenLegacy(window: Window) {
        val decorView = window.decorView
        
        // Liberar pantalla completa y mantener pantalla encendida
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags and
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN).inv()
        window.attributes = layoutParams
        
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this drops every visibility flag, not only the ones set
        // above.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * Implementación legacy para modo inmersivo en versiones anteriores.
     */
    @Suppress("DEPRECATION")
    private fun setImmersiveModeLegacy(window: Window, keepScreenOn: Boolean) {
        val decorView = window.decorView
        
        // Pantalla completa y, opcionalmente, mantener pantalla encendida
        val layoutParams = window.attributes
        if (keepScreenOn) {
            layoutParams.flags = layoutParams.flags or 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window.attributes = layoutParams
        
        // A swipe from the edge reveals the bars and clears these flags. They are not reapplied
        // automatically.
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }

    /**
     * Restaura el modo normal para modo inmersivo en versiones anteriores.
     */
    @Suppress("DEPRECATION")
    private fun clearImmersiveModeLegacy(window: Window) {
        val decorView = window.decorView
        
        // Liberar pantalla completa y mantener pantalla encendida
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags and
            (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN).inv()
        window.attributes = layoutParams
        
        // This is the same reset as clearFullscreenLegacy, so all visibility flags are dropped.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
