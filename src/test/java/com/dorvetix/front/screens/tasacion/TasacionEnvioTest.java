/*
 * One test opens the appraisal screen from home with a seller id extra and finds its
 * TasacionFragment. It then hands a filled request straight to the fragment's presenter. It passes
 * once the server has saved the request under "tasaciones" and a success text shows in some
 * window. successShown reads every root view the process's window manager holds, and text gathers
 * the words from Compose semantics trees found in them.
 */
package com.dorvetix.front.screens.tasacion;

import android.content.Intent;

import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 19: a valid appraisal request goes from the form's presenter to the server, and the screen confirms it. */
@RunWith(PortalTestRunner.class)
public class TasacionEnvioTest {

    @Test
    public void aValidRequestReachesTheServerAndIsConfirmed() throws InterruptedException {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // As the search by advertiser's card opens it (AnnouncerSearchNavigator.navigateToTasacion).
        home.startActivity(new Intent(home, TasacionActivity.class).putExtra("TasacionNavigator.ID_VENDEDOR", 1));
        launcher.settle();
        TasacionFragment fragment = null;
        // The loop has no break, so if more than one TasacionFragment is attached it keeps the
        // last one.
        for (androidx.fragment.app.Fragment f : ((TasacionActivity) launcher.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TasacionFragment) fragment = (TasacionFragment) f;
        }
        assertNotNull(fragment);
        // An address with a street and number, and every other field zero or empty; this is the
        // request the server must accept.
        DireccionTasacionDTO direccion = new DireccionTasacionDTO("Armenia", 672, 0, 0, 0, 0, "", "", 0, 0);
        ((TasacionPresenter) fragment.getPresenter()).enviarTasacion("Ana", "Pérez", "ana.tasacion@example.com", "1145678901", 2, 1, direccion, "Dos ambientes");
        // The wait watches the email, which appears only in this request. The check below also
        // requires the comment, so both fields reached the server.
        launcher.settleUntil(() -> server.PortalServer.shared().saved("tasaciones").contains("ana.tasacion@example.com"), 40);
        String saved = server.PortalServer.shared().saved("tasaciones");
        assertTrue(saved, saved.contains("ana.tasacion@example.com") && saved.contains("Dos ambientes"));
        // The answer: the success sheet (its own window) opens.
        launcher.settleUntil(() -> fragment(launcher).getView() != null && successShown(), 20);
        assertTrue(successShown());
    }

    /**
     * Unlike the loop above, returns the first TasacionFragment, or null when there is none. It is
     * looked up again on each poll of the wait.
     */
    private static TasacionFragment fragment(Launcher launcher) {
        for (androidx.fragment.app.Fragment f : ((TasacionActivity) launcher.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TasacionFragment) return (TasacionFragment) f;
        }
        return null;
    }

    /**
     * The success sheet has its own window, outside the activity's view tree. So every root held
     * by WindowManagerGlobal's private mViews list is searched, through reflection.
     */
    private static boolean successShown() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object root : (java.util.List<?>) views.get(instance)) {
                if (text((android.view.View) root).contains("La solicitud de tasación se ha enviado correctamente")) return true;
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test with its cause, rather than reading as "not
            // shown".
            throw new IllegalStateException(e);
        }
        return false;
    }

    private static String text(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            java.util.ArrayDeque<androidx.compose.ui.semantics.SemanticsNode> todo = new java.util.ArrayDeque<>();
            todo.add(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode());
            while (!todo.isEmpty()) {
                androidx.compose.ui.semantics.SemanticsNode n = todo.poll();
                // The Text property holds a list, so the appended string is that list's printed
                // form. A contains check on it still finds the sentence.
                if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) b.append(n.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()));
                todo.addAll(n.getChildren());
            }
        } else if (v instanceof android.view.ViewGroup) {
            // Other views are searched only for Compose roots nested in them. A plain TextView
            // adds nothing, so the success text is found only when Compose draws it.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
