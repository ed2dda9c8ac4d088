/*
 * Drives the contact-details form. onViewIsReady loads the advertiser and the edit flag from the
 * navigator, binds them to the view, and hides the action button while the keyboard is shown. On a
 * button click every field is validated and the form is copied into a new DatosContacto on the
 * held advertiser. In edit mode that advertiser is then saved through the repository; otherwise it
 * is passed on to the location screen. Save results arrive through an inner listener that is
 * registered only between onResume and onPause.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import android.content.Intent;
import android.widget.Toast;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.CountriesCodes;
import com.dorvetix.model.anuncianteabm.DatosContacto;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidation;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.keyboardevents.KeyboardVisibilityEvent;

import javax.inject.Inject;

public class DatosDeContactoPresenter extends BasePresenterImpl<DatosDeContactoContract.View, DatosDeContactoContract.Navigator> implements DatosDeContactoContract.Presenter {

    /**
     * Null until onViewIsReady, which must therefore run before any other method that reads it. It
     * is replaced by refreshData and modified in place by onButtonClicked and goBackWithSuccess.
     */
    private AnuncianteResponse anuncianteResponse;
    private AnuncianteListener anuncianteListener;
    private AnnouncerRepository announcerRepository;
    private FieldValidator fieldValidator;
    private CountriesCodes countriesCodes;
    /**
     * Read once in onViewIsReady and false before that.
     */
    private boolean editMode;
    private GTMMyAnnouncer gtmMyAnnouncer;

    @Inject
    public DatosDeContactoPresenter(DatosDeContactoContract.View view,
                             DatosDeContactoContract.Navigator navigator,
                             AnnouncerRepository announcerRepository,
                             FieldValidator fieldValidator,
                             GTMMyAnnouncer gtmMyAnnouncer) {
        super(view, navigator);
        this.announcerRepository = announcerRepository;
        this.anuncianteListener = new AnuncianteListener();
        this.fieldValidator = fieldValidator;
        this.countriesCodes = new CountriesCodes();
        this.gtmMyAnnouncer = gtmMyAnnouncer;
    }

    @Override
    public void onViewIsReady() {
        anuncianteResponse = getNavigator().getAnunciante();
        getView().bindData(anuncianteResponse);

        editMode = getNavigator().getMode();

        if (editMode) {
            gtmMyAnnouncer.beginEditContacto();
            getView().setSaveButton();
        }

        // The keyboard listener is tied to the view's activity, and it toggles the button on every
        // change in keyboard visibility.
        KeyboardVisibilityEvent.setEventListener(getView().getActivity(), visible -> {
            if (visible) {
                getView().hideButton();
            } else {
                getView().showButton();
            }
        });
    }

    @Override
    public void onResume() {
        // Both handlers use the same listener object, so the single unregisterAll call in onPause
        // removes both registrations.
        announcerRepository.anuncianteABM().getActionHandler().registerInsertOrUpdate(anuncianteListener);
        announcerRepository.anuncianteABM().getActionHandler().registerError(anuncianteListener);
    }

    @Override
    public void onPause() {
        announcerRepository.anuncianteABM().getActionHandler().unregisterAll(anuncianteListener);
    }

    @Override
    public void onButtonClicked() {
        // isFormValid also writes error messages to the view, so failing fields are flagged even
        // though nothing is saved or sent.
        if (isFormValid()) {

            DatosContacto datosContacto = new DatosContacto();
            datosContacto.setNombre(getView().getNombre());
            datosContacto.setApellido(getView().getApellido());
            datosContacto.setTelefono(getView().getTelefono());
            datosContacto.setTelefonoAlternativo(getView().getTelAlternativo());
            datosContacto.setCelular(getView().getCelular());
            datosContacto.setEmail(getView().getEmail());
            datosContacto.setTelefonoWhatsApp(getView().getWhatsapp());
            datosContacto.setDisponibilidadAtencion(getView().getDias());

            // Replaces the contact block wholesale on the shared advertiser, so the object sent to
            // the repository or the next screen already carries the form values.
            anuncianteResponse.setDatosContacto(datosContacto);

            if (editMode) {
                gtmMyAnnouncer.completeEditContacto();
                // Assumes the advertiser has an id. The edit completes asynchronously and reports
                // back through AnuncianteListener.
                announcerRepository.anuncianteABM().edit(anuncianteResponse.getId().intValue(), anuncianteResponse.getRequest());
                // Loading is stopped again in either the success callback or the error callback of
                // the listener.
                getView().startLoading();
            } else {
                getNavigator().navigateToUbicacion(anuncianteResponse);
            }
        }
    }

    @Override
    public boolean isDataChanged() {

        // Null optional fields become "" so that an unset stored value matches an empty input. For
        // example, a null celular compared with an input of "" counts as unchanged.
        String telAlternativo = anuncianteResponse.getDatosContacto().getTelefonoAlternativo() == null ? "" : anuncianteResponse.getDatosContacto().getTelefonoAlternativo();
        String celular = anuncianteResponse.getDatosContacto().getCelular() == null ? "" : anuncianteResponse.getDatosContacto().getCelular();
        String whatsapp = anuncianteResponse.getDatosContacto().getTelefonoWhatsApp() == null ? "" : anuncianteResponse.getDatosContacto().getTelefonoWhatsApp();

        // A single differing field makes the result true. Required fields are compared without
        // null handling, so a null stored nombre counts as changed against any input text, because
        // String.equals(null) is false.
        return !getView().getNombre().equals(anuncianteResponse.getDatosContacto().getNombre())
                || !getView().getApellido().equals(anuncianteResponse.getDatosContacto().getApellido())
                || !getView().getTelefono().equals(anuncianteResponse.getDatosContacto().getTelefono())
                || !getView().getTelAlternativo().equals(telAlternativo)
                || !getView().getCelular().equals(celular)
                || !getView().getEmail().equals(anuncianteResponse.getDatosContacto().getEmail())
                || !getView().getWhatsapp().equals(whatsapp)
                || !getView().getDias().equals(anuncianteResponse.getDatosContacto().getDisponibilidadAtencion());
    }
    @Override
    public void close() {
        getNavigator().navigateBack();
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void goBackWithSuccess() {

        // Copies the form exactly as onButtonClicked does, but skips validation and saving. The
        // caller receives whatever the fields currently hold.
        DatosContacto datosContacto = new DatosContacto();
        datosContacto.setNombre(getView().getNombre());
        datosContacto.setApellido(getView().getApellido());
        datosContacto.setTelefono(getView().getTelefono());
        datosContacto.setTelefonoAlternativo(getView().getTelAlternativo());
        datosContacto.setCelular(getView().getCelular());
        datosContacto.setEmail(getView().getEmail());
        datosContacto.setTelefonoWhatsApp(getView().getWhatsapp());
        datosContacto.setDisponibilidadAtencion(getView().getDias());

        anuncianteResponse.setDatosContacto(datosContacto);

        getNavigator().navigateBackWithSuccess(anuncianteResponse);
    }

    @Override
    public void refreshData(Intent data) {
        // Swaps in the advertiser returned by the location screen, so later form copies are
        // written to that object instead of the old one.
        anuncianteResponse = (AnuncianteResponse) data.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
        getView().bindData(anuncianteResponse);
    }

    private class AnuncianteListener implements ActionListener.InsertOrUpdate<AnuncianteResponse>,
            ActionListener.Error {

        @Override
        public void onInsertedOrUpdateOffline(AnuncianteResponse insertedOrUpdated, Parent parent, UserData userData) {

        }

        @Override
        public void onInsertedOrUpdate(AnuncianteResponse insertedOrUpdated,
                                       Parent parent,
                                       UserData userData) {

            getView().stopLoading();
            // Returns the presenter's own advertiser rather than insertedOrUpdated, so the result
            // carries the data that was built locally.
            getNavigator().navigateBackWithSuccess(anuncianteResponse);
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            // Shows the repository's error message. The form stays open with its current input so
            // the user can retry.
            Toast.makeText(getView().getActivity(), repositoryError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isFormValid() {
        boolean isValid = false;
        // Every validator runs and reports its error before the results are combined. As a result,
        // all failing fields are flagged in one pass instead of stopping at the first failure.
        FieldValidation nombre = fieldValidator.validateOnlySpaces(getView().getNombre(), false);

        if (nombre.hasError()) {
            getView().setNombreError(nombre.getError(getView().getActivity()));
        }

        FieldValidation apellido = fieldValidator.validateOnlySpaces(getView().getApellido(), false);

        if (apellido.hasError()) {
            getView().setApellidoError(apellido.getError(getView().getActivity()));
        }

        FieldValidation telefono = fieldValidator.validateNull(getView().getTelefono());

        if (telefono.hasError()) {
            getView().setTelefonoError(telefono.getError(getView().getActivity()));
        }

        FieldValidation email = fieldValidator.validateEmail(getView().getEmail(), false);

        if (email.hasError()) {
            getView().setEmailError(email.getError(getView().getActivity()));
        }

        FieldValidation whatsapp = fieldValidator.validateWhatsapp(getView().getWhatsapp(), true);

        if (whatsapp.hasError()) {
            getView().setWhatsappError(whatsapp.getError(getView().getActivity()));
        }

        FieldValidation dias = fieldValidator.validateOnlySpaces(getView().getDias(), false);

        if (dias.hasError()) {
            getView().setDiasError(dias.getError(getView().getActivity()));
        }

        // True only when none of the six validations has an error.
        isValid = !nombre.hasError()
                && !apellido.hasError()
                && !telefono.hasError()
                && !email.hasError()
                && !dias.hasError()
                && !whatsapp.hasError();

        return isValid;
    }
}
