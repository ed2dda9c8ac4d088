/*
 * Pairs an Aviso with a WidgetType and exposes the type as its numeric id.
 */
package com.dorvetix.core.api.methods;

import com.dorvetix.core.model.aviso.Aviso;

public class GetWidgetStatus {

    public enum WidgetType {
        MORTGAGE(2), WARRANTY(3);
        private int id;
        WidgetType(int idType) {
            this.id = idType;
        }

        public int getId() {
            return id;
        }
    }

    //
    // Attributes
    //


    WidgetType type;
    Aviso aviso;

    //
    // Public Accessors
    //

    public Aviso getAviso() {
        return aviso;
    }
    /**
     * Returns 2 for MORTGAGE or 3 for WARRANTY. A null type throws NullPointerException here and
     * in toString.
     */
    public int getType() {
        return type.getId();
    }

    //
    // Constructors
    //

    public GetWidgetStatus(Aviso aviso, WidgetType type) {
        this.aviso = aviso;
        this.type = type;
    }

    //
    // Overriden Methods
    //

    @Override
    public String toString() {
        // Only the type name is printed, not the Aviso.
        return "GetWidgetStatus{" +
                " type=" + type.name() +
                '}';
    }

}
