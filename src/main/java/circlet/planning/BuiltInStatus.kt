/*
 * Fixed planning statuses, each with a display name, resolved flag and six-digit hex color.
 */
package circlet.planning

enum class BuiltInStatus(val statusName: String, val resolved: Boolean, val color: String) {
    OPEN("open", false, "167dff"),
    IN_PROGRESS("in progress", false, "7d50af"),
    DONE("done", true, "4dbb5f"),
    BACKLOG("backlog", false, "acadb3")
}
