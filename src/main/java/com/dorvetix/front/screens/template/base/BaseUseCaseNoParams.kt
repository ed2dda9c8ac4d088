package com.dorvetix.front.screens.template.base

/**
 * Interfaz base para casos de uso que no requieren parámetros de entrada.
 * Útil para operaciones simples que solo devuelven datos.
 */
interface BaseUseCaseNoParams<R> {
    /**
     * Suspends, so call it from a coroutine; the outcome comes back wrapped in Result.
     */
    suspend operator fun invoke(): Result<R>
}
