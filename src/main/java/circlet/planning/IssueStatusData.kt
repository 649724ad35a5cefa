/*
 * Holds editable status fields together with an optional existing id.
 */
package circlet.planning

data class IssueStatusData(
    val existingId: String?,
    var name: String,
    var resolved: Boolean,
    var color: String
)
