package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 7: a listing of a favourite board opens its board's detail, loaded from the server. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailFavoritoNormalTest {

    @Test
    public void aBoardsListingOpensItsFavouriteDetail() throws InterruptedException {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        // The board's list lays out its cards on a frame's draw.
        launcher.settleUntil(() -> {
            launcher.redraw();
            return launcher.screenText().contains("Acoyte 1400");
        }, 40);
        launcher.tapContaining("Acoyte 1400");
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento en excelente estado en Caballito"), 40);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof AvisoDetailFavoritoNormalActivity);
        assertTrue(launcher.screenText(), launcher.screenText().contains("Departamento en excelente estado en Caballito"));
    }
}
