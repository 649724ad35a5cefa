/*
 * A trait without a context, so TraitWithContext's context type is fixed to Unit.
 */
package circlet.extensions

abstract class Trait<E : Extension, T : Any>(id: String) : TraitWithContext<E, T, Unit>(id)
