/*
 * Adds nothing to SearchFilter: both constructors pass straight to the matching superclass
 * constructors, so the class only gives such filters their own type.
 */
package com.dorvetix.core.model;

import java.io.Serializable;
import java.util.List;

public class HardcodedDormitoriosSearchFilter extends SearchFilter implements Serializable {

    public HardcodedDormitoriosSearchFilter(String sId, String sName, List<Value> availableValue) {
        super(sId, sName, availableValue);
    }

    public HardcodedDormitoriosSearchFilter(SearchFilter filter) {
        super(filter);
    }

}
