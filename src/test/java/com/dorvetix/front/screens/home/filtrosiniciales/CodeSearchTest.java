package com.dorvetix.front.screens.home.filtrosiniciales;


import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: from the start, the home form's "Buscar por código" finds a listing by its code and opens its detail. */
@RunWith(PortalTestRunner.class)
public class CodeSearchTest {

    @Test
    public void aListingsCodeOpensItsDetail() throws InterruptedException {
        Launcher launcher = home();
        // A code of spaces only is empty too: the same message, no request.
        search(launcher, "   ");
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"Ingresá un código para buscar\""));
        launcher.settleUntil(() -> !launcher.screenText().contains("\"Ingresá un código para buscar\""), 40);
        // The code's own check of an empty code: a message, no request.
        search(launcher, "");
        assertTrue(launcher.screenText(), launcher.screenText().contains("\"Ingresá un código para buscar\""));
        search(launcher, " 1005 ");
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailNormalActivity
                && launcher.screenText().contains("Departamento con vista abierta en Belgrano"), 40);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailNormalActivity);
        assertEquals(1005, launcher.current().getIntent().getIntExtra("AVISO_ID", 0));
        assertTrue(launcher.screenText(), launcher.screenText().contains("Departamento con vista abierta en Belgrano"));
    }

    private static void search(Launcher launcher, String code) {
        if (launcher.screenText().contains("▸ Buscar por código")) launcher.tapContaining("Buscar por código");
        launcher.redraw();

        launcher.typeAfter("▾ Buscar por código", code);
        launcher.tapText("Buscar");
        launcher.settle();
    }

    /** The program's start up to home (a login over it left), drawn. */
    public static Launcher home() throws InterruptedException {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        assertTrue(String.valueOf(launcher.current()), launcher.current() == home);
        launcher.redraw();
        return launcher;
    }
}
