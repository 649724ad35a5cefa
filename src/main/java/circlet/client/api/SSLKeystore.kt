/*
 * Describes an SSL keystore by name and creation date, with equality, hashing and text built from
 * both fields.
 */
package circlet.client.api

import circlet.platform.api.KDate

class SSLKeystore(val name: String, val created: KDate) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SSLKeystore) return false

        if (name != other.name) return false
        if (created != other.created) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the name and created hashes with factor 31, over the same fields equals compares,
        // so equal keystores hash alike.
        var result = name.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }

    override fun toString(): String {
        return "SSLKeystore(name='$name', created=$created)"
    }
}
