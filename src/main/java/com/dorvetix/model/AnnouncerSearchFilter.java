/*
 * Limits a search to one announcer. Both the id and the name are IdAnunciante_i and the chip is
 * set unmodifiable. The second constructor selects the announcer id, with its name as label.
 */
package com.dorvetix.model;

import java.io.Serializable;

public class AnnouncerSearchFilter extends SearchFilter implements Serializable {

    public static final String ANNOUNCER_ID = "IdAnunciante_i";
    public static final String ANNOUNCER_ID_DEEPLINK = "idanunciante";

    public AnnouncerSearchFilter() {
        this.id = ANNOUNCER_ID;
        this.name = ANNOUNCER_ID;
        setChipUnmodifiable(true);
    }
    public AnnouncerSearchFilter(final int idAnnouncer,final String announcerName) {
        this();
        setSelectedValue(new Value(Integer.toString(idAnnouncer),announcerName,"",0));
    }
    @Override
    public boolean isSpecial() {
        return true;
    }
}
