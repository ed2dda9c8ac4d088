/*
 * Pairs a listing with a widget kind. getType returns the kind's numeric id, 2 for MORTGAGE and 3
 * for WARRANTY, and toString shows only the kind name.
 */
package com.dorvetix.api.methods;

import com.dorvetix.model.aviso.Aviso;

public class GetWidgetStatus {

    Aviso aviso;
    WidgetType type;

    /**
     * Throws NullPointerException if the object was built with a null type.
     */
    public int getType() {
        return type.getId();
    }

    public enum WidgetType {
        MORTGAGE(2),
        WARRANTY(3);

        private int id;

        WidgetType(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }

    public GetWidgetStatus(Aviso aviso, WidgetType type) {
        this.aviso = aviso;
        this.type = type;
    }

    public Aviso getAviso() {
        return aviso;
    }

    @Override
    public String toString() {
        return "GetWidgetStatus{ type="+type.name() + "}";
    }
}
