/*
 * Holds extra feature flags of the same FeatureFlag type, covering debug tools, offline web mode,
 * manager reporting, internal menus and calendar sync.
 */
package circlet.common.permissions

/**
 * The class has no members of its own; the flags are reached through its companion, as in
 * InternalFlags.HINTS_DEBUG.
 */
class InternalFlags {
    companion object {
        val HINTS_DEBUG = FeatureFlag(
            name = "HINTS_DEBUG",
            description = "Show UI hints debug tool"
        )
        val MEETINGS_DEBUG = FeatureFlag(
            name = "MEETINGS_DEBUG",
            description = "Show Google ID and other debugging information for meetings"
        )
        val WEB_OFFLINE = FeatureFlag(
            name = "WEB_OFFLINE",
            description = "Offline mode for Web client"
        )
        val REPORTINGS = FeatureFlag(
            name = "REPORTINGS",
            description = "Interface to find employees without managers"
        )
        val INTERNAL = FeatureFlag(
            name = "INTERNAL",
            description = "Internal menu and RPC stats"
        )
        val G_SUITE_SYNC = FeatureFlag(
            name = "G_SUITE_SYNC",
            description = "Synchronize meetings with Google calendars"
        )

    }
}
