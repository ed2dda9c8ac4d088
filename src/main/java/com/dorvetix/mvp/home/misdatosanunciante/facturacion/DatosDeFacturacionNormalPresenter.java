/*
 * Drives a billing-details form for an advertiser profile that has two shapes: a person (name,
 * surname, DNI or CUIT) and an agency (company name, agency name, CUIT). The edits go into a
 * working AnuncianteResponse, while the navigator's instance is kept for comparison. Picker
 * dialogs report back through DialogClickListener, which keeps the VAT condition, document type
 * and number-length rules consistent. The logo upload runs in a set order: fetch a pre-signed URL,
 * then check the camera permission, then open a camera/document chooser, then receive the picked
 * image in handleActivityResult, then upload it with retries. Repository callbacks are registered
 * in onResume and removed in onPause.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.CondicionIVA;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.model.anuncianteabm.MultimediaPostResponse;
import com.dorvetix.model.anuncianteabm.TipoDeDocumento;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.MisDatosAnunciantesRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.keyboardevents.KeyboardVisibilityEvent;
import com.dorvetix.view.common.AdapterClickViewListener;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Presenter for the billing form. In edit mode it saves through the announcer repository;
 * otherwise it passes the model on to the contact step.
 */
public class DatosDeFacturacionNormalPresenter extends BasePresenterImpl<DatosDeFacturacionNormalContract.View, DatosDeFacturacionNormalContract.Navigator>
        implements DatosDeFacturacionNormalContract.Presenter {

    /**
     * Receives the save result or error from the anuncianteABM repository. It is registered in
     * onResume and unregistered in onPause.
     */
    private AnuncianteListener anuncianteListener;
    private AnnouncerRepository announcerRepository;
    private FieldValidator fieldValidator;
    /**
     * The picker option lists are built once in the constructor from the CondicionIVA and
     * TipoDeDocumento lookups. They are never rebuilt afterwards.
     */
    private List<EntityResponse> condicionesIva;
    private List<EntityResponse> condicionesIvaInmobiliaria;
    private List<EntityResponse> tiposDNI;
    private List<EntityResponse> tiposCUIT;
    /**
     * The working model that every form edit writes into. originalAnunciante is the navigator's
     * instance, and isDataChanged compares the two with equals.
     */
    private AnuncianteResponse currentAnunciante;
    private AnuncianteResponse originalAnunciante;
    private MisDatosAnunciantesRepository misDatosAnunciantesRepository;
    private MisDatosAnuncianteListener misDatosAnuncianteListener;
    /**
     * Content URI of the temporary file that the camera intent writes into. When the activity
     * result carries no data, handleActivityResult falls back to this URI.
     */
    private Uri mCapturedImageURI = null;
    /**
     * First entry of the pre-signed URL list returned in onGetAll. uploadImage builds its upload
     * URL from it, so it must be set before any upload.
     */
    private MultimediaPostResponse preSignedUrl;
    /**
     * Read from the navigator in onViewIsReady. In edit mode the button saves directly; otherwise
     * it navigates to the contact step.
     */
    private boolean editMode;
    private GTMMyAnnouncer gtmMyAnnouncer;

    @Inject
    public DatosDeFacturacionNormalPresenter(DatosDeFacturacionNormalContract.View view, DatosDeFacturacionNormalContract.Navigator navigator,
                                             AnnouncerRepository announcerRepository, FieldValidator fieldValidator, MisDatosAnunciantesRepository misDatosAnunciantesRepository,
                                             GTMMyAnnouncer gtmMyAnnouncer) {
        super(view, navigator);
        this.announcerRepository = announcerRepository;
        anuncianteListener = new AnuncianteListener();
        this.fieldValidator = fieldValidator;
        // The option lists are built here so the pickers can show them without rebuilding. The
        // placeholder model is replaced in onViewIsReady.
        condicionesIva = getCondicionesIVA();
        condicionesIvaInmobiliaria = getCondicionesIVAInmobiliaria();
        tiposDNI = getTiposDNI();
        tiposCUIT = getTiposCUIT();
        this.misDatosAnunciantesRepository = misDatosAnunciantesRepository;
        misDatosAnuncianteListener = new MisDatosAnuncianteListener();
        currentAnunciante = new AnuncianteResponse();
        this.gtmMyAnnouncer = gtmMyAnnouncer;
    }


    /**
     * Expects an 11-character string of digits, because each of the first ten characters goes
     * through Integer.parseInt. Weights 6,7,8,9,4,5,6,7,8,9 are applied in order. Example
     * "20123456786": products 12+0+8+18+12+20+30+42+56+72 = 270, and 270 % 11 = 6, which matches
     * the last digit, so it is valid.
     */
    public static boolean isValidCUITCUIL(String cuit) {
        if (cuit.length() != 11) {
            return false;
        }
        // The check digit is the eleventh character.
        int realDigito = Character.getNumericValue(cuit.charAt(cuit.length() - 1));
        int total = 0;
        // Weighted sum of the first ten digits; the remainder mod 11 must equal the check digit
        final String PREFIJOS = "6789456789";
        for (int i = 0; i < PREFIJOS.length(); i++) {
            // Pulls the i-th weight out of the weight string as a single digit.
            int p = Integer.parseInt(PREFIJOS.substring(i, i + 1));
            int n = Integer.parseInt(cuit.substring(i, i + 1));
            total = total + (p * n);
        }
        // Valid only when the remainder equals the check digit exactly.
        return total % 11 == realDigito;
    }

    @Override
    public void onViewIsReady() {

        // The navigator's model is bound to the view first. The working copy is then built as a
        // separate instance, so edits leave originalAnunciante untouched for isDataChanged.
        originalAnunciante = getNavigator().getAnunciante();
        getView().bindData(originalAnunciante);

        currentAnunciante = new AnuncianteResponse(originalAnunciante);

        misDatosAnunciantesRepository.getPaises(null);

        // The initial field setup follows the stored VAT condition. Ids 1 and 2 use an 11-digit
        // CUIT field; any other non-null id uses an 8-digit DNI field. A null condition leaves the
        // view at its defaults.
        if (currentAnunciante.getIdCondicionIva() != null) {
            if (currentAnunciante.getIdCondicionIva() == 1 || currentAnunciante.getIdCondicionIva() == 2) {
                getView().setCuitDniMaxLength(11);
                getView().setCuitTitle();
                getView().setCUITToPicker();
            } else {
                getView().setCuitDniMaxLength(8);
                getView().setDniTitle();
                getView().setDNIToPicker();
            }
        }

        editMode = getNavigator().getEditMode();
        // Edit mode starts the analytics edit event and shows a save button. A new profile instead
        // hides the person/agency switch.
        if (editMode) {
            gtmMyAnnouncer.beginEditFacturacion();
            getView().setSaveButton();
        } else {
            getView().hideSwitch();
        }

        // Hides the bottom button while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(getView().getActivity(), isOpen -> {
            if (isOpen) {
                getView().hideButton();
            } else {
                getView().showButton();
            }
        });
    }

    @Override
    public void onResume() {
        // Registers the listeners on each resume; onPause removes them with unregisterAll, so the
        // two calls stay paired.
        announcerRepository.anuncianteABM().getActionHandler().registerInsertOrUpdate(anuncianteListener);
        announcerRepository.anuncianteABM().getActionHandler().registerError(anuncianteListener);

        misDatosAnunciantesRepository.multimedia().getActionHandler().registerGetAll(misDatosAnuncianteListener);
        misDatosAnunciantesRepository.multimedia().getActionHandler().registerInsertOrUpdate(misDatosAnuncianteListener);
        misDatosAnunciantesRepository.multimedia().getActionHandler().registerError(misDatosAnuncianteListener);
    }

    @Override
    public void onPause() {
        announcerRepository.anuncianteABM().getActionHandler().unregisterAll(anuncianteListener);
        misDatosAnunciantesRepository.multimedia().getActionHandler().unregisterAll(misDatosAnuncianteListener);
    }

    @Override
    public void onButtonClicked() {
        // Tipo anunciante 1 is the agency form. Its first view field is stored as razon social,
        // the second as nombre inmobiliaria, and the number as CUIT. Any other type stores nombre,
        // apellido and document number instead.
        if(currentAnunciante.getIdTipoAnunciante() == 1) {
            if (isFormValidInmobiliaria()) {
                currentAnunciante.setRazonSocial(getView().getNombre());
                currentAnunciante.setNombreInmobiliaria(getView().getApellido());
                // Long.valueOf runs only after validation has accepted the number field as
                // numeric.
                currentAnunciante.setCuit(Long.valueOf(getView().getNumeroDoc()));
                continuar();
            }
        }
        else {
            if (isFormValidNormal()) {
                currentAnunciante.setNombre(getView().getNombre());
                currentAnunciante.setApellido(getView().getApellido());
                currentAnunciante.setNumeroDocumento(Long.valueOf(getView().getNumeroDoc()));
                continuar();
            }

        }

    }

    @Override
    public boolean isDataChanged() {
        // True once any edit, dialog choice, switch toggle or logo change makes the working model
        // differ from the original by equals.
        return !currentAnunciante.equals(originalAnunciante);
    }

    @Override
    public void close() {
        getNavigator().navigateBack();
    }

    @Override
    public void onCondIvaClicked() {
        // The agency form offers only VAT condition ids 1 and 2; the person form also offers id 3.
        // Both pickers use the same CONDICION_IVA listener tag.
        if(currentAnunciante.getIdTipoAnunciante() == 1)
            getView().showDialogPicker(condicionesIvaInmobiliaria, new DialogClickListener("DatosDeFacturacionNormalContract.CONDICION_IVA"));
        else
            getView().showDialogPicker(condicionesIva, new DialogClickListener("DatosDeFacturacionNormalContract.CONDICION_IVA"));
    }


    @Override
    public void onTipoDocClicked() {
        if (currentAnunciante == null) {
            return;
        }
        // VAT condition 3 offers the DNI list (type 1). Any other condition, including none,
        // offers the CUIT list (type 5).
        if (currentAnunciante.getIdCondicionIva() != null && currentAnunciante.getIdCondicionIva() == 3) {
            getView().showDialogPicker(tiposDNI, new DialogClickListener("DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS"));
        } else {
            getView().showDialogPicker(tiposCUIT, new DialogClickListener("DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS"));
        }
    }

    @Override
    public void onAgregarFotoClicked() {
        // The locking loader stays up until MisDatosAnuncianteListener reports the pre-signed URL
        // (onGetAll) or an error.
        getView().startLockingLoader();
        misDatosAnunciantesRepository.multimedia().getPreSignedUrl(null);
    }

    private void continuar() {
        // In edit mode the analytics completion is sent and the edit request uses the model's id.
        // The loader is then cleared by AnuncianteListener on success or error. Outside edit mode
        // the model goes straight to the contact step.
        if (editMode) {
            gtmMyAnnouncer.completeEditFacturacion();
            announcerRepository.anuncianteABM().edit(currentAnunciante.getId().intValue(), currentAnunciante.getRequest());
            getView().startLoading();
        } else {
            getNavigator().navigateToContacto(currentAnunciante);
        }
    }

    /**
     * Every validator runs, with no early return, so each invalid field shows its own error at the
     * same time. The result is true only when none failed.
     */
    private boolean isFormValidNormal() {
        FieldValidation fieldValidation = fieldValidator.validateOnlySpaces(getView().getNombre(), false);
        if (fieldValidation.hasError()) {
            getView().setNombreError(fieldValidation.getError(getView().getActivity()));
        }

        FieldValidation fvApellido = fieldValidator.validateOnlySpaces(getView().getApellido(), false);
        if (fvApellido.hasError()) {
            getView().setApellidoError(fvApellido.getError(getView().getActivity()));
        }

        FieldValidation fvCondIva = fieldValidator.validateOnlySpaces(getView().getCondIva(), false);
        if (fvCondIva.hasError()) {
            getView().setCondIvaError(fvCondIva.getError(getView().getActivity()));
        }

        FieldValidation fvTipoDoc = fieldValidator.validateOnlySpaces(getView().getTipoDoc(), false);
        if (fvTipoDoc.hasError()) {
            getView().setTipoDocError(fvTipoDoc.getError(getView().getActivity()));
        }

        FieldValidation fvNrDoc = fieldValidator.validateNumber(getView().getNumeroDoc(), false);
        if (fvNrDoc.hasError()) {
            getView().setNumeroDocError(fvNrDoc.getError(getView().getActivity()));
        }

        boolean isCuitInvalid = false;
        // The CUIT checksum is applied only when the chosen document type is 5, the single CUIT
        // entry. A DNI number is checked only as numeric.
        if (currentAnunciante.getIdTipoDocumento() != null && currentAnunciante.getIdTipoDocumento() == 5) {
            if (!isValidCUITCUIL(getView().getNumeroDoc())) {
                getView().setNumeroDocError("CUIT Invalido");
                isCuitInvalid = true;
            }
        }
        return !fieldValidation.hasError() && !fvApellido.hasError() && !fvCondIva.hasError() && !fvTipoDoc.hasError() && !fvNrDoc.hasError() && !isCuitInvalid;
    }

    /**
     * Agency version of the form check. It has no document-type field, and the number is always
     * treated as a CUIT.
     */
    private boolean isFormValidInmobiliaria() {
        FieldValidation fieldValidation = fieldValidator.validateOnlySpaces(getView().getNombre(), false);
        if (fieldValidation.hasError()) {
            getView().setNombreError(fieldValidation.getError(getView().getActivity()));
        }

        FieldValidation fvRazonSocial= fieldValidator.validateOnlySpaces(getView().getApellido(), false);
        if (fvRazonSocial.hasError()) {
            getView().setApellidoError(fvRazonSocial.getError(getView().getActivity()));
        }

        FieldValidation fvCondIva = fieldValidator.validateOnlySpaces(getView().getCondIva(), false);
        if (fvCondIva.hasError()) {
            getView().setCondIvaError(fvCondIva.getError(getView().getActivity()));
        }

        FieldValidation fvNrDoc = fieldValidator.validateNumber(getView().getNumeroDoc(), false);

        // A number of exactly "0" is rejected in addition to the numeric check. "0" is the value
        // onSwitchCheckChange stores in the CUIT when switching to the agency form.
        if (fvNrDoc.hasError() || getView().getNumeroDoc().equals("0")) {
            getView().setNumeroDocError(fvNrDoc.getError(getView().getActivity()));
        }


        boolean isCuitInvalid = false;

            // Unlike the person form, the CUIT checksum runs whatever document type is set.
            if (!isValidCUITCUIL(getView().getNumeroDoc())) {
                getView().setNumeroDocError("CUIT Invalido");
                isCuitInvalid = true;
            }

        return  !fieldValidation.hasError() && !fvRazonSocial.hasError() && !fvCondIva.hasError() && !fvNrDoc.hasError() && !getView().getNumeroDoc().equals("0") && !isCuitInvalid;
    }
    /**
     * Handles the edit result. On success it closes the screen and returns the server's
     * AnuncianteResponse; on error it shows the repository message as a toast.
     */
    private class AnuncianteListener implements ActionListener.InsertOrUpdate<AnuncianteResponse>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(AnuncianteResponse data, Parent p, UserData userData) {
            getView().stopLoading();
            getNavigator().navigateBackWithSuccess(data);
        }

        @Override
        public void onInsertedOrUpdateOffline(AnuncianteResponse data, Parent p, UserData userData) {

        }

        @Override
        public void onError(RepositoryError e, UserData userData) {
            getView().stopLoading();
            Toast.makeText(getView().getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One instance is created for each picker opening. The type string passed in selects which
     * field the chosen EntityResponse updates.
     */
    private class DialogClickListener implements AdapterClickViewListener<EntityResponse> {

        private String type;

        public DialogClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(EntityResponse data) {

        }

        @Override
        public void onClick(View view, EntityResponse data) {
            // Only the View-taking onClick overload acts; the single-argument one is empty.
            getView().dismissDialog();
            switch (type) {
                case "DatosDeFacturacionNormalContract.CONDICION_IVA":
                    currentAnunciante.setIdCondicionIva(data.getId());
                    getView().bindSpCondicionIva(data.getDescripcion());

                    // Choosing a VAT condition also resets the document type to the first entry of
                    // the matching list (5 for ids 1 and 2, 1 otherwise). It also clears the
                    // stored number and the visible field, so a number never stays under a
                    // mismatched type or length limit.
                    if (data.getId() == 1 || data.getId() == 2) {
                        getView().setCuitDniMaxLength(11);
                        getView().setCuitTitle();
                        getView().setCUITToPicker();
                        currentAnunciante.setIdTipoDocumento(tiposCUIT.get(0).getId());
                        getView().bindTipoDocumento(tiposCUIT.get(0).getDescripcion());
                        currentAnunciante.setCuit(null);
                        getView().bindNumeroDocumento("");
                    }
                    else {
                        getView().setCuitDniMaxLength(8);
                        getView().setDniTitle();
                        getView().setDNIToPicker();
                        currentAnunciante.setIdTipoDocumento(tiposDNI.get(0).getId());
                        getView().bindTipoDocumento(tiposDNI.get(0).getDescripcion());
                        currentAnunciante.setNumeroDocumento(null);
                        getView().bindNumeroDocumento("");
                    }


                    break;

                case "DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS":
                    // Records the chosen document type id. The number field is not reset here.
                    currentAnunciante.setIdTipoDocumento(data.getId());
                    getView().bindTipoDocumento(data.getDescripcion());
                    break;
            }
        }
    }

    /**
     * Builds one entry per id by looking the description up in CondicionIVA.condiciones. In each
     * call the assignment iva = n runs before get(iva), because Java evaluates arguments from left
     * to right.
     */
    private List<EntityResponse> getCondicionesIVA() {
        List<EntityResponse> condicionesIva = new ArrayList<>();
        Integer iva;
        condicionesIva.add(new EntityResponse(iva = 1, CondicionIVA.condiciones.get(iva)));
        condicionesIva.add(new EntityResponse(iva = 2, CondicionIVA.condiciones.get(iva)));
        condicionesIva.add(new EntityResponse(iva = 3, CondicionIVA.condiciones.get(iva)));
        return condicionesIva;
    }

    /**
     * Same lookup as getCondicionesIVA but restricted to ids 1 and 2, for the agency form.
     */
    private List<EntityResponse> getCondicionesIVAInmobiliaria() {
        List<EntityResponse> condicionesIva = new ArrayList<>();
        Integer iva;
        condicionesIva.add(new EntityResponse(iva = 1, CondicionIVA.condiciones.get(iva)));
        condicionesIva.add(new EntityResponse(iva = 2, CondicionIVA.condiciones.get(iva)));
        return condicionesIva;
    }

    /**
     * The DNI list has a single entry, id 1, so the DNI branch always selects it through get(0).
     */
    private List<EntityResponse> getTiposDNI() {
        List<EntityResponse> tipos = new ArrayList<>();
        Integer tipo;
        tipos.add(new EntityResponse(tipo = 1, TipoDeDocumento.tipos.get(tipo)));
        return tipos;
    }

    /**
     * The CUIT list has a single entry, id 5. That is the type isFormValidNormal checks with
     * isValidCUITCUIL.
     */
    private List<EntityResponse> getTiposCUIT() {
        List<EntityResponse> tipos = new ArrayList<>();
        Integer tipo;
        tipos.add(new EntityResponse(tipo = 5, TipoDeDocumento.tipos.get(tipo)));
        return tipos;
    }

    /**
     * Handles the multimedia repository for both steps: receiving the pre-signed URL (onGetAll)
     * and the upload result (onInsertedOrUpdate).
     */
    private class MisDatosAnuncianteListener implements ActionListener.GetAll<MultimediaPostResponse>, ActionListener.Error, ActionListener.InsertOrUpdate<MultimediaPostResponse> {

        /**
         * Counts upload retries for this listener instance. It is compared with 3 before each
         * retry.
         */
        private int tries = 0;

        @Override
        public void onGetAll(List<MultimediaPostResponse> data, Parent p, UserData userData) {
            getView().stopLockingLoader();
            // Takes the first returned pre-signed URL and then moves on to the permission check
            // and chooser.
            preSignedUrl = data.get(0);
            openMediaPicker();
        }

        @Override
        public void onError(RepositoryError ex, UserData userData) {
            getView().stopLockingLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onInsertedOrUpdate(MultimediaPostResponse data, Parent p, UserData userData) {
            getView().stopLoading();

            // Status 200 stores the returned path as the logo URL. On any other status the image
            // is re-uploaded from the stored local URI. With tries going 0, 1 and 2 there are
            // three retries; a further failure clears the local image, shows an error and rebinds
            // the view.
            if (data.getStatusCode() == 200) {
                currentAnunciante.setLogoUrl(data.getPath());
            } else {
                if (tries < 3) {
                    uploadImage(Uri.parse(currentAnunciante.getLocalImageUri()));
                    tries++;
                } else {
                    currentAnunciante.setLocalImageUri(null);
                    getView().showMessage(R.string.unknown_error);
                    getView().bindData(currentAnunciante);
                }
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(MultimediaPostResponse data, Parent p, UserData userData) {

        }
    }

    @Override
    public void openChooser() {
        Intent intent;
        try {
            // Creates an empty timestamped .jpg in the app's external Pictures folder. It then
            // turns the file into a content URI through the FileProvider authority so the camera
            // app can write to it.
            File photo = File.createTempFile(
                    "JPEG_"
                            + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date())
                            + "_",
                    ".jpg",
                    getView().getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            mCapturedImageURI = FileProvider.getUriForFile(Objects.requireNonNull(getView().getContext()
                            .getApplicationContext()),
                    "com.dorvetix.provider", photo);

            Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            picture.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            // The chooser wraps a local-only image document picker that asks for read and
            // persistable grants. The camera intent is added as an extra initial option, so both
            // sources appear in one dialog.
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setType("image/*");
            Intent chooserIntent = Intent.createChooser(intent, "Seleccionar origen");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{picture});

            // The result arrives in handleActivityResult. That method reads the data but not this
            // request code. Any exception raised while preparing the file or intents is printed,
            // and no chooser opens.
            getNavigator().getBaseView().startActivityForResult(chooserIntent, 1014);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openImagesFiles() {
        // Document-picker-only variant of openChooser, with no camera option. It uses the same
        // request code.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setType("image/*");
        getNavigator().getBaseView().startActivityForResult(Intent.createChooser(intent, "Seleccionar"), 1014);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri[] results = null;
            try {
                // A missing intent, or one with neither ClipData nor a data string, is taken to
                // mean the camera wrote to mCapturedImageURI.
                if (data == null || (data.getClipData() == null && data.getDataString() == null)) {
                    //If there is not data, then we may have taken a photo
                    results = new Uri[]{mCapturedImageURI};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    // ClipData URIs are collected first. A non-null data string then replaces them
                    // with a single URI, so only the first item is ever used below.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            // The image is shown and uploaded right away. Its URI string is kept on the model so a
            // failed upload can be retried from it.
            getView().bindSdvLogoUri(results[0]);
            uploadImage(results[0]);
            currentAnunciante.setLocalImageUri(results[0].toString());


        }
    }


    @Override
    public void onRadioCheckedChange(RadioGroup group, int checkedId) {
        // The casa central radio button maps to idTipoInmobiliaria 1; any other checked id maps to
        // 2.
        if(checkedId == R.id.rb_casa_central) {
            currentAnunciante.setIdTipoInmobiliaria(1);
        }
        else {
            currentAnunciante.setIdTipoInmobiliaria(2);
        }
    }

    @Override
    public void onSwitchCheckChange(CompoundButton buttonView, boolean isChecked) {
        // Switch on means agency (type 1) and off means person (type 2). Each direction blanks the
        // fields of the form being shown and clears the VAT condition. The agency form also gets
        // CUIT 0 with document type 5, and the person form gets document number 0 with no document
        // type. The view is then rebound to the blanked model.
        currentAnunciante.setIdTipoAnunciante(isChecked ? 1 : 2);
        if(isChecked) {
            currentAnunciante.setRazonSocial("");
            currentAnunciante.setNombreInmobiliaria("");
            currentAnunciante.setIdCondicionIva(null);
            currentAnunciante.setCuit(0L);
            currentAnunciante.setIdTipoDocumento(5);

        }
        else {
            currentAnunciante.setNombre("");
            currentAnunciante.setApellido("");
            currentAnunciante.setIdCondicionIva(null);
            currentAnunciante.setIdTipoDocumento(null);
            currentAnunciante.setNumeroDocumento(0L);
        }

        getView().bindData(currentAnunciante);
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Copies the visible fields into the model without running validation. An empty number is
     * skipped, because Long.valueOf("") would throw NumberFormatException.
     */
    @Override
    public void goBackWithSuccess() {
        if(currentAnunciante.getIdTipoAnunciante() == 1) {
            currentAnunciante.setRazonSocial(getView().getNombre());
            currentAnunciante.setNombreInmobiliaria(getView().getApellido());
            if (!getView().getNumeroDoc().equals(""))
                currentAnunciante.setCuit(Long.valueOf(getView().getNumeroDoc()));
        }
        else {
            currentAnunciante.setNombre(getView().getNombre());
            currentAnunciante.setApellido(getView().getApellido());
            if (!getView().getNumeroDoc().equals(""))
                currentAnunciante.setNumeroDocumento(Long.valueOf(getView().getNumeroDoc()));
        }

        getNavigator().navigateBackWithSuccess(currentAnunciante);
    }

    @Override
    public void refreshData(Intent data) {
        // Replaces the working model with the one serialized in the result intent.
        // originalAnunciante is kept, so isDataChanged still compares against the screen's
        // starting data.
        currentAnunciante = (AnuncianteResponse) data.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
        getView().bindData(currentAnunciante);
    }


    @Override
    public void deleteLogo() {
        currentAnunciante.setLogoUrl(null);
        currentAnunciante.setLocalImageUri(null);

        // Clears every stored size of the absolute logo URL, when present, so the rebound view has
        // no logo to display.
        if (currentAnunciante.getAbsoluteLogoUrl() != null) {
            currentAnunciante.getAbsoluteLogoUrl().setOriginal(null);
            currentAnunciante.getAbsoluteLogoUrl().setLarge(null);
            currentAnunciante.getAbsoluteLogoUrl().setMedium(null);
            currentAnunciante.getAbsoluteLogoUrl().setSmall(null);
        }

        getView().bindData(currentAnunciante);
    }

    /**
     * Shows the loader and decodes the image. On success it starts the upload to the pre-signed
     * URL, and the loader is cleared in MisDatosAnuncianteListener.onInsertedOrUpdate. If the
     * image cannot be decoded, the loader is stopped and an error is shown.
     */
    private void uploadImage(Uri path) {
        getView().startLoading();
        Bitmap b = getBitmapFromUri(path);
        if (b != null) {
            URL url;
            try {
                url = new URL(preSignedUrl.getURL());
                misDatosAnunciantesRepository.multimedia().upload(url, b, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        } else {
            getView().stopLoading();
            getView().showMessage(R.string.unknown_error);
        }
    }

    /**
     * Returns null at each failed step: null URI, no resolver, file not found, or no descriptor.
     * Otherwise it decodes the read-only descriptor through the New Relic BitmapFactory wrapper
     * and closes the descriptor afterwards.
     */
    private Bitmap getBitmapFromUri(Uri fileUri) {
        if (fileUri == null) {
            return null;
        }

        ContentResolver contentResolver = getView().getActivity().getContentResolver();
        if (contentResolver == null) {
            return null;
        }

        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = contentResolver.openFileDescriptor(fileUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (parcelFileDescriptor == null) {
            return null;
        }


        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        if (fileDescriptor == null) {
            return null;
        }

        Bitmap bitmap;
        bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor);

        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    private void openMediaPicker() {
        // Requests the camera permission with code 1015 when it is denied. Only when it is already
        // granted does the chooser open here.
        if (ContextCompat.checkSelfPermission( getView().getActivity(), Manifest.permission.CAMERA ) == PackageManager.PERMISSION_DENIED) {
            getView().requestPermissions(new String[] { Manifest.permission.CAMERA }, 1015);
        } else {
            openChooser();
        }
    }
}
