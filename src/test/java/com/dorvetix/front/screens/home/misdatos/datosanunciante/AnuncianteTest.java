package com.dorvetix.front.screens.home.misdatos.datosanunciante;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity;
import com.dorvetix.front.screens.home.mispropiedades.Advertiser;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: the advertiser's data. Laura logs in from the start, opens her account from the drawer and its advertiser
 * tab (the data and score the server's advertiser gives); each card's "Editar" opens its editor as the tab's
 * navigator does, and saving reaches the server.
 */
@RunWith(PortalTestRunner.class)
public class AnuncianteTest {

    // The tab's cards of a company advertiser, in order: billing, personalisation, contact, WhatsApp, guarantees.
    private static final int BILLING = 0, PERSONALISATION = 1, CONTACT = 2, WHATSAPP = 3, GUARANTEES = 4;

    private final Launcher launcher = new Launcher();

    private void openTab(String email) throws Exception {
        launcher.login(email, "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_account));
        launcher.tapText("Datos de anunciante");
        launcher.settleUntil(() -> launcher.screenText().contains("Datos de facturación") || launcher.screenText().contains("Crear anunciante"), 40);
    }

    private Activity edit(int card) throws Exception {
        openTab("ventas@palermosoho.example");
        launcher.click(launcher.nodesInWindows("Editar").get(card));
        return launcher.current();
    }

    private boolean serverHas(String text) {
        return serverHas(501, text);
    }

    private boolean serverHas(int advertiser, String text) {
        try {
            return Advertiser.serverGet("/Anunciantes/" + advertiser).contains(text);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The save's answer closes the editor and brings back the tab: the test ends with its save answered. */
    private void answered(Activity editor) throws InterruptedException {
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() != editor, 40));
    }

    /** Taps a clickable Compose node without text after the one showing the text on screen (a switch, a field's click overlay), skipping some. */
    private void tapAfter(String text, int skip) {
        boolean seen = false;
        for (SemanticsNode n : Launcher.composeNodes(launcher.current().getWindow().getDecorView())) {
            if (seen && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && !n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && skip-- == 0) {
                launcher.click(n);
                return;
            }
            seen |= n.getConfig().toString().contains(text);
        }
        throw new IllegalStateException("nothing clickable after " + text);
    }

    /** Ana's contact data in the creation's contact step, then on to the location step. */
    private void contactStep() throws InterruptedException {
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() instanceof DatosDeContactoActivity, 20));
        Activity contact = launcher.current();
        int[] fields = {R.id.et_nombre, R.id.et_apellido, R.id.et_telefono, R.id.et_email, R.id.et_dias};
        String[] values = {"Ana", "García", "1144445555", "ana.garcia@correo.example", "Lunes a viernes de 9 a 18"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) contact.findViewById(fields[i]).findViewById(R.id.tinput_edit_text)).setText(values[i]);
        }
        launcher.tapOnScreen(contact.findViewById(R.id.bt_datos_contacto_sig));
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() instanceof UbicacionActivity, 20));
    }

    @Test
    public void theAdvertiserTabShowsTheServersAdvertiserAndItsScore() throws Exception {
        openTab("ventas@palermosoho.example");
        // The score rules' categories title the cards (the rules may come after the advertiser): the contact data are complete.
        launcher.settleUntil(() -> launcher.screenText().contains("Datos de contacto (30/30)"), 40);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Razón Social: Palermo Soho Propiedades S.A.") && screen.contains("Condición IVA: Responsable Inscripto"));
        assertTrue(screen, screen.contains("Datos de contacto (30/30)"));
    }

    @Test
    public void aPrivateAdvertisersBillingDataAreTheServers() throws Exception {
        // Martín advertises as a private person: the tab's billing card (its first) gives his name and document.
        openTab("martin.sosa@correo.example");
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Nombre: Martín") && screen.contains("Apellido: Sosa") && screen.contains("Número: 28456789"));
        // What he changes there, the server keeps.
        launcher.click(launcher.nodesInWindows("Editar").get(BILLING));
        Activity billing = launcher.current();
        ((EditText) billing.findViewById(R.id.et_nombre).findViewById(R.id.tinput_edit_text)).setText("Martín Andrés");
        ((EditText) billing.findViewById(R.id.et_apellido).findViewById(R.id.tinput_edit_text)).setText("Sosa Ruiz");
        ((EditText) billing.findViewById(R.id.et_dni).findViewById(R.id.tinput_edit_text)).setText("30111222");
        billing.findViewById(R.id.bt_datos_normal_sig).performClick();
        assertTrue(launcher.settleUntil(() -> serverHas(505, "\"Apellido\":\"Sosa Ruiz\""), 40));
        assertTrue(serverHas(505, "\"NumeroDocumento\":30111222") && serverHas(505, "\"Nombre\":\"Martín Andrés\""));
    }

    @Test
    public void contactDataSavedReachesTheServerAndTheTab() throws Exception {
        edit(CONTACT);
        launcher.typeText("Nombre", "Lucía");
        // The surname's placeholder is drawn before its field.
        launcher.typeAfter("Apellido *", "Benítez");
        // The required hours field shows the server's hours and takes new ones.
        launcher.typeText("Lunes a viernes de 10 a 18 h", "Lunes a sábado de 9 a 20 h");
        launcher.typeText("Email", "consultas@palermosoho.example");
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("consultas@palermosoho.example"), 40));
        assertTrue(serverHas("\"DisponibilidadAtencion\":\"Lunes a sábado de 9 a 20 h\""));
        // The contact editor sends no WhatsApp number: the server keeps the one it has.
        assertTrue(serverHas("\"TelefonoWhatsApp\":\"549"));
        // The contact person's own name and surname, apart from the advertiser's name.
        assertTrue(serverHas("\"Nombre\":\"Lucía\",\"Apellido\":\"Benítez\""));
        launcher.settleUntil(() -> launcher.screenText().contains("Email: consultas@palermosoho.example"), 20);
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Email: consultas@palermosoho.example"));
        assertTrue(screen, screen.contains("Nombre: Lucía") && screen.contains("Apellido: Benítez"));
        // The location names the place after the street: the server's place names for the advertiser's barrio.
        assertTrue(screen, screen.contains("Ubicación: Honduras 4800 , Palermo, Capital Federal"));
    }

    @Test
    public void theStreetSearchListsTheServersStreets() throws Exception {
        edit(CONTACT);
        // The form names the stored places (down to the barrio) before the street is chosen.
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> !launcher.screenText().contains("Barrio*"), 40));
        // The street field is read only: a clickable overlay after it opens the street search.
        for (int skip = 0; skip < 2 && !(launcher.current() instanceof CallesAutocompleteSearchActivity); skip++) tapAfter("Honduras", skip);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof CallesAutocompleteSearchActivity);
        AutoCompleteTextView streets = launcher.current().findViewById(R.id.autocomplete_calles);
        streets.setText("gorr");
        assertTrue(launcher.settleUntil(() -> streets.getAdapter().getCount() > 0, 40));
        assertEquals("Gorriti", ((com.dorvetix.core.model.anuncianteabm.ItemUbicacion) streets.getAdapter().getItem(0)).getNombre());
        // Choosing it goes back to the form, which keeps its places and shows the street; saving keeps it on the server.
        streets.getOnItemClickListener().onItemClick(null, streets, 0, 0);
        launcher.settle();
        String form = launcher.screenText();
        assertTrue(form, form.contains("Gorriti") && !form.contains("Honduras") && !form.contains("Barrio*"));
        Activity editor = launcher.current();
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("\"NombreCalle\":\"Gorriti\""), 40));
        answered(editor);
    }

    @Test
    public void anotherProvinceDoesNotKeepTheOldStreet() throws Exception {
        Activity editor = edit(CONTACT);
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> !launcher.screenText().contains("Barrio*"), 40));
        // Laura moves to Córdoba: the province field's overlay opens the provinces; the form chooses Córdoba's one partido, localidad and barrio.
        tapAfter("Capital Federal", 0);
        assertTrue(launcher.windowsText(), launcher.settleUntilDone(() -> launcher.tapInWindows("Córdoba"), 20));
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> launcher.screenText().contains("Nueva Córdoba"), 40));
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("\"IdBarrio\":36"), 40));
        // Honduras, a street of Capital Federal, is not saved with Córdoba.
        assertTrue(Advertiser.serverGet("/Anunciantes/501"), !serverHas("Honduras"));
        answered(editor);
    }

    @Test
    public void whatsappOnlySavedReachesTheServer() throws Exception {
        Activity editor = edit(WHATSAPP);
        launcher.typeText("WhatsApp", "5491144440000");
        launcher.tapText("Guardar");
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> serverHas("5491144440000"), 40));
        answered(editor);
    }

    @Test
    public void billingWithAValidCuitReachesTheServer() throws Exception {
        Activity billing = edit(BILLING);
        ((EditText) billing.findViewById(R.id.et_dni).findViewById(R.id.tinput_edit_text)).setText("20123456786");
        billing.findViewById(R.id.bt_datos_normal_sig).performClick();
        assertTrue(launcher.settleUntil(() -> serverHas("20123456786"), 40));
        answered(billing);
    }

    @Test
    public void anAgencysBillingSaveKeepsItsName() throws Exception {
        // Laura saves a commercial text, then changes her agency's IVA condition and types again the CUIT the change empties.
        Activity personalisation = edit(PERSONALISATION);
        ((EditText) personalisation.findViewById(R.id.et_texto_comercial).findViewById(R.id.tinput_edit_text)).setText("Tasaciones sin cargo");
        personalisation.findViewById(R.id.bt_datos_normal_sig).performClick();
        answered(personalisation);
        launcher.click(launcher.nodesInWindows("Editar").get(BILLING));
        Activity billing = launcher.current();
        launcher.tapOnScreen(billing.findViewById(R.id.sp_iva));
        launcher.tapInWindows("Responsable Monotributo");
        ((EditText) billing.findViewById(R.id.et_dni).findViewById(R.id.tinput_edit_text)).setText("30712345671");
        billing.findViewById(R.id.bt_datos_normal_sig).performClick();
        assertTrue(launcher.settleUntil(() -> serverHas("\"IdCondicionIva\":2"), 40));
        // The agency's name and commercial text, which this screen does not show, are kept.
        assertTrue(Advertiser.serverGet("/Anunciantes/501"), serverHas("\"Nombre\":\"Palermo Soho Propiedades\"") && serverHas("Tasaciones sin cargo"));
        answered(billing);
    }

    @Test
    public void billingsIvaFieldTappedOnScreenOpensItsPicker() throws Exception {
        Activity billing = edit(BILLING);
        // A finger on the IVA field where the screen shows it: its cover opens the choices.
        launcher.tapOnScreen(billing.findViewById(R.id.sp_iva));
        String choose = billing.getString(R.string.seleccionar);
        assertTrue(launcher.windowsText(), launcher.settleUntil(() -> launcher.windowsText().contains(choose), 20));
    }

    @Test
    public void aRealEstateAgencyCreatedWithItsLogoByCameraHasItOnTheServer() throws Exception {
        // Ana creates an agency: its billing step offers the logo's "Cambiar foto".
        openTab("ana.garcia@correo.example");
        launcher.tapText(launcher.current().getString(R.string.crear_anunciante));
        launcher.settle();
        launcher.tapOnScreen(launcher.current().findViewById(R.id.btn_crear_sig_inmobiliaria));
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() instanceof DatosDeFacturacionNormalActivity, 20));
        Activity billing = launcher.current();
        // A device grants only a permission the manifest asks for; Ana has granted the camera.
        PackageManager pm = billing.getPackageManager();
        assertTrue(java.util.Arrays.asList(pm.getPackageInfo(billing.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));
        shadowOf(billing.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The form scrolls down to the logo.
        android.widget.ScrollView form = billing.findViewById(R.id.scrollView2);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        int outside = launcher.outside.size();
        launcher.tapOnScreen(billing.findViewById(R.id.btn_cambiar_foto));
        assertTrue(launcher.settleUntil(() -> launcher.outside.size() > outside, 40));
        // The chooser offers the camera, which writes the photo where the app's file provider gives it.
        Intent chooser = launcher.outside.get(outside);
        assertEquals(String.valueOf(chooser), Intent.ACTION_CHOOSER, chooser.getAction());
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.dorvetix.provider", output.getAuthority());
        // The camera writes its photo (of one colour) through that address and answers OK with no data, as cameras do.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(30, 120, 200));
        try (java.io.OutputStream out = billing.getContentResolver().openOutputStream(output)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(billing).receiveResult(chooser, Activity.RESULT_OK, null);
        // The form shows it and sends it; its loader covers the form until the upload is answered.
        assertTrue(launcher.settleUntil(() -> !server.PortalServer.shared().received("subida").isEmpty() && launcher.dialogRoot() == null, 40));
        // Ana goes on to create the agency as the steps ask.
        ((EditText) billing.findViewById(R.id.et_nombre).findViewById(R.id.tinput_edit_text)).setText("Inmobiliaria García S.R.L.");
        ((EditText) billing.findViewById(R.id.et_apellido).findViewById(R.id.tinput_edit_text)).setText("García Propiedades");
        // Its IVA condition first: choosing it empties the document number.
        launcher.tapOnScreen(billing.findViewById(R.id.sp_iva));
        launcher.tapInWindows("Responsable Inscripto");
        ((EditText) billing.findViewById(R.id.et_dni).findViewById(R.id.tinput_edit_text)).setText("20123456786");
        launcher.tapOnScreen(billing.findViewById(R.id.sp_tipo_inmobiliaria));
        launcher.tapInWindows("Casa Central");
        launcher.tapOnScreen(billing.findViewById(R.id.bt_datos_normal_sig));
        contactStep();
        Activity location = launcher.current();
        // Capital Federal has one partido and one localidad, which the form chooses itself.
        int[] pickers = {R.id.sp_pais, R.id.sp_provincia, R.id.sp_barrio};
        String[] places = {"Argentina", "Capital Federal", "Palermo"};
        for (int i = 0; i < pickers.length; i++) {
            View picker = location.findViewById(pickers[i]);
            assertTrue(launcher.settleUntil(() -> picker.isShown() && picker.isEnabled(), 20));
            // The form scrolls to it.
            picker.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picker.getWidth(), picker.getHeight()), true);
            launcher.settle();
            launcher.tapOnScreen(picker);
            String place = places[i];
            assertTrue(launcher.windowsText(), launcher.settleUntilDone(() -> launcher.tapInWindows(place), 20));
        }
        ((EditText) location.findViewById(R.id.et_altura)).setText("1500");
        launcher.tapOnScreen(location.findViewById(R.id.bt_datos_normal_sig));
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() instanceof GarantiasAnuncianteActivity, 20));
        launcher.tapText(launcher.current().getString(R.string.create));
        // The server's new agency, Ana's, has the uploaded photo as its logo.
        String[] agency = {null};
        assertTrue(launcher.settleUntil(() -> (agency[0] = ownAdvertiser()) != null, 40));
        com.google.gson.JsonObject created = com.google.gson.JsonParser.parseString(agency[0]).getAsJsonObject();
        com.google.gson.JsonObject upload = com.google.gson.JsonParser.parseString(server.PortalServer.shared().received("subida").get(0)).getAsJsonObject();
        assertEquals(agency[0], upload.getAsJsonObject("Datos").get("ObjectKey").getAsString(), created.get("LogoUrl").getAsString());
        String logo = created.getAsJsonObject("AbsoluteLogoUrl").get("Original").getAsString();
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(logo).openStream()) {
            served = in.readAllBytes();
        }
        // Its address serves what the upload sent: the camera's photo.
        assertEquals(upload.toString(), served.length, upload.getAsJsonObject("Datos").get("Bytes").getAsInt());
        android.graphics.Bitmap shown = android.graphics.BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(64, shown.getWidth());
        int pixel = shown.getPixel(32, 24);
        assertTrue(Integer.toHexString(pixel), Math.abs(android.graphics.Color.red(pixel) - 30) < 8 && Math.abs(android.graphics.Color.green(pixel) - 120) < 8 && Math.abs(android.graphics.Color.blue(pixel) - 200) < 8);
    }

    /** The server's advertiser of the logged-in user, as JSON text, once the user has one (else null). */
    private static String ownAdvertiser() {
        try {
            String user = Advertiser.serverGet("/Usuarios");
            int id = com.google.gson.JsonParser.parseString(user.substring(user.indexOf(' ') + 1)).getAsJsonObject().get("IdVendedor").getAsInt();
            if (id == 0) return null;
            String answer = Advertiser.serverGet("/Anunciantes/" + id);
            return answer.substring(answer.indexOf(' ') + 1);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void creatingAnAdvertiserAsksForItsBillingDataRequiredFields() throws Exception {
        // Ana has no advertiser: the tab offers to create one, and a private person starts with the billing data.
        openTab("ana.garcia@correo.example");
        launcher.tapText(launcher.current().getString(R.string.crear_anunciante));
        launcher.settle();
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof CrearAnuncianteActivity);
        launcher.current().findViewById(R.id.btn_crear_sig_particular).performClick();
        launcher.settle();
        Activity billing = launcher.current();
        assertTrue(String.valueOf(billing), billing instanceof DatosDeFacturacionNormalActivity);
        // The surname and the document number are required: going on with them empty shows the message.
        billing.findViewById(R.id.bt_datos_normal_sig).performClick();
        launcher.settle();
        TextView error = billing.findViewById(R.id.et_apellido).findViewById(R.id.txt_error);
        assertEquals(billing.getString(R.string.error_campo_obligatorio), error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void creatingAnAdvertiserGoesThroughItsStepsByTapsOnScreen() throws Exception {
        // Ana creates one as a private person; each step's control is tapped where the screen shows it.
        openTab("ana.garcia@correo.example");
        launcher.tapText(launcher.current().getString(R.string.crear_anunciante));
        launcher.settle();
        launcher.tapOnScreen(launcher.current().findViewById(R.id.btn_crear_sig_particular));
        assertTrue(String.valueOf(launcher.current()), launcher.settleUntil(() -> launcher.current() instanceof DatosDeFacturacionNormalActivity, 20));
        Activity billing = launcher.current();
        ((EditText) billing.findViewById(R.id.et_nombre).findViewById(R.id.tinput_edit_text)).setText("Ana");
        ((EditText) billing.findViewById(R.id.et_apellido).findViewById(R.id.tinput_edit_text)).setText("García");
        ((EditText) billing.findViewById(R.id.et_dni).findViewById(R.id.tinput_edit_text)).setText("30111222");
        ((EditText) billing.findViewById(R.id.sp_iva).findViewById(R.id.tinput_edit_text)).setText("Consumidor Final");
        launcher.tapOnScreen(billing.findViewById(R.id.bt_datos_normal_sig));
        contactStep();
        Activity location = launcher.current();
        // The country field, tapped where the screen shows it, opens the server's countries to choose from.
        launcher.tapOnScreen(location.findViewById(R.id.sp_pais));
        String choose = location.getString(R.string.seleccionar);
        assertTrue(launcher.windowsText(), launcher.settleUntil(() -> launcher.windowsText().contains(choose), 20));
    }

    @Test
    public void acceptingGuaranteesReachesTheServer() throws Exception {
        Activity editor = edit(GUARANTEES);
        tapAfter(launcher.current().getString(R.string.acepto_garant_as_de_alquiler_de_dorvetix), 0);
        launcher.tapText("Guardar");
        assertTrue(launcher.settleUntil(() -> serverHas("\"AceptaGarantiasAP\":true"), 40));
        answered(editor);
    }

    @Test
    public void personalisationSavesTheCommercialText() throws Exception {
        Activity personalisation = edit(PERSONALISATION);
        assertTrue(String.valueOf(personalisation), personalisation instanceof PersonalizacionActivity);
        ((EditText) personalisation.findViewById(R.id.et_texto_comercial).findViewById(R.id.tinput_edit_text)).setText("Atención personalizada en Palermo");
        personalisation.findViewById(R.id.bt_datos_normal_sig).performClick();
        assertTrue(launcher.screenText(), launcher.settleUntil(() -> serverHas("Atención personalizada en Palermo"), 40));
        answered(personalisation);
        // Saved a second time, the logo keeps its one address, which the stand-in serves.
        launcher.click(launcher.nodesInWindows("Editar").get(PERSONALISATION));
        Activity again = launcher.current();
        again.findViewById(R.id.bt_datos_normal_sig).performClick();
        answered(again);
        String answer = Advertiser.serverGet("/Anunciantes/501");
        String logo = com.google.gson.JsonParser.parseString(answer.substring(answer.indexOf(' ') + 1)).getAsJsonObject()
                .getAsJsonObject("AbsoluteLogoUrl").get("Original").getAsString();
        assertEquals(System.getProperty("dorvetix.server") + "/fotos/logo-501.png", logo);
        assertTrue(answer, answer.contains("\"LogoUrl\":\"logo-501.png\""));
        assertTrue(logo, Advertiser.serverGet(logo).startsWith("200 "));
    }

    @Test
    public void personalisationsNewLogoReachesTheServer() throws Exception {
        Activity personalisation = edit(PERSONALISATION);
        // Laura's picture, a solid green, as a picker hands it: a content URI (here the app's own provider's) read through the resolver.
        java.io.File file = new java.io.File(personalisation.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "logo-verde.png");
        android.graphics.Bitmap green = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF1B8A3C);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            green.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = androidx.core.content.FileProvider.getUriForFile(personalisation, "com.dorvetix.provider", file);
        shadowOf(personalisation.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The form scrolls down to the logo's "Cambiar foto".
        android.widget.ScrollView form = personalisation.findViewById(R.id.scrollView2);
        form.scrollTo(0, form.getChildAt(0).getHeight());
        int outside = launcher.outside.size(), windows = launcher.windows().size();
        launcher.tapOnScreen(personalisation.findViewById(R.id.btn_cambiar_foto));
        assertTrue(launcher.settleUntil(() -> launcher.outside.size() > outside, 40));
        shadowOf(personalisation).receiveResult(launcher.outside.get(outside), Activity.RESULT_OK, new Intent().setData(picked));
        // Saved once the upload is done and its spinners gone.
        assertTrue(launcher.settleUntil(() -> !server.PortalServer.shared().received("subida").isEmpty() && launcher.windows().size() == windows, 40));
        personalisation.findViewById(R.id.bt_datos_normal_sig).performClick();
        answered(personalisation);
        String answer = Advertiser.serverGet("/Anunciantes/501");
        com.google.gson.JsonObject advertiser = com.google.gson.JsonParser.parseString(answer.substring(answer.indexOf(' ') + 1)).getAsJsonObject();
        com.google.gson.JsonObject upload = com.google.gson.JsonParser.parseString(server.PortalServer.shared().received("subida").get(0)).getAsJsonObject().getAsJsonObject("Datos");
        assertEquals(answer, upload.get("ObjectKey").getAsString(), advertiser.get("LogoUrl").getAsString());
        // Its address serves the bytes the app sent: her picture, green (as JPEG).
        byte[] served = new java.net.URL(advertiser.getAsJsonObject("AbsoluteLogoUrl").get("Original").getAsString()).openStream().readAllBytes();
        assertEquals(upload.get("Bytes").getAsInt(), served.length);
        android.graphics.Bitmap logo = android.graphics.BitmapFactory.decodeByteArray(served, 0, served.length);
        int pixel = logo.getPixel(30, 20);
        assertEquals(60, logo.getWidth());
        assertTrue(Integer.toHexString(pixel), Math.abs(android.graphics.Color.red(pixel) - 0x1B) + Math.abs(android.graphics.Color.green(pixel) - 0x8A) + Math.abs(android.graphics.Color.blue(pixel) - 0x3C) <= 3);
    }
}
