/*
 * Adapts a KClass to TypeWrapper, computing every property lazily on first read.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Internal API  */
internal class TypeWrapperForKClass(private val kClass: KClass<*>) : TypeWrapper {
    override val qualifiedName: String by lazy { kClass.qualifiedName!! }
    override val simpleName: String by lazy { kClass.simpleName!! }
    override val erasedJavaClass: Class<out Any> by lazy { kClass.java }
    override val erasedKClass: KClass<*> by lazy { kClass }
    /**
     * Each type parameter is replaced by its single upper bound; single() throws when a parameter
     * declares more than one.
     */
    override val typeParameters: List<KType> by lazy { kClass.typeParameters.map { it.upperBounds.single() } }

}
