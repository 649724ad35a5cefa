package runtime.serialization

import kotlin.reflect.KClass

fun KClass<*>.sealedSubclassesRecursive(): List<KClass<*>> {
    val mainLayer = sealedSubclasses
    val (sealedLayer, actualLayer) = mainLayer.partition { it.isSealed }
    val actualSubLayer = sealedLayer.map {
        // we know that sealed subclass must return KClass<out TT>, which is KClass<*> in our case.
        it.sealedSubclassesRecursive()
    }.flatten()

    return actualLayer + actualSubLayer
}
