/*
 * Returns a fixed, in-memory list of three sample items wrapped in a Result, without taking
 * parameters or doing any I/O.
 */
package com.dorvetix.front.screens.template.example.domain

import com.dorvetix.front.screens.template.base.BaseUseCaseNoParams
import com.dorvetix.front.screens.template.example.ExampleContract
import javax.inject.Inject

class GetItemsUseCase @Inject constructor() : BaseUseCaseNoParams<List<ExampleContract.Item>> {

    override suspend fun invoke(): Result<List<ExampleContract.Item>> {
        // Anything thrown while building the list is caught and returned as a failed Result
        // instead of being thrown to the caller.
        return try {
            // Ids are the strings "1" to "3", in that order.
            val items = listOf(
                ExampleContract.Item("1", "Item 1", "Descripción del item 1"),
                ExampleContract.Item("2", "Item 2", "Descripción del item 2"),
                ExampleContract.Item("3", "Item 3", "Descripción del item 3")
            )
            
            Result.success(items)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
