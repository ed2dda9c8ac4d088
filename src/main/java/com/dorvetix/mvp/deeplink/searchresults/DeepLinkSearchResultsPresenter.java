/*
 * Turns a deep link into a search and hands it to the results screen. onResume registers listeners
 * on three repositories, then starts either from the query URL or by converting the SEO URL, and
 * the converted URL joins the same path. Each URL becomes an alert-backed search model. Its
 * available filters are fetched, the search runs, and the search's applied filters are merged into
 * the model before navigating. Any error stops loading, shows the message and finishes. onPause
 * unregisters everything and quits the search thread's looper.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import android.os.Looper;

import com.dorvetix.R;
import com.dorvetix.model.Alert;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.ConvertApiSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;

import javax.inject.Inject;

public class DeepLinkSearchResultsPresenter extends BasePresenterImpl<DeepLinkSearchResultsContract.View, DeepLinkSearchResultsContract.Navigator> implements DeepLinkSearchResultsContract.Presenter {

    private AvailableFilterRepository availableFilterRepository;
    private ConvertApiSearchRepository convertApiSearchRepository;
    private SearchAvisoRepository searchAvisoRepository;

    private ConvertApiSearchListener convertApiSearchListener;
    private AvailableFilterListener availableFilterListener;
    private SearchAvisoListener searchAvisoListener;

    /**
     * Set by startSearching and read by the filter and search callbacks. If it is still null when
     * a callback fires, that is reported as an unknown error.
     */
    private SearchModel selectedSearchModel;

    /**
     * Looper of the search thread. It is volatile because it is written on that thread and read
     * and cleared in onPause.
     */
    private volatile Looper searchLooper;

    @Inject
    public DeepLinkSearchResultsPresenter(DeepLinkSearchResultsContract.View view, DeepLinkSearchResultsContract.Navigator navigator,
                                          AvailableFilterRepository availableFilterRepository,
                                          ConvertApiSearchRepository convertApiSearchRepository,
                                          SearchAvisoRepository searchAvisoRepository) {
        super(view, navigator);
        this.availableFilterRepository = availableFilterRepository;
        this.convertApiSearchRepository = convertApiSearchRepository;
        this.searchAvisoRepository = searchAvisoRepository;

        this.convertApiSearchListener = new ConvertApiSearchListener();
        this.availableFilterListener = new AvailableFilterListener();
        this.searchAvisoListener = new SearchAvisoListener();
    }

    @Override
    public void onViewIsReady() {

    }

    @Override
    public void onResume() {
        // Registration comes before the requests below, so their responses reach these listeners.
        availableFilterRepository.getActionHandler().registerGetAll(availableFilterListener);
        availableFilterRepository.getActionHandler().registerError(availableFilterListener);

        searchAvisoRepository.getActionHandler().registerGet(searchAvisoListener);
        searchAvisoRepository.getActionHandler().registerError(searchAvisoListener);

        convertApiSearchRepository.getActionHandler().registerGet(convertApiSearchListener);
        convertApiSearchRepository.getActionHandler().registerError(convertApiSearchListener);

        runIfEnabled(() -> {
            // A query URL skips the conversion step. Otherwise the SEO URL is converted first, and
            // ConvertApiSearchListener resumes the flow at createAndSearch.
            if (getNavigator().hasQuery()) {
                createAndSearch(getNavigator().getQuery());
            } else {
                convertApiSearchRepository.convertApiSearchUrlFromSeoUrl(getNavigator().getSeoUrl());
            }
        });
    }

    @Override
    public void onPause() {
        // Mirrors the registrations in onResume, so each resume registers afresh. Responses that
        // arrive after a pause find no listener here.
        searchAvisoRepository.getActionHandler().unregisterAll(searchAvisoListener);
        availableFilterRepository.getActionHandler().unregisterAll(availableFilterListener);
        convertApiSearchRepository.getActionHandler().unregisterAll(convertApiSearchListener);

        if (searchLooper != null) {
            // Ends the loop started in createAndSearch, so the search thread can finish.
            searchLooper.quit();
            searchLooper = null;
        }
    }

    private void startSearching(SearchModel searchModel) {
        this.selectedSearchModel = searchModel;
        // Only the model's "tipopropiedad" filter is sent; AvailableFilterListener continues with
        // the returned list.
        availableFilterRepository.get(searchModel.getFilter("tipopropiedad"));
    }

    private void createAndSearch(String url) {
        Alert alert = new Alert();
        // The URL is wrapped in an alert named "deeplink" so that a SearchModel can be built from
        // it.
        alert.setNombre("deeplink");
        alert.setUrl(url);

        // The repository call runs on a new thread that has its own Looper and keeps looping until
        // the screen pauses, so that thread can still receive Handler messages.
        new Thread(() -> {
            Looper.prepare();
            searchLooper = Looper.myLooper();
            startSearching(new SearchModel(alert));
            Looper.loop();
        }).start();
    }

    private class ConvertApiSearchListener implements ActionListener.Get<String>, ActionListener.Error {

        @Override
        public void onGet(String result, Parent parent, UserData userData) {
            // The converted API URL follows the same path as a query URL from the deep link.
            createAndSearch(result);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
            getNavigator().finish();
        }
    }

    private class AvailableFilterListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {

        @Override
        public void onGetAll(List<SearchFilter> list, Parent parent, UserData userData) {
            getView().stopLoading();

            if (selectedSearchModel != null) {
                // Adds the fetched filters to the model, then searches with the full model;
                // SearchAvisoListener handles the result.
                selectedSearchModel.putFilters(list);
                searchAvisoRepository.search(selectedSearchModel, true);
            } else {
                getView().showMessage(R.string.unknown_error);
                getNavigator().finish();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
            getNavigator().finish();
        }
    }

    private class SearchAvisoListener implements ActionListener.Get<AvisosSearchResult>, ActionListener.Error {

        @Override
        public void onGet(AvisosSearchResult result, Parent parent, UserData userData) {
            getView().stopLoading();

            if (selectedSearchModel != null) {
                // Starts from the model's current place filters, so location filters from the
                // result are added to them.
                List<PlaceSearchFilter> gpm = selectedSearchModel.getPlaceSearchFilterList().asList();
                // Example: an applied filter whose id the model already has merges its values into
                // that filter. An unmatched location filter with two values becomes two
                // single-value place filters. Any other unmatched filter is dropped.
                for (SearchFilter filter : result.getAppliedFilters()) {
                    if (selectedSearchModel.getFilter(filter.getId()) != null)
                        selectedSearchModel.getFilter(filter.getId()).mergeSelectedValues(filter.getValues());
                    else if (filter.getSpecialType() == SearchFilter.SpecialType.LOCATION) {
                        for (SearchFilter giseFilter : filter.asSingleValueFilters()) {
                            gpm.add(new PlaceSearchFilter(giseFilter));
                        }
                    }
                }
                selectedSearchModel.setPlaceDataList(new PlaceSearchFilterList(gpm));

                // Stops this listener from receiving further search results before leaving the
                // screen.
                SearchAvisoRepository.sharedRepository().getActionHandler().unregisterAll(this);
                getNavigator().navigateToSearch(selectedSearchModel);
            } else {
                getView().showMessage(R.string.unknown_error);
                getNavigator().finish();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().showMessage(error.getMessage());
            getNavigator().finish();
        }
    }
}
