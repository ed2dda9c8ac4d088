/*
 * Serves the score rules through three tiers: a memory cache under one fixed key, the copy stored
 * through the DAO, and a remote API call. getScoreRules tries memory first, then a disk copy that
 * has not expired, then the network. Each tier that yields data refills the memory cache and calls
 * updateCache. The write methods insert, update and insertAll all end in insert, which writes the
 * DAO and the cache together. Id-based lookups return null and id-based deletes do nothing.
 */
package com.dorvetix.core.model.anuncianteabm.score.repository

import com.dorvetix.core.database.daos.announcer.ScoreDao
import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse
import com.dorvetix.core.model.anuncianteabm.score.dto.ScoreRulesResponseDTO
import com.dorvetix.core.model.anuncianteabm.score.mapper.toDTO
import com.dorvetix.core.model.anuncianteabm.score.mapper.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import javax.inject.Inject

class ScoreRulesRepository @Inject constructor(
    private val scoreDao: ScoreDao,
    private val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<ScoreRulesResponseDTO>() {

    /**
     * Every cache call uses this one key, so the memory cache holds at most one score rules value.
     */
    private val SCORE_RULES_CACHE_KEY = "unique_score_rules_key".hashCode()

    suspend fun getScoreRules(onError: (Int, String) ->Unit): ScoreRulesResponse? {
        // Clearing before the lookup keeps an expired memory copy from being returned below.
        if (isCacheExpired()) {
            clearMemoryCache()
        }

        val cachedResponse = cache.get(SCORE_RULES_CACHE_KEY)
        if (cachedResponse != null) {
            return cachedResponse.toDomain()
        }

        val scoreRulesLocal = scoreDao.getLatestScoreRulesWithCategoriasAndElementos()
        var scoreRulesLocalResponse: ScoreRulesResponse? = null
        // Whether the disk copy has expired is judged by its stored timeStamp. An expired row is
        // skipped here in favour of the network.
        if (scoreRulesLocal != null && !isDiskCacheExpired(scoreRulesLocal.scoreResponse.timeStamp)) {
            scoreRulesLocalResponse = scoreRulesLocal.toDomain()
            val dto = scoreRulesLocalResponse.toDTO()
            cache.put(SCORE_RULES_CACHE_KEY, dto)
            updateCache()
            return scoreRulesLocalResponse

        } else {
            // No fresh local copy, make an API call to retrieve the data
            val scoreRulesRemote = safeApiCall(onError) {
                repositoryConfiguration.apiSuite.publicApi.getScoreRules()
            }
            if (scoreRulesRemote != null) {
                // Insert the retrieved data into the database
                scoreRulesLocalResponse = scoreRulesRemote.toDomain()
                scoreDao.insertFullScoreRules(scoreRulesLocalResponse)
                // The remote DTO is cached as received, while the DAO stores its domain form.
                cache.put(SCORE_RULES_CACHE_KEY, scoreRulesRemote)
                updateCache()
                return scoreRulesLocalResponse
            } else {
                // If the API call yields no result, fall back to whatever is stored locally (possibly null)
                scoreRulesLocalResponse = scoreDao.getLatestScoreRulesWithCategoriasAndElementos()?.toDomain()
                if (scoreRulesLocalResponse != null) {
                    val dto = scoreRulesLocalResponse.toDTO()
                    cache.put(SCORE_RULES_CACHE_KEY, dto)
                    updateCache()
                }
                return scoreRulesLocalResponse
            }
        }
    }

    override suspend fun clearDiskCache() {
        // Disk and memory are cleared together, so the next getScoreRules call must go to the
        // network.
        scoreDao.clearScoreDatabase()
        cache.remove(SCORE_RULES_CACHE_KEY)
        updateCache()
    }
    override fun getCacheDuration(): Long = CacheTime.ONE_HOUR
    override fun getDiskCacheDuration(): Long = CacheTime.ONE_DAY
    override suspend fun getAll(): List<ScoreRulesResponseDTO> {
        val localResponse = scoreDao.getLatestScoreRulesWithCategoriasAndElementos()
        // Unlike getScoreRules, this never calls the API: a missing or expired disk copy gives an
        // empty list.
        return if (localResponse != null && !isDiskCacheExpired(localResponse.scoreResponse.timeStamp)) {
            val dto = localResponse.toDomain().toDTO()
            cache.put(SCORE_RULES_CACHE_KEY, dto)
            updateCache()
            return listOf(dto)
        } else {
            emptyList()
        }
    }

    override suspend fun deleteByIdi(id: Int) { }

    override suspend fun deleteByIdi(id: String) { }

    /**
     * Update just inserts again.
     */
    override suspend fun update(generico: ScoreRulesResponseDTO?) { insert(generico) }

    override suspend fun insert(generico: ScoreRulesResponseDTO?) {
        if (generico != null) {
            val localResponse = generico.toDomain()
            scoreDao.insertFullScoreRules(localResponse)
            cache.put(SCORE_RULES_CACHE_KEY, generico)
            updateCache()
        }
    }

    override suspend fun insertAll(generico: List<ScoreRulesResponseDTO>) {
        // Only the first element is stored and the rest are dropped, matching the single-key
        // cache.
        if (!generico.isEmpty()) {
            insert(generico.first())
        }
    }

    override suspend fun getById(id: Int): ScoreRulesResponseDTO? { return null }

    override suspend fun getById(id: String): ScoreRulesResponseDTO? { return null }

}
