package com.dorvetix.core.contactflow.contracts

import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.common.RepositoryError

/**
 * Interfaz para proveer datos necesarios para el flujo de contacto.
 * Esta interfaz abstrae el acceso a datos del negocio principal.
 */
interface ContactDataProvider {
    /**
     * Tracking keys passed as userDataId. The service tags both announcer loads and message sends
     * with USER_DATA_CONTACT_FLOW_ACTION. Changing that value changes the key on both requests, so
     * anything matching on it must change too.
     */
    companion object {
        const val USER_DATA_CONTACT_FLOW_ACTION = "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION"
        const val GET_ANUNCIANTE_PHONE_DONE_ACTIVITY = "ContactFlowHelper.GET_ANUNCIANTE_PHONE_DONE_ACTIVITY"
    }
    /**
     * Obtiene un anunciante desde el repositorio.
     *
     * @param id ID del anunciante
     * @param userDataId ID del usuario para tracking
     * @param onSuccess Callback de éxito
     * @param onError Callback de error
     */
    fun getAnnouncer(
        id: Int,
        userDataId: String,
        onSuccess: (Announcer) -> Unit,
        onError: (RepositoryError) -> Unit
    )

    /**
     * Obtiene un anunciante desde caché si está disponible.
     *
     * @param id ID del anunciante
     * @return El anunciante si está en caché, null de lo contrario
     */
    fun getAnnouncerFromCache(id: Int): Announcer?

    /**
     * Obtiene los datos del usuario desde el repositorio.
     *
     * @param userDataId ID para tracking
     * @param onSuccess Callback de éxito
     * @param onError Callback de error
     */
    fun getUsuario(
        userDataId: String,
        onSuccess: (Usuario) -> Unit,
        onError: (RepositoryError) -> Unit
    )

    /**
     * Obtiene el usuario desde caché si está disponible.
     *
     * @return El usuario si está en caché, null de lo contrario
     */
    fun getUsuarioFromCache(): Usuario?
}
