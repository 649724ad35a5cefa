/*
 * A batch outcome: either More carrying a list of items, or Reset carrying nothing.
 */
package circlet.platform.client

sealed class BatchResult<T> {
    class More<T>(val items: List<T>) : BatchResult<T>()

    class Reset<T> : BatchResult<T>()
}
