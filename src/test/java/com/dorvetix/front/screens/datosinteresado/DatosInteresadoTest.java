/*
 * Starts the interested-party screen directly, with a Usuario passed as the USUARIO_INTERESADO
 * extra. It checks the name and phone shown, then taps the e-mail and checks the single intent
 * that leaves the app.
 */
package com.dorvetix.front.screens.datosinteresado;

import android.content.Intent;

import com.dorvetix.core.model.Usuario;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: the interested party's data, opened as the advertiser's conversation opens it; the e-mail starts a mail app. */
@RunWith(PortalTestRunner.class)
public class DatosInteresadoTest {

    @Test
    public void showsTheInterestedPartyAndTheirEmailStartsAMail() {
        Usuario interesado = new Usuario();
        interesado.setName("María");
        interesado.setUserName("maria@correo.example");
        interesado.setPhone("11 4444-5555");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatosInteresadoActivity.class);
        // putExtra takes the Usuario as an object extra, which requires Usuario to be Serializable
        // or Parcelable.
        intent.putExtra("USUARIO_INTERESADO", interesado);
        Launcher launcher = new Launcher();
        launcher.start(intent);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("María"));
        assertTrue(screen, screen.contains("11 4444-5555"));
        launcher.tapIn(launcher.current().getWindow().getDecorView(), "maria@correo.example");
        // Exactly one outside intent means the tap started the mail app and nothing else. SENDTO
        // is the action of a message addressed to one recipient.
        assertEquals(1, launcher.outside.size());
        assertEquals(Intent.ACTION_SENDTO, launcher.outside.get(0).getAction());
    }
}
