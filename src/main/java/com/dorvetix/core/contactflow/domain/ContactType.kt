/*
 * Lists the contact channels; the message factory rejects NONE when building messages.
 */
package com.dorvetix.core.contactflow.domain

enum class ContactType {
    NONE,
    TEXT,
    PHONE,
    WHATSAPP
}
