/*
 * Filters the items carried in SearchParams by a text query and returns the matches in their
 * original order, wrapped in a Result.
 */
package com.dorvetix.front.screens.template.example.domain

import com.dorvetix.front.screens.template.base.BaseUseCase
import com.dorvetix.front.screens.template.example.ExampleContract
import javax.inject.Inject

class SearchItemsUseCase @Inject constructor() : BaseUseCase<SearchParams, List<ExampleContract.Item>> {
    
    override suspend fun invoke(params: SearchParams): Result<List<ExampleContract.Item>> {
        return try {
            // A query that is empty or only whitespace returns the given list itself, unfiltered.
            val filteredItems = if (params.query.isBlank()) {
                params.items
            } else {
                // The query is not trimmed and matching is case-insensitive on title or
                // description, so "item 2" matches a title "Item 2", while "zzz" yields an empty
                // list that still counts as success.
                params.items.filter { item ->
                    item.title.contains(params.query, ignoreCase = true) ||
                    item.description.contains(params.query, ignoreCase = true)
                }
            }
            
            Result.success(filteredItems)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
