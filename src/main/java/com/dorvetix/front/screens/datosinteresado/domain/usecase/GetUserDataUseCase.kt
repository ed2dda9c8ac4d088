package com.dorvetix.front.screens.datosinteresado.domain.usecase

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repositoryroom.usuario.UsuarioRoomRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetUserDataUseCase @Inject constructor(
    private val usuarioRoomRepository: UsuarioRoomRepository
) {

    /**
     * Obtiene los datos completos de usuario desde la API por nombre de usuario
     */
    suspend fun getUsuarioByUserNameFromApi(
        authenticationToken: String?,
        userName: String,
        onError: (errorCode: Int, message: String) -> Unit = { _, _ -> }
    ): Usuario? {
        // The default onError ignores errors reported by the repository, so callers only see a
        // null result.
        return usuarioRoomRepository.getUsuarioByUserNameFromApi(authenticationToken, userName, onError)
    }

    /**
     * Obtiene un usuario por ID desde la base de datos local
     */
    suspend fun getUsuarioById(id: Int): Usuario? {
        return usuarioRoomRepository.getUsuarioById(id)
    }

    /**
     * Obtiene datos de usuario con fallback: primero busca en caché, luego en API
     */
    suspend fun getUserDataByIdWithFallback(
        id: Int,
        authenticationToken: String? = null,
        userName: String? = null
    ): Usuario? {
        // The local row always wins; the API is reached only when no row matches this id.
        val usuarioById = getUsuarioById(id)
        if (usuarioById != null) return usuarioById

        // Both token and user name must be non-empty, otherwise no remote call is made and the
        // result is null.
        if (authenticationToken.isNullOrEmpty()) return null
        if (userName.isNullOrEmpty()) return null

        return try {
            val usuario = getUsuarioByUserNameFromApi(authenticationToken, userName)
            // A null result, or a user with a different id, gives null, so a user name that
            // resolves to someone else never stands in for the requested id.
            if (usuario?.id == id) {
                usuario
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Obtiene datos de usuario con fallback: usuario por username
     */
    suspend fun getUserDataByNameWithFallback(
        authenticationToken: String?,
        userName: String
    ): Usuario? {
        // Unlike the id variant, there is no local lookup first and exceptions are not caught
        // here.
        return getUsuarioByUserNameFromApi(authenticationToken, userName)
    }

    /**
     * Limpia el caché de usuario
     */
    suspend fun clearCache() {
        usuarioRoomRepository.clearAllCache()
    }
}
