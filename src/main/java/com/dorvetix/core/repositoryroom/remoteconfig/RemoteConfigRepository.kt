/*
 * Serves configuration strings and booleans by key from a local table reached through
 * RemoteConfigDao, and goes to Firebase Remote Config only when the stored row is missing or older
 * than the expiry window, or when a refresh is forced. initFirebase must run first to set the
 * shared FirebaseRemoteConfig reference; until then every fetch throws in fetchFromFirebase, and
 * callers fall back to the stored value or the supplied default. Each successful fetch writes the
 * value back with the current time, which restarts that key's expiry window. A Flow variant emits
 * the default, stored and fresh values in turn, and helpers report on or wipe the whole table.
 */
package com.dorvetix.core.repositoryroom.remoteconfig

import android.content.Context
import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao
import com.dorvetix.core.database.entities.remoteconfig.RemoteConfigEntity
import com.dorvetix.core.repositoryroom.CacheTime
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Singleton scope lets every injection point share the one firebaseRemoteConfig reference, so
 * initializing once serves all callers.
 */
@Singleton
class RemoteConfigRepository @Inject constructor(
    private val remoteConfigDao: RemoteConfigDao
) {

    companion object {
        private const val TAG = "RemoteConfigRepository"
        private const val FETCH_TIMEOUT_SECONDS = 10L
        /**
         * Compared in isConfigExpired against a difference of currentTimeMillis values, so it is
         * in milliseconds.
         */
        private val CACHE_EXPIRY_TIME = CacheTime.ONE_DAY //1 día
    }

    /**
     * Stays null until initFirebase succeeds; fetchFromFirebase and getDiagnosticInfo both read
     * it.
     */
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Inicializa Firebase Remote Config una sola vez
     */
    fun initFirebase(context: Context) {
        try {
            // The null check makes repeated calls no-ops, so settings are applied only the first
            // time.
            if (firebaseRemoteConfig == null) {
                firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                // Configurar fetch settings con minimumFetchIntervalInSeconds = 0
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0) // Siempre fresh
                    .setFetchTimeoutInSeconds(FETCH_TIMEOUT_SECONDS)
                    .build()

                // The returned task is not awaited, so initFirebase can return before these
                // settings take effect.
                firebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

                LogInstrumentation.d(TAG, "Firebase Remote Config initialized successfully")
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error initializing Firebase Remote Config", e)
        }
    }

    /**
     * Obtiene valor de configuración con lógica de cache
     * 1. Intenta leer desde local DB
     * 2. Si está vencido o no existe, consulta Firebase
     * 3. Si Firebase falla, mantiene valor local (si existe)
     */
    suspend fun getConfigValue(key: String, defaultValue: String = ""): String {
        val localConfig = remoteConfigDao.getConfig(key)

        // Only a fresh row short-circuits; an expired row is kept in localConfig as the fallback
        // for a failed fetch.
        if (localConfig != null && !isConfigExpired(localConfig.lastUpdated)) {
            LogInstrumentation.d(TAG, "Using cached config for '$key': ${localConfig.value}")
            return localConfig.value
        }

        // Cache vencido o no existe: intentar obtener desde Firebase
        return try {
            val firebaseValue = fetchFromFirebase(key, defaultValue)

            // Guardar en DB local
            val configToSave = RemoteConfigEntity(
                key = key,
                value = firebaseValue,
                lastUpdated = System.currentTimeMillis(),
                source = "firebase"
            )

            remoteConfigDao.insertConfig(configToSave)
            LogInstrumentation.d(TAG, "Config '$key' fetched from Firebase and cached: $firebaseValue")

            firebaseValue
        } catch (e: Exception) {
            // The stale row is returned without touching its lastUpdated, so it stays expired and
            // every later call retries Firebase until one succeeds.
            LogInstrumentation.e(TAG, "Error fetching config '$key' from Firebase, using local cache", e)
            // Fallback a valor local si existe, sino usar default
            localConfig?.value ?: defaultValue
        }
    }

    /**
     * Obtiene valor como Flow para observar cambios
     */
    fun getConfigValueFlow(key: String, defaultValue: String = ""): Flow<String> = flow {
        // Emitir valor inicial
        emit(defaultValue)

        // Obtener desde DB local primero
        val localConfig = remoteConfigDao.getConfig(key)
        // Emitted whether or not the row has expired, so a collector may see a stale value before
        // the Firebase result.
        if (localConfig != null) {
            emit(localConfig.value)
        }

        // Buscar actualización en Firebase
        try {
            val firebaseValue = fetchFromFirebase(key, defaultValue)

            // Actualizar DB local
            val configToSave = RemoteConfigEntity(
                key = key,
                value = firebaseValue,
                lastUpdated = System.currentTimeMillis(),
                source = "firebase"
            )
            remoteConfigDao.insertConfig(configToSave)

            emit(firebaseValue)
        } catch (e: Exception) {
            // On failure nothing more is emitted, so the last value seen stays the stored one, or
            // the default if no row exists.
            LogInstrumentation.e(TAG, "Error fetching config '$key' from Firebase", e)
        }
    }

    /**
     * Fuerza actualización desde Firebase (ignora cache)
     */
    suspend fun forceRefresh(key: String, defaultValue: String = ""): String {
        try {
            LogInstrumentation.d(TAG, "Force refreshing config '$key' from Firebase...")

            val firebaseValue = fetchFromFirebase(key, defaultValue)

            // Actualizar DB local
            val configToSave = RemoteConfigEntity(
                key = key,
                value = firebaseValue,
                lastUpdated = System.currentTimeMillis(),
                source = "firebase"
            )

            remoteConfigDao.insertConfig(configToSave)
            LogInstrumentation.d(TAG, "Config '$key' force refreshed: $firebaseValue")

            return firebaseValue
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error force refreshing config '$key'", e)
            // Fallback al valor local existente
            val localConfig = remoteConfigDao.getConfig(key)
            return localConfig?.value ?: defaultValue
        }
    }

    /**
     * Obtiene valor booleano
     */
    suspend fun getConfigValueAsBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            // toBoolean matches only "true" ignoring case, so a stored "yes" gives false, not the
            // default; the catch handles exceptions that getConfigValue lets through, such as one
            // from its DAO read, which sits outside its try.
            getConfigValue(key, defaultValue.toString()).toBoolean()
        } catch (e: Exception) {
            LogInstrumentation.w(TAG, "Error parsing boolean value for key '$key', using default: $defaultValue")
            defaultValue
        }
    }

    /**
     * Establece configuración local (útil para defaults)
     */
    suspend fun setLocalConfig(key: String, value: String) {
        // Stamped with the current time, so getConfigValue returns this value until it expires and
        // is then overwritten by a Firebase value with source "firebase".
        val config = RemoteConfigEntity(
            key = key,
            value = value,
            lastUpdated = System.currentTimeMillis(),
            source = "local"
        )
        remoteConfigDao.insertConfig(config)
        LogInstrumentation.d(TAG, "Local config set for '$key': $value")
    }

    /**
     * Limpia todas las configuraciones locales
     */
    suspend fun clearCache() {
        // With no rows left, the next getConfigValue for any key must go to Firebase.
        remoteConfigDao.clearAllConfigs()
        LogInstrumentation.d(TAG, "Local cache cleared")
    }

    /**
     * Diagnóstico con información de debug
     */
    suspend fun getDiagnosticInfo(): Map<String, Any> {
        val allConfigs = remoteConfigDao.getAllConfigs()

        return mapOf(
            "firebase_initialized" to (firebaseRemoteConfig != null),
            "local_configs_count" to allConfigs.size,
            "local_configs" to allConfigs.map {
                mapOf(
                    "key" to it.key,
                    "value" to it.value,
                    "lastUpdated" to it.lastUpdated,
                    "source" to it.source,
                    "isExpired" to isConfigExpired(it.lastUpdated)
                )
            },
            "cache_expiry_time_ms" to CACHE_EXPIRY_TIME,
            "cache_expiry_readable" to "${CACHE_EXPIRY_TIME / CacheTime.ONE_HOUR} hours"
        )
    }

    /**
     * Throws if initFirebase has not run; each public caller catches this and falls back.
     */
    private suspend fun fetchFromFirebase(key: String, defaultValue: String): String {
        val firebase = firebaseRemoteConfig
            ?: throw IllegalStateException("Firebase Remote Config not initialized")

        // Fetch inmediato sin cache
        val fetchResult = firebase.fetch(0).await()
        // Activation must come after the fetch so that getValue, getString and getBoolean below
        // see the fetched values rather than the previously active ones.
        val activated = firebase.activate().await()

        LogInstrumentation.d(TAG, "Firebase fetch result: $fetchResult, activated: $activated")

        return when {
            // A key not defined remotely gives defaultValue. A defined key whose string is empty
            // is resolved through getBoolean, so it is cached as "true" or "false".
            firebase.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> defaultValue
            firebase.getString(key).isNotEmpty() -> firebase.getString(key)
            firebase.getBoolean(key) -> "true"
            !firebase.getBoolean(key) -> "false"
            else -> defaultValue
        }
    }

    /**
     * Strictly greater: with lastUpdated = now - CACHE_EXPIRY_TIME the row is still fresh, and one
     * millisecond older it counts as expired.
     */
    private fun isConfigExpired(lastUpdated: Long): Boolean {
        val now = System.currentTimeMillis()
        return now - lastUpdated > CACHE_EXPIRY_TIME
    }
}
