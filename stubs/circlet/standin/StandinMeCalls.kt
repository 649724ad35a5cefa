// Stand-in for the workspace server, which can't be had: the signed-in member's own calls (Me, Permissions, FeatureFlags, Uploads, AuthenticationSessions).
package circlet.standin

import circlet.client.api.MeInfo
import circlet.client.api.impl.jsonify_DTO_ProfileRights
import circlet.client.api.impl.jsonify_DTO_Rights
import circlet.client.api.impl.jsonify_DTO_TeamRights
import runtime.json.JsonElement
import runtime.json.getBoolean
import runtime.json.getString
import runtime.json.jsonObjectNode

internal fun meCalls(api: StandinApi) {
    api.handle("Me/info") { call -> meInfoJson(me(call)) }

    api.handle("Me/setTheme") { call ->
        updateMe(call) { it.copy(themeName = call.payload.getString("themeName")) }
    }

    api.handle("Me/addNavBarProject") { call ->
        val projectId = call.payload.getString("projectId")!!
        updateMe(call) { it.copy(navBarProjects = it.navBarProjects.filter { p -> p != projectId } + projectId) }
    }

    api.handle("Me/removeNavBarProject") { call ->
        val projectId = call.payload.getString("projectId")!!
        updateMe(call) { it.copy(navBarProjects = it.navBarProjects.filter { p -> p != projectId }) }
    }

    api.handle("Permissions/ownPermissions") { call ->
        val rights = call.store.locked { call.store.rights.getValue(call.memberId) }
        jsonObjectNode { jsonify_DTO_Rights(rights, this, call.store.registry) }
    }
    api.handle("Permissions/ownTeamPermissions") { call ->
        val rights = call.store.locked { call.store.teamRights.getValue(call.memberId) }
        jsonObjectNode { jsonify_DTO_TeamRights(rights, this, call.store.registry) }
    }
    api.handle("Permissions/ownProfilePermissions") { call ->
        val rights = call.store.locked { call.store.profileRights.getValue(call.memberId) }
        jsonObjectNode { jsonify_DTO_ProfileRights(rights, this, call.store.registry) }
    }
    // Subscriptions: the dispatcher records their flux ids; rights are not changed by any call served here.
    listOf("ownPermissionsFlux", "ownTeamPermissionsFlux", "ownProfilePermissionsFlux").forEach { method ->
        api.handle("flux/Permissions/$method") { jsonObjectNode { } }
    }

    api.handle("FeatureFlags/hasFeatureFlagsSupport") { valueJson { value(true) } }
    api.handle("FeatureFlags/myEnabledFeatureFlagNames") { call ->
        val names = call.store.locked { call.store.featureFlags.getValue(call.memberId).sorted() }
        valueJson { array { names.forEach { push(it) } } }
    }
    api.handle("FeatureFlags/updateMyFeatureFlag") { call ->
        val name = call.payload.getString("flagName")!!
        val enabled = call.payload.getBoolean("enabled")!!
        call.store.locked { call.store.featureFlags.getValue(call.memberId).let { if (enabled) it.add(name) else it.remove(name) } }
        call.session.api.pushFlux(FLAGS_UPDATED, call.memberId, jsonObjectNode { })
        jsonObjectNode { }
    }
    api.handle(FLAGS_UPDATED) { jsonObjectNode { } }

    // The client PUTs the file to <server><this path>/<name> and gets the file id back.
    api.handle("Uploads/requestUploadURL") { call ->
        val uploadId = call.store.newId()
        call.store.locked { call.store.uploadUrls.add(uploadId) }
        valueJson { value("${StandinServer.UPLOADS_PATH}/$uploadId") }
    }

    // Ends this connection's sign-in: its access token no longer opens a connection.
    api.handle("AuthenticationSessions/signOut") { call ->
        call.store.locked { call.store.accessTokens.remove(call.session.accessToken) }
        jsonObjectNode { }
    }
}

private const val FLAGS_UPDATED = "flux/FeatureFlags/flagsUpdated"

private fun me(call: StandinCall): MeInfo = call.store.locked { call.store.me.getValue(call.memberId) }

private fun updateMe(call: StandinCall, change: (MeInfo) -> MeInfo): JsonElement {
    call.store.locked { call.store.me[call.memberId] = change(call.store.me.getValue(call.memberId)) }
    return jsonObjectNode { }
}

/** MeInfo as parse_MeInfo reads it; refs go as selectors. */
private fun meInfoJson(info: MeInfo): JsonElement = jsonObjectNode {
    put("profile", info.profile.selector())
    info.profilePic?.let { put("profilePic", it) }
    put("preferredLanguage", info.preferredLanguage.selector())
    put("englishLanguage", info.englishLanguage.selector())
    putArray("navBarProjects") { info.navBarProjects.forEach { push(it) } }
    put("firstDayOfWeek", info.firstDayOfWeek)
    info.themeName?.let { put("themeName", it) }
}
