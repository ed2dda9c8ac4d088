/*
 * Maps six fixed tax-condition ids to their labels and looks an id up by its label.
 */
package com.dorvetix.core.model.anuncianteabm;

import java.util.HashMap;
import java.util.Map;

public interface CondicionIVA {
    /**
     * An interface field is implicitly public static final, so the reference is fixed but the
     * double-brace HashMap itself can still be changed.
     */
    HashMap<Integer, String> condiciones = new HashMap<Integer, String>() {{
        put(1, "Responsable Inscripto");
        put(2, "Responsable Monotributo");
        put(3, "Consumidor Final");
        put(4, "Exento");
        put(5, "Responsable No Inscripto");
        put(6, "No Responsable");
    }};

    /**
     * Scans the entries case-insensitively, so "exento" yields 4. No match, or a null argument,
     * yields null.
     */
    static Integer getIdByCondicion(String condicion) {
        for (Map.Entry<Integer, String> entry :
                condiciones.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(condicion))
                return entry.getKey();
        }
        return null;
    }
}
