/*
 * Turns the callback-based TableroFavoritoRepository into a suspending call that creates a shared
 * TableroFavorito with the given name. One listener object is registered on the repository's
 * action handler for both insert-or-update and error callbacks before add is called. Whichever
 * callback fires first unregisters the listener and resumes the coroutine with a
 * CreateGroupResult. Cancellation and a synchronous exception unregister the listener. When the
 * action handler is missing, the listener is never registered.
 */
package com.dorvetix.front.screens.creargrupofavoritos.domain.usecase

import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class CreateGroupUseCase @Inject constructor(
    private val tableroFavoritoRepository: TableroFavoritoRepository,
    private val gtmTableros: GTMTableros
) {
    suspend operator fun invoke(groupName: String): CreateGroupResult {
        return suspendCancellableCoroutine { continuation ->
            val tableroFavorito = TableroFavorito().apply {
                this.name = groupName
                this.type = TableroFavorito.Type.SHARED
            }

            // Define a listener that will be used and unregistered
            val listener = object : ActionListener.InsertOrUpdate<TableroFavorito>, ActionListener.Error {
                override fun onInsertedOrUpdate(
                    tablero: TableroFavorito,
                    parent: Parent?,
                    userData: UserData?
                ) {
                    // Unregistering before resuming keeps later repository events away from a
                    // continuation that is already resumed; the isActive check covers the case
                    // where cancellation happened first.
                    unregisterListener(this)
                    if (continuation.isActive) {
                        gtmTableros.listing()?.createTableroComplete()
                        continuation.resume(CreateGroupResult.Success(tablero.id))
                    }
                }

                override fun onInsertedOrUpdateOffline(
                    tablero: TableroFavorito,
                    parent: Parent?,
                    userData: UserData?
                ) {
                    // An offline insert is reported as success too, with the parent dropped.
                    onInsertedOrUpdate(tablero, null, userData)
                }

                override fun onError(error: RepositoryError, userData: UserData?) {
                    unregisterListener(this)
                    if (continuation.isActive) {
                        // Only a status code of -1 from the insert-or-update origin maps to
                        // NoConnectionError; every other error becomes Error, with a fallback text
                        // when the message is null.
                        if (error.statusCode == -1 && error.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                            continuation.resume(CreateGroupResult.NoConnectionError)
                        } else {
                            continuation.resume(CreateGroupResult.Error(error.message ?: "Unknown error creating group"))
                        }
                    }
                }
            }

            // Cancelling the caller's coroutine removes the listener so the repository no longer
            // holds it.
            continuation.invokeOnCancellation {
                unregisterListener(listener)
            }

            try {
                val actionHandler = tableroFavoritoRepository.actionHandler
                if (actionHandler == null) {
                    if (continuation.isActive) {
                        continuation.resume(CreateGroupResult.Error("Repository action handler is not available."))
                    }
                    return@suspendCancellableCoroutine
                }

                // Registration comes before add, so a callback raised while add runs still finds
                // the listener.
                actionHandler.registerInsertOrUpdate(listener)
                actionHandler.registerError(listener)

                tableroFavoritoRepository.add(tableroFavorito)
            } catch (e: Exception) {
                unregisterListener(listener) // Ensure unregister in case of synchronous exception
                if (continuation.isActive) {
                    continuation.resume(CreateGroupResult.Error("Error initiating group creation: ${e.message}"))
                }
            }
        }
    }

    private fun unregisterListener(listener: ActionListener.InsertOrUpdate<TableroFavorito>) {
        // Failures while unregistering are ignored.
        try {
            tableroFavoritoRepository.actionHandler?.unregisterAll(listener)
        } catch (e: Exception) {
        }
    }
}
