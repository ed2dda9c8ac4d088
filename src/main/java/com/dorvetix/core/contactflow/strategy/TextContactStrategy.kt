package com.dorvetix.core.contactflow.strategy

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.ContactType

/**
 * Estrategia para contactos por SMS.
 * NOTA: SMS no usa el template method de Phone/WhatsApp.
 */
class TextContactStrategy : ContactStrategy {

    /**
     * Calls startText directly with no template; execute does not check canExecute first.
     */
    override fun execute(helper: ContactFlowOrchestrator) {
        // SMS es simple, ejecutar directamente sin template
        helper.startText()
    }

    override fun canExecute(helper: ContactFlowOrchestrator): Boolean {
        return !helper.isFinished() && helper.contactType == ContactType.TEXT
    }
}
