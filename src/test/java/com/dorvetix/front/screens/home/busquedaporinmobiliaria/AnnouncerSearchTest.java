package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;
import com.dorvetix.front.screens.home.filtrosiniciales.CodeSearchTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: from the start, the home form's advertiser search lists the advertisers, in the order chosen, then opens one's listings. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AnnouncerSearchTest {

    @Test
    public void theAdvertisersComeInTheChosenOrderAndOpenTheirListings() throws Exception {
        Launcher launcher = search(CodeSearchTest.home(), "propiedades");
        // The default order: most listings first.
        assertTrue(launcher.screenText(), before(launcher.screenText(), "PALERMO SOHO PROPIEDADES", "ANDES PROPIEDADES"));
        launcher.tapText("Nombre");
        launcher.settleUntil(() -> shows(launcher, "ANDES PROPIEDADES") && before(launcher.screenText(), "ANDES PROPIEDADES", "PALERMO SOHO PROPIEDADES"), 40);
        assertTrue(launcher.screenText(), before(launcher.screenText(), "ANDES PROPIEDADES", "PALERMO SOHO PROPIEDADES"));

        launcher.tapContaining("Ver avisos (16)");
        launcher.settle();
        // The advertiser's listings open for that advertiser: the results screen searches with its filter.
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AnnouncerSearchResultsActivity);
        assertEquals(501, launcher.current().getIntent().getIntExtra("ANNOUNCER_ID_EXTRA", 0));
        assertEquals("Palermo Soho Propiedades", launcher.current().getIntent().getStringExtra("ANNOUNCER_NAME_EXTRA"));
        // The list shows the advertiser's 16 listings from the first page.
        launcher.settleUntil(() -> launcher.screenText().contains("\"16 Resultados\""), 40);
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"16 Resultados\"") && launcher.screenText().contains("#tv_address"));

        // Back on the advertisers, a developer's count is what its "Ver avisos" opens too (its developments are not its listings' search).
        launcher.back();
        launcher.settle();
        launcher.typeCompose("constructora");
        for (SemanticsNode n : Launcher.composeNodes(launcher.current().getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction())) n.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        }
        launcher.settleUntil(() -> shows(launcher, "CONSTRUCTORA DEL SUR"), 40);
        Matcher count = Pattern.compile("Ver avisos \\((\\d+)\\)").matcher(launcher.screenText());
        assertTrue(launcher.screenText(), launcher.screenText().contains("CONSTRUCTORA DEL SUR") && count.find());
        launcher.tapContaining(count.group());
        launcher.settleUntil(() -> launcher.screenText().contains(" Resultados\"") && launcher.screenText().contains("#tv_address"), 40);
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"" + count.group(1) + " Resultados\""));
    }

    static Launcher search(Launcher launcher, String name) throws InterruptedException {
        // Home may recompose its form (after a login, as the user's data comes) and drop what was typed: open the section,
        // type and search until the advertisers show.
        launcher.settleUntil(() -> {
            if (shows(launcher, "Ver avisos")) return true;
            if (launcher.screenText().contains("▸ Inmobiliaria")) launcher.tapContaining("Inmobiliaria");
            launcher.redraw();
            try {
                launcher.typeAfter("▾ Inmobiliaria", name);
                launcher.tapText("Buscar");
            } catch (IllegalStateException notYet) {
                // the form is not there yet, or the search left it
            }
            return false;
        }, 160);
        return launcher;
    }

    /** Whether the screen shows the text once drawn (the advertisers' list is laid out when drawn). */
    private static boolean shows(Launcher launcher, String text) {
        launcher.redraw();
        return launcher.screenText().contains(text);
    }

    private static boolean before(String screen, String first, String then) {
        return screen.contains(first) && screen.indexOf(first) < screen.indexOf(then);
    }
}
