/*
 * Defines the built-in top-level go-to contexts. Each pairs a tag and a label with search flags
 * and a Navigator route path. All are Blessed and live in the companion, and the two positional
 * booleans are full-text search, then goto.
 */
package circlet.common

import circlet.client.api.Navigator
import circlet.platform.api.serialization.ApiSerializable

/**
 * An ApiSerializable GotoContextDef that adds a kind to the inherited tag, description, flags and
 * optional path.
 */
@ApiSerializable
data class TopLevelGotoContextDef(val kind: GotoContextDefKind,
                                  override val tag: String,
                                  override val description: String,
                                  override val hasFullTextSearch: Boolean,
                                  override val hasGoto: Boolean,
                                  override val path: String? = null) : GotoContextDef {
    companion object {
        /**
         * Default has an empty tag, has neither search nor goto, and points at the root path.
         */
        val Default =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "",
                "Default Context",
                false,
                false,
                Navigator.root.path
            )
        /**
         * Chat enables goto only and routes to the im path.
         */
        val Chat =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "chat",
                "Chats",
                false,
                true,
                Navigator.im.path
            )
        /**
         * Team Directory offers full-text search but not goto. Its path comes from calling
         * Navigator.team() with no arguments.
         */
        val TeamDirectory =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "teams",
                "Team Directory",
                true,
                false,
                Navigator.team().path
            )
        val Projects =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "projects",
                "Projects",
                false,
                false,
                Navigator.p.path
            )
        val Administration =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "administration",
                "Administration",
                false,
                false,
                Navigator.manage.path
            )
        /**
         * Preferences, like TeamDirectory, turns on full-text search alone.
         */
        val Preferences =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "preferences",
                "Preferences",
                true,
                false,
                Navigator.preferences.path
            )
        /**
         * Drafts is the only built-in with both full-text search and goto enabled.
         */
        val Drafts =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "drafts",
                "Drafts",
                true,
                true,
                Navigator.drafts.path
            )
        /**
         * Packages, like Chat, enables goto without full-text search.
         */
        val Packages =
            TopLevelGotoContextDef(
                GotoContextDefKind.Blessed,
                "packages",
                "Packages",
                false,
                true,
                Navigator.packages.path
            )
    }
}
