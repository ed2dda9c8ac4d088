package com.dorvetix.front.screens.home.misdatos.datosanunciante;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivity;
import com.dorvetix.front.screens.home.mispropiedades.Advertiser;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: the advertiser's data. Laura logs in from the start; each editor opens as the advertiser screen's navigator
 * opens it (with the advertiser the server answers, in edit mode), and saving reaches the server. The editors' own
 * checks show their messages.
 */
@RunWith(PortalTestRunner.class)
public class AnuncianteTest {

    private final Launcher launcher = new Launcher();

    private Activity open(Class<? extends Activity> editor, boolean editMode) throws Exception {
        Advertiser.logIn(launcher);
        String body = Advertiser.serverGet("/Anunciantes/501").substring(4);
        AnuncianteResponse model = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(body, AnuncianteResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", (java.io.Serializable) model);
        intent.putExtra("MisDatosAnuncianteContract.EDIT_MODE", editMode);
        return launcher.start(intent);
    }

    private boolean serverHas(String text) {
        try {
            return Advertiser.serverGet("/Anunciantes/501").contains(text);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void contactDataSavedReachesTheServer() throws Exception {
        open(ContactoUbicacionActivity.class, true);
        assertTrue(launcher.screenText(), launcher.screenText().contains("ventas@palermosoho.example"));
        launcher.typeText("Email", "consultas@palermosoho.example");
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("consultas@palermosoho.example"), 40));
    }

    @Test
    public void billingShowsTheCodesMessageOnAnEmptyRequiredField() throws Exception {
        Activity billing = open(DatosDeFacturacionNormalActivity.class, true);
        // The surname and the document number are required: saving with them empty shows the message and sends nothing.
        billing.findViewById(R.id.bt_datos_normal_sig).performClick();
        launcher.settle();
        TextView error = billing.findViewById(R.id.et_apellido).findViewById(R.id.txt_error);
        assertEquals(billing.getString(R.string.error_campo_obligatorio), error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void whatsappOnlySavedReachesTheServer() throws Exception {
        open(SoloWhatsappActivity.class, true);
        launcher.typeCompose("5491166660000");
        launcher.settle();
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("5491166660000"), 40));
    }

    @Test
    public void creatingAnAdvertiserStartsWithItsBillingData() throws Exception {
        Advertiser.logIn(launcher);
        Activity create = launcher.start(new Intent(RuntimeEnvironment.getApplication(), CrearAnuncianteActivity.class));
        View particular = create.findViewById(R.id.btn_crear_sig_particular);
        particular.performClick();
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof DatosDeFacturacionNormalActivity);
        assertTrue(launcher.current().getIntent().getBooleanExtra("MisDatosAnuncianteContract.CREATION_MODE", false));
    }
}
