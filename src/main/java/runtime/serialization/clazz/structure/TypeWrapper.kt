/*
 * Common view of a KClass or KType for the traversal: its erased classes, names and type
 * arguments.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType

interface TypeWrapper {

    val erasedJavaClass: Class<out Any>

    val erasedKClass: KClass<*>

    val qualifiedName: String

    val simpleName: String

    val typeParameters: List<KType>

}
