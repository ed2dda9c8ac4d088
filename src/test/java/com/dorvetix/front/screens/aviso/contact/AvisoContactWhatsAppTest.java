package com.dorvetix.front.screens.aviso.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: WhatsApp from a listing's detail asks a guest for their data, then opens WhatsApp. */
@RunWith(PortalTestRunner.class)
public class AvisoContactWhatsAppTest {

    @Test
    public void whatsAppAsksAGuestForTheirDataThenOpensWhatsApp() throws InterruptedException {
        Launcher launcher = new Launcher();
        AvisoDetailNormalActionsTest.open(launcher);
        String greeting = launcher.current().getString(R.string.whatsapp_message, "");
        launcher.tapIn(launcher.current().getWindow().getDecorView(), "WhatsApp");
        launcher.settleUntil(() -> launcher.dialogRoot() != null, 40);
        View sheet = launcher.dialogRoot();
        launcher.typeIn(sheet, "Email *", "maria@correo.example");
        launcher.typeIn(sheet, "Teléfono", "11 4444-5555");
        launcher.tapIn(launcher.dialogRoot(), "Contactar por WhatsApp");
        launcher.settleUntil(() -> !launcher.outside.isEmpty(), 40);
        assertEquals(Intent.ACTION_VIEW, launcher.outside.get(0).getAction());
        Uri link = launcher.outside.get(0).getData();
        // The message has spaces and the listing's address: the link carries it encoded, whole in its text parameter.
        assertFalse(String.valueOf(link), String.valueOf(link).contains(" "));
        assertTrue(link.getQueryParameter("text"), link.getQueryParameter("text").startsWith(greeting));
    }
}
