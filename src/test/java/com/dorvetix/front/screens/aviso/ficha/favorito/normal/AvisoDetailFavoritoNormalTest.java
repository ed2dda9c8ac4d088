package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: a listing of a favourite board opens its board's detail, loaded from the server, whose toolbar works where the screen shows it. */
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
        Activity detail = launcher.current();
        // Where the screen shows them: share starts the share sheet, the overflow opens its two entries, back leaves.
        int outside = launcher.outside.size();
        launcher.tapOnScreen(detail.findViewById(R.id.bt_share_action_toolbar));
        assertEquals(outside + 1, launcher.outside.size());
        assertEquals(Intent.ACTION_CHOOSER, launcher.outside.get(outside).getAction());
        launcher.tapOnScreen(detail.findViewById(R.id.bt_more_action_toolbar));
        for (int entry : new int[] {R.id.btn_agregar_nota, R.id.btn_descartar_aviso}) {
            View view = detail.findViewById(entry);
            assertTrue(launcher.screenText(), view.isShown() && view.getHeight() > 0);
        }
        String menu = launcher.viewText(detail.findViewById(R.id.over_flow_menu));
        assertTrue(menu, menu.contains(detail.getString(R.string.agregar_nota)) && menu.contains(detail.getString(R.string.descartar_aviso)));
        launcher.tapOnScreen(detail.findViewById(R.id.bt_back_action_toolbar));
        assertTrue(detail.isFinishing());
    }
}
