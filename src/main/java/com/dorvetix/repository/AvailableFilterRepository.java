/*
 * Supplies the filters available for a search by running a one-filter search through the public
 * API and caching the result in memory per selection. get() builds a key from the filter's
 * selected value ids and answers from the map while the base memory cache is valid. Otherwise it
 * posts an ApiRequestExecutor that runs the search, stores the returned filters under that key and
 * sends them. One shared instance is created and reused through sharedRepository().
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.methods.SearchAviso;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AvailableFilterRepository extends Repository <SearchFilter>
{
    /**
     * When the caller's UserData id equals this value, every request is cached under this one key
     * and the search runs in EMPRENDIMIENTO mode.
     */
    public static final String EMPRENDIMIENTO_MODE = "EMPRENDIMIENTO_MODE";
    private static final String NO_FILTERS = "NO_FILTERS";
    /**
     * Maps a selection key from getFilterName to the filter list last returned for it. It is read
     * only while memoryCacheIsValid() holds.
     */
    private Map<String,List<SearchFilter>> cache = new HashMap<>();
    private static AvailableFilterRepository _instance;
    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000, returned by getCacheDuration().
     */
    private static long CACHE_DURATION = 1000 * 60 * 60;// 1 hora
    private AvailableFilterRepository(RepositoryConfiguration config) {
        super(config);
    }

    /**
     * Synchronized on the class so concurrent callers cannot both build an instance. When
     * getShared throws MustInstantiateRepositoryException, a new instance is built from config and
     * kept in _instance.
     */
    public static synchronized AvailableFilterRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance,config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new AvailableFilterRepository(config);
            return _instance;
        }
    }

    public static synchronized AvailableFilterRepository sharedRepository(){
        return sharedRepository(null);
    }

    public void get(SearchFilter propertyFilter) {
        get (propertyFilter,null);
    }

    public void get(final SearchFilter propertyFilter, final UserData userData) {
        if (propertyFilter == null) {
            // A null filter is answered at once with an empty list, without touching the cache or
            // the network.
            sendGetAll(Collections.<SearchFilter>emptyList(),userData);
            return;
        }

        String filterName = getFilterName(propertyFilter.getSelectedValues());

        if (userData != null && userData.getId().equals(EMPRENDIMIENTO_MODE)) {
            filterName = EMPRENDIMIENTO_MODE;
        }

        // Each successful fetch calls updateMemoryCache(), and clearMemoryCache() also empties
        // this map, so an invalid or cleared cache leads to a new request.
        if (memoryCacheIsValid() && cache.containsKey(filterName)) {
            sendGetAll(cache.get(filterName),userData);
            return;
        }

        // Copied into a final local because the anonymous executor below can only capture
        // effectively final variables.
        final String finalFilterName = filterName;
        postToBackground(
                new ApiRequestExecutor<AvisosSearchResult>(this,userData) {
                    @Override
                    public AvisosSearchResult execute() throws IOException {

                        SearchModel model = new SearchModel();

                        if (userData != null && userData.getId().equals(EMPRENDIMIENTO_MODE)) {
                            model.setMode(SearchModel.Mode.EMPRENDIMIENTO);
                        }

                        model.setCurrentPage(0,0);
                        model.putFilter(propertyFilter);
                        return getConfiguration().getApiSuite().getPublicApi().searchAvisos(new SearchAviso(model));
                    }

                    @Override
                    public void onSuccess(final AvisosSearchResult avisosSearchResult) {

                        List<SearchFilter> availableFilters = avisosSearchResult.getAvailableFilters(true);

                        cache.put(finalFilterName,availableFilters);
                        updateMemoryCache();
                        sendGetAll(availableFilters,userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    @Override
                    public void onApiException(BaseApi.ApiResponseException e) {
                        // A 404 is treated as no filters and answered with an empty list. It
                        // bypasses the base handler, so sendErrorsOnFail() and postExtenal are not
                        // involved and nothing is cached for this key.
                        if (e.getStatusCode() == 404) {
                            sendGetAll(Collections.<SearchFilter>emptyList(), userData);
                        }
                        else {
                            super.onApiException(e);
                        }
                    }
                }
        );

    }

    /**
     * Builds the cache key by sorting the selected values by id and joining the ids with commas,
     * so ids B and A give "A,B" and the same selection in any order maps to one key. An empty
     * selection gives NO_FILTERS. The sort reorders the list passed in.
     */
    private String getFilterName(List<? extends SearchFilter.Value> selectedValues) {
        StringBuilder builder = new StringBuilder();
        if (!selectedValues.isEmpty()) {
            Collections.sort(selectedValues, new Comparator<SearchFilter.Value>() {
                @Override
                public int compare(SearchFilter.Value lhs, SearchFilter.Value rhs) {
                    return lhs.getId().compareTo(rhs.getId());
                }
            });
            for (int i=0; i<selectedValues.size();i++) {
                builder.append(selectedValues.get(i).getId());
                // Stops before the last separator so the key has no trailing comma.
                if (i == selectedValues.size() - 1)
                    break;

                builder.append(",");
            }
        }
        else {
            builder.append(NO_FILTERS);
        }


        return builder.toString();
    }

    private List<SearchFilter> getDefaultFilters() {
        List<SearchFilter> defaultFilter = new ArrayList<SearchFilter>();

        SearchFilter tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter();
        tipoPropiedadFilter.removeAllSelectedValues();
        SearchFilter tipoOperacionFilter = TipoOperacionFilterProvider.getFilter();
        tipoOperacionFilter.removeAllSelectedValues();

        defaultFilter.add(tipoPropiedadFilter);
        defaultFilter.add(tipoOperacionFilter);

        return defaultFilter;
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache() {
        // Clears the base cache state as well as the per-selection map.
        super.clearMemoryCache();
        cache.clear();
    }

    /**
     * No method here writes to disk, so there is nothing to clear.
     */
    @Override
    public void clearDiskCache() {}
}
