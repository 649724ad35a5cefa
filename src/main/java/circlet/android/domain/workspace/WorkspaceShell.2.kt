package circlet.android.domain.workspace

import android.os.Bundle

/**
 * Throws if the bundle has no server URL. The second argument is always null, so only the server
 * URL survives a bundle round trip.
 */
fun fromBundle(bundle: Bundle) =
    WorkspaceInfo(bundle.getString(WORKSPACE_INFO_BUNDLE_SEVER_URL, null) ?: error("No server url."), null)

fun WorkspaceInfo.toBundle() = Bundle().apply {
    putString(WORKSPACE_INFO_BUNDLE_SEVER_URL, serverUrl)
}

private const val WORKSPACE_INFO_BUNDLE_SEVER_URL = "server_url"

val WORKSPACE_SERVER_URL_SCHEMES = arrayOf("http://", "https://")
