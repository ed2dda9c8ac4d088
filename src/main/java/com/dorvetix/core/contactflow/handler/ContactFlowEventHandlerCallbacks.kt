/*
 * Lets the handler refetch the announcer, end the flow and track whether WhatsApp was opened.
 */
package com.dorvetix.core.contactflow.handler

interface ContactFlowEventHandlerCallbacks {
    fun getAnnouncerInfo()
    fun finish()
    var whatsAppOpened: Boolean
}
