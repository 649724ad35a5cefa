/*
 * Describes the per-workspace set of services and converts WorkspaceInfo to and from an Android
 * Bundle. Only the server URL goes into the Bundle, so fromBundle always returns null additional
 * info.
 */
package circlet.android.domain.workspace

import circlet.android.app.Endpoint
import circlet.common.entity.SyncableEntity

import runtime.reactive.LifetimedValue
import runtime.reactive.Property
import runtime.reactive.Source
import android.os.Bundle

/**
 * Lifetimed entry point for workspace-specific entities, etc.
 * Actually a sort of service locator for the current workspace.
 */
interface WorkspaceShell {
    val endpoint: Endpoint
    val login: WorkspaceLogin
    val userSession: Source<LifetimedValue<WorkspaceUserSession>>
    val settings: Property<SyncableEntity<WorkspaceSettings>>
}

/**
 * Throws an IllegalStateException when the bundle has no entry under
 * WORKSPACE_INFO_BUNDLE_SEVER_URL.
 */
fun fromBundle(bundle: Bundle) =
    WorkspaceInfo(bundle.getString(WORKSPACE_INFO_BUNDLE_SEVER_URL, null) ?: error("No server url."), null)

fun WorkspaceInfo.toBundle() = Bundle().apply {
    putString(WORKSPACE_INFO_BUNDLE_SEVER_URL, serverUrl)
}

private const val WORKSPACE_INFO_BUNDLE_SEVER_URL = "server_url"

val WORKSPACE_SERVER_URL_SCHEMES = arrayOf("http://", "https://")
