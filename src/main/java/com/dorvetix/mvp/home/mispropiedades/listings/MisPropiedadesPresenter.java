/*
 * Presenter for one tab of the user's own property listings. It loads paged listings for the tab
 * kind supplied by the navigator, counts how many have arrived so it can tell whether more pages
 * exist, and builds a per-listing popup menu of state-change actions. Inner listener objects are
 * registered in onResume and dropped in onPause. Results and errors come back asynchronously
 * tagged with a UserData whose id is a tab name, so each presenter reacts only to its own tab.
 * State changes remember the target listing and an integer action code, which the state listener
 * uses to adjust totals, refresh other tabs and remove the row.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMMisPropiedades;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesAdapter;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.publicacion.SearchAvisoPublicacionRepository;
import com.dorvetix.view.common.AdapterClickViewListener;

import io.realm.RealmList;

import javax.inject.Inject;

/**
 * Holds the tab kind, paging counters and the latest page result, all shared with the inner
 * listener classes that read the kind and overwrite or decrement the result.
 */
public class MisPropiedadesPresenter extends BasePresenterImpl<MisPropiedadesContract.View, MisPropiedadesContract.Navigator> implements MisPropiedadesContract.Presenter {

    /**
     * Set in onViewIsReady; sendRequest switches on it and every listener compares its name with
     * UserData ids, so it must be non-null before any request or callback.
     */
    private ContainerMisPropiedadesAdapter.PropiedadesTabs type;
    /**
     * The four listeners are kept as fields so that the exact instances registered in onResume can
     * be passed to unregisterAll in onPause.
     */
    private MisPropiedadesPresenter.SearchListener searchListener = new MisPropiedadesPresenter.SearchListener();
    private MisPropiedadesPresenter.EstadoListerner estadoListerner = new MisPropiedadesPresenter.EstadoListerner();
    private MisPropiedadesPresenter.AdapterClickListener menuListener = new MisPropiedadesPresenter.AdapterClickListener();
    private MisPropiedadesPresenter.LoginListener loginListener = new MisPropiedadesPresenter.LoginListener();
    private SearchAvisoPublicacionRepository searchAvisoPublicacionRepository;
    private LoginRepository loginRepository;

    /**
     * Last page received for this tab; each matching onGet replaces it, so it holds only that
     * page's listings plus the server total, which the refresh helpers decrement locally.
     */
    private AvisoPublicacionResult avisoPublicacionResult;

    /**
     * One-based page index: startSearching sets 1 and loadNewPage increments before sending, so
     * the first extra page requested is 2.
     */
    private int currentPage = 0;

    private GTMMisPropiedades gtmMisPropiedades;

    // Aviso on which the last state change was requested; removed from the list once it succeeds
    private AvisoPublicacion avisoToRemove;
    /**
     * Running number of listings received since the last startSearching. If pages bring 10, 10 and
     * 5 with a total of 25, it goes 10, 20, 25 and hasMoreData turns false after the third page.
     */
    private int cuantosQueOfrecer = 0;


    @Inject
    public MisPropiedadesPresenter(MisPropiedadesContract.View view, MisPropiedadesContract.Navigator navigator, SearchAvisoPublicacionRepository searchAvisoPublicacionRepository, LoginRepository loginRepository, GTMMisPropiedades gtmMisPropiedades) {
        super(view, navigator);
        this.searchAvisoPublicacionRepository = searchAvisoPublicacionRepository;
        this.loginRepository = loginRepository;
        this.gtmMisPropiedades = gtmMisPropiedades;
    }

    /**
     * A missing tab kind shows a generic alert and starts no search, which keeps sendRequest from
     * switching on null.
     */
    @Override
    public void onViewIsReady() {
        type = getNavigator().getType();
        if (type == null) {
            getView().showAlert("Error", "Error");
        } else {
            startSearching();
        }
    }

    /**
     * Listeners are registered before the refresh flags are checked, so responses to requests
     * started here are already being listened for.
     */
    @Override
    public void onResume() {
        searchAvisoPublicacionRepository.getActionHandler().registerGet(searchListener);
        searchAvisoPublicacionRepository.getActionHandler().registerError(searchListener);
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().getActionHandler().registerInsertOrUpdate(estadoListerner);
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().getActionHandler().registerDelete(estadoListerner);
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().getActionHandler().registerError(estadoListerner);
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
        if (getNavigator().isNeedToRefresh())
            onRefresh();
        // After a successful payment only the published and unpublished tabs are refreshed; this
        // tab's own results and counters stay as they are.
        if (getNavigator().isRefresfhPagoExitoso())
            refreshPagados();
    }

