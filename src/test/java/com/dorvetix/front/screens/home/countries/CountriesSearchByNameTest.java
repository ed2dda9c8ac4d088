package com.dorvetix.front.screens.home.countries;

import android.content.Intent;

import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.countries.home.UrbanizacionAutoCompleteActivity;
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 18: from the start, the gated communities' search by name suggests the server's community and opens its detail. */
@RunWith(PortalTestRunner.class)
public class CountriesSearchByNameTest {

    @Test
    public void aCommunityFoundByNameOpensItsDetail() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // As the countries home's "Buscar" in its search by name opens it (UrbanizacionHomeNavigator.navigateAutoCompleteSearch).
        home.startActivity(new Intent(home, UrbanizacionAutoCompleteActivity.class));
        launcher.settle();
        launcher.typeCompose("Robles");
        // The suggestions come from the server on a real thread: tap the community once it is listed.
        assertTrue(launcher.screenText(), launcher.settleUntilDone(() -> launcher.tapContaining("Los Robles Country Club"), 40));
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionDetailActivity && launcher.screenText().contains("Hectáreas:"), 40);

        String screen = launcher.screenText();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof UrbanizacionDetailActivity);
        // The server's community 1: its size, lots and description.
        assertTrue(screen, screen.contains("compose \"120\""));
        assertTrue(screen, screen.contains("compose \"600\""));
        assertTrue(screen, screen.contains("Country con cancha de golf, club house y seguridad las 24 horas."));
    }
}
