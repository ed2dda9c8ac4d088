/*
 * Wraps a string collector and passes on only strings of at least three characters.
 */
package com.dorvetix.front.screens.home.countries.home

class MinLengthFilterCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String>
) : kotlinx.coroutines.flow.FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Shorter strings are dropped without notice: "ab" is skipped, "abc" is forwarded.
        if (value.length >= 3) {
            collector.emit(value)
        }
    }
}
