package com.dorvetix.mvp.searchresults;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: from the start, the classic search form (its defaults, Alquiler and Departamento, and a place) leads to the results list. */
@RunWith(PortalTestRunner.class)
public class ClassicSearchResultsTest {

    @Test
    public void buscarOnHomeShowsTheServersListings() throws InterruptedException {
        Launcher launcher = new Launcher();
        String screen = searchFromHome(launcher, "Palermo");
        // The results screen searches the form's filters and place.
        assertTrue(screen, screen.contains("#et_ubicacion \"Palermo\""));
        // The server's one match for the form (listing 1002, Armenia 672, shown rounded) is on the list.
        assertTrue(screen, screen.contains("\"1 Resultados\""));
        assertTrue(screen, screen.contains("\"Armenia 600\""));

        // Back on the form, Pilar Centro instead of Palermo: the server has no Departamento for Alquiler there. The
        // results screen shows its empty state, with the search's filters as closable chips.
        launcher.back();
        launcher.settleUntilDone(() -> launcher.tapDescription("Borrar"), 40);
        screen = searchPlace(launcher, "Pilar Centro", "#b_go_to_filters");
        assertTrue(screen, screen.matches("(?s).*#chipview.*\"Pilar Centro\".*"));
    }

    @Test
    public void aCardsStableIdIsItsListings() throws InterruptedException {
        Launcher launcher = new Launcher();
        searchFromHome(launcher, "Palermo");
        RecyclerView list = launcher.current().findViewById(R.id.recyclerview_aviso_search_results_list_tab);
        SearchResultsBaseAdapter<?> adapter = (SearchResultsBaseAdapter<?>) list.getAdapter();
        // The card of the one match (listing 1002), below the count row, has the id of that listing's entry.
        RecyclerView.ViewHolder card = list.findContainingViewHolder(Launcher.findText(list, "Armenia 600"));
        assertEquals(adapter.getData().get(0).getUniqueId(), card.getItemId());
    }

    @Test
    public void aTapOnVisitedClearsTheCardsMark() throws InterruptedException {
        Launcher launcher = new Launcher();
        searchFromHome(launcher, "Palermo");
        // The listing's detail, opened from its card and left, marks the card visited.
        launcher.tapText("Armenia 600");
        waitFor(launcher, () -> launcher.current() instanceof AvisoDetailNormalActivity);
        launcher.backTo("SearchResultsActivity");
        RecyclerView list = launcher.current().findViewById(R.id.recyclerview_aviso_search_results_list_tab);
        View mark = list.findContainingViewHolder(Launcher.findText(list, "Armenia 600")).itemView.findViewById(R.id.tv_visitado);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // A tap on the mark forgets the visit: the card is redrawn without it.
        mark.performClick();
        launcher.settle();
        assertEquals(View.GONE, mark.getVisibility());
    }

    @Test
    public void anEmptySaleSearchShowsTheDevelopmentsRowAboveOneEmptyWarning() throws InterruptedException {
        Launcher launcher = new Launcher();
        startHomeForSale(launcher);
        // The server has no Departamento for sale in Pilar Centro. For sale, the developments' row heads the list, and
        // the empty state follows it once.
        String screen = searchPlace(launcher, "Pilar Centro", "#b_go_to_filters");
        assertTrue(screen, screen.contains("#vp_promo_empr"));
        assertEquals(screen, 1, screen.split("#b_go_to_filters", -1).length - 1);
    }

    /** Opens home from the start, picks the place in the location autocomplete, taps Buscar and waits for the list. */
    public static String searchFromHome(Launcher launcher, String place) throws InterruptedException {
        startHome(launcher);
        return searchPlace(launcher, place);
    }

    /** On home's form: picks the place in the location autocomplete, taps Buscar and waits for the list. */
    public static String searchPlace(Launcher launcher, String place) throws InterruptedException {
        return searchPlace(launcher, place, " Resultados\"");
    }

    /** As searchPlace, waiting on the results screen for the text given. */
    public static String searchPlace(Launcher launcher, String place, String shown) throws InterruptedException {
        // The form asks for at least one place: pick it in the location autocomplete.
        launcher.tapText("Ubicación");
        launcher.settle();
        launcher.typeCompose(place);
        launcher.settle();
        // The suggestions come from the server on a real thread: wait for one beside the typed text.
        waitFor(launcher, () -> launcher.screenText().split(place, -1).length > 2);
        launcher.tapContaining(place);
        launcher.settle();
        if (!(launcher.current() instanceof HomeActivity)) {
            launcher.tapText("Aplicar");
            launcher.settle();
        }
        launcher.tapText("Buscar");
        launcher.settle();
        waitFor(launcher, () -> launcher.current() instanceof SearchResultsActivity && launcher.screenText().contains(shown));
        String screen = launcher.screenText();
        System.out.println("RESULTS " + launcher.current() + "\n" + screen);
        assertTrue(screen, launcher.current() instanceof SearchResultsActivity);
        return screen;
    }

    /** Starts the program and waits for home (a login that opens over it without a session is left) and its form. */
    public static void startHome(Launcher launcher) throws InterruptedException {
        launcher.home();
        // Home shows its form on the resume after that login.
        waitFor(launcher, () -> launcher.screenText().contains("compose \"Buscar\""));
    }

    /** Starts home and turns its form's operation from Alquiler to Venta. */
    public static void startHomeForSale(Launcher launcher) throws InterruptedException {
        startHome(launcher);
        launcher.tapText("Alquiler");
        launcher.settle();
        launcher.redraw();
        launcher.tapText("Venta");
    }

    public static void waitFor(Launcher launcher, java.util.function.BooleanSupplier done) throws InterruptedException {
        launcher.settleUntil(done, 40);
    }
}
