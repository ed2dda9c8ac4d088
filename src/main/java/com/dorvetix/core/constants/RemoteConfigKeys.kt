/*
 * Holds the remote-config key names, with a list of all of them and a readable Spanish label for
 * each. getAllKeys and getKeyDescription each enumerate the same eleven constants. A new key must
 * be added to both, or it will be missing from the list and described as unknown.
 */
package com.dorvetix.core.constants

object RemoteConfigKeys {
    // Feature flags
    const val MESSAGES_FILTER_ENABLED = "messages_filter_enabled"
    const val ADVANCED_SEARCH_ENABLED = "advanced_search_enabled"
    const val PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled"
    const val FAVORITES_ENABLED = "favorites_enabled"
    const val SEARCH_HISTORY_ENABLED = "search_history_enabled"
    const val PROPERTY_COMPARISON_ENABLED = "property_comparison_enabled"
    const val INTERACTIVE_MAPS_ENABLED = "interactive_maps_enabled"
    const val REAL_TIME_CHAT_ENABLED = "real_time_chat_enabled"
    const val PRICE_ANALYSIS_ENABLED = "price_analysis_enabled"
    const val MARKET_ALERTS_ENABLED = "market_alerts_enabled"
    /**
     * This is the only key not ending in _enabled; it still appears in both the list and the
     * descriptions.
     */
    const val AUTH_FACEBOOK_ANDROID = "auth_facebook_android"

    /**
     * Obtiene todos los parámetros de feature flags
     */
    fun getAllKeys(): List<String> {
        // A fresh list is returned on each call, in declaration order.
        return listOf(
            MESSAGES_FILTER_ENABLED,
            ADVANCED_SEARCH_ENABLED,
            PUSH_NOTIFICATIONS_ENABLED,
            FAVORITES_ENABLED,
            SEARCH_HISTORY_ENABLED,
            PROPERTY_COMPARISON_ENABLED,
            INTERACTIVE_MAPS_ENABLED,
            REAL_TIME_CHAT_ENABLED,
            PRICE_ANALYSIS_ENABLED,
            MARKET_ALERTS_ENABLED,
            AUTH_FACEBOOK_ANDROID
        )
    }

    /**
     * Obtiene descripciones para cada feature flag
     */
    fun getKeyDescription(key: String): String {
        // Matching uses exact string equality. Any other key yields the fallback text with the key
        // appended instead of throwing; for example "foo" gives "Key desconocida: foo".
        return when (key) {
            MESSAGES_FILTER_ENABLED -> "Filtro de mensajes leídos/no leídos"
            ADVANCED_SEARCH_ENABLED -> "Búsqueda avanzada"
            PUSH_NOTIFICATIONS_ENABLED -> "Notificaciones push"
            FAVORITES_ENABLED -> "Funcionalidad de favoritos"
            SEARCH_HISTORY_ENABLED -> "Historial de búsquedas"
            PROPERTY_COMPARISON_ENABLED -> "Comparación de propiedades"
            INTERACTIVE_MAPS_ENABLED -> "Mapas interactivos"
            REAL_TIME_CHAT_ENABLED -> "Chat en tiempo real"
            PRICE_ANALYSIS_ENABLED -> "Análisis de precios"
            MARKET_ALERTS_ENABLED -> "Alertas de mercado"
            AUTH_FACEBOOK_ANDROID -> "Botón de login con Facebook (Android)"
            else -> "Key desconocida: $key"
        }
    }
}
