package runtime.serialization.clazz.structure

/**
 * A node that can check its own consistency; validate throws when the check fails.
 */
interface Validatable {
    fun validate()
}
