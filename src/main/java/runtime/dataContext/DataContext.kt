/*
 * Looks values up by a DataConstant's name; missing keys yield null.
 */
package runtime.dataContext

class DataContext(val values: Map<String, Any>) {
    fun <T : Any> get(key: DataConstant<T>): T? = values[key.name] as? T
}
