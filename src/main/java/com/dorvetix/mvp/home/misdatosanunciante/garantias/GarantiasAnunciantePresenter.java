/*
 * Runs a screen where the user toggles an advertiser's AceptaGarantiasAP flag and then saves the
 * advertiser. onViewIsReady loads the model and edit flag from the navigator. onButtonClicked
 * either edits the existing advertiser under a PUT tag or creates one under a POST tag.
 * AnuncianteListener routes the result by that tag. After an edit it returns the model to the
 * caller; after a create it writes the new id into the current user, and UsuarioListener then
 * navigates onward. Both listeners take part only between onResume and onPause, where they are
 * registered and unregistered.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import android.widget.CompoundButton;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import javax.inject.Inject;

public class GarantiasAnunciantePresenter extends BasePresenterImpl<GarantiasAnuncianteContract.View, GarantiasAnuncianteContract.Navigator> implements
        GarantiasAnuncianteContract.Presenter {

    /**
     * Replaced in onViewIsReady by the navigator's model, which can be null; in that case the
     * screen navigates back.
     */
    private AnuncianteResponse anuncianteResponse = new AnuncianteResponse();
    private boolean editMode;
    /**
     * The flag value when the screen opened; isDataChanged compares against it.
     */
    private boolean originalValue;

    private AnuncianteListener anuncianteListener = new AnuncianteListener();
    private UsuarioListener usuarioListener;

    private AnnouncerRepository announcerRepository;
    private UsuarioRepository usuarioRepository;
    private AuthManager authManager;
    private GTMMyAnnouncer gtmMyAnnouncer;


    /**
     * Final step of the creation chain: handles the user update that AnuncianteListener starts
     * after a POST.
     */
    private class UsuarioListener
            implements ActionListener.InsertOrUpdate<Usuario>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(Usuario usuario, Parent parent, UserData userData) {
            getView().stopLoading();
            //Avanzamos normalmente
            if(anuncianteResponse.getDestaqueUrl() !=null)
                getNavigator().navigateToPublicar(anuncianteResponse.getDestaqueUrl());
            else getNavigator().navigateToEditMode();
        }

        @Override
        public void onInsertedOrUpdateOffline(Usuario usuario, Parent parent, UserData userData) {

        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            getView().showMessage(R.string.unknown_error);
        }
    }


    private class AnuncianteListener implements ActionListener.InsertOrUpdate<AnuncianteResponse>, ActionListener.Error{

        @Override
        public void onInsertedOrUpdate(AnuncianteResponse anuncianteInmobiliaria, Parent parent, UserData userData) {
            // The tag comes from onButtonClicked: POST goes on to update the user, and any other
            // tag (PUT) finishes the screen. On the POST path the loading indicator stays up until
            // UsuarioListener stops it.
            if (userData.realmGet$id().equals("GarantiasAnuncianteContract.POST_ANUNCIANTE")) {
                //Actualizamos el vendedor id en el usuario
                Usuario user = new Usuario();
                user.setidVendedor(anuncianteInmobiliaria.getId());
                usuarioRepository.edit(authManager.getUserId(), user);

            } else {
                getView().stopLoading();
                getNavigator().navigateBackWithSuccess(anuncianteInmobiliaria);
            }

        }

        @Override
        public void onInsertedOrUpdateOffline(AnuncianteResponse anuncianteInmobiliaria, Parent parent, UserData userData) {
            // Offline completion follows the same path as online, so the create or edit chain goes
            // on either way.
            onInsertedOrUpdate(anuncianteInmobiliaria,parent,userData);
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            getView().showMessage(R.string.unknown_error);
        }
    }

    @Inject
    public GarantiasAnunciantePresenter(GarantiasAnuncianteContract.View view, GarantiasAnuncianteContract.Navigator navigator,
                                        AnnouncerRepository repository, UsuarioRepository usuarioRepository, AuthManager authManager,
                                        GTMMyAnnouncer gtmMyAnnouncer) {
        super(view, navigator);

        this.announcerRepository = repository;
        this.usuarioRepository = usuarioRepository;
        this.usuarioListener = new UsuarioListener();
        this.authManager = authManager;

        this.gtmMyAnnouncer = gtmMyAnnouncer;

    }

    @Override
    public void onViewIsReady() {

        // Both values come from the fragment arguments; without an edit flag, editMode is false
        // and the screen runs as creation.
        anuncianteResponse = getNavigator().getAnunciante();
        editMode = getNavigator().getEditMode();

        if (!editMode)
            getView().setBtnCrear();


        if (anuncianteResponse != null) {
            gtmMyAnnouncer.beginEditGarantias();
            getView().bindData(anuncianteResponse);
            // Captured only after a model is present, so isDataChanged compares against the value
            // that was loaded.
            originalValue = anuncianteResponse.isAceptaGarantiasAP();

        } else
            getNavigator().navigateBack();
    }

    @Override
    public void onResume() {
        // Each register here is matched by unregisterAll in onPause, so results are routed only to
        // a resumed presenter.
        this.announcerRepository.anuncianteABM().getActionHandler().registerInsertOrUpdate(anuncianteListener);
        this.announcerRepository.anuncianteABM().getActionHandler().registerError(anuncianteListener);

        this.usuarioRepository.getActionHandler().registerInsertOrUpdate(usuarioListener);
        this.usuarioRepository.getActionHandler().registerError(usuarioListener);
    }

    @Override
    public void onPause() {
        this.announcerRepository.anuncianteABM().getActionHandler().unregisterAll(anuncianteListener);
        this.usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
    }

    @Override
    public void onButtonClicked() {

        // Stopped by the listener callbacks on success or error. Neither branch here stops it.
        getView().startLoading();

        if(editMode){

            gtmMyAnnouncer.completeEditGarantias();

            // The PUT tag is what makes AnuncianteListener return the model instead of updating
            // the user.
            announcerRepository.anuncianteABM().edit(anuncianteResponse.getId(),
                    anuncianteResponse.getRequest(),
                    new UserData("GarantiasAnuncianteContract.PUT_ANUNCIANTE"));

        } else {

            // Clears the ids before creation. setIdEstadoAnunciante is called twice, first with
            // null and then with 1, so the value sent is 1.
            anuncianteResponse.setIdEstadoAnunciante(null);
            anuncianteResponse.setIdCRM(null);
            anuncianteResponse.setIdEjecutivoVenta(null);
            anuncianteResponse.setIdGrupoAnunciante(null);
            anuncianteResponse.setIdSapAnunciante(null);
            anuncianteResponse.setIdZonaVenta(null);
            anuncianteResponse.setIdEstadoAnunciante(1);
            anuncianteResponse.setIdOrigen(null);
            anuncianteResponse.setIdSistema(AppSettings.get().IdSistema());


            // The analytics events below are sent here, right after the create call is issued, not
            // in AnuncianteListener.
            announcerRepository.anuncianteABM().create(anuncianteResponse.getRequest(),
                    new UserData("GarantiasAnuncianteContract.POST_ANUNCIANTE"));

            gtmMyAnnouncer.completeCreation();

            // A type id of 1 logs the inmobiliaria event, and any other value logs the particular
            // event.
            if(anuncianteResponse.getIdTipoAnunciante() == 1)
                gtmMyAnnouncer.completeInmobiliariaCreation();
            else
                gtmMyAnnouncer.completeParticularCreation();


        }
    }

    @Override
    public void onCheckedChange(CompoundButton switchCustom, boolean isChecked) {
        // Changes only the in-memory model; nothing is saved until onButtonClicked.
        anuncianteResponse.setAceptaGarantiasAP(isChecked);
    }

    @Override
    public boolean isDataChanged() {
        // For example, opened as true and toggled off gives true; toggled back on gives false
        // again.
        return (originalValue != anuncianteResponse.isAceptaGarantiasAP());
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
        // Returns the current in-memory model without saving it.
        getNavigator().navigateBackWithSuccess(anuncianteResponse);
    }
}
