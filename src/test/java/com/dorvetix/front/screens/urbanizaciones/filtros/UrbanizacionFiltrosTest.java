package com.dorvetix.front.screens.urbanizaciones.filtros;

import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Countries filters: from a zone's results, a type of community narrows them. */
@RunWith(PortalTestRunner.class)
public class UrbanizacionFiltrosTest {

    @Test
    public void aTypeFilterNarrowsTheZonesResults() throws Exception {
        Launcher launcher = new Launcher();
        zoneResults(launcher);
        // The filters screen shimmers for ever: frames come only as the launcher lets the clock pass.
        ShadowChoreographer.setPaused(true);
        launcher.tapText("Filtros");
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionFiltrosActivity && launcher.screenText().contains("\"Chacras\""), 40);
        launcher.tapText("Chacras");
        launcher.settle();
        launcher.tapText("Aplicar");
        launcher.settleUntil(() -> launcher.screenText().contains("1 Resultados"), 40);
        assertTrue(launcher.screenText(), launcher.current() instanceof UrbanizacionMapaActivity && launcher.screenText().contains("1 Resultados"));
    }

    @Test
    public void limpiarClearsAConfirmedSelectorsLabel() throws Exception {
        Launcher launcher = new Launcher();
        zoneResults(launcher);
        ShadowChoreographer.setPaused(true);
        launcher.tapText("Filtros");
        launcher.settleUntil(() -> launcher.current() instanceof UrbanizacionFiltrosActivity && launcher.screenText().contains("\"Chacras\""), 40);
        // Deportes is the last selector but one (Amenities comes last).
        List<SemanticsNode> selectors = launcher.nodesInWindows("Seleccionar");
        launcher.click(selectors.get(selectors.size() - 2));
        launcher.tapInWindows("Golf");
        launcher.tapInWindows("Aceptar");
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"Golf\""));
        launcher.tapText("Limpiar");
        launcher.settle();
        assertFalse(launcher.screenText(), launcher.screenText().contains("\"Golf\""));
    }

    /** From the start: the drawer's countries entry, the zone selector's only zone, and its results. */
    public static void zoneResults(Launcher launcher) throws Exception {
        HomeActivity home = launcher.home();
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_countries));
        launcher.settleUntil(() -> launcher.screenText().contains("Elegí una zona"), 40);
        launcher.tapText("Elegí una zona");
        // The zones come in a lazy list: Compose lays its items out when a frame draws it.
        launcher.settleUntil(() -> launcher.redrawnText().contains("\"Buenos Aires\""), 20);
        launcher.tapText("Buenos Aires");
        launcher.settleUntil(() -> launcher.screenText().contains("3 Resultados"), 40);
        assertTrue(launcher.screenText(), launcher.current() instanceof UrbanizacionMapaActivity && launcher.screenText().contains("3 Resultados"));
    }
}
