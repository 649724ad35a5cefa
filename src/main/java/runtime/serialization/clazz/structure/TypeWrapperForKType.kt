/*
 * Adapts a KType to TypeWrapper: names and classes come from the type's JVM erasure, while type
 * arguments and nullability come from the KType itself.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.jvmErasure

/** Internal API  */
internal class TypeWrapperForKType(private val kType: KType) : TypeWrapper {
    private val typeJvmErasure: KClass<*> by lazy { kType.jvmErasure }
    override val qualifiedName: String by lazy { typeJvmErasure.qualifiedName!! }
    override val simpleName: String by lazy { typeJvmErasure.simpleName!! }
    override val erasedJavaClass: Class<out Any> by lazy { typeJvmErasure.java }
    override val erasedKClass: KClass<*> by lazy { typeJvmErasure }
    /**
     * A star projection has a null type, so !! throws here.
     */
    override val typeParameters: List<KType> by lazy { kType.arguments.map { it.type!! } }
    val nullable: Boolean by lazy { kType.isMarkedNullable }

}
