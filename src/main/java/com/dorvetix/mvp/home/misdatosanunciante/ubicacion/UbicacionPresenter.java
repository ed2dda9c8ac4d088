/*
 * Drives an address form for an AnuncianteResponse, in which the location is picked level by
 * level: país, provincia, partido, localidad, barrio and sub-barrio, plus a calle chosen on a
 * separate autocomplete screen. On start it rebuilds the saved address by looking up each stored
 * id in turn, and each onGet result in UbicacionesListener requests the next level until one has
 * no stored id. Picker taps fetch full lists, which onGetAll shows in a dialog.
 * DialogClickListener then stores the choice, clears every deeper level and asks for the next list
 * with the CHECK_IF_HAS_MORE_THAN_ONE flag, so a level with a single option selects itself and the
 * cascade moves on. The listeners only receive results between onResume and onPause, and saving
 * either edits through the announcer repository (edit mode) or hands the address forward to the
 * garantías step.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import android.content.Intent;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.Direccion;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.MisDatosAnunciantesRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.view.common.AdapterClickViewListener;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class UbicacionPresenter extends BasePresenterImpl<UbicacionContract.View, UbicacionContract.Navigator> implements UbicacionContract.Presenter {

    // Marks a request whose result auto-selects a single option instead of showing a picker
    private final Integer CHECK_IF_HAS_MORE_THAN_ONE = 1024;
    private MisDatosAnunciantesRepository misDatosAnunciantesRepository;
    private UbicacionesListener ubicacionesListener;
    private AnnouncerRepository announcerRepository;
    private AnuncianteListener anuncianteListener;
    private AnuncianteResponse anuncianteResponse;
    /**
     * Working copy of the address that the pickers and text fields write into; it is what gets
     * saved or returned.
     */
    private Direccion current;
    /**
     * The address held by the AnuncianteResponse when the screen became ready; isDataChanged
     * compares current against it.
     */
    private Direccion originalValue;
    private FieldValidator fieldValidator;
    /**
     * Read from the navigator in onViewIsReady; when true, saving calls the repository, otherwise
     * the form only moves on to the next step.
     */
    private boolean editMode;
    private GTMMyAnnouncer gtmMyAnnouncer;

    @Inject
    public UbicacionPresenter(UbicacionContract.View view, UbicacionContract.Navigator navigator,
                              MisDatosAnunciantesRepository misDatosAnunciantesRepository,
                              AnnouncerRepository announcerRepository, FieldValidator fieldValidator,
                              GTMMyAnnouncer gtmMyAnnouncer) {
        super(view, navigator);
        this.misDatosAnunciantesRepository = misDatosAnunciantesRepository;
        // Each listener is built once so that the same instance is registered in onResume and
        // unregistered in onPause.
        ubicacionesListener = new UbicacionesListener();
        this.announcerRepository = announcerRepository;
        anuncianteListener = new AnuncianteListener();
        // Created up front so current is never null, even before onViewIsReady seeds it from the
        // saved address.
        current = new Direccion();
        this.fieldValidator = fieldValidator;
        this.gtmMyAnnouncer = gtmMyAnnouncer;
    }

    @Override
    public void onViewIsReady() {
        anuncianteResponse = getNavigator().getAnunciante();
        // The assignment inside the condition both stores the navigator's mode and tests it, so
        // editMode is set on every call, whatever its value.
        if (editMode = getNavigator().getMode()) {
            gtmMyAnnouncer.beginEditUbicacion();
            getView().setSaveButton();
        }
        // Without an AnuncianteResponse there is nothing to edit, so the screen closes and returns
        // before anything dereferences it.
        if (anuncianteResponse != null) {
            originalValue = anuncianteResponse.getDireccion();
            current.setOther(originalValue);
        } else {
            getNavigator().navigateBack();
            return;
        }
        // The restore chain only starts when a country id is stored; the loading indicator then
        // stays up until some level in onGet finds no deeper id and stops it.
        if (anuncianteResponse.getDireccion().getIdPais() != null) {
            getView().startLoading();
            getView().bindDataAddress(anuncianteResponse.getDireccion());
            // The PAISES tag with 0 routes the single result to the restore branch of onGet, not
            // to a picker dialog.
            this.misDatosAnunciantesRepository.getPaisById(anuncianteResponse.getDireccion().getIdPais(), new UserData("UbicacionContract.PAISES", Integer.valueOf(0)));
        }
    }

    @Override
    public void onResume() {
        // Repository results reach this presenter only while it is registered, so anything that
        // finishes while paused is not delivered here.
        misDatosAnunciantesRepository.getActionHandler().registerGet(ubicacionesListener);
        misDatosAnunciantesRepository.getActionHandler().registerGetAll(ubicacionesListener);
        misDatosAnunciantesRepository.getActionHandler().registerError(ubicacionesListener);
        announcerRepository.anuncianteABM().getActionHandler().registerInsertOrUpdate(anuncianteListener);
        announcerRepository.anuncianteABM().getActionHandler().registerError(anuncianteListener);
    }

    @Override
    public void onPause() {
        // Mirrors onResume by removing the same listener instances.
        misDatosAnunciantesRepository.getActionHandler().unregisterAll(ubicacionesListener);
        announcerRepository.anuncianteABM().getActionHandler().unregisterAll(anuncianteListener);
    }

    /**
     * Copies the free-text fields into current before comparing, so calling it also updates
     * current; the result depends on Direccion.equals.
     */
    @Override
    public boolean isDataChanged() {
        current.setNumero(getView().getAltura());
        current.setPiso(getView().getPiso());
        current.setDepartamento(getView().getDepartamento());
        current.setCodigoPostal(getView().getCodigoPostal());
        return !originalValue.equals(current);
    }

    @Override
    public void onButtonClicked() {
        // Only the visible picker fields are checked; altura, piso, departamento and código postal
        // are copied as typed.
        if (isFormValid()) {
            current.setNumero(getView().getAltura());
            current.setPiso(getView().getPiso());
            current.setDepartamento(getView().getDepartamento());
            current.setCodigoPostal(getView().getCodigoPostal());
            // The response now carries current, so any later change to current is also seen
            // through anuncianteResponse.
            anuncianteResponse.setDireccion(current);
            if (editMode) {
                gtmMyAnnouncer.completeEditUbicacion();
                getView().startLoading();
                // The outcome arrives asynchronously in AnuncianteListener, which stops the
                // loading indicator and navigates or shows the error.
                announcerRepository.anuncianteABM().edit(anuncianteResponse.getId(), anuncianteResponse.getRequest());
            } else {
                // Outside edit mode nothing is saved here; the updated response is passed on to
                // the next step.
                getNavigator().navigateToGarantias(anuncianteResponse);
            }
        }
    }

    @Override
    public void close() {
        getNavigator().navigateBack();
    }

    /**
     * Each picker tap asks for the full list tagged with 0, so onGetAll opens a dialog instead of
     * auto-selecting.
     */
    @Override
    public void onPaisClicked() {
        getView().startLoading();
        getView().clearPaisError();
        this.misDatosAnunciantesRepository.getPaises(new UserData("UbicacionContract.PAISES", Integer.valueOf(0)));
    }

    @Override
    public void onProvinciaClicked() {
        getView().startLoading();
        getView().clearProvinciaError();
        // Filters by the país currently in current; after a new país is chosen the deeper ids are
        // already cleared, so this never uses a stale parent.
        this.misDatosAnunciantesRepository.getProvincias(current.getIdPais(), new UserData("UbicacionContract.PROVINCIAS", Integer.valueOf(0)));
    }

    @Override
    public void onPartidoClicked() {
        getView().startLoading();
        getView().clearPartidoError();
        this.misDatosAnunciantesRepository.getPartidos(current.getIdProvincia(), new UserData("UbicacionContract.PARTIDOS", Integer.valueOf(0)));
    }

    @Override
    public void onLocalidadClicked() {
        getView().startLoading();
        getView().clearLocalidadError();
        this.misDatosAnunciantesRepository.getLocalidades(current.getIdPartido(), new UserData("UbicacionContract.LOCALIDADES", Integer.valueOf(0)));
    }

    @Override
    public void onBarrioClicked() {
        getView().startLoading();
        getView().clearBarrioError();
        this.misDatosAnunciantesRepository.getBarrios(current.getIdLocalidad(), new UserData("UbicacionContract.BARRIOS", Integer.valueOf(0)));
    }

    /**
     * Unlike the other pickers there is no error to clear, because isFormValid never checks the
     * sub-barrio field.
     */
    @Override
    public void onSubBarrioClicked() {
        getView().startLoading();
        this.misDatosAnunciantesRepository.getSubBarrios(current.getIdBarrio(), new UserData("UbicacionContract.SUB_BARRIOS", Integer.valueOf(0)));
    }

    @Override
    public void onCalleClicked() {
        // The street search is scoped to the selected localidad; its choice comes back through
        // refreshCalle.
        getNavigator().navigateToCallesAutocomplete(current.getIdLocalidad());
    }

    @Override
    public void refreshCalle(Intent intent) {
        // Expects the caller to pass the result intent carrying an ItemUbicacion under this key;
        // the street id and name are both stored and the name is shown.
        ItemUbicacion item = (ItemUbicacion) intent.getSerializableExtra("CallesAutocompleteSearchContract.ITEM_CALLE");
        current.setIdCalle(item.getId());
        current.setNombreCalle(item.getNombre());
        getView().bindDataCalle(item.getNombre());
    }

    @Override
    public boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Performs the same field sync as a save, but returns the response to the caller without
     * calling the repository.
     */
    @Override
    public void goBackWithSuccess() {
        current.setNumero(getView().getAltura());
        current.setPiso(getView().getPiso());
        current.setDepartamento(getView().getDepartamento());
        current.setCodigoPostal(getView().getCodigoPostal());
        anuncianteResponse.setDireccion(current);
        getNavigator().navigateBackWithSuccess(anuncianteResponse);
    }

    /**
     * Replaces the response from the intent and rebinds the view; originalValue and current are
     * left as they were.
     */
    @Override
    public void refreshData(Intent extras) {
        anuncianteResponse = (AnuncianteResponse) extras.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
        getView().bindData(anuncianteResponse);
    }

    /**
     * Each check runs even after a failure, so every empty visible picker is flagged at once. For
     * example, with país filled, provincia visible but empty and partido hidden, only the
     * provincia error is set and the result is false.
     */
    private boolean isFormValid() {
        boolean result = true;
        if (getView().getPaisView().getVisibility() == View.VISIBLE && getView().getPaisView().getText().toString().isEmpty()) {
            getView().setPaisError();
            result = false;
        }
        if (getView().getProvinciaView().getVisibility() == View.VISIBLE && getView().getProvinciaView().getText().toString().isEmpty()) {
            getView().setProvinciaError();
            result = false;
        }
        if (getView().getPartidoView().getVisibility() == View.VISIBLE && getView().getPartidoView().getText().toString().isEmpty()) {
            getView().setPartidoError();
            result = false;
        }
        if (getView().getLocalidadView().getVisibility() == View.VISIBLE && getView().getLocalidadView().getText().toString().isEmpty()) {
            getView().setLocalidadError();
            result = false;
        }
        if (getView().getBarrioView().getVisibility() == View.VISIBLE && getView().getBarrioView().getText().toString().isEmpty()) {
            getView().setBarrioError();
            result = false;
        }
        return result;
    }

    /**
     * The type string says which level the dialog lists, and onClick uses it to decide which id to
     * set and which deeper levels to reset.
     */
    private class DialogClickListener implements AdapterClickViewListener<ItemUbicacion> {

        private String type;

        public DialogClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view, ItemUbicacion item) {
            // Each case follows the same rule. Choosing the id already selected only closes the
            // dialog. Otherwise the new id is stored, every deeper id is nulled, the deeper
            // pickers are disabled and reset, and the next level is requested with the auto-select
            // flag.
            switch (type) {
                case "UbicacionContract.PAISES":
                    if (!Objects.equals(current.getIdPais(), item.getId())) {
                        current.setIdPais(item.getId());
                        current.setIdProvincia(null);
                        current.setIdPartido(null);
                        current.setIdLocalidad(null);
                        current.setIdBarrio(null);
                        current.setIdSubBarrio(null);
                        // The street is cleared at each level down to localidad because the street
                        // search is scoped by localidad, so a street from the old area would no
                        // longer match.
                        current.setIdCalle(null);
                        current.setNombreCalle(null);
                        getView().bindDataCalle("");
                        getView().bindDataPais(item.getNombre());
                        getView().disableFromProvinciaPickers();
                        getView().hideProvinciaPickers(false);
                        getView().hidePartidoPickers(false);
                        getView().hideLocalidadPickers(false);
                        getView().hideBarrioPickers(false);
                        getView().hideSubBarrioPickers(false);
                        getView().dissmissDialog();
                        getView().startLoading();
                        // With the flag, if the chosen país has exactly one provincia, onGetAll
                        // selects it and goes on to ask for partidos, and so on down while each
                        // level has a single option.
                        misDatosAnunciantesRepository.getProvincias(item.getId(), new UserData("UbicacionContract.PROVINCIAS", CHECK_IF_HAS_MORE_THAN_ONE));
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
                case "UbicacionContract.PROVINCIAS":
                    if (!Objects.equals(current.getIdProvincia(), item.getId())) {
                        current.setIdProvincia(item.getId());
                        current.setIdPartido(null);
                        current.setIdLocalidad(null);
                        current.setIdBarrio(null);
                        current.setIdSubBarrio(null);
                        current.setIdCalle(null);
                        current.setNombreCalle(null);
                        getView().bindDataCalle("");
                        getView().bindDataProvincia(item.getNombre());
                        getView().disableFromPartidoPickers();
                        getView().hidePartidoPickers(false);
                        getView().hideLocalidadPickers(false);
                        getView().hideBarrioPickers(false);
                        getView().hideSubBarrioPickers(false);
                        getView().dissmissDialog();
                        getView().startLoading();
                        misDatosAnunciantesRepository.getPartidos(item.getId(), new UserData("UbicacionContract.PARTIDOS", CHECK_IF_HAS_MORE_THAN_ONE));
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
                case "UbicacionContract.PARTIDOS":
                    if (!Objects.equals(current.getIdPartido(), item.getId())) {
                        current.setIdPartido(item.getId());
                        current.setIdLocalidad(null);
                        current.setIdBarrio(null);
                        current.setIdSubBarrio(null);
                        current.setIdCalle(null);
                        current.setNombreCalle(null);
                        getView().bindDataCalle("");
                        getView().bindDataPartido(item.getNombre());
                        getView().disableFromLocalidadPickers();
                        getView().hideLocalidadPickers(false);
                        getView().hideBarrioPickers(false);
                        getView().hideSubBarrioPickers(false);
                        getView().dissmissDialog();
                        getView().startLoading();
                        misDatosAnunciantesRepository.getLocalidades(item.getId(), new UserData("UbicacionContract.LOCALIDADES", CHECK_IF_HAS_MORE_THAN_ONE));
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
                case "UbicacionContract.LOCALIDADES":
                    if (!Objects.equals(current.getIdLocalidad(), item.getId())) {
                        current.setIdLocalidad(item.getId());
                        current.setIdBarrio(null);
                        current.setIdSubBarrio(null);
                        current.setIdCalle(null);
                        current.setNombreCalle(null);
                        getView().bindDataCalle("");
                        getView().bindDataLocalidad(item.getNombre());
                        getView().disableFromBarrioPickers();
                        getView().hideBarrioPickers(false);
                        getView().hideSubBarrioPickers(false);
                        getView().dissmissDialog();
                        getView().startLoading();
                        misDatosAnunciantesRepository.getBarrios(item.getId(), new UserData("UbicacionContract.BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE));
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
                // Changing barrio resets only the sub-barrio below; the street is kept because it
                // depends on localidad alone.
                case "UbicacionContract.BARRIOS":
                    if (!Objects.equals(current.getIdBarrio(), item.getId())) {
                        current.setIdBarrio(item.getId());
                        getView().bindDataBarrio(item.getNombre());
                        getView().disableFromSubBarrioPickers();
                        current.setIdSubBarrio(null);
                        getView().hideSubBarrioPickers(false);
                        getView().dissmissDialog();
                        getView().startLoading();
                        misDatosAnunciantesRepository.getSubBarrios(item.getId(), new UserData("UbicacionContract.SUB_BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE));
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
                // Sub-barrio is the last level, so choosing one starts no further request.
                case "UbicacionContract.SUB_BARRIOS":
                    if (!Objects.equals(current.getIdSubBarrio(), item.getId())) {
                        current.setIdSubBarrio(item.getId());
                        getView().bindDataSubbarrio(item.getNombre());
                        getView().dissmissDialog();
                    } else {
                        getView().dissmissDialog();
                    }
                    break;
            }
        }

        @Override
        public void onClick(ItemUbicacion item) {
        }
    }

    /**
     * Serves both flows: onGet rebuilds the saved address one level at a time, and onGetAll
     * supplies the lists for dialogs and the auto-select cascade.
     */
    private class UbicacionesListener implements ActionListener.Get<ItemUbicacion>, ActionListener.Error, ActionListener.GetAll<ItemUbicacion> {

        @Override
        public void onGet(ItemUbicacion item, Parent parent, UserData userData) {
            // Results without a tag are not from this screen's requests and are ignored.
            if (userData == null) return;
            switch (userData.getId()) {
                case "UbicacionContract.PAISES":
                    getView().bindDataPais(item.getNombre());
                    // The next lookup passes the stored child id together with the id of the
                    // parent just returned; the chain reads from the saved address, not from
                    // current.
                    if (anuncianteResponse.getDireccion().getIdProvincia() != null)
                        misDatosAnunciantesRepository.getProvinciaById(anuncianteResponse.getDireccion().getIdProvincia(), item.getId(), new UserData("UbicacionContract.PROVINCIAS", Integer.valueOf(0)));
                    else getView().stopLoading();
                    break;
                case "UbicacionContract.PROVINCIAS":
                    getView().bindDataProvincia(item.getNombre());
                    // If the saved address ends at provincia, the deeper pickers get hide(true)
                    // and loading stops; the other levels below follow the same pattern.
                    if (anuncianteResponse.getDireccion().getIdPartido() != null)
                        misDatosAnunciantesRepository.getPartidoById(anuncianteResponse.getDireccion().getIdPartido(), item.getId(), new UserData("UbicacionContract.PARTIDOS", Integer.valueOf(0)));
                    else {
                        getView().hidePartidoPickers(true);
                        getView().hideLocalidadPickers(true);
                        getView().hideBarrioPickers(true);
                        getView().hideSubBarrioPickers(true);
                        getView().stopLoading();
                    }
                    break;
                case "UbicacionContract.PARTIDOS":
                    getView().bindDataPartido(item.getNombre());
                    if (anuncianteResponse.getDireccion().getIdLocalidad() != null)
                        misDatosAnunciantesRepository.getLocalidadById(anuncianteResponse.getDireccion().getIdLocalidad(), item.getId(), new UserData("UbicacionContract.LOCALIDADES", Integer.valueOf(0)));
                    else {
                        getView().stopLoading();
                        getView().hideLocalidadPickers(true);
                        getView().hideBarrioPickers(true);
                        getView().hideSubBarrioPickers(true);
                    }
                    break;
                case "UbicacionContract.LOCALIDADES":
                    getView().bindDataLocalidad(item.getNombre());
                    if (anuncianteResponse.getDireccion().getIdBarrio() != null)
                        misDatosAnunciantesRepository.getBarrioById(anuncianteResponse.getDireccion().getIdBarrio(), item.getId(), new UserData("UbicacionContract.BARRIOS", Integer.valueOf(0)));
                    else {
                        getView().stopLoading();
                        getView().hideBarrioPickers(true);
                        getView().hideSubBarrioPickers(true);
                    }
                    break;
                case "UbicacionContract.BARRIOS":
                    getView().bindDataBarrio(item.getNombre());
                    if (anuncianteResponse.getDireccion().getIdSubBarrio() != null)
                        misDatosAnunciantesRepository.getSubBarrioById(anuncianteResponse.getDireccion().getIdSubBarrio(), item.getId(), new UserData("UbicacionContract.SUB_BARRIOS", Integer.valueOf(0)));
                    else {
                        getView().stopLoading();
                        getView().hideSubBarrioPickers(true);
                    }
                    break;
                // Last level of the restore chain, so loading always ends here when a sub-barrio
                // was stored.
                case "UbicacionContract.SUB_BARRIOS":
                    getView().bindDataSubbarrio(item.getNombre());
                    getView().stopLoading();
                    break;
            }
        }

        /**
         * Any location lookup failure, from the restore chain or from a picker list, shows a
         * generic message and leaves the screen.
         */
        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(R.string.unknown_error);
            getNavigator().navigateBack();
        }

        @Override
        public void onGetAll(List<ItemUbicacion> items, Parent parent, UserData userData) {
            // The indicator is stopped before the tag check, so it also ends for results this
            // screen ignores.
            getView().stopLoading();
            if (userData == null) return;
            switch (userData.getId()) {
                case "UbicacionContract.PAISES":
                    getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.PAISES"));
                    break;
                case "UbicacionContract.PROVINCIAS":
                    // The flag separates the cascade after a selection from a plain picker tap. In
                    // the cascade, one item is selected and the next level requested; no items
                    // hides this level and all below; several items enable the picker empty so the
                    // user has to choose.
                    if (userData.realmGet$intValue1() == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (items.size() == 1) {
                            current.setIdProvincia(items.get(0).getId());
                            getView().enableProvincia(true, items.get(0).getNombre());
                            misDatosAnunciantesRepository.getPartidos(items.get(0).getId(), new UserData("UbicacionContract.PARTIDOS", CHECK_IF_HAS_MORE_THAN_ONE));
                        } else if (items.isEmpty()) {
                            getView().hideProvinciaPickers(true);
                            getView().hidePartidoPickers(true);
                            getView().hideLocalidadPickers(true);
                            getView().hideBarrioPickers(true);
                            getView().hideSubBarrioPickers(true);
                            getView().stopLoading();
                        } else {
                            getView().enableProvincia(true, "");
                            getView().hideProvinciaPickers(false);
                            getView().stopLoading();
                        }
                    } else
                        getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.PROVINCIAS"));
                    break;
                case "UbicacionContract.PARTIDOS":
                    // Same three-way handling as provincias, except the several-items branch also
                    // resets the deeper pickers so they show no leftover values.
                    if (userData.realmGet$intValue1() == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (items.size() == 1) {
                            current.setIdPartido(items.get(0).getId());
                            getView().enablePartido(true, items.get(0).getNombre());
                            misDatosAnunciantesRepository.getLocalidades(items.get(0).getId(), new UserData("UbicacionContract.LOCALIDADES", CHECK_IF_HAS_MORE_THAN_ONE));
                        } else if (items.isEmpty()) {
                            getView().hidePartidoPickers(true);
                            getView().hideLocalidadPickers(true);
                            getView().hideBarrioPickers(true);
                            getView().hideSubBarrioPickers(true);
                            getView().stopLoading();
                        } else {
                            getView().enablePartido(true, "");
                            getView().hidePartidoPickers(false);
                            getView().hideLocalidadPickers(false);
                            getView().hideBarrioPickers(false);
                            getView().hideSubBarrioPickers(false);
                            getView().stopLoading();
                        }
                    } else
                        getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.PARTIDOS"));
                    break;
                case "UbicacionContract.LOCALIDADES":
                    if (userData.realmGet$intValue1() == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (items.size() == 1) {
                            current.setIdLocalidad(items.get(0).getId());
                            getView().enableLocalidad(true, items.get(0).getNombre());
                            misDatosAnunciantesRepository.getBarrios(items.get(0).getId(), new UserData("UbicacionContract.BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE));
                        } else if (items.isEmpty()) {
                            getView().hideLocalidadPickers(true);
                            getView().hideBarrioPickers(true);
                            getView().hideSubBarrioPickers(true);
                            getView().stopLoading();
                        } else {
                            getView().enableLocalidad(true, "");
                            getView().hideLocalidadPickers(false);
                            getView().hideBarrioPickers(false);
                            getView().hideSubBarrioPickers(false);
                            getView().stopLoading();
                        }
                    } else
                        getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.LOCALIDADES"));
                    break;
                case "UbicacionContract.BARRIOS":
                    if (userData.realmGet$intValue1() == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (items.size() == 1) {
                            current.setIdBarrio(items.get(0).getId());
                            getView().enableBarrio(true, items.get(0).getNombre());
                            misDatosAnunciantesRepository.getSubBarrios(items.get(0).getId(), new UserData("UbicacionContract.SUB_BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE));
                        } else if (items.isEmpty()) {
                            getView().hideBarrioPickers(true);
                            getView().hideSubBarrioPickers(true);
                            getView().stopLoading();
                        } else {
                            getView().enableBarrio(true, "");
                            getView().hideBarrioPickers(false);
                            getView().hideSubBarrioPickers(false);
                            getView().stopLoading();
                        }
                    } else
                        getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.BARRIOS"));
                    break;
                // Leaf level: even a single sub-barrio is only selected and shown, and no further
                // request follows.
                case "UbicacionContract.SUB_BARRIOS":
                    if (userData.realmGet$intValue1() == CHECK_IF_HAS_MORE_THAN_ONE) {
                        getView().stopLoading();
                        if (items.size() == 1) {
                            current.setIdSubBarrio(items.get(0).getId());
                            getView().enableSubBarrio(true, items.get(0).getNombre());
                        } else if (items.isEmpty()) {
                            getView().hideSubBarrioPickers(true);
                        } else {
                            getView().enableSubBarrio(true, "");
                            getView().hideSubBarrioPickers(false);
                        }
                    } else
                        getView().showDialogPicker(items, new DialogClickListener("UbicacionContract.SUB_BARRIOS"));
                    break;
            }
        }
    }

    /**
     * Receives the result of the edit call made in onButtonClicked.
     */
    private class AnuncianteListener implements ActionListener.InsertOrUpdate<AnuncianteResponse>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(AnuncianteResponse result, Parent parent, UserData userData) {
            getView().stopLoading();
            // The saved response from the repository, not the local copy, is what goes back to the
            // caller.
            getNavigator().navigateBackWithSuccess(result);
        }

        @Override
        public void onInsertedOrUpdateOffline(AnuncianteResponse result, Parent parent, UserData userData) {
            // An update stored offline is handled exactly like one confirmed online.
            onInsertedOrUpdate(result, parent, userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            // Save errors show the repository's message and keep the screen open so the user can
            // retry, unlike location errors, which close it.
            getView().showMessage(error.getMessage());
        }
    }
}
