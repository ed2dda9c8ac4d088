/*
 * Pairs a name with a non-null value of any type.
 */
package unnamed

data class DataItem(val itemName: String, val itemValue: Any)
