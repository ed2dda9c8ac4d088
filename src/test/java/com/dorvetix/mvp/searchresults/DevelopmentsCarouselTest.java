/*
 * Checks the developments carousel on sale results. With two places picked, each holding one
 * development, the pager has two cards, and its forward and back arrows move it one card; back
 * does nothing on the first card. The places are typed and picked in the location autocomplete as
 * ClassicSearchResultsTest.searchPlace does, but two in a row before Aplicar. shownAddress reads
 * the card aligned with the pager's left edge after a redraw, so each assertion sees the page the
 * last tap settled on.
 */
package com.dorvetix.mvp.searchresults;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: for sale, the results list opens with the developments' carousel, turned by its back and forward arrows. */
@RunWith(PortalTestRunner.class)
public class DevelopmentsCarouselTest {

    @Test
    public void theArrowsTurnTheCarouselOnePageAndStopAtTheFirst() throws InterruptedException {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.startHomeForSale(launcher);
        // Two places, each with a development for sale: 2002 (Obispo Trejo 900) and 2003 (Av. del Puerto 120, shown rounded: 100).
        launcher.tapText("Ubicación");
        launcher.settle();
        // Each place's suggestion is awaited as a second occurrence of its name on screen, beside
        // the typed text.
        for (String place : new String[] {"Nueva Córdoba", "Nordelta Centro"}) {
            launcher.typeCompose(place);
            ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().split(place, -1).length > 2);
            launcher.tapContaining(place);
            launcher.settle();
        }
        launcher.tapText("Aplicar");
        launcher.settle();
        launcher.tapText("Buscar");
        ClassicSearchResultsTest.waitFor(launcher, () -> launcher.screenText().contains(" Resultados\""));
        ViewPager2 carousel = launcher.current().findViewById(R.id.vp_promo_empr);
        // The carousel fills from a search of its own, so its count of 2 is awaited separately
        // from the results heading.
        ClassicSearchResultsTest.waitFor(launcher, () -> carousel.getAdapter().getItemCount() == 2);
        launcher.redraw();
        View back = launcher.current().findViewById(R.id.back_promo);
        View forward = launcher.current().findViewById(R.id.forward_promo);
        // Both arrows must be shown and laid out with a non-zero size, so the taps below land on
        // drawn arrows.
        assertTrue("back arrow " + back.getWidth() + "x" + back.getHeight(), back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        assertTrue("forward arrow " + forward.getWidth() + "x" + forward.getHeight(), forward.isShown() && forward.getWidth() > 0 && forward.getHeight() > 0);
        assertEquals("Obispo Trejo 900", shownAddress(launcher, carousel));
        launcher.tapOnScreen(forward);
        assertEquals("Av. del Puerto 100", shownAddress(launcher, carousel));
        launcher.tapOnScreen(back);
        assertEquals("Obispo Trejo 900", shownAddress(launcher, carousel));
        // On the first card, back does nothing.
        launcher.tapOnScreen(back);
        assertEquals("Obispo Trejo 900", shownAddress(launcher, carousel));
    }

    /** The address on the carousel's card that fills the pager. */
    private static String shownAddress(Launcher launcher, ViewPager2 carousel) {
        launcher.redraw();
        // ViewPager2's first child is its inner RecyclerView, and the page in view is the child
        // whose left edge is at 0.
        RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) return ((TextView) pages.getChildAt(i).findViewById(R.id.txt_direccion)).getText().toString();
        }
        // Returns null when no page sits at the left edge, which makes the equality asserts fail.
        return null;
    }
}
