/*
 * Keeps an id together with an access hash and converts both to and from one string joined by an
 * underscore.
 */
package circlet.client.api

import runtime.stringUtils.partition

data class ID(
    val id: String,
    private val accessHash: String
) {
    override fun toString(): String {
        // For example, id "12" with hash "ab" gives "12_ab", the form fromString reads.
        return id + '_' + accessHash
    }
    companion object {
        fun fromString(str: String): ID {
            // Splits at '_', so "12_ab" gives id "12" and hash "ab".
            val (id, accessHash) = str.partition('_')
            return ID(id, accessHash)
        }
    }
}
