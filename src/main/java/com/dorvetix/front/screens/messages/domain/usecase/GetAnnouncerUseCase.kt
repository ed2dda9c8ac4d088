package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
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

    /**
     * The announcer of the listing, as its id; a failure when the listing names none or it is not found.
     */
    suspend operator fun invoke(aviso: Aviso): Result<Int> {
        val announcer = aviso.idAnunciante?.let { execute(it) }
        return if (announcer != null) Result.success(announcer.id)
        else Result.failure(NoSuchElementException("Announcer not found for aviso ${aviso.id}"))
    }
}
