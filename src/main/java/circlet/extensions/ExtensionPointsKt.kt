/*
 * Adds shorthand for registering traits and for looking them up without a context. Each register
 * helper wraps a lambda in a TraitFactory and hands it to ExtensionPoints.register, which also
 * passes the factory to TraitExtensions for indexing. The class-bound variants build the trait
 * from the object inside ObjectWithContext. The null variants pass no class and build the trait
 * without the object.
 */
package circlet.extensions

import libraries.klogging.KLoggers
import kotlin.reflect.KClass

internal val logger = KLoggers.logger(ExtensionPoints::class)


/**
 * Supplies Unit as the context for traits declared without one.
 */
fun <TExtension : Extension, T : Any, F: T> TraitExtensions.getExtension(apiObject: F, descriptor: Trait<TExtension, T>) : TExtension? {
    return getExtension(apiObject, Unit, descriptor)
}

fun <TTrait : Extension, TClass : Any, TImpl : TClass> Trait<TTrait, TClass>.registerTrait(
        forClass: KClass< TImpl >,
        createTrait: (TImpl) -> TTrait) {
    ExtensionPoints.register(this, object : TraitFactory<TTrait, TImpl, Unit>(forClass) {
        override fun create(context: ObjectWithContext<TImpl, Unit>): TTrait {
            // The !! throws NullPointerException if the lookup passes a null object.
            return createTrait(context.obj!!)
        }
    })
}

fun <TTrait : Extension, TClass : Any, TImpl : TClass> Trait<TTrait, TClass>.registerNullTrait(createTrait: () -> TTrait) {
    // Passes null in place of a class, and createTrait never receives the object.
    ExtensionPoints.register(this, object : TraitFactory<TTrait, TImpl, Unit>(null) {
        override fun create(context: ObjectWithContext<TImpl, Unit>): TTrait {
            return createTrait()
        }
    })
}

fun <TTrait: Extension, TClass: Any, TImpl : TClass, TContext>
        TraitWithContext<TTrait, TClass, TContext>.registerTraitWithContext(
        forClass: KClass< TImpl>, createTrait: (TImpl, TContext) -> TTrait) =
    ExtensionPoints.register(this, object : TraitFactory<TTrait, TImpl, TContext>(forClass) {
        // Has the same non-null requirement on obj as registerTrait and hands the context through
        // unchanged.
        override fun create(context: ObjectWithContext<TImpl, TContext>): TTrait =
            createTrait(context.obj!!, context.context)
    })

fun <TTrait: Extension, TClass: Any, TImpl : TClass, TContext>
        TraitWithContext<TTrait, TClass, TContext>.registerNullTraitWithContext(
    createTrait: (TContext) -> TTrait) = ExtensionPoints.register(this, object : TraitFactory<TTrait, TImpl, TContext>(null) {
        // Builds the trait from the context alone and ignores obj.
        override fun create(context: ObjectWithContext<TImpl, TContext>): TTrait =
            createTrait(context.context)
    })
