/*
 * Data class pairing a tag name with a project count, so equality compares both fields.
 */
package circlet.client.api

data class PR_Tag(
        val name: String,
        val projectCount: Int
)
