package runtime.container

/**
 * A descriptor whose value is the list of the values of all its descriptors.
 */
class ListDescriptor(val descriptors: List<ValueDescriptor>) : ValueDescriptor {
    /**
     * Values are resolved again on every call, in descriptor order; no descriptors gives an empty
     * list.
     */
    override fun getValue(): Any = descriptors.map { it.getValue() }
}
