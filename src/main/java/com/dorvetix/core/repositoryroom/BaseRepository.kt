package com.dorvetix.core.repositoryroom

import com.dorvetix.core.api.BaseApi
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Base class for data caching and managing, with an in-memory cache and a disk cache.
 * @param T the item type
 *
 * @property cacheDuration Duration of memory cache in milliseconds.
 * @property diskCacheDuration Duration of disk cache in milliseconds.
 * @property lastCacheUpdate Timestamp of the last cache update.
 */
abstract class BaseRepository<T> {
    companion object {
        // Define error codes as constants
        const val ERROR_CODE_AUTH_IGNORE = 1000
        const val ERROR_CODE_NO_CONNECTION = 1001
        const val ERROR_CODE_AUTH_CANCELLED = 1002
        const val ERROR_CODE_IO_EXCEPTION = 1003
        const val ERROR_CODE_UNKNOWN = 1004
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null T cannot be stored here.
     */
    protected var cache: MutableMap<Int, T> = ConcurrentHashMap()
    private var cacheDuration: Long = 0L
    private var diskCacheDuration: Long = CacheTime.INFINITE
    private var lastCacheUpdate: Long = 0L // 0 means the memory cache is invalid

    /**
     * Runs during base-class construction, so overrides of initializeCache, getCacheDuration and
     * getDiskCacheDuration execute before subclass properties are initialized and must not depend
     * on them.
     */
    init {
        initializeCache()
    }

    /**
     * Initializes the cache, reading the memory and disk cache durations and resetting the timestamp.
     */
    protected open fun initializeCache() {
        // A new map replaces the old one rather than clearing it, so any reference still held to
        // the previous map keeps its entries.
        this.cache = ConcurrentHashMap()
        this.cacheDuration = getCacheDuration()
        this.diskCacheDuration = getDiskCacheDuration()
        this.lastCacheUpdate = 0L
    }

    /**
     * Executes an API call with error handling.
     *
     * @param onError Callback receiving the error code and message.
     * @param apiCall Lambda to execute the API call.
     * @return Repository object of type T or null in case of an error.
     */
    protected suspend fun safeApiCall(
        onError: (Int, String) -> Unit,
        apiCall: suspend () -> T?
    ): T? {
        return try {
            apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // onError runs before null is returned. Since apiCall may itself return null, the
            // callback is the only sign that a failure occurred.
            handleApiError(e, onError)
            null
        }
    }

    /**
     * Executes an API call with error handling for lists.
     *
     * @param onError Callback receiving the error code and message.
     * @param apiCall Lambda to execute the API call.
     * @return List of repository objects of type T or an empty list in case of an error.
     */
    protected suspend fun safeApiCallMany(
        onError: (Int, String) -> Unit,
        apiCall: suspend () -> List<T>
    ): List<T> {
        return try {
            apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleApiError(e, onError)
            // An empty result and a failure look alike here, except that a failure has called
            // onError.
            emptyList()
        }
    }

    /**
     * Handles exceptions during API calls and invokes the onError callback.
     *
     * @param e Exception that occurred during the API call.
     * @param onError Recovery function.
     */
    private fun handleApiError(e: Exception, onError: (Int, String) -> Unit) {
        // Branches are tested in order. The BaseApi cases come before IOException so that any of
        // them extending IOException still gets its own code.
        when (e) {
            is BaseApi.ApiResponseException -> {
                // Only this branch takes its code from the exception; the others use the fixed
                // 1000-1004 constants. A null message falls back to toString.
                onError(e.statusCode, e.message ?: e.toString())
            }
            is BaseApi.AuthIgnoreException -> {
                onError(ERROR_CODE_AUTH_IGNORE, e.message ?: e.toString())
            }

            is BaseApi.NoConnectionException -> {
                onError(ERROR_CODE_NO_CONNECTION, e.message ?: e.toString())
            }
            is BaseApi.AuthCancelledException -> {
                onError(ERROR_CODE_AUTH_CANCELLED, e.message ?: e.toString())
            }
            is IOException -> {
                onError(ERROR_CODE_IO_EXCEPTION, e.message ?: e.toString())
            }
            else -> {
                onError(ERROR_CODE_UNKNOWN, e.message ?: e.toString())
            }
        }
    }


    /**
     * Checks if the cache has expired based on the memory cache duration.
     *
     * @return True if the cache is expired, false otherwise.
     */
    protected fun isCacheExpired(): Boolean {
        // The comparison is strictly greater. With a 300000 ms duration updated at t=1000, the
        // cache is still valid at 301000 and expired at 301001. An INFINITE duration never
        // expires, since no Long difference exceeds Long.MAX_VALUE.
        return System.currentTimeMillis() - lastCacheUpdate > cacheDuration
    }

    /**
     * Checks if the disk cache has expired based on the disk cache duration.
     *
     * @return True if the disk cache is expired, false otherwise.
     */
    protected fun isDiskCacheExpired(timeStampOnDisk: Long): Boolean {
        // A disk timestamp later than the current time gives a negative difference, so it never
        // counts as expired.
        return System.currentTimeMillis() - timeStampOnDisk > diskCacheDuration
    }

    /**
     * Invalidates the memory cache by resetting the last cache update timestamp.
     */
    protected fun invalidateCache() {
        lastCacheUpdate = 0L
    }

    /**
     * Updates the memory cache with the current timestamp.
     */
    protected fun updateCache() {
        // Only the timestamp changes; the map contents are left as they are.
        lastCacheUpdate = System.currentTimeMillis()
    }

    /**
     * CRUD methods
     */

    // CREATE
    /**
     * Inserts a single item into the repository.
     *
     * @param generico The item to be inserted.
     */
    abstract suspend fun insert(generico: T?)

    /**
     * Inserts multiple items into the repository.
     *
     * @param generico List of items to be inserted.
     */
    abstract suspend fun insertAll(generico: List<T>)


    // UPDATE
    /**
     * Updates an item in the repository.
     *
     * @param generico The item to be updated.
     */
    abstract suspend fun update(generico: T?)

    // DELETE
    /**
     * Clears the disk cache.
     */

    abstract suspend fun clearDiskCache()

    /**
     * Clears the memory cache.
     */
    open fun clearMemoryCache() {
        cache.clear()
        // Resetting the timestamp makes isCacheExpired treat the emptied map as stale for any
        // finite duration.
        invalidateCache()
    }

    /**
     * Clears both the memory cache and the disk cache.
     */
    suspend fun clearAllCache() {
        // Memory is cleared first, so if clearDiskCache throws, the memory cache is already empty
        // and invalidated.
        clearMemoryCache()
        clearDiskCache()
    }

    /**
     * Deletes an item by its ID (String).
     *
     * @param id ID of the item to be deleted.
     */
    abstract suspend fun deleteByIdi(id: String)

    /**
     * Deletes an item by its ID (Int).
     *
     * @param id ID of the item to be deleted.
     */
    abstract suspend fun deleteByIdi(id: Int)

    // READ
    /**
     * Retrieves an item by its ID (String).
     *
     * @param id ID of the item to be retrieved.
     * @return The item or null if not found.
     */
    abstract suspend fun getById(id: String): T?

    /**
     * Retrieves an item by its ID (Int).
     *
     * @param id ID of the item to be retrieved.
     * @return The item or null if not found.
     */
    abstract suspend fun getById(id: Int): T?

    /**
     * Retrieves all items from the repository.
     *
     * @return List of all items.
     */
    abstract suspend fun getAll(): List<T?>

    // Method to return cache expiry time
    abstract fun getCacheDuration(): Long

    // Method to return disk cache expiry time
    abstract fun getDiskCacheDuration(): Long
}
