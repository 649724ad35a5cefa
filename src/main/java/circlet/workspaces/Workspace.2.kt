package circlet.workspaces

import circlet.client.api.impl.jsonify_TD_Language
import circlet.client.api.impl.jsonify_TD_MemberProfile
import circlet.client.api.impl.parse_TD_Language
import circlet.client.api.impl.parse_TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_TokenInfo
import circlet.platform.api.services.impl.parse_TokenInfo
import runtime.json.get
import runtime.json.getArray
import runtime.json.getNumber
import runtime.json.getString
import runtime.json.getStringOrNull
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray

/**
 * Parsing wraps the global registry in a CallContext, while writing passes the registry directly.
 */
fun workspaceStateFromString(text: String): WorkspaceState {
    val context = CallContextImpl(ExtendableSerializationRegistry.global, null)

    return text.jsonObjectToWorkspaceState(context)
}

/**
 * Key names written here must match those read in jsonObjectToWorkspaceState; renaming one side
 * alone stops saved state from loading back.
 */
fun workspaceStateToString(nState: WorkspaceState): String {
    val context = ExtendableSerializationRegistry.global
    return jsonObjectText {
        put("profile", jsonObjectNode {
            jsonify_TD_MemberProfile(nState.profile, this, context)
        })
        put("token", jsonObjectNode {
            jsonify_TokenInfo(nState.token, this, context)
        })
        put("profilePic", nState.profilePic)
        put("preferredLanguage", nState.preferredLanguage)
        put("englishLanguage", jsonObjectNode {
            jsonify_TD_Language(nState.englishLanguage, this, context)
        })
        putArray("navBarProjects") {
            nState.navBarProjects.forEach {
                push(it)
            }
        }
        put("firstDayOfWeek", nState.firstDayOfWeek)
        put("themeName", nState.themeName)
    }
}

/**
 * The function takes no lambda parameters, so the compiler would warn that inlining gains nothing.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun String.jsonObjectToWorkspaceState(ctx: CallContext): WorkspaceState {
    val rootNode = jsonObject(this)
    // Only profilePic and themeName are read with getStringOrNull, so those two keys may be absent
    // or null.
    return rootNode.map { nm ->
        WorkspaceState(
            profile = nm["profile"].parse_TD_MemberProfile(ctx),
            token = nm["token"].parse_TokenInfo(ctx),
            profilePic = nm.getStringOrNull("profilePic"),
            preferredLanguage = nm.getString("preferredLanguage"),
            englishLanguage = nm["englishLanguage"].parse_TD_Language(ctx),
            navBarProjects = nm.getArray("navBarProjects").mapArray { getString() ?: "" },
            firstDayOfWeek = nm.getNumber("firstDayOfWeek"),
            themeName = nm.getStringOrNull("themeName")
        )
    }
}
