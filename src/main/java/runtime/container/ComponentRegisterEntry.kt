/*
 * Holds the component descriptors registered under one entry in a mutable list that allows
 * duplicates. Callers can read them as a copy or as a single optional value.
 */
package runtime.container

internal class ComponentRegisterEntry {
    val descriptors: MutableList<JvmTypeBasedComponentDescriptor> = mutableListOf()

    constructor()

    /**
     * Copies the other entry's descriptors into a new list, so later changes to either entry do
     * not affect the other.
     */
    constructor(value: ComponentRegisterEntry) {
        descriptors.addAll(value.descriptors)
    }

    fun toList(): List<JvmTypeBasedComponentDescriptor> {
        return descriptors.toList()
    }

    fun singleOrNull(): JvmTypeBasedComponentDescriptor? {
        when (descriptors.size) {
            0 -> return null
            1 -> return descriptors[0]
            else -> throw InvalidDependencyArityException(descriptors)
        }
    }

    fun add(item: JvmTypeBasedComponentDescriptor) {
        descriptors.add(item)
    }

    fun addAll(items: Collection<JvmTypeBasedComponentDescriptor>) {
        descriptors.addAll(items)
    }

    fun remove(item: JvmTypeBasedComponentDescriptor) {
        descriptors.remove(item)
    }

    fun removeAll(items: Collection<JvmTypeBasedComponentDescriptor>) {
        descriptors.removeAll(items)
    }
}
