/*
 * Reports contact events for one category by forwarding each as a logEvent call to the parent. The
 * category comes from the mutable category field, and each call adds an event name and an optional
 * Begin or Complete label. The phone and WhatsApp complete methods send three events in order: the
 * channel event, a channel-specific marketing event and the shared overall marketing event. Any
 * call is skipped while parent is null.
 */
package com.dorvetix.core.analyitics

import android.os.Handler
import android.os.Looper

class GTMContactImpl(
    gtmManager: GTMManager,
    var category: String?) : GTMSubManager(gtmManager), GTMContact {

    /**
     * Returns the category field as it is at call time, so each event reports whatever category is
     * set when it is sent.
     */
    override fun requireCategory(): String? { return category }

    override fun beginContactPhone() {
        parent?.logEvent(requireCategory(), "VerTelefono", "Begin", false)
    }

    override fun completeContactPhone() {
        parent?.logEvent(requireCategory(), "VerTelefono", "Complete", false)
        parent?.logEvent(requireCategory(), "MKT_Contacto_telefono", null, false)
        parent?.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
    }

    override fun completeContactPhoneLogged() {
        parent?.logEvent(requireCategory(), "VerTelefonoLogged", null, false)

        // Each runnable is posted to the main looper with a 500 ms delay, so both run on the main
        // thread after the immediate event, with the phone event posted first. requireCategory is
        // read only when a runnable runs, so a category changed within those 500 ms is the one
        // reported.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            parent?.logEvent(requireCategory(), "MKT_Contacto_telefono", null, false)
        }, 500)

        val handler1 = Handler(Looper.getMainLooper())
        handler1.postDelayed({
            parent?.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
        }, 500)
    }

    override fun beginContactText() {
        parent?.logEvent(requireCategory(), "Consultar", "Begin", false)
    }

    override fun completeContactText() {
        parent?.logEvent(requireCategory(), "Consultar", "Complete", false)
    }

    override fun beginContactWhatsapp() {
        parent?.logEvent(requireCategory(), "WhatsAppContact", "Begin", false)
    }

    override fun completeContactWhatsapp() {
        parent?.logEvent(requireCategory(), "WhatsAppContact", "Complete", false)
        parent?.logEvent(requireCategory(), "MKT_Contacto_WhatsApp", null, false)
        parent?.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
    }

    override fun completeContactMarkrting() {
        parent?.logEvent(requireCategory(), "MKT_Contacto_texto", null, false)
        parent?.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
    }

    override fun chatMarketing() {
        parent?.logEvent(requireCategory(), "MKT_Contacto_chat", null, false)
    }
}
