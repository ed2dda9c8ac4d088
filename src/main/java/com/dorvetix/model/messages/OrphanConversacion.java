/*
 * Conversacion subtype that allows its inherited aviso field to be set after construction.
 */
package com.dorvetix.model.messages;

import com.dorvetix.model.aviso.Aviso;

public class OrphanConversacion extends Conversacion {
    public void setAviso(Aviso aviso) {
        super.aviso = aviso;
    }
}
