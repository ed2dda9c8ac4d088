/*
 * Filters a string flow lazily, so nothing runs until collect. Each collection wraps the
 * downstream collector so only strings of three or more characters pass.
 */
package com.dorvetix.front.screens.home.countries.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MinLengthFilterFlow(
    private val source: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect builds a new wrapper, so no filter state is shared between collectors.
        source.collect(MinLengthFilterCollector(collector))
    }
}
