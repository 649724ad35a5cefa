/*
 * Pairs an object, which may be null, with the context handed to trait factories.
 */
package circlet.extensions

data class ObjectWithContext<out T, TContext>(val obj: T?, val context: TContext)
