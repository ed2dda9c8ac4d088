package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Caso de uso que maneja la obtención de datos del usuario actual.
 *
 * Esta clase encapsula la lógica para obtener los datos del usuario actual
 * a través del repositorio de usuarios.
 *
 */
class GetUserUseCase @Inject constructor(private val usuarioRepository: UsuarioRepository){

    /**
     * Obtiene los datos del usuario actual.
     *
     * @return Result<Usuario> El usuario obtenido encapsulado en un Result
     */
    suspend operator fun invoke(): Result<Usuario> = suspendCancellableCoroutine {cont ->

        val actionListener = object : ActionListener.Get<Usuario>, ActionListener.Error {

            // A null error still resumes with a failure, using a generic message instead of null.
            override fun onError(error: RepositoryError?, userData: UserData?) {
                cont.resume(Result.failure(Exception(error?.message?:"Error desconocido")))
                usuarioRepository.actionHandler.unregisterAll(this)
            }

            override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {

                // A null user is reported as a failure, so a success result always holds a user.
                if(usuario == null){
                    cont.resume(Result.failure(Exception("No se pudo obtener el usuario")))
                    usuarioRepository.actionHandler.unregisterAll(this)
                    return
                }

                cont.resume(Result.success(usuario))
                usuarioRepository.actionHandler.unregisterAll(this)
            }
        }

        // Both listeners are registered before get() is called, so a result delivered during that
        // call still reaches them.
        usuarioRepository.actionHandler.registerGet(actionListener)
        usuarioRepository.actionHandler.registerError(actionListener)

        usuarioRepository.get()

        // On cancellation the listener is removed, so later repository callbacks no longer reach
        // it.
        cont.invokeOnCancellation {
            usuarioRepository.actionHandler.unregisterAll(actionListener)
        }
    }
}
