/*
 * Shows a dialog for editing one search filter on a working copy of a search model, and reports
 * that copy through SearchModelListener when the user accepts with changes. The constructor builds
 * two SearchModel instances from the given model, one kept as a baseline for change checks, and
 * registers a listener with the shared AvailableFilterRepository; generateDialog must then be
 * called to build and show the dialog. Item clicks and location changes modify the working copy.
 * On accept, the copy is reported directly, or, when the "tipopropiedad" filter changed, only
 * after available filters are fetched and reconciled in the repository callback.
 */
package com.dorvetix.view.common.SearchModelDialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.mvp.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.BusBroadcast;
import com.dorvetix.tools.BusProvider;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.ChipLayout.IValueChip;
import com.dorvetix.view.common.SearchFilter.SearchFilterDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterWrapper implements AdapterView.OnItemClickListener,
        LocationSearchFilterLayout.LocationFilterListener, View.OnClickListener {

    /**
     * Filter being edited, looked up in the working copy searchModel rather than in the caller's
     * model.
     */
    private SearchFilter searchFilter;
    private Dialog dialog;
    private Context context;
    /**
     * Baseline built from the constructor's model; compared with searchModel to decide whether
     * anything changed.
     */
    private SearchModel oldSearchModel;
    /**
     * Working copy that clicks and dialog callbacks modify and that is handed to the listener.
     */
    private SearchModel searchModel;
    private SearchModelListener searchModelListener;
    private SearchFilterDialogAdapter adapter;
    /**
     * Special type passed to the dialog; switched to PRICE for price-related filters, which also
     * makes accept always count as a change.
     */
    SearchFilter.SpecialType type;
    private AvailableFilterListener availableFilterListener;
    /**
     * Set when accept starts a fetch, so the dismiss handler leaves the repository listener
     * registered until the fetch answers.
     */
    private boolean fetchPending;

    /**
     * The repository listener is registered here, before any dialog exists, so it stays registered
     * until cancel, dismiss or a fetch result removes it.
     */
    public SearchFilterWrapper(IValueChip iValueChip, SearchModel model, Context context, SearchModelListener searchModelListener) {
        this.context = context;
        this.searchModel = new SearchModel(model);
        this.oldSearchModel = new SearchModel(model);

        // Matches the chip's filter by both id and special type.
        this.searchFilter = searchModel.getFilter(iValueChip.getSearchFilter().getId(), iValueChip.getSearchFilter().getSpecialType());
        this.searchModelListener = searchModelListener;

        availableFilterListener = new AvailableFilterListener();
        AvailableFilterRepository.sharedRepository().getActionHandler().registerGetAll(availableFilterListener);
        AvailableFilterRepository.sharedRepository().getActionHandler().registerError(availableFilterListener);

    }

    public void generateDialog() {
        DorvetixDialogBuilder builder = new DorvetixDialogBuilder();
        type = searchFilter.getSpecialType();

        // "publicaprecio", and "IdMoneda_i" or "monedaorigen" in any letter case, all open the
        // combined price filter instead of the chip's own filter.
        if (searchFilter.getId().equals("publicaprecio") || searchFilter.getId().equalsIgnoreCase("IdMoneda_i") || searchFilter.getId().equalsIgnoreCase("monedaorigen")) {
            adapter = new SearchFilterDialogAdapter(searchModel.getPriceFilter(), context);
            type = SearchFilter.SpecialType.PRICE;
            searchFilter = searchModel.getPriceFilter();
        }else{
            adapter = new SearchFilterDialogAdapter(searchFilter, context);
        }
        builder.title(Utils.capitalizeFirstLetter(searchFilter.getName()))
                .searchFilter(searchFilter)
                .type(type)
                .searchFilterAdapter(adapter)
                .negativeListener(this)
                .okListener(this)
                .mode(searchModel.getMode())
                .itemClickListener(this);

        // Only LOCATION gets the place list, while both LOCATION and AREA send location changes
        // back to this wrapper.
        if (searchFilter.getSpecialType().equals(SearchFilter.SpecialType.LOCATION))
            builder.searchFilters(searchModel.getPlaceSearchFilterList());
        if (searchFilter.getSpecialType().equals(SearchFilter.SpecialType.LOCATION) || searchFilter.getSpecialType().equals(SearchFilter.SpecialType.AREA))
            builder.locationFilterListener(this);

        SearchFilter publicaPrecioFilter = searchModel.getFilter("publicaprecio");
        // Falls back to the provider's off filter when the model has no "publicaprecio" filter, so
        // the builder never receives null here.
        builder.publicaPrecioFilter(publicaPrecioFilter == null ? PublicaPrecioFilterProvider.getFilterOff() : publicaPrecioFilter);
        // Filter edits made inside the dialog are written straight into the working copy.
        builder.setOnFilterUpdateListener(filter -> searchModel.putFilter(filter));

        this.dialog = builder.build(context);

        // onClick dismisses right after starting a fetch, so fetchPending keeps the listener alive
        // for the pending result.
        this.dialog.setOnDismissListener(dialog -> {
            if (!fetchPending)
                AvailableFilterRepository.sharedRepository().getActionHandler().unregisterAll(availableFilterListener);
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int i, long l) {
        // Mandatory filters map the row position straight to a value index, while non-mandatory
        // lists have an extra first row.
        if (searchFilter.isMandatory()) {
            onMandatoryItemClick(i, (CheckedTextView) view);
        } else {
            onNonMandatoryItemClick(i, (CheckedTextView) view);
        }

        // Redraws rows so check marks follow the new selection.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void onNonMandatoryItemClick(int position, CheckedTextView view) {
        // Row 0 clears the whole selection; otherwise, for example, position 3 toggles the value
        // at index 2.
        if (position == 0) {
            searchFilter.removeAllSelectedValues();
        } else {
            SearchFilter.Value data = searchFilter.getValues().get(position - 1);
            // A checked row is treated as already selected, so clicking it removes the value.
            if (view.isChecked()) {
                searchFilter.removeSelectedValue(data);
            } else {
                // Single-selection filters replace the previous choice instead of adding to it.
                if (searchFilter.isSingleSelection()) {
                    searchFilter.removeAllSelectedValues();
                }
                searchFilter.addSelectedValue(data);
            }
        }
    }

    private void onMandatoryItemClick(int position, CheckedTextView view) {

        SearchFilter.Value data = searchFilter.getValues().get(position);
        if (view.isChecked()) {
            // Removing the last selected value of a mandatory filter is refused with a dialog, so
            // at least one value stays selected.
            if (searchFilter.getSelectedValues().size() == 1) {
                Utils.showMandatoryFilterDialog(context);
            } else {
                searchFilter.removeSelectedValue(data);
            }
        } else {
            if (searchFilter.isSingleSelection()) {
                searchFilter.removeAllSelectedValues();
            }
            searchFilter.addSelectedValue(data);
        }
    }

    @Override
    public void onLocationFiltersChanged(PlaceSearchFilterList places) {
        searchModel.setPlaceDataList(places);
        // A place change that makes the model differ from the baseline clears the area selection
        // and is reported at once, without waiting for accept.
        if (!oldSearchModel.equals(searchModel)) {
            searchModel.getAreaFilter().clear(); // location changed: reset the selected areas
            searchModelListener.onSearchModelUpdated(searchModel);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_accept_dialog) {
            // PRICE dialogs count as changed even when the model compares equal to the baseline.
            boolean hasChanged = !oldSearchModel.equals(searchModel) || type == SearchFilter.SpecialType.PRICE;
            if (hasChanged) {
                searchModelListener.onMustShowLoading();
                SearchFilter oldPropertyType = oldSearchModel.getFilter("tipopropiedad");
                SearchFilter newPropertyType = searchModel.getFilter("tipopropiedad");

                // A changed property type needs a fresh list of available filters, so reporting is
                // left to AvailableFilterListener; the calls here assume "tipopropiedad" exists in
                // the baseline.
                if (!oldPropertyType.equals(newPropertyType)) {
                    fetchPending = true;
                    AvailableFilterRepository.sharedRepository().get(newPropertyType);
                } else {
                    searchModelListener.onSearchModelUpdated(searchModel);
                }
            }
        } else if (v.getId() == R.id.btn_cancel_dialog) {
            // Cancel unregisters here because no fetch will follow.
            AvailableFilterRepository.sharedRepository().getActionHandler().unregisterAll(availableFilterListener);
        }

        // Both buttons close the dialog; fetchPending is already set when the dismiss handler
        // runs.
        dialog.dismiss();
    }

    /**
     * Callbacks to the owner: the updated model, and a request to show loading before a possibly
     * slow update.
     */
    public interface SearchModelListener {
        void onSearchModelUpdated(SearchModel searchModel);

        void onMustShowLoading();
    }

    /**
     * Receives the result of the fetch started in onClick and always unregisters itself
     * afterwards.
     */
    private class AvailableFilterListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {
        @Override
        public void onGetAll(List<SearchFilter> entities, Parent parent, UserData userData) {
            // Filters that currently carry values are compared with the fetched list by id only.
            CollectionDiffHelper.CollectionDiff<SearchFilter> diff = CollectionDiffHelper.getDiff(searchModel.getFiltersWithValues(false), entities, new CollectionDiffHelper.IdentityComparator<SearchFilter>() {
                @Override
                public boolean hasSameIdentity(SearchFilter searchFilter1, SearchFilter searchFilter2) {
                    return searchFilter1.getId().equals(searchFilter2.getId());
                }
            });

            // Filters no longer available are dropped, except "tipopropiedad" and "publicaprecio",
            // which stay in the model.
            for (SearchFilter filter : diff.removed) {
                if (!filter.getId().equals("tipopropiedad")
                        && !filter.getId().equals("publicaprecio"))
                    searchModel.removeFilter(filter);
            }

            // Filters newly available for the property type are merged into the working copy.
            searchModel.mergeFilters(new ArrayList<>(diff.added), false);

            // The progress dialog is closed before the owner receives the reconciled model.
            BusProvider.getInstance().post(new BusBroadcast("BB_DISMISS_PROGRESS_DIALOG"));
            searchModelListener.onSearchModelUpdated(searchModel);

            AvailableFilterRepository.sharedRepository().getActionHandler().unregisterAll(availableFilterListener);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // On failure the model is reported without reconciliation so the loading state still
            // ends.
            BusProvider.getInstance().post(new BusBroadcast("BB_DISMISS_PROGRESS_DIALOG"));
            searchModelListener.onSearchModelUpdated(searchModel);
            AvailableFilterRepository.sharedRepository().getActionHandler().unregisterAll(availableFilterListener);
        }
    }
}
