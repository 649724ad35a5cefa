/*
 * Enumerates the two modes for deleting permission stats: all except the two latest, or equal.
 */
package circlet.client.api

enum class PermissionStatsDeletionMode {
    ALL_EXCEPT_TWO_LATEST, EQUAL
}
