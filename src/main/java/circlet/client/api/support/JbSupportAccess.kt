/*
 * Enumerates three access levels, each with a display title.
 */
package circlet.client.api.support

enum class JbSupportAccess(val title: String) {
    NONE("None"),
    BASIC("Basic"),
    ADMIN("Administrative")
}
