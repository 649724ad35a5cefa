/*
 * Serializable base for custom field kinds, each naming its value class, its empty value and
 * whether it holds several values.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

import kotlin.reflect.KClass

@ApiSerializable
abstract class CFType(val tag: CFTag, val displayName: String) {

    override fun toString(): String {
        return this::class.simpleName.toString()
    }

    /**
     * Equality depends only on the runtime class, so tag and displayName are ignored; hashCode
     * also uses the class to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CFType) return false

        return this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    abstract fun cfValueKClass(): KClass<out CFValue>
    abstract fun emptyValue(): CFValue

    /**
     * Whether the type allows storing multiple values.
     */
    abstract fun multivalued(): Boolean
}