    @Override
    public void onPause() {
        searchAvisoPublicacionRepository.getActionHandler().unregisterAll(searchListener);
        searchAvisoPublicacionRepository.estadoAvisosPublicacion().getActionHandler().unregisterAll(estadoListerner);
        loginRepository.getActionHandler().unregisterAll(loginListener);
    }

    /**
     * Returns only the latest page's listings, or a fresh empty list before any result has
     * arrived.
     */
    @Override
    public RealmList<AvisoPublicacion> getResults() {
        if (avisoPublicacionResult != null) return avisoPublicacionResult.getAvisos();
        else
            return new RealmList<>();
    }

    @Override
    public MisPropiedadesPresenter.AdapterClickListener getAdapterListener() {
        return menuListener;
    }

    @Override
    public void loadNewPage() {
        // No bound check here; hasMoreData is the comparison that says whether another page
        // exists.
        currentPage++;
        sendRequest();
    }

    @Override
    public boolean hasMoreData() {
        // Before the first result there is nothing to page through, so the answer is false.
        if (avisoPublicacionResult == null) return false;
        else return cuantosQueOfrecer < avisoPublicacionResult.getTotalCount();
    }

    /**
     * Resets the received count and page together; leaving the count stale would make hasMoreData
     * compare old totals against new results.
     */
    @Override
    public void startSearching() {
        getView().startLoading();
        cuantosQueOfrecer = 0;
        currentPage = 1;
        sendRequest();
    }

    @Override
    public void onRefresh() {
        // Cache and adapter are reset before searching again, and startSearching then zeroes the
        // counters, so the tab restarts from page 1.
        searchAvisoPublicacionRepository.clearAllCache();
        getView().resetAdapter();
        startSearching();
    }

    @Override
    public ContainerMisPropiedadesAdapter.PropiedadesTabs getTabType() {
        return type;
    }

    /**
     * The UserData id carries the tab name; listeners compare it with type.name() ignoring case,
     * so responses meant for other tabs sharing the repository are skipped. A null type would
     * throw NullPointerException at the switch.
     */
    private void sendRequest() {
        switch (type) {
            case Publicados:
                searchAvisoPublicacionRepository.searchPublicados(new UserData(ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados.name()), currentPage);
                break;
            case NoPublicados:
                searchAvisoPublicacionRepository.searchNoPublicados(new UserData(ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados.name()), currentPage);
                break;
            case Eliminados:
                searchAvisoPublicacionRepository.searchEliminados(new UserData(ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados.name()), currentPage);
                break;
        }
    }

    /**
     * Used when a listing leaves this tab: asks the view to refresh the unpublished tab and lowers
     * this tab's total by one. With a total of 1 it becomes 0, the empty state appears and the
     * view shows 0. Needs a result already loaded.
     */
    private void refreshNoPublicados() {
        getView().refreshNoPublicados();
        avisoPublicacionResult.setTotalCount(avisoPublicacionResult.getTotalCount() - 1);
        if (avisoPublicacionResult.getTotalCount() == 0) getView().showEmptyState();
        getView().setTotal(avisoPublicacionResult.getTotalCount());
    }

    /**
     * Same bookkeeping as refreshNoPublicados, but the deleted-listings tab is the one refreshed.
     */
    private void refreshEliminados() {
        getView().refreshEliminados();
        avisoPublicacionResult.setTotalCount(avisoPublicacionResult.getTotalCount() - 1);
        if (avisoPublicacionResult.getTotalCount() == 0)
            getView().showEmptyState();
        getView().setTotal(avisoPublicacionResult.getTotalCount());
    }

    /**
     * Only asks the view to reload the two tabs; no local total changes.
     */
    private void refreshPagados() {
        getView().refreshPublicados();
        getView().refreshNoPublicados();
    }

