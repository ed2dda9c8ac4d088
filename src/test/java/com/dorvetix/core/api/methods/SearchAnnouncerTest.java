/*
 * Checks the query string SearchAnnouncer builds for an advertiser search. A page number becomes a
 * row offset, and the sort code picks the field and direction of the order.
 */
package com.dorvetix.core.api.methods;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchAnnouncerTest {

    @Test
    public void pageBecomesOffsetAndSortPicksTheOrder() {
        // Page 2 with 10 rows gives start=20, so pages count from zero. Sort code 1 orders by name
        // ascending.
        String byName = new SearchAnnouncer("sur", 2, Integer.valueOf(1)).getAsQueryStrings();
        assertTrue(byName, byName.startsWith("/Anunciantes/search/?RazonSocial_t=sur|NombreInmobiliariaOrd_t=sur&start=20&rows=10&"));
        assertTrue(byName, byName.endsWith("&sort=NombreInmobiliariaSort%20asc"));

        // The four-argument form passes start 5 and rows 7 through unchanged, and sort code 3
        // orders by published listings, descending.
        String byListings = new SearchAnnouncer("sur", 5, 7, 3).getAsQueryStrings();
        assertTrue(byListings, byListings.contains("&start=5&rows=7&"));
        assertTrue(byListings, byListings.endsWith("&sort=AvisosPublicados_i%20desc"));
    }
}
