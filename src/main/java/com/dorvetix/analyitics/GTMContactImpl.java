/*
 * Implements GTMContact for a category given at construction, logging through the parent
 * GTMManager with the same actions and labels as GTMAvisoDetails.Base. The one difference is that
 * completeContactPhoneLogged posts its marketing event 500 ms later on a Handler.
 */
package com.dorvetix.analyitics;

import android.os.Handler;

public class GTMContactImpl extends GTMSubManager implements GTMContact
{
    /**
     * Not final and not checked, so a null category is passed to every event as it stands.
     */
    String category;
    public GTMContactImpl(GTMManager parent, String categoriy) {
        super(parent);
        this.category = categoriy;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public void beginContactPhone() {
        getParent().logEvent(getCategory(),"VerTelefono","Begin",false);
    }

    @Override
    public void completeContactPhone() {
        // Sends two events in this order: the "Complete" step of "VerTelefono", then the marketing
        // event.
        getParent().logEvent(getCategory(),"VerTelefono","Complete",false);
        getParent().logEvent(getCategory(),"MKT_Contacto_telefono",null,false);
    }

    @Override
    public void completeContactPhoneLogged() {
        getParent().logEvent(getCategory(),"VerTelefonoLogged",null,false);
        // El evento de marketing se envía con 500 ms de retraso
        new Handler().postDelayed(()-> {
            getParent().logEvent(getCategory(),"MKT_Contacto_telefono",null,false);
        },500);
    }

    @Override
    public void beginContactText() {
        getParent().logEvent(getCategory(),"Consultar","Begin",false);
    }

    @Override
    public void completeContactText() {
        // No marketing event is sent here; "MKT_Contacto_texto" is logged only through
        // completeContactMarkrting.
        getParent().logEvent(getCategory(),"Consultar","Complete",false);
    }

    @Override
    public void beginContactWhatsapp() {
        getParent().logEvent(getCategory(),"WhatsAppContact","Begin",false);
    }

    @Override
    public void completeContactWhatsapp() {
        // Same two-event order as the phone flow, ending with the WhatsApp marketing event.
        getParent().logEvent(getCategory(),"WhatsAppContact","Complete",false);
        getParent().logEvent(getCategory(),"MKT_Contacto_WhatsApp",null,false);
    }

    @Override
    public void completeContactMarkrting() {
        getParent().logEvent(getCategory(),"MKT_Contacto_texto",null,false);
    }

    @Override
    public void chatMArketing() {
        getParent().logEvent(getCategory(),"MKT_Contacto_chat",null,false);
    }
}
