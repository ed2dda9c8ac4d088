/*
 * Carries the search query and the item list it filters.
 */
package com.dorvetix.front.screens.template.example.domain

import com.dorvetix.front.screens.template.example.ExampleContract

data class SearchParams(val query: String, val items: List<ExampleContract.Item>)
