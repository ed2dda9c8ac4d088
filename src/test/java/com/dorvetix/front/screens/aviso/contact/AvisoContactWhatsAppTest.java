package com.dorvetix.front.screens.aviso.contact;

import android.content.Intent;
import android.view.View;

import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/** Job 8: WhatsApp from a listing's detail asks a guest for their data, then opens WhatsApp. */
@RunWith(PortalTestRunner.class)
public class AvisoContactWhatsAppTest {

    @Test
    public void whatsAppAsksAGuestForTheirDataThenOpensWhatsApp() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        launcher.tapIn(launcher.current().getWindow().getDecorView(), "WhatsApp");
        launcher.settleUntil(() -> launcher.dialogRoot() != null, 40);
        View sheet = launcher.dialogRoot();
        launcher.typeIn(sheet, "Email *", "maria@correo.example");
        launcher.typeIn(sheet, "Teléfono", "11 4444-5555");
        launcher.tapIn(launcher.dialogRoot(), "Contactar por WhatsApp");
        launcher.settleUntil(() -> !launcher.outside.isEmpty(), 40);
        assertEquals(Intent.ACTION_VIEW, launcher.outside.get(0).getAction());
    }
}
