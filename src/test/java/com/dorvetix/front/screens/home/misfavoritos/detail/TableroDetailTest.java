package com.dorvetix.front.screens.home.misfavoritos.detail;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Job 9: from the start, Ana opens her shared board and sees its listings from the server. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TableroDetailTest {

    @Test
    public void aBoardShowsItsListings() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.current() instanceof TableroDetailActivity && launcher.redrawnText().contains("Armenia 600"), 60);
        launcher.capture("board-detail");
        String screen = launcher.screenText();
        // The board's two listings, the newest added first, under the board's name.
        assertTrue(screen, screen.contains("\"Para mudarnos\"") && screen.indexOf("Acoyte 1400") < screen.indexOf("Armenia 600"));
    }
}
