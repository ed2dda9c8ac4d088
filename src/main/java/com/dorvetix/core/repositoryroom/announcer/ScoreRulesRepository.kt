/*
 * Serves score rules from three tiers in turn: an in-memory cache holding one entry, the stored
 * row read through ScoreDao, and the public API. getScoreRules tries memory, then a disk row still
 * inside the disk window, then the network, and writes any API result to both disk and memory. If
 * the API yields nothing, it returns the stored row whatever its age. The base class supplies the
 * cache map, the expiry checks and updateCache. The overrides here set the memory window to one
 * hour and the disk window to one day.
 */
package com.dorvetix.core.repositoryroom.announcer

import com.dorvetix.core.database.daos.announcer.ScoreDao
import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse
import com.dorvetix.core.model.anuncianteabm.score.mapper.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import javax.inject.Inject

class ScoreRulesRepository  @Inject constructor(
    private val scoreDao: ScoreDao,
    protected val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<ScoreRulesResponse>() {

    /**
     * Only one entry is ever cached, so every read and write uses this fixed Int key taken from
     * the string's hashCode.
     */
    private val SCORE_RULES_CACHE_KEY = "unique_score_rules_key".hashCode()

    suspend fun getScoreRules(onError: (Int, String) -> Unit): ScoreRulesResponse? {
        // Once the memory window has passed, the map is emptied first, so the lookup below misses
        // and the disk is consulted.
        val cache = if (isCacheExpired()) {
            clearMemoryCache()
            cache
        } else cache

        cache[SCORE_RULES_CACHE_KEY]?.let { return it }

        scoreDao.getLatestScoreRulesWithCategoriasAndElementos()?.let { dbEntity ->
            if (!isDiskCacheExpired(dbEntity.scoreResponse.timeStamp)) {
                val mappedResponse = dbEntity.toDomain()
                cache[SCORE_RULES_CACHE_KEY] = mappedResponse
                updateCache()
                return mappedResponse
            }
        }

        // A null result, whether from a null body or from safeApiCall, leads to the stored-row
        // fallback.
        val apiResultDomain = safeApiCall(onError) {
            repositoryConfiguration.apiSuite.publicApi.getScoreRules()?.let { apiResponse ->
                apiResponse.toDomain()
            }
        }

        if (apiResultDomain != null) {
            // The result is written to disk as well as memory, so a later read finds it after the
            // memory cache expires.
            scoreDao.insertFullScoreRules(apiResultDomain)
            cache[SCORE_RULES_CACHE_KEY] = apiResultDomain
            updateCache()
            return apiResultDomain
        }

        // API call failed: fall back to the stored rules, even if the disk cache has expired
        val finalFallback = scoreDao.getLatestScoreRulesWithCategoriasAndElementos()?.toDomain()
        if (finalFallback != null) {
            cache[SCORE_RULES_CACHE_KEY] = finalFallback
            updateCache()
        }

        return finalFallback
    }

    override fun getCacheDuration(): Long {
        return CacheTime.ONE_HOUR
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    /**
     * Returns at most one element, the stored row only while it is within the disk window, and
     * never calls the API.
     */
    override suspend fun getAll(): List<ScoreRulesResponse> {
        scoreDao.getLatestScoreRulesWithCategoriasAndElementos()?.let { dbEntity ->
            if (!isDiskCacheExpired(dbEntity.scoreResponse.timeStamp)) {
                val mappedResponse = dbEntity.toDomain()
                cache[SCORE_RULES_CACHE_KEY] = mappedResponse
                updateCache()
                return mappedResponse.let { listOf(it) }
            }
        }
        return emptyList()
    }


    override suspend fun getById(id: Int): ScoreRulesResponse? {
        return null
    }


    override suspend fun getById(id: String): ScoreRulesResponse? {
        return null
    }

    override suspend fun deleteByIdi(id: Int) {

    }

    override suspend fun deleteByIdi(id: String) {

    }

    override suspend fun update(generico: ScoreRulesResponse?) {
        // Update goes through insert, which writes disk and memory together.
        insert(generico)
    }

    override suspend fun insert(generico: ScoreRulesResponse?) {
        generico?.let {
            scoreDao.insertFullScoreRules(it)
            cache[SCORE_RULES_CACHE_KEY] = it
            updateCache()
        }
    }

    override suspend fun insertAll(generico: List<ScoreRulesResponse>) {
        // Only the first element is stored, because the repository keeps a single set of rules.
        if (generico.isNotEmpty()) {
            insert(generico.first())
        }
    }

    override suspend fun clearDiskCache() {
        scoreDao.clearScoreDatabase()
        // The memory entry is dropped too, so a later read cannot return the cleared rules.
        cache.remove(SCORE_RULES_CACHE_KEY)
        updateCache()
    }
}
