/*
 * Keeps a process-wide registry of extension factories keyed by descriptor id and builds
 * extensions from them on request. Each registration stores the factory and then fires a signal;
 * the subscriber set up in init passes trait factories on to TraitExtensions.reindex. Each lookup
 * asks every factory stored under the id for a new extension.
 */
package circlet.extensions

import libraries.collections.Multimap
import libraries.coroutines.extra.Lifetime
import runtime.async.EmptyAnnotation
import runtime.reactive.Signal

@EmptyAnnotation
object ExtensionPoints {
    /**
     * Factories are keyed by descriptor id alone, so the unchecked cast in getExtensions holds
     * only while each id belongs to one descriptor and its matching factory type.
     */
    private val extensionFactories = Multimap<String, ExtensionFactory<*, *>>()

    private val extensionRegistered = Signal.create<Pair<ExtensionFactoryDescriptor<*, *>, ExtensionFactory<*, *>>>()

    init {
        // Trait factories are indexed by trait as soon as they are registered
        extensionRegistered.forEach(Lifetime.eternal) { (descriptor, factory) ->
            if (factory is TraitFactory<*, *, *> && descriptor is TraitWithContext<*, *, *>) {
                TraitExtensions.reindex(descriptor, factory)
            }
        }
    }

    fun <TExtension : Extension, TContext> register(descriptor: ExtensionFactoryDescriptor<TExtension, TContext>, extensionFactory: ExtensionFactory<TExtension, TContext>) {
        extensionFactories.put(descriptor.id, extensionFactory)
        // Fires after the put, so the factory is already stored when subscribers react.
        extensionRegistered.fire(descriptor to extensionFactory)
    }

    fun <TExtension : Extension> register(descriptor: ExtensionPoint<TExtension>, extension: TExtension) {
        // Wraps a ready-made instance, so every lookup returns that same object.
        register(descriptor, object : ExtensionFactory<TExtension, Unit> {
            override fun create(context: Unit): TExtension {
                return extension
            }
        })
    }

    fun <TExtension : Extension, TContext> getExtensions(context: TContext, descriptor: ExtensionFactoryDescriptor<TExtension, TContext>): Set<TExtension> {
        // Results are collected into a set, so extensions that are equal by equals() appear only
        // once.
        return extensionFactories.get(descriptor.id).mapTo(mutableSetOf()) { (it as ExtensionFactory<TExtension, TContext>).create(context) }
    }

    fun <TExtension : Extension> getExtensions(descriptor: ExtensionPoint<TExtension>): Set<TExtension> {
        return getExtensions(Unit, descriptor)
    }
}
