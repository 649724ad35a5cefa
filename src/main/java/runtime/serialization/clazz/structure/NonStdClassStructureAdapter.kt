/*
 * Gives defaults for every hook except getSubClasses. Only public properties are kept, enums get
 * no extra handling, and each on* hook returns true so the walk descends everywhere.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility

abstract class NonStdClassStructureAdapter : NonStdClassStructure() {

    override fun <T> Iterable<KProperty1<out T, *>>.filterClassProperties(): List<KProperty1<out T, *>> =
            filter { it.visibility == KVisibility.PUBLIC }

    override fun onEnum(typeWrapper: TypeWrapper, enumConstants: List<Any>, hierarchy: List<String>) {
    }

    override fun onNonStdAbstractOrInterface(typeWrapper: TypeWrapper, hierarchy: List<String>) = true

    override fun onNonStdClass(typeWrapper: TypeWrapper, hierarchy: List<String>) = true

    override fun onStartGenericAttribute(typeWrapper: TypeWrapper, hierarchy: List<String>) = true

    override fun onStartProperty(propName: String, typeWrapper: TypeWrapper, hierarchy: List<String>) = true

    override fun onStartRootClass(typeWrapper: TypeWrapper, hierarchy: List<String>) = true

}
