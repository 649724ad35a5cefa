/*
 * Wraps plain lists, maps and sets in RefComparable wrappers, unpacks them through destructuring,
 * and turns a Source of plain collections into a property of wrapped collections. Each property
 * starts from an empty wrapper.
 */
@file:JvmName("RefComparableKt")

package runtime.reactive

import libraries.coroutines.extra.Lifetime

operator fun <T> RefComparableList<T>.component1(): List<T> = this.list
/**
 * The concatenation builds a new list, so the result wraps a different instance from the receiver.
 */
operator fun <T> RefComparableList<T>.plus(other: List<T>): RefComparableList<T> = (this.list + other).refComparable()

operator fun <K, T> RefComparableMap<K, T>.component1(): Map<K, T> = this.map
operator fun <K> RefComparableSet<K>.component1(): Set<K> = this.set

fun <T> List<T>.refComparable(): RefComparableList<T> = RefComparableListImpl(this)
fun <T> emptyRefComparableList(): RefComparableList<T> = emptyList<T>().refComparable()

fun <T> MutableList<T>.refComparable(): RefComparableMutableList<T> = RefComparableMutableListImpl(this)
/**
 * Each emitted list gets a fresh wrapper before it reaches the property, which lives for the given
 * lifetime.
 */
fun <T> Source<List<T>>.toListProperty(lifetime: Lifetime) = this.map { it.refComparable() }.toProperty(lifetime, emptyList<T>().refComparable())

fun <K, T> Map<K, T>.refComparable(): RefComparableMap<K, T> = RefComparableMapImpl(this)
fun <K, T> MutableMap<K, T>.refComparable(): RefComparableMutableMap<K, T> = RefComparableMutableMapImpl(this)
fun <K, V> Source<Map<K, V>>.toMapProperty(lifetime: Lifetime) = this.map { it.refComparable() }.toProperty(lifetime, emptyMap<K, V>().refComparable())

fun <K> Set<K>.refComparable(): RefComparableSet<K> = RefComparableSetImpl(this)

fun <K> MutableSet<K>.refComparable(): RefComparableMutableSet<K> = RefComparableMutableSetImpl(this)
fun <K> Source<Set<K>>.toSetProperty(lifetime: Lifetime) = this.map { it.refComparable() }.toProperty(lifetime, emptySet<K>().refComparable())
