/*
 * Each provider here is unscoped, so Dagger calls it again for every injection request and each
 * consumer gets its own new instance.
 */
package com.dorvetix.front.screens.template.example.di

import com.dorvetix.front.screens.template.example.ExampleViewModel
import com.dorvetix.front.screens.template.example.domain.GetItemsUseCase
import com.dorvetix.front.screens.template.example.domain.SearchItemsUseCase
import dagger.Module
import dagger.Provides

/**
 * Provides the example screen's use cases and view model (the methods its generated factories call).
 */
@Module
class ExampleModule {

    @Provides
    fun provideGetItemsUseCase(): GetItemsUseCase = GetItemsUseCase()

    @Provides
    fun provideSearchItemsUseCase(): SearchItemsUseCase = SearchItemsUseCase()

    /**
     * Dagger fills both parameters from the two providers above, so changing how either use case
     * is built also changes what the view model receives.
     */
    @Provides
    fun provideExampleViewModel(
        getItemsUseCase: GetItemsUseCase,
        searchItemsUseCase: SearchItemsUseCase
    ): ExampleViewModel = ExampleViewModel(getItemsUseCase, searchItemsUseCase)
}
