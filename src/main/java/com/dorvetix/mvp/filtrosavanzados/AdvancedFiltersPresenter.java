/*
 * Presenter for the advanced filters screen. It loads the available filters for the current
 * SearchModel from AvailableFilterRepository, merges them into the model and asks the view to
 * redraw. onViewIsReady must run first, because it sets searchModel, defaultSearchModel and
 * parentCategory. Repository callbacks are registered in onResume and removed in onPause. Search
 * hands the model back through the navigator, clear resets it to defaults, and a place list from
 * location selection is applied on resume.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.analyitics.GTMAdvancedFilters;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.DormitoriosFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.ChipLayout.Chip;

import java.util.List;

import javax.inject.Inject;

public class AdvancedFiltersPresenter extends BasePresenterImpl<AdvancedFiltersContract.View,
        AdvancedFiltersContract.Navigator>
        implements AdvancedFiltersContract.Presenter, ActionListener.GetAll<SearchFilter>, ActionListener.Error {

    private AvailableFilterRepository availableFilterRepository;
    private SearchModel searchModel;
    /**
     * Template copied in by onClearFilters; it is rebuilt on each onViewIsReady.
     */
    private SearchModel defaultSearchModel;
    /**
     * Analytics category from the arguments. It may be null, and then analytics events are
     * skipped.
     */
    private String parentCategory;

    //*** Analytics ***
    private GTMAdvancedFilters gtmAdvancedFilters;

    @Inject
    AdvancedFiltersPresenter(
            AdvancedFiltersContract.View view,
            AdvancedFiltersContract.Navigator navigator,
            AvailableFilterRepository availableFilterRepository,
            GTMAdvancedFilters gtmAdvancedFilters
    ) {
        super(view, navigator);
        this.availableFilterRepository = availableFilterRepository;
        this.gtmAdvancedFilters = gtmAdvancedFilters;

    }

    @Override
    public void onViewIsReady() {

        searchModel = getNavigator().getSearchModel();

        defaultSearchModel = new SearchModel();

        SearchFilter tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter();
        // The property type filter is stored with no values selected, so clearing leaves no
        // property type chosen. The other default filters keep whatever their providers return.
        tipoPropiedadFilter.removeAllSelectedValues();
        defaultSearchModel.putFilter(tipoPropiedadFilter);

        defaultSearchModel.putFilter(TipoOperacionFilterProvider.getFilter());
        defaultSearchModel.putFilter(DormitoriosFilterProvider.getFilter());
        defaultSearchModel.putFilter(PublicaPrecioFilterProvider.getFilterOff());

        parentCategory = getNavigator().getAnalyticsParentCategory();

        getView().startUI();

        // The loading state lasts until onGetAll or onError calls stopLoading.
        getView().startLoading();


    }

    @Override
    public void onResume() {

        availableFilterRepository.getActionHandler().registerGetAll(this);
        availableFilterRepository.getActionHandler().registerError(this);

        // The load uses the model's base filter; searchModel stays null until onViewIsReady has
        // run.
        if (searchModel != null){
            availableFilterRepository.get(searchModel.getBaseSearchFilter());
        }

        PlaceSearchFilterList placesSearchFilterList;

        // Consumes the pending place list once. It is non-null only after a location selection
        // returned data.
        if((placesSearchFilterList = getNavigator().getPlacesSearchFilterList())!= null){

            searchModel.setPlaceDataList(placesSearchFilterList);
            getView().refreshList(searchModel);
        }



    }

    @Override
    public void onPause() {
        availableFilterRepository.getActionHandler().unregisterAll(this);
    }

    @Override
    public void onGetAll(List<SearchFilter> collection, Parent parent, UserData userData) {

        getView().stopLoading();

        // The model's available filters are cleared before the fetched ones are merged in.
        searchModel.clearAvailableFilters();

        searchModel.mergeFilters(collection);

        getView().refreshList(searchModel);

    }

    @Override
    public void onError(RepositoryError error, UserData data) {
        getView().stopLoading();

        // -1 means there is no internet connection
        if (error.getStatusCode() == -1) {
            // Retry repeats the load with the model's base filter. This happens even if the failed
            // request was made with a specific filter from onFilterUpdateListener.
            getView().showNoConnectionDialog(new Utils.NoConnectionDialogListener() {

                @Override
                public void onRetry() {

                    availableFilterRepository.get(searchModel.getBaseSearchFilter());

                }
            });
        } else {

            getView().showMessage(error.getMessage());

        }

    }

    @Override
    public void onSearchClick() {

        // Analytics are sent only when a category was passed in.
        if (parentCategory!=null){

            gtmAdvancedFilters.search(parentCategory);
        }

        // The keyboard is hidden before the navigator finishes the activity with the result.
        getView().hideKeyBoard();
        getNavigator().goBackWithSearchModel(searchModel);
    }

    @Override
    public String getParentCategory() {
        return parentCategory;
    }

    @Override
    public void onClearFilters() {

        if (parentCategory!=null){

            gtmAdvancedFilters.clearFilters(parentCategory);
        }

        // Everything is cleared, then the defaults are copied in. A reload is then requested with
        // the property type filter, just as after a property type chip is removed.
        searchModel.clearAllFilters();
        searchModel.set(defaultSearchModel);

        onFilterUpdateListener(searchModel.getFilter("tipopropiedad"));
    }

    @Override
    public void onLocationClicked() {
        getNavigator().navigateToLocationSelection(searchModel);
    }

    @Override
    public boolean onChipClick(Chip chip) {
        // Chip taps are consumed with no further action.
        return true;
    }

    @Override
    public boolean onDeleteChipClick(Chip chip) {

        ValueChip valueChip = (ValueChip) chip;

        // The list is redrawn only when removeSelectedValue succeeds, and that same result is
        // returned to the caller.
        if (valueChip.getFilter().removeSelectedValue(valueChip.getValue())) {

            getView().refreshList();

            // Only property type changes start a new fetch. For example, deleting a property type
            // chip reloads the filters, while deleting a chip from any other filter only redraws
            // the list.
            if (valueChip.getFilter().getId().equals("tipopropiedad"))
                onFilterUpdateListener(valueChip.getFilter());

            return true;
        } else
            return false;
    }

    @Override
    public void onFilterUpdateListener(SearchFilter filter) {
        // Each call shows loading and fetches with the given filter; the answer arrives through
        // onGetAll or onError.
        getView().startLoading();
        availableFilterRepository.get(filter);
    }
}
