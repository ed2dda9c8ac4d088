/*
 * Runs the phone contact flow through PhoneContactFlowTemplate, but only for phone contacts whose
 * flow has not finished.
 */
package com.dorvetix.core.contactflow.strategy

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.template.PhoneContactFlowTemplate

/**
 * Estrategia para contactos telefónicos.
 */
class PhoneContactStrategy : ContactStrategy {

    /**
     * Each call builds a new template around the same orchestrator.
     */
    override fun execute(helper: ContactFlowOrchestrator) {
        // Ejecutar el template method del flujo telefónico
        PhoneContactFlowTemplate(helper).execute()
    }

    override fun canExecute(helper: ContactFlowOrchestrator): Boolean {
        // Returns false once the flow is finished, or for any other type such as WHATSAPP.
        return !helper.isFinished() && helper.contactType == ContactType.PHONE
    }
}