    /**
     * Handles clicks inside a listing row: the menu button opens a state-dependent popup and the
     * row container opens the detail screen.
     */
    public class AdapterClickListener implements AdapterClickViewListener<AvisoPublicacion> {
        @Override
        public void onClick(final View v, final AvisoPublicacion aviso) {
            switch (v.getId()) {
                case R.id.btn_show_menu:
                    MenuBuilder builder = new MenuBuilder(v.getContext());
                    final MenuInflater inflater = new MenuInflater(v.getContext());
                    inflater.inflate(R.menu.sub_menu_mis_propiedades, builder);

                    // Listings from an origin system outside SISTEMAS_VALIDOS still get edit, but
                    // not pause, activate or republish.
                    boolean editable = MisPropiedadesContract.SISTEMAS_VALIDOS.contains(aviso.getIdSistemaOrigen());

                    // Visibility is switched on per publication state; VENDIDO, ALQUILADO,
                    // REPUBLICADO and any unlisted state turn on no items.
                    switch (aviso.getEstadoPublicacion()) {
                        case "VIGENTE":
                            if (editable)
                                builder.findItem(R.id.menu_item_mis_propiedades_pausar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_editar).setVisible(true);
                            break;
                        case "SUSPENDIDO":
                        case "RESERVADO":
                            if (editable)
                                builder.findItem(R.id.menu_item_mis_propiedades_activar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_editar).setVisible(true);
                            break;
                        case "PAGO_PENDIENTE":
                            builder.findItem(R.id.menu_item_mis_propiedades_editar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_historicar).setVisible(true);
                            break;
                        case "EXPIRADO":
                            if (editable)
                                builder.findItem(R.id.menu_item_mis_propiedades_republicar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_editar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_historicar).setVisible(true);
                            break;
                        case "HISTORICO":
                            builder.findItem(R.id.menu_item_mis_propiedades_restaurar).setVisible(true);
                            builder.findItem(R.id.menu_item_mis_propiedades_eliminar).setVisible(true);
                            break;
                        case "PAGO_INDETERMINADO":
                        case "PAGO_ACREDITACION_PENDIENTE":
                        case "EN_TASACION":
                            builder.findItem(R.id.menu_item_mis_propiedades_editar).setVisible(true);
                            break;
                        case "VENDIDO":
                        case "ALQUILADO":
                        case "REPUBLICADO":
                        default:
                            break;
                    }
                    // The popup is anchored to the clicked button and forced to show item icons.
                    MenuPopupHelper menuHelper = new MenuPopupHelper(getView().getContext(), builder, v);
                    menuHelper.setForceShowIcon(true);
                    // Edit and pay navigate away; restore, activate and republish fire at once;
                    // archive, delete and pause ask for confirmation first. A dialog builder is
                    // created on every selection, even where it goes unused.
                    builder.setCallback(new MenuBuilder.Callback() {
                        @Override
                        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(v.getContext());
                            switch (item.getItemId()) {
                                case R.id.menu_item_mis_propiedades_editar:
                                    gtmMisPropiedades.editar();
                                    getNavigator().navigateToEdit(aviso.getIdAviso(), aviso.getLocalizacion().getCalleCompleta());
                                    return true;

                                case R.id.menu_item_mis_propiedades_restaurar:
                                    gtmMisPropiedades.restaurar();
                                    getView().startLoading();
                                    // Stored before the request so the state listener knows which
                                    // row to remove; only one pending listing is tracked, so a
                                    // later action replaces it.
                                    avisoToRemove = aviso;
                                    // Action code 99 travels in UserData and is matched in
                                    // EstadoListerner.onInsertedOrUpdate, together with the tab
                                    // name.
                                    searchAvisoPublicacionRepository.estadoAvisosPublicacion().restaurarPublicacion(aviso.getIdAviso(), new UserData(type.name(), 99));
                                    return true;

                                case R.id.menu_item_mis_propiedades_historicar:
                                    gtmMisPropiedades.historicar();
                                    deleteBuilder.setTitle(R.string.historicar_publicacion_title);
                                    deleteBuilder.setMessage(R.string.historicar_publicacion_msg);
                                    // The target is stored only inside the confirm handler, so
                                    // cancelling leaves the previous target and any loading state
                                    // untouched.
                                    deleteBuilder.setPositiveButton(getView().getContext().getString(R.string.delete), (dialog, which) -> {
                                        avisoToRemove = aviso;
                                        getView().startLoading();
                                        // Code 100 leads the state listener to refresh the deleted
                                        // tab and lower this tab's total.
                                        searchAvisoPublicacionRepository.estadoAvisosPublicacion().historicarPublicacion(aviso.getIdAviso(), new UserData(type.name(), 100));
                                    });
                                    deleteBuilder.setNegativeButton(getView().getContext().getString(R.string.cancel), (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                    deleteBuilder.create().show();
                                    return true;

                                case R.id.menu_item_mis_propiedades_eliminar:
                                    gtmMisPropiedades.eliminar();
                                    deleteBuilder.setTitle(String.format(getView().getContext().getString(R.string.eliminar_publicacion_title), aviso.getLocalizacion().getCalleCompleta()));
                                    deleteBuilder.setMessage(R.string.eliminar_publicacion_msg);
                                    deleteBuilder.setPositiveButton(getView().getContext().getString(R.string.delete), (dialog, which) -> {
                                        avisoToRemove = aviso;
                                        getView().startLoading();
                                        // Delete is reported through onDeleted rather than
                                        // onInsertedOrUpdate, where code 101 triggers
                                        // refreshEliminados.
                                        searchAvisoPublicacionRepository.estadoAvisosPublicacion().eliminarPublicacion(aviso.getIdAviso(), new UserData(type.name(), 101));
                                    });
                                    deleteBuilder.setNegativeButton(getView().getContext().getString(R.string.cancel), (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                    deleteBuilder.create().show();
                                    return true;

                                case R.id.menu_item_mis_propiedades_pausar:
                                    gtmMisPropiedades.pausar();
                                    deleteBuilder.setTitle(R.string.pausar_publicacion_title);
                                    deleteBuilder.setMessage(R.string.pausar_publicacion_msg);
                                    deleteBuilder.setPositiveButton(getView().getContext().getString(R.string.pause), (dialog, which) -> {
                                        avisoToRemove = aviso;
                                        getView().startLoading();
                                        // Code 102 is handled like restore: the unpublished tab is
                                        // refreshed and this tab's total drops by one.
                                        searchAvisoPublicacionRepository.estadoAvisosPublicacion().pausarPublicacion(aviso.getIdAviso(), new UserData(type.name(), 102));
                                    });
                                    deleteBuilder.setNegativeButton(getView().getContext().getString(R.string.cancel), (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                    deleteBuilder.create().show();
                                    return true;

                                case R.id.menu_item_mis_propiedades_activar:
                                    gtmMisPropiedades.activar();
                                    avisoToRemove = aviso;
                                    getView().startLoading();
                                    // Code 103 refreshes both the published and unpublished tabs
                                    // before the row is removed.
                                    searchAvisoPublicacionRepository.estadoAvisosPublicacion().activarPublicacion(aviso.getIdAviso(), new UserData(type.name(), 103));
                                    return true;

                                case R.id.menu_item_mis_propiedades_republicar:
                                    gtmMisPropiedades.rePublicar();
                                    getView().startLoading();
                                    avisoToRemove = aviso;
                                    // The whole listing is passed here, not just its id; success
                                    // with code 104 opens the editor instead of removing the row.
                                    searchAvisoPublicacionRepository.estadoAvisosPublicacion().REPublicacion(aviso, new UserData(type.name(), 104));
                                    return true;

                                case R.id.menu_item_mis_propiedades_pagar:
                                    gtmMisPropiedades.pagar();
                                    getNavigator().navigateToPagar(aviso.getIdAviso(), aviso.getLocalizacion().getCalleCompleta());
                                    return true;
                            }
                            return false;
                        }

                        @Override
                        public void onMenuModeChange(MenuBuilder menu) {

                        }
                    });
                    menuHelper.show();
                    break;
                case R.id.item_container:
                    // Loading is shown before navigating to the detail screen; nothing in this
                    // presenter stops it.
                    getView().startLoading();
                    getNavigator().navigateToAvisoDetail(aviso.getIdAviso());
                    break;
            }
        }

        @Override
        public void onClick(AvisoPublicacion item) {

        }
    }

    /**
     * Receives page results and search errors; only callbacks whose UserData id matches this tab
     * update the view.
     */
    private class SearchListener implements ActionListener.Get<AvisoPublicacionResult>, ActionListener.Error {
        /**
         * Counts re-login attempts for the listener's whole lifetime; it is not reset by new
         * searches or successful pages.
         */
        int triesReLogin = 0;

        @Override
        public void onGet(AvisoPublicacionResult data, Parent parent, UserData userData) {
            if (type.name().equalsIgnoreCase(userData.getId())) {
                getView().stopRefreshing();
                getView().stopLoading();
                getView().setTotal(data.getTotalCount());
                avisoPublicacionResult = data;
                // Accumulates across pages, which is what hasMoreData compares against the server
                // total.
                cuantosQueOfrecer += data.getAvisos().size();
                // The empty state follows the server total, not the size of this page.
                if (data.getTotalCount() == 0)
                    getView().showEmptyState();
                else {
                    getView().hideEmptyState();
                    getView().updateResults(data.getAvisos());
                }
            }
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            // Server errors trigger a re-login, up to three times
            if (repositoryError.getStatusCode() == 500 && triesReLogin < 3) {
                triesReLogin++;
                // The original UserData is forwarded, so LoginListener can match the resulting
                // error against this tab.
                loginRepository.reLogin(userData);
            } else if (type.name().equalsIgnoreCase(userData.getId())) {
                getView().stopLoading();
                getView().stopRefreshing();
                getView().showMessage(R.string.unknown_error);
            }
        }

    }

    /**
     * After a successful re-login, re-sends the current tab's request for the current page;
     * success is not filtered by tab, so every login update triggers a request.
     */
    private class LoginListener implements ActionListener.Error, ActionListener.InsertOrUpdate<LoginModel> {
        @Override
        public void onInsertedOrUpdate(LoginModel object, Parent parent, UserData userData) {
            sendRequest();
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel object, Parent parent, UserData userData) {

        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            // Login failures tagged for another tab are skipped; matching ones end loading and
            // show the repository's message.
            if (type.name().equalsIgnoreCase(userData.getId())) {
                getView().stopLoading();
                getView().stopRefreshing();
                getView().showMessage(repositoryError.getMessage());
            }
        }
    }

    /**
     * Reacts to completed state changes, telling apart online and offline inserts, deletions and
     * errors by the UserData tag.
     */
    private class EstadoListerner implements ActionListener.InsertOrUpdate<Void>, ActionListener.Delete<Void>, ActionListener.Error {
        @Override
        public void onInsertedOrUpdate(Void object, Parent parent, UserData userData) {
            // Both the tab name and the action code are read from the UserData that the menu
            // handler built.
            if (userData != null && userData.getId().equalsIgnoreCase(type.name())) {
                switch (userData.realmGet$intValue1()) {
                    case 99: //restaurar
                    case 102: //pausar
                        refreshNoPublicados();
                        getView().remove(avisoToRemove);
                        break;
                    case 100: //historicar
                        refreshEliminados();
                        getView().remove(avisoToRemove);
                        break;
                    case 103: //activar
                        getView().refreshPublicados();
                        refreshNoPublicados();
                        getView().remove(avisoToRemove);
                        break;
                    case 104: //republicar
                        // Republishing keeps the row and opens the editor for the same listing,
                        // using the stored target.
                        getNavigator().navigateToEdit(avisoToRemove.getIdAviso(), avisoToRemove.getLocalizacion().getCalleCompleta());
                        break;

                }
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(Void object, Parent parent, UserData userData) {
            // Offline completion is treated exactly like a confirmed one, so the row is removed
            // and totals change right away.
            onInsertedOrUpdate(object, parent, userData);
        }

        @Override
        public void onDeleted(Void object, Parent parent, UserData userData) {
            // Any matching deletion removes the stored row, but only code 101 also refreshes the
            // deleted tab and lowers this tab's total.
            if (userData != null && userData.getId().equalsIgnoreCase(type.name())) {
                if (userData.realmGet$intValue1() == 101) refreshEliminados();
                getView().remove(avisoToRemove);
            }
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            // Errors for other tabs are skipped; the stored target is kept and the row stays in
            // the list.
            if (type.name().equalsIgnoreCase(userData.getId())) {
                getView().stopLoading();
                getView().stopRefreshing();
                getView().showMessage(repositoryError.getMessage());
            }
        }

        /**
         * Offline deletions change nothing here, unlike offline inserts or updates.
         */
        @Override
        public void onDeletedOffline(Void object, Parent parent, UserData userData) {

        }
    }
}
