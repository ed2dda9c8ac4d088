/*
 * Drives the advertiser data screen: it loads the logged-in user, then the advertiser record for
 * that user's vendor id, binds it to the view and passes it to whichever section screen the user
 * opens. Responses come back through three inner listeners that are attached in onResume and
 * removed in onPause, so only results arriving while the screen is resumed reach the view. A 401
 * on the advertiser load starts a re-login, and a successful re-login reloads the user, which
 * restarts the user-then-advertiser chain.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import javax.inject.Inject;

public class EditarAnunciantePresenter extends BasePresenterImpl<EditarAnuncianteContract.View, EditarAnuncianteContract.Navigator>
    implements EditarAnuncianteContract.Presenter{

    private AnnouncerRepository announcerRepository;
    private UsuarioRepository usuarioRepository;
    private LoginRepository loginRepository;
    private AnuncianteABMListener anuncianteABMListener;
    private UsuarioListener usuarioListener;
    private LoginListener loginListener;
    /**
     * Vendor id taken from the loaded user. It stays 0 until UsuarioListener.onGet sees a non-zero
     * id, and pull-to-refresh reuses it.
     */
    private int idVendedor;

    /**
     * Last advertiser record received from the repository or returned by a child screen. Every
     * navigate call passes it on unchanged, so it is null until the first load or refresh delivers
     * one.
     */
    private AnuncianteResponse anuncianteResponse;

    @Inject
    public EditarAnunciantePresenter(EditarAnuncianteContract.View view, EditarAnuncianteContract.Navigator navigator,
                                 AnnouncerRepository announcerRepository, UsuarioRepository usuarioRepository,
                                 LoginRepository loginRepository) {
        super(view, navigator);
        this.announcerRepository = announcerRepository;
        // Each listener is created once so the same instance can be registered in onResume and
        // removed with unregisterAll in onPause.
        this.anuncianteABMListener = new AnuncianteABMListener();
        this.usuarioRepository = usuarioRepository;
        this.usuarioListener = new UsuarioListener();
        this.loginRepository = loginRepository;
        this.loginListener = new LoginListener();
    }

    @Override
    public void onViewIsReady() {
        // Only starts the user request. The answer arrives in UsuarioListener, which then requests
        // the advertiser.
        usuarioRepository.get();
        getView().startLoading();
    }

    @Override
    public void onResume() {
        // Registrations are repeated on every resume because onPause removes them all. The
        // advertiser handler gets no Cancel listener, unlike the user handler.
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
        usuarioRepository.getActionHandler().registerCancel(usuarioListener);
        announcerRepository.anuncianteABM().getActionHandler().registerGet(anuncianteABMListener);
        announcerRepository.anuncianteABM().getActionHandler().registerError(anuncianteABMListener);
        loginRepository.getActionHandler().registerGet(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
    }

    @Override
    public void onPause() {
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        announcerRepository.anuncianteABM().getActionHandler().unregisterAll(anuncianteABMListener);
        loginRepository.getActionHandler().unregisterAll(loginListener);
    }

    @Override
    public void onFacturacionClicked() {
        getNavigator().navigateToFacturacionNormal(this.anuncianteResponse);
    }

    @Override
    public void onFacturacionInmobiliariaClicked() {
    }

    @Override
    public void onContactoClicked() {
        getNavigator().navigateToContacto(this.anuncianteResponse);
    }

    @Override
    public void onUbicacionClicked() {
        getNavigator().navigateToUbicacion(this.anuncianteResponse);
    }

    @Override
    public void onGarantiasClicked() {
        getNavigator().navigateToGarantias(this.anuncianteResponse);
    }

    private class AnuncianteABMListener implements
            ActionListener.Get<AnuncianteResponse>,
            ActionListener.Error {

        @Override
        public void onGet(AnuncianteResponse anuncianteResponse, Parent parent, UserData userData) {
            getView().stopLoading();
            // The record is stored before binding, so later navigation uses the same record the
            // view shows.
            EditarAnunciantePresenter.this.anuncianteResponse = anuncianteResponse;
            getView().bindData(EditarAnunciantePresenter.this.anuncianteResponse);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Expired session: log in again, LoginListener then reloads the user
            if(error.getStatusCode() == 401){
                loginRepository.reLogin();
                return;
            }
            // Any other error shows a generic server alert, and its button leaves the screen.
            getView().showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server, (dialog, which) -> {
                getNavigator().navigateBack();
            });
        }
    }

    @Override
    public void refreshData(Intent data) {
        // A null intent, for example when a child screen returns without data, leaves the current
        // record unchanged.
        if(data != null){
            // The key is this literal string rather than a contract constant. A missing extra
            // yields null, and that null is stored and bound.
            this.anuncianteResponse =  (AnuncianteResponse)data.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
            getView().bindData(this.anuncianteResponse);
        }
    }

    @Override
    public void onPullToRefresh() {
        // The memory cache is cleared first so the following get goes past it. The result returns
        // through AnuncianteABMListener, just like the first load. Before the user has loaded,
        // idVendedor is still 0, so id 0 is requested.
        announcerRepository.anuncianteABM().clearMemoryCache();
        announcerRepository.anuncianteABM().get(idVendedor, null);
    }

    private class UsuarioListener implements
            ActionListener.Get<Usuario>,
            ActionListener.Error,
            ActionListener.Cancel{
        @Override
        public void onGet(Usuario usuario, Parent parent, UserData userData) {
            // A null user is ignored, and the loading state is left as it is.
            if (usuario == null) {
                return;
            }

            // Id 0 means the user has no advertiser yet, so the screen switches to creation mode
            // instead of loading. For example, id 42 is stored and advertiser 42 is fetched.
            if(usuario.getIdVendedor() == 0){
                getNavigator().navigateToCreationMode();
            }else {
                EditarAnunciantePresenter.this.idVendedor = usuario.getIdVendedor();
                announcerRepository.anuncianteABM().get(usuario.getIdVendedor(), null);
            }
        }

        @Override
        public void onCanceled(RepositoryError error, UserData userData) {
            // A cancelled user request closes the screen.
            getNavigator().navigateBack();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server, (dialogInterface, i) -> getNavigator().navigateBack());
        }
    }

    private class LoginListener implements
        ActionListener.Get<LoginModel>,
        ActionListener.Error{

        @Override
        public void onGet(LoginModel loginModel, Parent parent, UserData userData) {
            // Loading is stopped here, then the user is fetched again, which leads back through
            // UsuarioListener to a fresh advertiser load.
            getView().stopLoading();
            usuarioRepository.get();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // A failed re-login ends with the same generic alert and leaves the screen.
            getView().showAlert(R.string.error, R.string.unknown_error, R.drawable.error_server, (dialogInterface, i) -> getNavigator().navigateBack());
        }
    }
}
