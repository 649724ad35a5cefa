/*
 * Keeps a two-way map between classes and a Long hash of their simple name, plus a multimap from
 * each supertype to its registered subtypes. register fills all three and fails if the hash is
 * already taken, while registerOnce skips classes that are already present. typeHash and
 * kClassOrNull translate between hash and class in each direction, and global is the shared
 * instance.
 */
package runtime.serialization

import kotlin.reflect.KClass
import libraries.collections.Multimap
import runtime.container.supertypes

class TypeRegistry {
    private val registry = mutableMapOf<Long, KClass<*>>()
    private val registryByClass = mutableMapOf<KClass<*>, Long>()
    private val inheritors = Multimap<KClass<*>, KClass<*>>()

    fun registerOnce(kClass: KClass<*>) {
        if (!isRegistered(kClass)) {
            register(kClass)
        }
    }

    fun register(kClass: KClass<*>) {
        // The hash comes from the simple name only, so two classes with the same simple name in
        // different packages collide and check throws. A class with no simple name hashes to 0.
        val typeHash = kClass.simpleName.platformIndependentHash()
        check(!registry.containsKey(typeHash)) {
            "Can not register type ${kClass.qualifiedName} because type ${registry[typeHash]!!.qualifiedName} with the same hash has already been registered"
        }

        registry[typeHash] = kClass
        registryByClass[kClass] = typeHash

        kClass.java.supertypes().forEach {
            inheritors.put((it as Class<*>).kotlin, kClass)
        }
    }

    fun inheritors(kClass: KClass<*>) = inheritors[kClass]

    fun isRegistered(kClass: KClass<*>): Boolean {
        val hashByName = kClass.simpleName.platformIndependentHash()
        val nameContains = registry.containsKey(hashByName)
        val classContains = registryByClass.containsKey(kClass)

        // register writes both maps together, so a hash that is present without this class means
        // another class shares the simple name.
        check(nameContains == classContains) {
            "Unconsistent state of type registry: hash $hashByName is registered for ${registry[hashByName]}, but another $kClass has the same hash. This is possible if two different classes has same simple name, or can be a class loading issue."
        }

        return nameContains
    }

    fun hierarchyHash(kclass: KClass<*>): Long =
            inheritors[kclass].fold(0L) { acc, k ->
                acc * 31 + k.simpleName.platformIndependentHash()
            }

    fun typeHash(kclass: KClass<*>): Long =
            registryByClass[kclass] ?: error("Type ${kclass.qualifiedName} is not registered")

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> kClassOrNull(typeHash: Long): KClass<T>? = registry[typeHash] as KClass<T>?

    companion object {
        val global = TypeRegistry()
    }
}

inline fun <reified T: Any> TypeRegistry.register() {
    register(T::class)
}

inline fun <reified T: Any> TypeRegistry.registerOnce() {
    registerOnce(T::class)
}
