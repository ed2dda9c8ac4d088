/*
 * Search filter that narrows results to a single advertiser, using "IdAnunciante_i" as both id and
 * name, with an unmodifiable chip.
 */
package com.dorvetix.core.model;

import java.io.Serializable;

public class AnnouncerSearchFilter extends SearchFilter implements Serializable {
    public static final String ANNOUNCER_ID = "IdAnunciante_i";
    public static final String ANNOUNCER_ID_DEEPLINK = "idanunciante";

    public AnnouncerSearchFilter() {
        super();
        id = ANNOUNCER_ID;
        name = ANNOUNCER_ID;
        setChipUnmodifiable(true);
    }

    /**
     * The announcer id becomes the value's id as a decimal string, so 42 gives "42".
     */
    public AnnouncerSearchFilter(int announcerId, String value) {
        this();
        setSelectedValue(new Value(Integer.toString(announcerId), value, "", 0));
    }

    @Override
    public boolean isSpecial() {
        return true;
    }
}
