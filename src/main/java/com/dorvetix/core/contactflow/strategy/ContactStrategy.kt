package com.dorvetix.core.contactflow.strategy

import com.dorvetix.core.contactflow.ContactFlowOrchestrator

/**
 * Strategy Pattern - Define el contrato para estrategias de contacto.
 * Cada tipo de contacto (Phone, WhatsApp, Text) implementa esta interfaz
 * con su propia lógica de manejo especializada.
 */
interface ContactStrategy {

    /**
     * Ejecuta la lógica específica del tipo de contacto.
     * @param helper Instancia de ContactFlowOrchestrator para acceder al contexto
     */
    fun execute(helper: ContactFlowOrchestrator)

    /**
     * Valida si la estrategia puede ejecutarse con el estado actual.
     * @param helper Instancia de ContactFlowOrchestrator
     * @return true si puede ejecutarse, false en caso contrario
     */
    fun canExecute(helper: ContactFlowOrchestrator): Boolean
}
