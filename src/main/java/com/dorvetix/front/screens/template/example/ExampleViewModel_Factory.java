/*
 * Creates ExampleViewModel instances from two use cases. get resolves GetItemsUseCase, then
 * SearchItemsUseCase, and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each get returns a new view model.
 */
package com.dorvetix.front.screens.template.example;

import com.dorvetix.front.screens.template.example.domain.GetItemsUseCase;
import com.dorvetix.front.screens.template.example.domain.SearchItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleViewModel_Factory implements Factory<ExampleViewModel> {
    /**
     * Both providers are held unresolved, and the use cases are looked up only when get runs.
     */
    private final Provider<GetItemsUseCase> getItemsUseCaseProvider;

    private final Provider<SearchItemsUseCase> searchItemsUseCaseProvider;

    public ExampleViewModel_Factory(
            Provider<GetItemsUseCase> getItemsUseCaseProvider,
            Provider<SearchItemsUseCase> searchItemsUseCaseProvider) {
        this.getItemsUseCaseProvider = getItemsUseCaseProvider;
        this.searchItemsUseCaseProvider = searchItemsUseCaseProvider;
    }

    @Override
    public ExampleViewModel get() {
        return newInstance(getItemsUseCaseProvider.get(), searchItemsUseCaseProvider.get());
    }

    public static ExampleViewModel_Factory create(
            Provider<GetItemsUseCase> getItemsUseCaseProvider,
            Provider<SearchItemsUseCase> searchItemsUseCaseProvider) {
        return new ExampleViewModel_Factory(getItemsUseCaseProvider, searchItemsUseCaseProvider);
    }

    /**
     * The argument order matches the constructor, with the get-items use case first and the search
     * use case second.
     */
    public static ExampleViewModel newInstance(
            GetItemsUseCase getItemsUseCase, SearchItemsUseCase searchItemsUseCase) {
        return new ExampleViewModel(getItemsUseCase, searchItemsUseCase);
    }
}
