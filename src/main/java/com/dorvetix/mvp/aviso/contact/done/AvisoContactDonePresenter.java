/*
 * Drives the contact-done screen. On each resume it reads the listing id from the navigator's
 * contact data, registers listeners on the similar-listing, available-filter and listing
 * repositories, and then requests the similar listings and the listing itself. onPause removes the
 * listeners again. Similar results fill or hide the list, and the fetched listing is kept for
 * price bounds. A "more similar" click builds a SearchModel, and the filter repository completes
 * it before search results open. The inner listener classes share the presenter's aviso field,
 * view and navigator.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.SimilarAvisoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.view.aviso.details.AvisoSimilarAdapter;

import java.util.List;

import javax.inject.Inject;

public class AvisoContactDonePresenter extends BasePresenterImpl<AvisoContactDoneContract.View, AvisoContactDoneContract.Navigator> implements AvisoContactDoneContract.Presenter {

    /**
     * Null until AvisoListener receives the listing; while it is null, onMoreSimilarClick adds no
     * price range.
     */
    private Aviso aviso;
    /**
     * Refreshed from the contact data on every onResume before any request uses it.
     */
    private int idAviso;

    /**
     * Each listener is created once per presenter, so the instance that onResume registers is the
     * same one that onPause removes.
     */
    private SimilarClickListener similarClickListener = new SimilarClickListener();
    private FilterProviderListener filterProviderListener = new FilterProviderListener();
    private SimilarAvisoListener similarAvisoListener = new SimilarAvisoListener();
    private AvisoListener avisoListener = new AvisoListener();


    private AvailableFilterRepository availableFilterRepository;
    private SimilarAvisoRepository similarAvisoRepository;
    private AvisoRepository avisoRepository;

    @Inject
    public AvisoContactDonePresenter(AvisoContactDoneContract.View view, AvisoContactDoneContract.Navigator navigator, AvailableFilterRepository availableFilterRepository, SimilarAvisoRepository similarAvisoRepository, AvisoRepository avisoRepository) {
        super(view, navigator);

        this.availableFilterRepository = availableFilterRepository;
        this.similarAvisoRepository = similarAvisoRepository;
        this.avisoRepository = avisoRepository;
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
    }

    @Override
    public void onResume() {
        // Needs getContactData to return a value; a null there makes this line throw.
        idAviso = getNavigator().getContactData().idAviso;

        // Every listener is registered before its request below, so a reply cannot come back
        // before there is a listener for it.
        similarAvisoRepository.getActionHandler().registerGet(similarAvisoListener);
        similarAvisoRepository.getActionHandler().registerError(similarAvisoListener);

        availableFilterRepository.getActionHandler().registerGetAll(filterProviderListener);
        availableFilterRepository.getActionHandler().registerError(filterProviderListener);

        avisoRepository.getActionHandler().registerGet(avisoListener);
        avisoRepository.getActionHandler().registerError(avisoListener);


        // Both requests run again on every resume, so coming back to this screen reloads the
        // similar listings and the listing.
        getSimilares();
        avisoRepository.get(idAviso);
    }

    @Override
    public SimilarClickListener getSimilarClickListener() {
        return similarClickListener;
    }

    @Override
    public void onLinkResultClicked() {
        getNavigator().navigateBackToResults();
    }

    @Override
    public void onPause() {
        // Each listener is removed from its own repository; the next onResume registers it again.
        similarAvisoRepository.getActionHandler().unregisterAll(similarAvisoListener);
        availableFilterRepository.getActionHandler().unregisterAll(filterProviderListener);
        avisoRepository.getActionHandler().unregisterAll(avisoListener);
    }

    protected void getSimilares() {

        // The loading state started here is ended by stopLoading in both SimilarAvisoListener
        // callbacks.
        getView().startLoading();

        // The listing id goes with the value 10; the reply arrives at SimilarAvisoListener.
        similarAvisoRepository.get(idAviso, 10);
    }

    /**
     * Receives taps from the similar-listings adapter that the fragment builds with this listener.
     */
    public class SimilarClickListener implements AvisoSimilarAdapter.OnSimilarClickListener {

        @Override
        public void onSimilarAvisoClick(Aviso aviso) {
            // Clears any loading indicator still showing before the detail screen opens.
            getView().stopLoading();
            getNavigator().navigateToAvisoDetail(aviso);
        }

        @Override
        public void onMoreSimilarClick(List<SearchFilter> filters) {

            // The indicator stays on until the filter repository replies.
            getView().startLoading();

            SearchModel searchModel = new SearchModel();

            for (SearchFilter f : filters) {
                // Only the filter whose id is tipopropiedad is marked mandatory; every filter,
                // marked or not, is then added to the model.
                if (f.getId().equals("tipopropiedad")) {
                    f.setMandatory(true);
                }
                searchModel.putFilter(f);
            }

            // Search around the current price (70% to 130%)
            if (aviso != null && aviso.hasPrice()) {
                // Prices are truncated to int before scaling, and the result is cast down again.
                // For a price of 100000, from becomes 70000 but to becomes 129999, because 1.3f is
                // slightly below 1.3.
                searchModel.getPriceFilter().setTo((int) (aviso.getPrice().intValue() * 1.3f));
                searchModel.getPriceFilter().setFrom((int) (aviso.getPrice().intValue() * 0.7f));
                // The range uses the listing's own currency.
                searchModel.getPriceFilter().setCurrency(aviso.getMoneda());
            }


            // Provide the property type filters as default
            searchModel.mergeFilters(TipoPropiedadFilterProvider.getFilter());

            // The model is handed to the listener before the request, because onGetAll merges into
            // and navigates with whatever model the listener holds at that point.
            filterProviderListener.setSearchModel(searchModel);

            // Only the model's tipopropiedad filter is sent; FilterProviderListener is the
            // listener registered on this repository for results and errors.
            availableFilterRepository.get(searchModel.getFilter("tipopropiedad"));
        }

    }

    /**
     * Receives the available filters and navigates to the search results.
     */
    private class FilterProviderListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {

        /**
         * Starts empty and is replaced by setSearchModel on every "more similar" click.
         */
        private SearchModel searchModel;
        public FilterProviderListener() {
            searchModel = new SearchModel();
        }

        @Override
        public void onGetAll(List<SearchFilter> list, Parent parent, UserData userData) {

            // Filters from the repository are merged into the pending model, and then the search
            // results screen opens with it.
            searchModel.mergeFilters(list);
            ((AvisoContactDoneContract.Navigator)getNavigator()).navigateToSearchResult(searchModel);

        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {

            // On failure the screen stays, the loading state ends and the repository's message is
            // shown.
            getView().stopLoading();
            getView().showMessage(repositoryError.getMessage());
        }

        public void setSearchModel(SearchModel s) {
            searchModel = s;
        }
    }


    private class SimilarAvisoListener implements ActionListener.Get<AvisoSimilarResult>, ActionListener.Error {

        public SimilarAvisoListener() {
        }

        @Override
        public void onGet(AvisoSimilarResult aviso, Parent parent, UserData userData) {

            // Loading ends whether or not any similar listings came back.
            getView().stopLoading();

            // An empty result hides the list instead of filling the adapter with nothing.
            if (aviso.getResults().size()>0) {
                getView().setDataToSimilarView(aviso);
            }
            else {
                getView().hideSimilarView();
            }
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            // The list is hidden on every error, but a message appears only when the status is not
            // 404 and the device is connected.
            getView().stopLoading();
            getView().hideSimilarView();

            // A 404 ends here without a message.
            if (repositoryError.getStatusCode() == 404)
                return;

            if (!ConnectionManager.sharedManager().isInternetConnected()) {
                return;
            }

            getView().showMessage(repositoryError.getMessage());
        }
    }

    private class AvisoListener implements ActionListener.Get<Aviso>,ActionListener.Error {

        @Override
        public void onGet(Aviso item, Parent parent, UserData userData) {
            // Kept only for the price range in onMoreSimilarClick; nothing is shown.
            aviso = item;
        }

        /**
         * Errors are ignored, so aviso keeps its earlier value, null on first load, and the price
         * range is then left out.
         */
        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
        }
    }
}
