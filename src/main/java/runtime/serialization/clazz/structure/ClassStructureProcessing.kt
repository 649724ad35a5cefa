/*
 * Types that the traversal treats as leaves (standardClasses) or as containers whose type
 * arguments it visits (standardGenerics).
 */
package runtime.serialization.clazz.structure

import org.joda.time.DateTime

internal val standardClasses = setOf(String::class, DateTime::class, Number::class)
internal val standardGenerics = setOf(List::class, Set::class, Collection::class, Map::class, Pair::class)
internal val standardGenericQualifiedNames = standardGenerics.map { it.qualifiedName }.toSet()
