package com.dorvetix.front.screens.filtrosavanzados;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the results' filters screen narrows the search. */
@RunWith(PortalTestRunner.class)
public class AdvancedFiltersTest {

    @Test
    public void fourRoomsOnTheFiltersScreenNarrowsTheResults() throws Exception {
        Launcher launcher = new Launcher();
        RecyclerView filters = openFilters(launcher);
        // Every row binds (rooms, bedrooms, bathrooms, parking and the rest) without a crash.
        for (int i = filters.getAdapter().getItemCount() - 1; i >= 0; i--) {
            filters.scrollToPosition(i);
            launcher.settle();
        }
        // Venta on and off again, Alquiler off and on again: only Alquiler reads selected. The toggles show their state by
        // their background; a clicked radio button stays checked, so a check circle would still mark Venta.
        RadioButton venta = launcher.current().findViewById(launcher.id("btn_venta"));
        RadioButton alquiler = launcher.current().findViewById(launcher.id("btn_alquiler"));
        for (RadioButton toggle : new RadioButton[]{venta, alquiler, venta, alquiler}) {
            toggle.performClick();
            launcher.settle();
        }
        assertEquals(Boolean.TRUE, alquiler.getTag());
        assertFalse("Venta, switched off, draws a checked circle", venta.isChecked() && venta.getButtonDrawable() != null);
        ClassicSearchResultsTest.waitFor(launcher, () -> {
            filters.scrollToPosition(5);
            return launcher.current().findViewById(launcher.id("advance_filter_ambiente")) != null;
        });
        // The fifth button of the rooms' row is "4".
        launcher.current().findViewById(launcher.id("advance_filter_ambiente"))
                .findViewById(launcher.id("btn_mas_5")).performClick();
        launcher.settle();
        launcher.step("tapid:bt_search");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof SearchResultsActivity
                && launcher.screenText().contains("\"5 Resultados\""));
        // Five of Rosario's 22 rentals have four rooms.
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"5 Resultados\""));
    }

    /** A garage count chosen on the filters screen stays chosen when its row, scrolled away, shows again. */
    @Test
    public void aChosenGarageCountStaysChosenWhenItsRowShowsAgain() throws Exception {
        Launcher launcher = new Launcher();
        RecyclerView filters = openFilters(launcher);
        ClassicSearchResultsTest.waitFor(launcher, () -> {
            filters.scrollToPosition(7);
            return launcher.current().findViewById(R.id.advance_filter_cochera) != null;
        });
        // The third button of the garages' row is "2+".
        launcher.tapOnScreen(launcher.current().findViewById(R.id.advance_filter_cochera).findViewById(R.id.btn_mas_3));
        for (int i : new int[]{filters.getAdapter().getItemCount() - 1, 0, 7}) {
            filters.scrollToPosition(i);
            launcher.settle();
        }
        View twoOrMore = launcher.current().findViewById(R.id.advance_filter_cochera).findViewById(R.id.btn_mas_3);
        assertEquals(R.drawable.bg_toggle_on_bano_cochera, shadowOf(twoOrMore.getBackground()).getCreatedFromResId());
    }

    /** Rosario's rentals from home, then the results' Filtrar: the filters screen with its rows bound. */
    private static RecyclerView openFilters(Launcher launcher) throws InterruptedException {
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        launcher.step("tapid:b_filters");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.current() instanceof AdvancedFiltersActivity
                && launcher.screenText().contains("#filtersReciclerView"));
        RecyclerView filters = launcher.current().findViewById(launcher.id("filtersReciclerView"));
        ClassicSearchResultsTest.waitFor(launcher, () -> filters.getAdapter() != null);
        return filters;
    }
}
