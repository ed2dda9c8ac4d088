package com.dorvetix.core.contactflow.strategy

import com.dorvetix.core.contactflow.domain.ContactType

/**
 * Factory para obtener la estrategia de contacto correcta según el tipo.
 */
object ContactStrategyFactory {

    /**
     * Crea la estrategia de contacto apropiada según el tipo de contacto.
     *
     * @param contactType Tipo de contacto
     * @return Estrategia de contacto correspondiente
     * @throws IllegalArgumentException si el tipo es null o NONE
     */
    fun create(contactType: ContactType?): ContactStrategy {
        // Used as an expression with no else, this when must name every ContactType value and
        // null, so a new value fails to compile until it is mapped.
        return when (contactType) {
            ContactType.PHONE -> PhoneContactStrategy()
            ContactType.WHATSAPP -> WhatsAppContactStrategy()
            ContactType.TEXT -> TextContactStrategy()
            ContactType.NONE -> throw IllegalArgumentException("Type.NONE no tiene estrategia asociada")
            null -> throw IllegalArgumentException("Type no puede ser null")
        }
    }
}
