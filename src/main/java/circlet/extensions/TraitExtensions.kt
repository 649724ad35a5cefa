/*
 * Global registry of trait factories keyed by extension point id and target class, where reindex
 * fills it and getExtension looks up a factory and builds an extension for an object with its
 * context.
 */
package circlet.extensions

import runtime.async.EmptyAnnotation
import kotlin.reflect.KClass

@EmptyAnnotation
object TraitExtensions {
    private val apiClassesExtensions = mutableMapOf<String, TraitFactory<*, *, *>>()

    /**
     * A repeated key is logged, but the new factory still overwrites it, so the last registration
     * wins.
     */
    internal fun reindex(extensionPoint: TraitWithContext<*, *, *>, extension: TraitFactory<*, *, *>) {
        val k = key(extension.forClass, extensionPoint)
        if (apiClassesExtensions.containsKey(k)) {
            if (logger.isErrorEnabled) {
                logger.error("Extension ${extensionPoint.id} has been already registered for class ${extension.forClass}")
            }
        }
        apiClassesExtensions[k] = extension
    }

    fun <TExtension : Extension, T, F : T?, TContext> getExtension(
        apiObject: F,
        context: TContext,
        descriptor: TraitWithContext<TExtension, T, TContext>
    ): TExtension? {
        // Only the object's exact runtime class matches, and a null object uses the id-only key.
        val factory = apiClassesExtensions[key(apiObject?.let { it::class }, descriptor)] as? TraitFactory<*, Any, TContext>
        @Suppress("UNCHECKED_CAST")
        return factory?.create(ObjectWithContext(apiObject, context)) as TExtension?
    }

    /**
     * A null class gives the bare id; otherwise, for example, id "x" with class Foo gives
     * "x::Foo".
     */
    private fun key(klass: KClass<*>?, descriptor: TraitWithContext<*, *, *>) = when (klass) {
        null -> descriptor.id
        else -> "${descriptor.id}::${klass.simpleName ?: error("Class $klass must have simple name")}"
    }
}
