package com.dorvetix.core.contactflow.strategy

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.template.WhatsAppContactFlowTemplate

/**
 * Estrategia para contactos por WhatsApp.
 */
class WhatsAppContactStrategy : ContactStrategy {

    /**
     * A new template is built on each call, so no template instance is shared between executions.
     */
    override fun execute(helper: ContactFlowOrchestrator) {
        // Ejecutar el template method del flujo de WhatsApp
        WhatsAppContactFlowTemplate(helper).execute()
    }

    override fun canExecute(helper: ContactFlowOrchestrator): Boolean {
        // False once the flow is finished or when the orchestrator's type is not WHATSAPP.
        return !helper.isFinished() && helper.contactType == ContactType.WHATSAPP
    }
}
