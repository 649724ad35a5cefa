/*
 * Settings with no fields of their own, where every instance equals every other and all share one
 * hash, so they behave as a single value.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_HiddenAuthModuleSettings : ES_AuthModuleSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ES_HiddenAuthModuleSettings) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the hash of the class object, which is the same for every instance and matches
        // equals.
        return this::class.hashCode()
    }

    override fun toString(): String {
        return "ES_HiddenAuthModuleSettings()"
    }
}
