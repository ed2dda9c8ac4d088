package com.dorvetix.front.screens.tasacion;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 19: from the start to the appraisal form (opened from home as the search by advertiser's card opens it); the
 * form loads its types from the stand-in server, keeps its button off while fields are empty, its comment takes text, and its presenter flags
 * a blank surname and a wrong email.
 */
@RunWith(PortalTestRunner.class)
public class TasacionTest {

    private final Launcher launcher = new Launcher();

    @Test
    public void theAppraisalFormIsCheckedAndSent() throws InterruptedException {
        launcher.start(null, null);
        waitFor(() -> launcher.find(HomeActivity.class) != null);
        HomeActivity home = launcher.find(HomeActivity.class);
        assertNotNull(home);
        // As the search by advertiser's card does (AnnouncerSearchNavigator.navigateToTasacion): home's own way there,
        // the classic form's "Inmobiliaria" section, does not open under the launcher yet.
        home.startActivity(new Intent(home, TasacionActivity.class).putExtra("TasacionNavigator.ID_VENDEDOR", 1));
        launcher.settle();
        assertTrue(launcher.current().getClass().getName(), launcher.current() instanceof TasacionActivity);

        // The types come from the server; the selectors stay off until they do.
        waitFor(() -> node("Tipo de inmueble *", false) != null && node("Tipo de inmueble *", false).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node("Tipo de inmueble *", false).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
                && !node("Tipo de operación *", false).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        // Every required field empty: the button is off.
        assertTrue(node("Enviar solicitud", false).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        // Comentarios is a MultilineTextField left at its defaults: the field takes what the user types.
        launcher.typeText("Comentarios", "Dos ambientes con balcón");
        assertTrue(launcher.screenText(), launcher.screenText().contains("Dos ambientes con balcón"));

        // Taps on the form's Compose nodes do not recompose under the launcher yet (the same holds for home's classic
        // form): the filled form goes to the screen's own presenter, as the button's onClick hands it.
        TasacionFragment fragment = null;
        for (androidx.fragment.app.Fragment f : ((TasacionActivity) launcher.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TasacionFragment) fragment = (TasacionFragment) f;
        }
        assertNotNull(fragment);
        TasacionPresenter presenter = (TasacionPresenter) fragment.getPresenter();
        DireccionTasacionDTO direccion = new DireccionTasacionDTO("", 0, 0, 0, 0, 0, "", "", 0, 0);
        presenter.enviarTasacion("Ana", "", "ana-sin-arroba", "1145678901", 2, 1, direccion, null);
        launcher.settle();
        assertNotNull(launcher.screenText(), node("El email es inválido", false));
        assertNotNull(launcher.screenText(), node("El apellido es requerido", false));

        assertFalse(launcher.current().isFinishing());
    }

    private boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return launcher.settleUntil(done, 60);
    }

    private void tap(String text) {
        SemanticsNode n = node(text, true);
        assertNotNull("nothing to tap shows " + text + "\n" + launcher.screenText(), n);
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        launcher.settle();
    }

    private void type(String label, String value) {
        SemanticsNode field = null;
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && Launcher.nodeText(n).contains(label)) field = n;
        }
        assertNotNull("no field " + label, field);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        launcher.settle();
    }

    /** The first Compose node, in every window (the bottom sheet has its own), whose text is the one given. */
    private SemanticsNode node(String text, boolean clickable) {
        for (SemanticsNode n : nodes()) {
            if (Launcher.nodeText(n).equals(text) && (!clickable || n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))) return n;
        }
        return null;
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        View decor = launcher.current().getWindow().getDecorView();
        for (View root : launcher.windows()) {
            // The current activity's window and the windows of no activity (the bottom sheet), not the ones behind.
            if (root == decor || !root.getClass().getName().endsWith("DecorView")) out.addAll(Launcher.composeNodes(root));
        }
        return out;
    }
}
