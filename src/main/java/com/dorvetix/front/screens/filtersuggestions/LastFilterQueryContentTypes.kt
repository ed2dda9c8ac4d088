package com.dorvetix.front.screens.filtersuggestions

/**
 * Class for providing content types for a list of last filter queries.
 *
 * This class implements the Kotlin function type `(Int) -> Any` and is used
 * to determine the content type of each item in the list of query strings.
 *
 * @property contentType A lambda function that maps a query string to a content type.
 * @property items The list of query strings for which content types are provided.
 */
internal class LastFilterQueryContentTypes(
	private val contentType: (item: String) -> Any,
	private val items: List<String>
) : (Int) -> Any {
	/**
	 * Returns the content type for the item at the given index.
	 *
	 * @param index The index of the query string.
	 * @return The content type of the item.
	 */
	override operator fun invoke(index: Int): Any = contentType(items[index])
}
