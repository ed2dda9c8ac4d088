package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.repository.AnnouncerRepository

import javax.inject.Inject

/**
 * Caso de uso para obtener el anunciante
 */
class GetAnnouncerUseCase @Inject constructor(
    private val announcerRepository: AnnouncerRepository
) {
    suspend fun execute(announcerId: Int): Announcer? {
        // Any exception from the repository is caught and returned as null, so callers cannot tell
        // a failure from an absent announcer.
        return try {
            announcerRepository.getSync(announcerId)
        } catch (e: Exception) {
            null
        }
    }
}
