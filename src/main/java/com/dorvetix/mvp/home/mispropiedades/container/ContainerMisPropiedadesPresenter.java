/*
 * Loads the account-state summary for the listing container and turns it into per-tab counts for
 * the view. When the view is ready, it shows the navigator's initial tab and requests the summary.
 * The repository reports to an inner listener, registered in onResume and removed in onPause,
 * which tallies the states and pushes a summary to the view. onResume also leaves the screen for a
 * fake login and refreshes every page when the navigator's flag is set.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.analyitics.GTMMisPropiedades;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.model.aviso.publicacion.ResumenEstadoCuenta;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.publicacion.SearchAvisoPublicacionRepository;

import java.util.List;

import javax.inject.Inject;

public class ContainerMisPropiedadesPresenter extends BasePresenterImpl<ContainerMisPropiedadesContract.View, ContainerMisPropiedadesContract.Navigator> implements ContainerMisPropiedadesContract.Presenter {

    private SearchAvisoPublicacionRepository searchAvisoPublicacionRepository;
    private AuthManager authManager;
    private GTMMisPropiedades gtmMisPropiedades;

    @Inject
    public ContainerMisPropiedadesPresenter(ContainerMisPropiedadesContract.View view, ContainerMisPropiedadesContract.Navigator navigator, SearchAvisoPublicacionRepository searchAvisoPublicacionRepository, AuthManager authManager, GTMMisPropiedades gtmMisPropiedades) {
        super(view,navigator);
        this.searchAvisoPublicacionRepository = searchAvisoPublicacionRepository;
        this.authManager = authManager;
        this.gtmMisPropiedades = gtmMisPropiedades;
    }

    @Override
    public void onViewIsReady() {
        ContainerMisPropiedadesAdapter.PropiedadesTabs initialTab = getNavigator().getInitialTab();
        // The initial tab is set before the counts are requested; the counts arrive later through
        // resumenListener.
        getView().showTab(initialTab);

        refresh();
    }

    @Override
    public void onResume() {
        // The listener is registered again on each resume and is paired with unregisterAll in
        // onPause.
        searchAvisoPublicacionRepository.resumenAvisosPublicacion().getActionHandler().registerGet(resumenListener);

        // A fake login leaves the screen for the home activity, but the refresh check below still
        // runs.
        if(authManager.isFakeLogin()) {
            getNavigator().closeAndShowFakeUser();
        }

        // Reads and then clears the navigator's flag, so the pages reload once per return from the
        // creation screen.
        if(getNavigator().isNeedToRefresh()){
            getView().refreshTabs();
            getNavigator().setNeedToRefresh(false);
        }
    }

    @Override
    public void onPause() {
        searchAvisoPublicacionRepository.resumenAvisosPublicacion().getActionHandler().unregisterAll(resumenListener);
    }

    @Override
    public void refresh() {
        // The summary request goes through runIfEnabled from the base presenter. Its result
        // arrives in resumenListener, not here.
        runIfEnabled(()->{
            searchAvisoPublicacionRepository.resumenAvisosPublicacion().getResumen();
        });
    }

    @Override
    public void onHelpClicked() {
        getView().openOnboarding();
    }

    @Override
    public void onAgregarPropiedadesClicked() {
        // The analytics event is sent before navigating away.
        gtmMisPropiedades.crear();
        getNavigator().navigateToPublicar();
    }


    /**
     * Turns the repository's list of account states into a ResumenEstadoCuenta. For example, state
     * 1 with count 3, 12 with 2, 8 with 4, 16 with 5 and 2 with 1 give 5 published, 4 deleted and
     * 1 unpublished.
     */
    private class ResumenListener implements ActionListener.Get<List<EstadoCuenta>>, ActionListener.Error {

        @Override
        public void onGet(List<EstadoCuenta> value, Parent parent, UserData userData) {

            int noPublicados = 0;
            int publicados = 0;

            ResumenEstadoCuenta resumenEstadoCuenta = new ResumenEstadoCuenta();

            // Estados 1 y 12 cuentan como publicados, 8 como eliminados, 16 se ignora y el resto suma a no publicados
            for( EstadoCuenta estadoCuenta: value){
                switch(estadoCuenta.getId()){
                    case 1:
                    case 12:
                        // Statuses 1 and 12 both add to the published count. If both are present,
                        // their counts are summed.
                        publicados += estadoCuenta.getCount();
                        break;
                    case 8:
                        // The count is set, not summed, so if state 8 appears twice the later
                        // count replaces the earlier one.
                        resumenEstadoCuenta.setEliminados(estadoCuenta.getCount());
                        break;
                    case 16:
                        break;
                    default:
                        noPublicados += estadoCuenta.getCount();
                }
            }

            // An empty list gives 0 published and 0 unpublished, and the deleted count keeps the
            // new summary's default.
            resumenEstadoCuenta.setPublicados(publicados);
            resumenEstadoCuenta.setNoPublicados(noPublicados);
            // Replaces the whole summary in the adapter, so all three titles update together.
            getView().updateResumen(resumenEstadoCuenta);

        }

        @Override
        public void onError(RepositoryError error, UserData userData) {

        }
    }
    /**
     * A single instance, so unregisterAll in onPause removes the same object that onResume
     * registered.
     */
    private ResumenListener resumenListener = new ResumenListener();
}
