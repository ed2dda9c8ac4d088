/*
 * Assembles the available filters for new-construction searches. On a background thread it fetches
 * filters for an EMPRENDIMIENTO search from SearchAvisoRepository and adds an empty tipopropiedad
 * filter. It then replaces the dormitorios, etapa and fechaentrega filters with locally built ones
 * and overlays the selections the caller's search already has. The processed list goes into a
 * volatile cache shared by preCacheFilters and requestFilters, so once it is filled, later
 * requests skip the fetch. Results and errors reach the listener through a Handler bound to the
 * thread that called getAvailableFilters.
 */
package com.dorvetix.model.filterprovider;

import android.os.Handler;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.HardcodedDormitoriosSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.common.RepositoryError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class NewConstructionAvailableFilterProvider {

    /**
     * For each request, requestFilters posts at most one of these two calls through the
     * requester's Handler.
     */
    public interface AvailbleFiltersListener {
        void onAvailableFiltersGot(List<SearchFilter> filters);
        void onError(RepositoryError error);
    }

    private static final String DORMITORIO_HINT = "dormitorio";

    private static NewConstructionAvailableFilterProvider _instance;

    /**
     * volatile so that a list assigned on one background thread is visible on others. The
     * reference is replaced with a new ArrayList, but the SearchFilter objects inside are shared
     * with later requests, whose mergeFilters calls change their selections.
     */
    private volatile List<SearchFilter> cache;

    /**
     * Returns the live reference, which is null until preCacheFilters or a request has finished
     * filling it.
     */
    public List<SearchFilter> getCache() {
        return cache;
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static NewConstructionAvailableFilterProvider sharedProvider() {
        if (_instance == null) {
            _instance = new NewConstructionAvailableFilterProvider();
        }

        return _instance;
    }

    private NewConstructionAvailableFilterProvider() {
    }

    public void getAvailableFilters(final AvailbleFiltersListener listener, final SearchModel currentSearch) {
        requestFilters(listener, currentSearch);
    }

    /**
     * Fills the cache without a listener and without merging any search's selections. An
     * IOException only prints its stack trace and leaves the cache as it was.
     */
    public void preCacheFilters() {
        new Thread(() -> {
            try {
                List<SearchFilter> searchFilters = new ArrayList<>();
                SearchModel search = new SearchModel();
                search.setMode(SearchModel.Mode.EMPRENDIMIENTO);

                searchFilters.addAll(SearchAvisoRepository.sharedRepository().searchSync(search).getAvailableFilters(true));

                // This filter is added with no selected values; mergeFilters later copies the
                // search's own tipopropiedad selection into it.
                searchFilters.add(TipoPropiedadFilterProvider.getFilterWithNoSelectedValues());

                // Each transform removes its matching filters and appends a replacement, so the
                // list ends with dormitorios, etapa and fechaentrega in that order.
                transformDormitorios(searchFilters);
                transformEtapas(searchFilters);
                transformDeliveryDate(searchFilters);

                cache = new ArrayList<>(searchFilters);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void requestFilters(final AvailbleFiltersListener listener, final SearchModel searchModel) {

        // The Handler is created on the calling thread, so that thread needs a Looper, and every
        // callback later runs on it.
        final Handler handler = new Handler();

        // Paging and sort are reset on the caller's own SearchModel before the thread starts.
        searchModel.setCurrentPage(0, 0);
        searchModel.setSortBy(SearchModel.SortType.NONE);


        Thread thread = new Thread(
                new Runnable() {
                    @Override
                    public void run() {

                        try {

                            List<SearchFilter> searchFilters = new ArrayList<>();

                            // A null cache means no earlier fill has finished, so this request
                            // repeats the preCacheFilters fetch and transforms; otherwise it
                            // copies the cached list.
                            if(cache == null) {
                                SearchModel search = new SearchModel();
                                search.setMode(SearchModel.Mode.EMPRENDIMIENTO);

                                searchFilters.addAll(SearchAvisoRepository.sharedRepository().searchSync(search).getAvailableFilters(true));

                                searchFilters.add(TipoPropiedadFilterProvider.getFilterWithNoSelectedValues());

                                transformDormitorios(searchFilters);
                                transformEtapas(searchFilters);
                                transformDeliveryDate(searchFilters);
                            } else {
                                searchFilters.addAll(cache);
                            }

                            List<SearchFilter> merged = mergeFilters(searchFilters, searchModel.getAdvancedFiltersWithPrice());
                            final List<SearchFilter> result = Collections.unmodifiableList(new ArrayList<>(merged));
                            // The cache now holds the merged list, so the next request starts from
                            // this request's selections.
                            cache = new ArrayList<>(merged);

                            // The lambda delivers this request's own list, taken before it is
                            // posted.
                            handler.post(() -> listener.onAvailableFiltersGot(result));

                        } catch(final BaseApi.NoConnectionException exception) {
                            handler.post(() -> listener.onError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET)));
                        } catch (final BaseApi.ApiResponseException exception) {
                            handler.post(() -> {
                                // A 404 response counts as no filters available: the listener gets
                                // an empty list, not an error.
                                if(exception.getStatusCode() == 404) {
                                    listener.onAvailableFiltersGot(new ArrayList<>());
                                } else {
                                    listener.onError(new RepositoryError(exception, RepositoryError.ErrorOrigin.GET));
                                }
                            });
                        } catch(IOException exception) {
                            // Any other IOException is reported as an unknown GET error.
                            handler.post(() -> listener.onError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET)));
                        }
                    }
                }
        );
        thread.start();
    }

    /**
     * The first pass copies selections onto every available filter whose trimmed id matches
     * case-sensitively. The second pass handles only the first selected filter whose trimmed id is
     * "MontoOperacion_i" ignoring case: if an equal filter is found, that one gets its selection;
     * otherwise the selected filter is appended. Example: available [tipopropiedad, etapa],
     * selected [etapa with terminado, MontoOperacion_i] gives etapa with terminado, with the price
     * filter added at the end. The input list is modified and returned.
     */
    private List<SearchFilter> mergeFilters(List<SearchFilter> availableFilters, List<SearchFilter> alreadySelectedFilters) {
        for (SearchFilter filter:availableFilters){
            for(SearchFilter filterWithPrice:alreadySelectedFilters){
                if (filter.getId().trim().equals(filterWithPrice.getId().trim())){
                    filter.setSelectedValues(filterWithPrice.getSelectedValues());
                }
            }
        }
        for (SearchFilter filterWithPrice:alreadySelectedFilters){
            if (filterWithPrice.getId().trim().equalsIgnoreCase("MontoOperacion_i")){
                if (availableFilters.contains(filterWithPrice)){
                    availableFilters.get(availableFilters.indexOf(filterWithPrice)).setSelectedValues(filterWithPrice.getSelectedValues());
                }else {
                    availableFilters.add(filterWithPrice);
                }
                break;
            }
        }
        return availableFilters;
    }

    /**
     * Every filter whose trimmed id is "fechaentrega" is removed, so fetched values for that id
     * are discarded in favour of the generated 60-month filter.
     */
    private void transformDeliveryDate(List<SearchFilter> filters) {
        final String DELIVERY_DATE = "fechaentrega";
        Iterator<SearchFilter> it = filters.iterator();
        while(it.hasNext()) {
            SearchFilter element = it.next();
            if(element.getId().trim().equals(DELIVERY_DATE)) {
                it.remove();
            }
        }

        filters.add(FechaEntregaFilterProvider.getFilter());
    }

    /**
     * Collects each filter whose untrimmed id contains "dormitorio" (case-sensitive). Only filters
     * with exactly one value become values of one combined filter: the id comes from that value,
     * the name from the filter's name, the link from the filter's id, and the last argument is 0.
     * Example: a filter "dosdormitorios" named "2 Dormitorios" with value "1" becomes ("1", "2
     * Dormitorios", "dosdormitorios"). Filters with zero or several values are dropped.
     */
    private void transformDormitorios(List<SearchFilter> filters) {

        Iterator<SearchFilter> it = filters.iterator();

        List<SearchFilter> dormitoriosFilters = new ArrayList<>();

        while(it.hasNext()) {
            SearchFilter element = it.next();

            if (element.getId().contains(DORMITORIO_HINT)) {
                it.remove();
                dormitoriosFilters.add(element);
            }
        }

        List<SearchFilter.Value> newValues = new ArrayList<>();

        for(SearchFilter filter : dormitoriosFilters) {

            if(filter.getValues().size() == 1) {
                String valueId = filter.getValues().get(0).getId();
                String valueName = filter.getName();
                String valueLink = filter.getId();
                newValues.add(new SearchFilter.Value(valueId, valueName, valueLink, 0));
            }
        }

        // The combined filter is appended even when newValues is empty.
        HardcodedDormitoriosSearchFilter hardcodedDormitoriosSearchFilter = new HardcodedDormitoriosSearchFilter(DormitoriosEmprendimientosFilterProvider.FILTER_ID, DormitoriosEmprendimientosFilterProvider.FILTER_NAME, newValues);

        filters.add(hardcodedDormitoriosSearchFilter);
    }

    /**
     * Uses the same remove-then-append steps as transformDeliveryDate, matching the trimmed id
     * exactly against "etapa".
     */
    private void transformEtapas(List<SearchFilter> filters) {

        final String ETAPA_FILTER_ID = EtapaEmprendimientoFilterProvider.FILTER_ID;

        Iterator<SearchFilter> it = filters.iterator();

       while(it.hasNext()) {
            SearchFilter element = it.next();

            if(element.getId().trim().equals(ETAPA_FILTER_ID)) {
                it.remove();
            }
       }

        filters.add(EtapaEmprendimientoFilterProvider.getFilter());
    }
}
