/*
 * Drives the saved-search list screen: it loads the user's saved searches, deletes them, toggles
 * their alerts, and turns a tapped search into a full search before navigating to results.
 * Repositories answer through the four inner listener objects, which onResume registers and
 * onPause unregisters. Loading runs in a fixed order: first the user, then getAll for saved
 * searches. Opening a search also runs in order: available filters for the tapped model's
 * tipopropiedad filter, then the aviso search, then navigation. The tapped model is kept in
 * selectedSearchModel across those steps, and removeLocked and alertsCount are shared by the
 * delete path.
 */
package com.dorvetix.mvp.home.misalertas;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMSavedSearchs;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.SessionData;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.ConvertApiSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.SearchModelRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.List;

import javax.inject.Inject;

public class SavedSearchPresenter
        extends BasePresenterImpl<SavedSearchContract.View, SavedSearchContract.Navigator>
        implements SavedSearchContract.Presenter {

    private SearchModelRepository searchModelRepository;
    private AvailableFilterRepository availableFilterRepository;
    private SearchAvisoRepository searchAvisoRepository;
    private UsuarioRepository usuarioRepository;

    /**
     * Set by startPoint and read by the filter and search listeners; nothing here clears it, so it
     * keeps the last tapped model after navigation.
     */
    private SearchModel selectedSearchModel;

    private GTMSavedSearchs gtmSavedSearchs;

    private SearchListener searchAvisoListener;
    private SearchModelListener searchModelListener;
    private AvailableFilterListener availableFilterListener;
    private UsuarioListener usuarioListener;
    private AuthManager authManager;
    private SessionData sessionData;
    /**
     * Row count, taken from the last getAll and decremented on each delete. For example, 2 rows
     * followed by two deletes gives 1 and then 0, and reaching 0 shows the empty state.
     */
    private int alertsCount;

    /**
     * True while a delete is pending. Further delete requests are ignored until onDeleted, its
     * offline variant, or a DELETE-origin error clears it.
     */
    private boolean removeLocked = false;

    @Inject
    public SavedSearchPresenter(SavedSearchContract.View view, SavedSearchContract.Navigator navigator,
                                SearchModelRepository searchModelRepository,
                                SearchAvisoRepository searchAvisoRepository,
                                AvailableFilterRepository availableFilterRepository,
                                ConvertApiSearchRepository convertApiSearchRepository,
                                UsuarioRepository usuarioRepository,
                                GTMSavedSearchs gtmSavedSearchs,
                                AuthManager authManager, SessionData sessionData) {
        super(view, navigator);
        this.searchModelRepository = searchModelRepository;
        this.availableFilterRepository = availableFilterRepository;
        this.searchAvisoRepository = searchAvisoRepository;
        this.usuarioRepository = usuarioRepository;
        this.gtmSavedSearchs = gtmSavedSearchs;
        this.authManager = authManager;
        this.sessionData = sessionData;

        // The listeners are created once and reused, so the register calls in onResume and the
        // unregister calls in onPause refer to the same objects.
        searchAvisoListener = new SearchListener();
        searchModelListener = new SearchModelListener();
        availableFilterListener = new AvailableFilterListener();
        usuarioListener = new UsuarioListener();
    }

    @Override
    public void onViewIsReady() {
        // Sets this session flag to true each time the view reports it is ready.
        this.sessionData.set("SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON", true);

    }

    @Override
    public void onResume() {

        // Every listener is registered before usuarioRepository.get is called below. The
        // saved-search list itself is requested only from UsuarioListener.onGet.
        searchModelRepository.getActionHandler().registerGetAll(searchModelListener);
        searchModelRepository.getActionHandler().registerError(searchModelListener);
        searchModelRepository.getActionHandler().registerDelete(searchModelListener);
        searchModelRepository.getActionHandler().registerInsertOrUpdate(searchModelListener);

        searchAvisoRepository.getActionHandler().registerGet(searchAvisoListener);
        searchAvisoRepository.getActionHandler().registerError(searchAvisoListener);

        availableFilterRepository.getActionHandler().registerGetAll(availableFilterListener);
        availableFilterRepository.getActionHandler().registerError(availableFilterListener);

        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);

        // The user request and the loading indicator happen only when runIfEnabled runs this
        // block.
        this.runIfEnabled( () -> {
            usuarioRepository.get();
            this.getView().startLoading();
        });
    }

    @Override
    public void onPause() {
        searchModelRepository.getActionHandler().unregisterAll(searchModelListener);
        searchAvisoRepository.getActionHandler().unregisterAll(searchAvisoListener);
        availableFilterRepository.getActionHandler().unregisterAll(availableFilterListener);
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
    }

    @Override
    public void onSearchModelRemoved(SearchModel searchModel) {
        // Allows one delete at a time; a second tap while a delete is pending does nothing.
        if (removeLocked) {
            return;
        }
        removeLocked = true;
        gtmSavedSearchs.deleteSearch();
        searchModelRepository.delete(searchModel);
    }

    @Override
    public void onSearchModelAlertActivated(SearchModel searchModel, boolean activate) {
        if (activate) {
            gtmSavedSearchs.activateSearch();
        } else {
            gtmSavedSearchs.deactivateSearch();
        }
        // The UserData tag labels this repository call as an alert activation.
        searchModelRepository.activateAlert(searchModel, activate, new UserData("ACTIVATE_ALERT"));
    }

    @Override
    public void onClick(SearchModel searchModel) {
        gtmSavedSearchs.search();
        startPoint(searchModel);
    }

    private void startPoint(SearchModel searchModel) {
        selectedSearchModel = searchModel;
        getView().startLoading();
        // First step of opening a search: request the available filters for the model's
        // tipopropiedad filter, after which AvailableFilterListener continues the flow.
        availableFilterRepository.get(selectedSearchModel.getFilter("tipopropiedad"));
    }

    /**
     * Second step of opening a saved search: adds the returned filters to selectedSearchModel and
     * starts the aviso search.
     */
    private class AvailableFilterListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {
        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
        }

        @Override
        public void onGetAll(List<SearchFilter> items, Parent parent, UserData userData) {
            boolean preLoaded = true;
            // With no selection, a fresh model holding only the TipoPropiedadFilterProvider filter
            // is used, preLoaded becomes false, and the null case is recorded as a handled
            // exception.
            if (selectedSearchModel == null) {
                preLoaded = false;
                selectedSearchModel = new SearchModel();
                selectedSearchModel.putFilter(TipoPropiedadFilterProvider.getFilter());
                NewRelicHelper.recordHandledException(new NullPointerException("selectedSearchModel es nulo"));
            }
            selectedSearchModel.putFilters(items);
            searchAvisoRepository.search(selectedSearchModel, preLoaded);
        }
    }

    /**
     * Last step of opening a saved search: merges the result's applied filters into
     * selectedSearchModel, then navigates to the results screen.
     */
    private class SearchListener implements ActionListener.Get<AvisosSearchResult>, ActionListener.Error {
        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            // Status 600 shows the generic unknown_error string instead of the error's own
            // message; onGet below raises this code when no model is selected.
            if (error.getStatusCode() == 600) {
                getView().showMessage(R.string.unknown_error);
            } else {
                getView().showMessage(error.getMessage());
            }
        }

        @Override
        public void onGet(AvisosSearchResult searchResult, Parent parent, UserData userData) {
            if(selectedSearchModel == null) {
                onError(new RepositoryError(600, RepositoryError.ErrorOrigin.GET, ""), null);
                return;
            }
            List<PlaceSearchFilter> placeList = selectedSearchModel.getPlaceSearchFilterList().asList();
            // For filters the model already has, the result's values are merged in. A LOCATION
            // filter the model lacks is split into single-value filters, and each becomes a place,
            // so a location filter with three values adds three PlaceSearchFilter entries. Any
            // other filter the model lacks is skipped.
            for (SearchFilter filter : searchResult.getAppliedFilters()) {
                if(selectedSearchModel.getFilter(filter.getId()) != null) {
                    selectedSearchModel.getFilter(filter.getId()).mergeSelectedValues(filter.getValues());
                } else if (filter.getSpecialType() == SearchFilter.SpecialType.LOCATION){
                    for (SearchFilter splitedFilter : filter.asSingleValueFilters()) {
                        placeList.add(new PlaceSearchFilter(splitedFilter));
                    }
                }
            }

            selectedSearchModel.setPlaceDataList(new PlaceSearchFilterList(placeList));
            // Unregisters this listener from the handler of
            // SearchAvisoRepository.sharedRepository() before stopping the loading indicator and
            // navigating.
            SearchAvisoRepository.sharedRepository().getActionHandler().unregisterAll(this);
            getView().stopLoading();
            getNavigator().navigateToSearch(selectedSearchModel);
        }
    }

    private class SearchModelListener implements ActionListener.Error,
            ActionListener.GetAll<SearchModel>, ActionListener.Delete<SearchModel>,
            ActionListener.InsertOrUpdate<SearchModel> {

        @Override
        public void onDeleted(SearchModel deleted, Parent parent, UserData userData) {
            // Clears the delete lock first so the next delete can start, then removes the row and
            // updates the count.
            removeLocked = false;
            getView().showMessage(R.string.saved_search_deleted);
            getView().deleteItem(deleted);
            alertsCount -= 1;
            if (alertsCount <= 0) {
                getView().showEmpty();
            }
        }

        @Override
        public void onDeletedOffline(SearchModel deleted, Parent parent, UserData userData) {
            // An offline delete gets the same handling as a confirmed one, including releasing the
            // lock and decrementing the count.
            onDeleted(deleted, parent, userData);
        }

        @Override
        public void onGetAll(List<SearchModel> items, Parent parent, UserData userData) {
            getView().stopLoading();
            // Resets the count from the full list; onDeleted then decrements it.
            alertsCount = items.size();
            if (items.isEmpty()) {
                getView().showEmpty();
            } else {
                getView().showResults(items);
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only a failed delete releases removeLocked; errors from any other operation leave
            // the lock as it is.
            if(error.getErrorOrigin() == RepositoryError.ErrorOrigin.DELETE) {
                removeLocked = false;
            }
            getView().stopLoading();
            getView().stopLoadingAdapter();
            // The shown text joins the localized unknown_error string and the repository message
            // with " - ".
            getView().showMessage(getView().getContext().getString(R.string.unknown_error) + " - " + error.getMessage());
        }

        @Override
        public void onInsertedOrUpdate(SearchModel inserted, Parent parent, UserData userData) {
            getView().activateItem(inserted);
        }

        @Override
        public void onInsertedOrUpdateOffline(SearchModel inserted, Parent parent, UserData userData) {
            // An offline insert or update updates the row in the same way as a confirmed one.
            onInsertedOrUpdate(inserted, parent, userData);
        }
    }

    /**
     * The saved-search list is requested only after the user request succeeds; if that request
     * fails, only its message is shown.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {

        @Override
        public void onGet(Usuario usuario, Parent parent, UserData userData) {
            searchModelRepository.getAll();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().showMessage(error.getMessage());
        }
    }
}
