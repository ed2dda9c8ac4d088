package com.dorvetix.front.screens.aviso.contact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.front.screens.home.HomeActivity;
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

    @Test
    public void aLocalRosarioWhatsAppNumberOpensWithArgentinasCode() throws InterruptedException {
        Launcher launcher = new Launcher();
        // Laura saves her agency's WhatsApp as a Rosario line in its local form (area code 341, no country code).
        launcher.login("ventas@palermosoho.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_account));
        launcher.tapText("Datos de anunciante");
        launcher.settleUntil(() -> launcher.screenText().contains("Datos de facturación"), 40);
        // The tab's fourth card is the WhatsApp one.
        launcher.click(launcher.nodesInWindows("Editar").get(3));
        Activity editor = launcher.current();
        launcher.typeText("WhatsApp", "341 555-0202");
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> launcher.current() != editor, 40));
        launcher.backTo("HomeActivity");
        HomeActivity home = launcher.find(HomeActivity.class);
        launcher.tapDrawerEntry(home, home.getString(R.string.drawerLogout));
        launcher.tapInWindows(home.getString(R.string.ok));
        launcher.settle();
        // A guest opens one of the agency's listings and its WhatsApp.
        AvisoDetailNormalActionsTest.open(launcher);
        launcher.tapIn(launcher.current().getWindow().getDecorView(), "WhatsApp");
        launcher.settleUntil(() -> launcher.dialogRoot() != null, 40);
        launcher.typeIn(launcher.dialogRoot(), "Email *", "maria@correo.example");
        launcher.typeIn(launcher.dialogRoot(), "Teléfono", "11 4444-5555");
        launcher.tapIn(launcher.dialogRoot(), "Contactar por WhatsApp");
        // The start's permission request goes outside too: the link is the one to view.
        launcher.settleUntil(() -> whatsAppLink(launcher) != null, 40);
        Uri link = whatsAppLink(launcher);
        assertTrue(launcher.windowsText(), link != null);
        // The link carries the number as the app writes it (the query's decoding would read its "+" as a space).
        assertTrue(String.valueOf(link), String.valueOf(link).contains("phone=+543415550202&"));
    }

    private static Uri whatsAppLink(Launcher launcher) {
        for (Intent intent : launcher.outside) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) return intent.getData();
        }
        return null;
    }
}
