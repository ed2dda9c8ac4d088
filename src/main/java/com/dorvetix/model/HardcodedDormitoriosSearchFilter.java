/*
 * Subclass of SearchFilter that adds no behaviour of its own. One constructor builds it from an
 * id, a name and a value list. The other builds it from an existing filter, passing both to the
 * base class.
 */
package com.dorvetix.model;

import java.io.Serializable;
import java.util.List;

/* Un filtro de dormitorios con valores predefinidos */
public class HardcodedDormitoriosSearchFilter extends SearchFilter implements Serializable {
    public HardcodedDormitoriosSearchFilter(final String id, final String name, final List<Value> values) {
        super(id, name, values);
    }

    public HardcodedDormitoriosSearchFilter(final SearchFilter filter) {
        super(filter);
    }
}
