/*
 * Declares the category lookup and the contact-flow callbacks that the detail-screen tracker base
 * implements, with begin and complete steps reported separately.
 */
package com.dorvetix.core.analyitics

interface GTMContact {
    fun requireCategory(): String?
    fun beginContactPhone()
    fun completeContactPhone()
    fun completeContactPhoneLogged()
    fun beginContactText()
    fun completeContactText()
    fun beginContactWhatsapp()
    fun completeContactWhatsapp()
    fun completeContactMarkrting()
    fun chatMarketing()
}
