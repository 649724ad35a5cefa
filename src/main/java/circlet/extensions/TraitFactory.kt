package circlet.extensions

import kotlin.reflect.KClass

/**
 * Factory which creates extension of type [E] on object of type [forClass]
 */
abstract class TraitFactory<E : Extension, T : Any, TContext>(val forClass: KClass<out T>?) : ExtensionFactory<E, ObjectWithContext<T, TContext>>
