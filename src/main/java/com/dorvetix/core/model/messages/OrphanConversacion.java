package com.dorvetix.core.model.messages;

import com.dorvetix.core.model.aviso.Aviso;

/**
 * Subclass of Conversacion whose setAviso is a plain field assignment.
 */
public class OrphanConversacion extends Conversacion {

    // Stores the aviso as given
    @Override
    public void setAviso(Aviso aviso) {
        this.aviso = aviso;
    }
}
