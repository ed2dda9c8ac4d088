package com.dorvetix.front.screens.locationautocomplete;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorvetix.front.screens.home.filtrosiniciales.CodeSearchTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 6, its error path: from the home form, a place the server does not know shows the no-match card. */
@RunWith(PortalTestRunner.class)
public class LocationAutocompleteNoMatchTest {

    @Test
    public void anUnknownPlaceSaysItWasNotFound() throws Exception {
        Launcher launcher = CodeSearchTest.home();
        launcher.tapText(org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorvetix.R.string.ubicacion));
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof LocationAutocompleteActivity);
        // Before anything is typed, with no places of earlier searches, it asks for one.
        String screen = launcher.redrawnText();
        assertTrue(screen, screen.contains("\"Buscá una ubicación\""));
        launcher.typeCompose("Xyzzy");
        launcher.settleUntil(() -> { launcher.redraw(); return launcher.screenText().contains("Probá con otro nombre"); }, 40);
        screen = launcher.screenText();
        assertTrue(screen, screen.contains("\"Sin resultados\""));
        assertTrue(screen, screen.contains("\"Probá con otro nombre de barrio, localidad o partido.\""));
    }

    @Test
    public void theDoneKeyLeavesTheSearchField() throws Exception {
        Launcher launcher = CodeSearchTest.home();
        launcher.tapText(org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorvetix.R.string.ubicacion));
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof LocationAutocompleteActivity);
        launcher.typeCompose("Xyzzy");
        launcher.settle();
        // The user is in the search field and presses the keyboard's Done key: the screen hides the keyboard and the field lets go.
        launcher.composeField().getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke();
        launcher.settle();
        assertTrue(String.valueOf(launcher.composeField().getConfig()), launcher.composeField().getConfig().get(SemanticsProperties.INSTANCE.getFocused()));
        launcher.composeField().getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        launcher.settle();
        assertTrue(String.valueOf(launcher.composeField().getConfig()), !launcher.composeField().getConfig().get(SemanticsProperties.INSTANCE.getFocused()));
    }
}
