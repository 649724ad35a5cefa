/*
 * Builds one extension from a context; getExtensions calls it on each lookup.
 */
package circlet.extensions

interface ExtensionFactory<T : Extension, TContext> {
    fun create(context: TContext): T
}
