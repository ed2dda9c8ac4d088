/*
 * Supplies the container's fixed tabs and starting tab without loading anything.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DatosUsuarioContainerUseCase @Inject constructor() {

    /**
     * Each read builds a new flow that emits the four tabs once; positions 0 to 3 match the pages
     * the pager maps to content.
     */
    val tabs: Flow<List<DatosUsuarioTab>>
        get() = flowOf(
            listOf(
                DatosUsuarioTab(title = "Datos personales", position = 0),
                DatosUsuarioTab(title = "Datos de anunciante", position = 1),
                DatosUsuarioTab(title = "Notificaciones", position = 2),
                DatosUsuarioTab(title = "Privacidad", position = 3)
            )
        )

    fun getInitialPosition(): Int = 0
}
