/*
 * Finds which search filters are available for a given filter selection by running a search and
 * reading the available filters from the result. Results are cached in memory under a key built
 * from the sorted ids of the selected values. In EMPRENDIMIENTO mode the key is replaced by that
 * mode's name, and the search runs in that mode. A 404 from the search is delivered as an empty
 * list rather than an error.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.methods.SearchAviso;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AvailableFilterRepository extends Repository<SearchFilter> {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, the validity window of the cache map.
     */
    private static long CACHE_DURATION = 60*60*1000; //1 hora

    /**
     * Compared with userData.realmGet$id(), and used as the cache key when they match.
     */
    public static final String EMPRENDIMIENTO_MODE = "EMPRENDIMIENTO_MODE";
    private static final String NO_FILTERS = "NO_FILTERS";
    /**
     * Maps a selection key, such as "1,3" or NO_FILTERS, to the filters that were available for
     * that selection.
     */
    private Map<String, List<SearchFilter>> cache = new HashMap<>();

    public AvailableFilterRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void get(SearchFilter propertyFilter) {
        get(propertyFilter, null);
    }

    public void get(final SearchFilter propertyFilter, final UserData userData) {
        // A null filter is answered at once with an empty list, and nothing is cached or
        // requested.
        if(propertyFilter == null){
            sendGetAll(Collections.emptyList(), userData);
            return;
        }

        String filterName = getFilterName(propertyFilter.getSelectedValues());
        // Every selection in this mode shares one cache entry.
        if(userData != null && userData.realmGet$id().equals(EMPRENDIMIENTO_MODE))
            filterName = EMPRENDIMIENTO_MODE;

        if(memoryCacheIsValid() && cache.containsKey(filterName)){
            sendGetAll(cache.get(filterName), userData);
            return;
        }
        // A final copy is needed because filterName is reassigned above and is then captured by
        // the anonymous executor.
        final String finalFilterName = filterName;
        postToBackground(new ApiRequestExecutor<AvisosSearchResult>(this, userData) {

            @Override
            public AvisosSearchResult execute() throws IOException {

                SearchModel searchModel = new SearchModel();
                if(userData != null && userData.realmGet$id().equals(EMPRENDIMIENTO_MODE))
                    searchModel.setMode(SearchModel.Mode.EMPRENDIMIENTO);
                searchModel.setCurrentPage(0, 0);
                searchModel.putFilter(propertyFilter);

                return getConfiguration().getApiSuite().getPublicApi().searchAvisos(new SearchAviso(searchModel));
            }

            @Override
            public void onSuccess(final AvisosSearchResult searchResult) {

                List<SearchFilter> availableFilters = searchResult.getAvailableFilters(true);
                // The stored list is the same one sent to the listener, and updateMemoryCache runs
                // right after it is stored.
                cache.put(finalFilterName, availableFilters);
                updateMemoryCache();
                sendGetAll(availableFilters, userData);
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException e) {
                // A 404 means no results, so an empty list is sent. Other status codes go to the
                // default handling, which reports a GET error.
                if(e.getStatusCode() == 404){
                    sendGetAll(Collections.emptyList(), userData);
                }else{
                    super.onApiException(e);
                }
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });
    }

    /**
     * Sorts the list in place by id, so the same selection in any order gives one key. For
     * example, ids 3 and 1 become "1,3". An empty selection gives NO_FILTERS.
     */
    private String getFilterName(List<? extends SearchFilter.Value> selectedValues){
        StringBuilder filterName = new StringBuilder();
        if(!selectedValues.isEmpty()) {
            Collections.sort(selectedValues, new Comparator<SearchFilter.Value>() {
                @Override
                public int compare(SearchFilter.Value obj1, SearchFilter.Value obj2) {
                    return obj1.getId().compareTo(obj2.getId());
                }
            });
            for (int i = 0; i < selectedValues.size(); i++) {
                filterName.append(selectedValues.get(i).getId());
                // Breaking on the last index keeps a trailing comma off the key.
                if (i == selectedValues.size() - 1)
                    break;
                filterName.append(",");
            }
        }else {
            filterName.append(NO_FILTERS);
        }
        return filterName.toString();
    }

    private List<SearchFilter> getDefaultFilters(){
        List<SearchFilter> defaultFilters = new ArrayList<>();
        SearchFilter tipoPropiedad = TipoPropiedadFilterProvider.getFilter();
        tipoPropiedad.removeAllSelectedValues();
        SearchFilter tipoOperacion = TipoOperacionFilterProvider.getFilter();
        tipoOperacion.removeAllSelectedValues();
        defaultFilters.add(tipoPropiedad);
        defaultFilters.add(tipoOperacion);
        return defaultFilters;
    }

    @Override
    public void clearMemoryCache() {
        // Empties the selection map as well, so every selection is fetched again on its next
        // request.
        super.clearMemoryCache();
        cache.clear();
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
