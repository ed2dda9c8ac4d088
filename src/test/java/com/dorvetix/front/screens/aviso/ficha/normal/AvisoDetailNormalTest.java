package com.dorvetix.front.screens.aviso.ficha.normal;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.CollapsibleLayout;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a listing's detail, started with the intent the results list builds, loads the listing from the server. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailNormalTest {

    @Test
    public void theDetailShowsTheListingOfTheServer() throws InterruptedException {
        // The extras SearchResultsBaseTabNavigator puts for a listing opened from the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1001);
        intent.putExtra("IS_FAVORITE", false);
        intent.putExtra("IS_IGNORED", false);
        intent.putExtra("START_WITH_MAP_ EXTRA", false);
        intent.putExtra("SCROLL_POSITION_EXTRA", 0);
        intent.putExtra("GALLERY_INDEX_EXTRA", 0);
        intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
        Launcher launcher = new Launcher();
        launcher.start(intent);
        // The repository asks the server on a real thread: give it real time.
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento luminoso en Palermo"), 40);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Departamento luminoso en Palermo"));
        assertTrue(screen, screen.contains("Gorriti"));
        assertTrue(screen, screen.contains("\"U$S 176.000\""));
        assertTrue(screen, screen.contains("Dormitorios:"));
    }

    @Test
    public void theDetailShowsTheSimilarListingsOfTheServer() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        String title = launcher.current().getString(com.dorvetix.R.string.similar_aviso_title);
        launcher.settleUntil(() -> launcher.screenText().contains(title), 40);
        launcher.redraw();
        // The server's nearest similar listing: 1004, U$S 292.000.
        assertTrue(launcher.screenText(), launcher.screenText().contains(title) && launcher.screenText().contains("292.000"));
    }

    /** Listing 1001 has five common data (m², rooms, bedrooms, baths, garages): a row of three, then the last two. */
    @Test
    public void theDetailShowsAllFiveCommonData() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        ViewGroup common = launcher.current().findViewById(launcher.id("common_data_container"));
        int[] shown = {0};
        countValues(common, launcher.id("tv_value"), shown);
        assertEquals(launcher.viewText(common), 5, shown[0]);
        assertTrue(launcher.viewText(common), launcher.viewText(common).contains("1 cochera"));
    }

    private static void countValues(View v, int id, int[] shown) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) shown[0]++;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) countValues(((ViewGroup) v).getChildAt(i), id, shown);
        }
    }

    /** A tap on a section of the detail (its title row) closes or opens it, and its arrow turns with it (up when open). */
    @Test
    public void aSectionsArrowFollowsItsTaps() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        CollapsibleLayout section = (CollapsibleLayout) Launcher.findClass(launcher.current().getWindow().getDecorView(), CollapsibleLayout.class);
        ImageView arrow = (ImageView) section.getChildAt(1);
        View content = ((ViewGroup) section.getChildAt(0)).getChildAt(1);
        section.requestRectangleOnScreen(new android.graphics.Rect(0, 0, section.getWidth(), section.getHeight()), true);
        launcher.settle();
        for (int tap = 0; tap < 2; tap++) {
            boolean wasOpen = content.getVisibility() == View.VISIBLE;
            launcher.tapOnScreen(section);
            launcher.settleUntil(() -> (content.getVisibility() == View.VISIBLE) != wasOpen
                    && (content.getAnimation() == null || content.getAnimation().hasEnded()), 10);
            assertEquals(!wasOpen, content.getVisibility() == View.VISIBLE);
            assertEquals(wasOpen ? R.drawable.ic_baseline_keyboard_arrow_down_24 : R.drawable.ic_baseline_keyboard_arrow_up_24,
                    shadowOf(arrow.getDrawable()).getCreatedFromResId());
        }
    }
}
