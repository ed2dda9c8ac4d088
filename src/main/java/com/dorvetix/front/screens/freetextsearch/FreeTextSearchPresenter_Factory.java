/*
 * Creates FreeTextSearchPresenter objects from four providers: the view, the navigator, the aviso
 * search repository and the places autocomplete repository. get() resolves each provider once, in
 * declaration order, and forwards the values to newInstance, which calls the presenter's
 * constructor in that same argument order. Nothing is cached, so every get() yields a new
 * presenter, and any reuse comes from the providers passed to create().
 */
package com.dorvetix.front.screens.freetextsearch;

import com.dorvetix.core.repository.PlacesAutocompleteRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTextSearchPresenter_Factory implements Factory<FreeTextSearchPresenter> {
    /**
     * The view is obtained on each get() call; if the provider returns a scoped instance, every
     * presenter from this factory shares that view.
     */
    private final Provider<FreeTextSearchContract.View> viewProvider;

    private final Provider<FreeTextSearchContract.Navigator> navigatorProvider;

    private final Provider<SearchAvisoRepository> searchAvisoRepositoryProvider;

    private final Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

    public FreeTextSearchPresenter_Factory(
            Provider<FreeTextSearchContract.View> viewProvider,
            Provider<FreeTextSearchContract.Navigator> navigatorProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
            Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.searchAvisoRepositoryProvider = searchAvisoRepositoryProvider;
        this.placesAutocompleteRepositoryProvider = placesAutocompleteRepositoryProvider;
    }

    @Override
    public FreeTextSearchPresenter get() {
        // Providers are queried left to right, so a provider that throws stops construction before
        // the later ones are asked.
        return newInstance(
                viewProvider.get(),
                navigatorProvider.get(),
                searchAvisoRepositoryProvider.get(),
                placesAutocompleteRepositoryProvider.get());
    }

    public static FreeTextSearchPresenter_Factory create(
            Provider<FreeTextSearchContract.View> viewProvider,
            Provider<FreeTextSearchContract.Navigator> navigatorProvider,
            Provider<SearchAvisoRepository> searchAvisoRepositoryProvider,
            Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider) {
        return new FreeTextSearchPresenter_Factory(
                viewProvider,
                navigatorProvider,
                searchAvisoRepositoryProvider,
                placesAutocompleteRepositoryProvider);
    }

    /**
     * Builds a presenter directly from four ready dependencies, bypassing the providers entirely.
     */
    public static FreeTextSearchPresenter newInstance(
            FreeTextSearchContract.View view,
            FreeTextSearchContract.Navigator navigator,
            SearchAvisoRepository searchAvisoRepository,
            PlacesAutocompleteRepository placesAutocompleteRepository) {
        return new FreeTextSearchPresenter(
                view, navigator, searchAvisoRepository, placesAutocompleteRepository);
    }
}
