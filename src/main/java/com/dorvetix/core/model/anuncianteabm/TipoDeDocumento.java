/*
 * Maps numeric document-type codes 1 to 5 to their display names in one shared map.
 */
package com.dorvetix.core.model.anuncianteabm;

import java.util.HashMap;

public interface TipoDeDocumento {
    HashMap<Integer, String> tipos = new HashMap<Integer, String>() {{
        put(1, "DNI");
        put(2, "Cedula");
        put(3, "Libreta Civica");
        put(4, "Libreta de Enrolamiento");
        put(5, "CUIT");
    }};
}
