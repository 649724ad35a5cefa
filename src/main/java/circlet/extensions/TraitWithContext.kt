/*
 * Extension point descriptor whose factories take an object paired with a context.
 */
package circlet.extensions

abstract class TraitWithContext<E: Extension, T, TContext>(
    id: String
) : ExtensionFactoryDescriptor<E, ObjectWithContext<T, TContext>>(id)
