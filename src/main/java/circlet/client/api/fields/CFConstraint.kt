/*
 * Serializable base for value rules; validate reports problems by calling the error callback
 * instead of returning a result.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
abstract class CFConstraint(val tag: CFTag) {

    abstract fun defaultMessage(): String
    abstract fun validate(value: CFValue, error: (message: String) -> Unit)
}
