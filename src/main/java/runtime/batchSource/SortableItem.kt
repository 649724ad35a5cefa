/*
 * Contract for list items, each exposing a string key and an integer weight.
 */
package runtime.batchSource

interface SortableItem{
	val key: String
	val weight: Int
}
