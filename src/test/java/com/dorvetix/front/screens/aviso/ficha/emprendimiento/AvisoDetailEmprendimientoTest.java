package com.dorvetix.front.screens.aviso.ficha.emprendimiento;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: a new development's detail, opened as the navigator opens one of type EMPRENDIMIENTO, shows it and its units; its toolbar's share and back work where the screen shows them. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailEmprendimientoTest {

    @Test
    public void theDevelopmentShowsItsUnits() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailEmprendimientoActivity.class);
        intent.putExtra("AVISO_ID", 2001);
        Launcher launcher = new Launcher();
        Activity detail = launcher.start(intent);
        launcher.settleUntil(() -> launcher.screenText().contains("Torre Jardín Palermo"), 40);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Torre Jardín Palermo"));
        assertTrue(screen, screen.contains("Financiación en pesos y cuotas fijas"));
        // The units grouped by bedrooms, each with its price from and surface.
        assertTrue(screen, screen.contains("1 Dormitorio"));
        assertTrue(screen, screen.contains("U$S 199.600"));
        // The units' column titles stand over their columns (the rows keep room for "Ver" after the price).
        View header = detail.findViewById(R.id.table_header), row = detail.findViewById(R.id.table_row);
        int[] titles = {R.id.txt_title_row_1, R.id.txt_title_row_2, R.id.txt_title_row_3};
        int[] cells = {R.id.txt_row_item1, R.id.txt_row_item2, R.id.txt_row_item3};
        for (int i = 0; i < 3; i++) {
            int[] title = new int[2], cell = new int[2];
            header.findViewById(titles[i]).getLocationOnScreen(title);
            row.findViewById(cells[i]).getLocationOnScreen(cell);
            assertEquals("column " + (i + 1) + "'s title", cell[0], title[0]);
        }
        assertTrue(screen, screen.contains("Emprendimientos similares"));
        // A similar development's card (its texts in one node) gives its delivery as the detail gives its own ("Junio 2026").
        assertTrue(screen, screen.contains("Entrega:") && screen.contains("\"Junio 2026\""));
        assertTrue(screen, screen.contains("EntregaMarzo 2027\""));
        // A development's toolbar has no overflow: share and back, where the screen shows them.
        assertFalse(detail.findViewById(R.id.bt_more_action_toolbar).isShown());
        launcher.tapOnScreen(detail.findViewById(R.id.bt_share_action_toolbar));
        assertEquals(1, launcher.outside.size());
        assertEquals(Intent.ACTION_CHOOSER, launcher.outside.get(0).getAction());
        launcher.tapOnScreen(detail.findViewById(R.id.bt_back_action_toolbar));
        assertTrue(detail.isFinishing());
    }
}
