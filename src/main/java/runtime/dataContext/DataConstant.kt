/*
 * Typed key whose name indexes a DataContext's untyped value map.
 */
package runtime.dataContext

class DataConstant<out T : Any> (val name: String)
