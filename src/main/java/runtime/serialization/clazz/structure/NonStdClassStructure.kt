/*
 * Walks a type by reflection into a ClassNode tree, starting from a KClass or KType. It recurses
 * into generic and array type arguments, the subclasses of abstract types and interfaces, and
 * member properties. Subclasses steer the walk through hooks: an on* hook that returns false keeps
 * the node but stops descending there. filterClassProperties and getSubClasses choose which
 * members and subtypes are visited. Every hook receives the list of qualified names on the current
 * path, and the same path is used to stop on recursive types.
 */
package runtime.serialization.clazz.structure

import kotlin.jvm.java
import kotlin.jvm.javaPrimitiveType
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaType

abstract class NonStdClassStructure {

    fun traverseHierarchy(kClass: KClass<*>) = visitNodes("", TypeWrapperForKClass(kClass), emptyList())

    fun traverseHierarchy(kType: KType) = visitNodes("", TypeWrapperForKType(kType), emptyList())

    abstract fun <T> Iterable<KProperty1<out T, *>>.filterClassProperties(): List<KProperty1<out T, *>>

    abstract fun getSubClasses(kClass: KClass<*>): List<KClass<*>>

    abstract fun onEnum(typeWrapper: TypeWrapper, enumConstants: List<Any>, hierarchy: List<String>)

    abstract fun onNonStdAbstractOrInterface(typeWrapper: TypeWrapper, hierarchy: List<String>): Boolean

    abstract fun onNonStdClass(typeWrapper: TypeWrapper, hierarchy: List<String>): Boolean

    abstract fun onStartGenericAttribute(typeWrapper: TypeWrapper, hierarchy: List<String>): Boolean

    abstract fun onStartProperty(propName: String, typeWrapper: TypeWrapper, hierarchy: List<String>): Boolean

    abstract fun onStartRootClass(typeWrapper: TypeWrapper, hierarchy: List<String>): Boolean

    /**
     * propName sets the node's role: the empty string marks the root, and null or whitespace marks
     * a generic argument or subclass. Any other text marks a property, and only property nodes
     * read nullable, so their wrapper must be a TypeWrapperForKType.
     */
    private fun visitNodes(propName: String?, typeWrapper: TypeWrapper, typesHierarchy: List<String>): ClassNode {
        // hierarchy adds this node and is passed to the hooks and children; the recursion check
        // searches typesHierarchy, which leaves this node out.
        val hierarchy = typesHierarchy.toMutableList().apply { add(typeWrapper.qualifiedName) }
        val classNode =
                ClassNode(
                        name = typeWrapper.qualifiedName,
                        nullable = if (!propName.isNullOrBlank()) (typeWrapper as TypeWrapperForKType).nullable else false
                )
        // When the hook returns false, the bare node is returned. Standard generic names are
        // skipped in the recursion check, so List<List<String>> still visits the inner List.
        if (when {
                    !propName.isNullOrBlank() -> onStartProperty(propName, typeWrapper, hierarchy)
                    propName == "" -> onStartRootClass(typeWrapper, hierarchy)
                    else -> onStartGenericAttribute(typeWrapper, hierarchy)
                }) {
            // stop on recursive types, primitives and standard classes
            if (typesHierarchy.filter { it !in standardGenericQualifiedNames }.contains(typeWrapper.qualifiedName)
                    || typeWrapper.erasedKClass.javaPrimitiveType != null
                    || typeWrapper.erasedKClass in standardClasses) return classNode
            else {
                if (typeWrapper.erasedJavaClass.isEnum) {
                    // Sorting by toString gives a fixed order for the constants.
                    val enumConstants = typeWrapper.erasedJavaClass.enumConstants
                            .toList().sortedBy { it.toString() }
                    onEnum(typeWrapper, enumConstants, hierarchy)
                    // A constant whose toString is the text null is stored as _null_.
                    classNode.enumValues.addAll(enumConstants.map { it.toString().let { if (it == "null") "_null_" else it } })
                    return classNode
                }
                // Arrays are handled like standard generics: each type argument becomes a
                // genericTypes child with a null propName, and no properties are read.
                if (typeWrapper.erasedKClass in standardGenerics || typeWrapper.erasedKClass.java.isArray) {
                    typeWrapper.typeParameters
                            .forEach { classNode.genericTypes += visitNodes(null, TypeWrapperForKType(it), hierarchy) }
                    return classNode
                } else {
                    // The subclasses are visited in qualified-name order. The type then goes on to
                    // onNonStdClass, so its own properties are listed as well.
                    if (typeWrapper.erasedKClass.isAbstract || typeWrapper.erasedJavaClass.isInterface) {
                        if (onNonStdAbstractOrInterface(typeWrapper, hierarchy)) {
                            val subClasses = getSubClasses(typeWrapper.erasedKClass).sortedBy { it.qualifiedName }
                            classNode.subClasses.addAll(
                                    subClasses.map { visitNodes(null, TypeWrapperForKClass(it), hierarchy) }
                            )
                        } else {
                            return classNode
                        }
                    }
                    if (onNonStdClass(typeWrapper, hierarchy)) {
                        // Maps each declared parameter name to the actual argument; for example,
                        // Box<String> with class Box<T> gives T -> String.
                        val types =
                                typeWrapper.typeParameters.mapIndexed { index, it ->
                                    typeWrapper.erasedKClass.typeParameters[index].name to it
                                }.toMap()
                        typeWrapper.erasedKClass.memberProperties.sortedBy { it.name }.filterClassProperties().forEach {
                            // A property whose Java type name equals a parameter name, such as T,
                            // takes the bound argument; otherwise its declared return type is
                            // used. Properties are visited by name order.
                            val type = types[it.returnType.javaType.typeName] ?: it.returnType
                            classNode.properties += PropertyNode(
                                    name = it.name,
                                    type = visitNodes(it.name, TypeWrapperForKType(type), hierarchy)
                            )
                        }
                        return classNode
                    } else {
                        return classNode
                    }
                }
            }
        } else {
            return classNode
        }
    }

}
