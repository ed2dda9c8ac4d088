/*
 * Fills the support form reached from the home drawer, sends it, then polls the shared server's
 * saved "contactos" text until the typed email appears, and finally checks that the comment was
 * saved with it. Waiting on the email before reading the saved text keeps the final check from
 * running ahead of the request.
 */
package com.dorvetix.front.screens.home.contactenos;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** Job 21: from the start, the drawer's support entry shows the contact form, whose message reaches the server. */
@RunWith(PortalTestRunner.class)
public class ContactoGeneralTest {

    @Test
    public void theDrawersSupportEntrySendsAMessage() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.home();
        // Labels come from home's string resources, so the test follows whatever text the app
        // shows.
        launcher.tapDrawerEntry(home, home.getString(R.string.menu_str_soporte));
        launcher.settle();
        System.out.println("CONTACTO\n" + launcher.screenText());

        // Each field is found by its label's text and filled with the value after it.
        launcher.typeText(home.getString(R.string.customer_service_field_name), "Bruno");
        launcher.typeText(home.getString(R.string.customer_service_field_email), "bruno.soporte@example.com");
        launcher.typeText(home.getString(R.string.customer_service_field_comment), "No puedo publicar");
        launcher.tapText(home.getString(R.string.send));
        // The request reaches the server asynchronously, so the test settles repeatedly until the
        // email is stored.
        launcher.settleUntil(() -> server.PortalServer.shared().saved("contactos").contains("bruno.soporte@example.com"), 40);
        String saved = server.PortalServer.shared().saved("contactos");
        assertTrue(saved, saved.contains("No puedo publicar"));
    }
}
