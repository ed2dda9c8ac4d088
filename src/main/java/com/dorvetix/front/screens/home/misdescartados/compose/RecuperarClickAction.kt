package com.dorvetix.front.screens.home.misdescartados.compose

import com.dorvetix.core.model.aviso.Aviso

import kotlinx.coroutines.CoroutineScope

// Coroutine body that hands the aviso to the recover callback.
internal class RecuperarClickAction(
    private val onRecuperarClick: (Aviso) -> Unit,
    private val aviso: Aviso
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is unused, so the callback runs directly inside the launched coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onRecuperarClick(aviso)
    }
}
