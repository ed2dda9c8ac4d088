package com.dorvetix.front.screens.template.base

// Caso de uso genérico: recibe parámetros P y devuelve un Result<R>
interface BaseUseCase<P, R> {
    /**
     * Failures come back inside Result; the operator lets callers write useCase(params).
     */
    suspend operator fun invoke(params: P): Result<R>
}
