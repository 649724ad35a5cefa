/*
 * Ranks draft access by level, but UNPUBLISH is granted by membership rather than by level.
 */
package circlet.client.api

enum class DraftAccess(private val level: Int) {
    NONE(0),
    UNPUBLISH(1),
    EDIT(2),
    EDIT_AND_UNPUBLISH(3),
    OWNER(4);

    /**
     * For example, EDIT (2) outranks UNPUBLISH (1) yet is still refused it.
     */
    fun allows(access: DraftAccess): Boolean = when (access) {
        UNPUBLISH -> when (this) {
            NONE, EDIT -> false
            else -> true
        }
        else -> level >= access.level
    }
}
