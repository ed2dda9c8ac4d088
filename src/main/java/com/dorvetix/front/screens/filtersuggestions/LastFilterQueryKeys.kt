package com.dorvetix.front.screens.filtersuggestions

/**
 * Class representing the keys for a list of last filter queries.
 *
 * This class implements the Kotlin function type `(Int) -> Any` and provides
 * a key for each item in the provided list of query strings.
 *
 * @property key A lambda function that takes a query string and returns a key of type `Any`.
 * @property items The list of query strings for which keys are generated.
 */
internal class LastFilterQueryKeys(
	private val key: (item: String) -> Any,
	private val items: List<String>
) : (Int) -> Any {
	/**
	 * Returns the key for the item at the given [index].
	 *
	 * @param index The index of the query string in the list.
	 * @return The key object for the item.
	 */
	override fun invoke(index: Int): Any = key(items[index])
}
