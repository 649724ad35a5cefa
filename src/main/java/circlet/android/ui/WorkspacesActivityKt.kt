/*
 * Normalises a typed custom workspace URL, rejecting blank input with a toast, returning null.
 */
@file:JvmName("WorkspacesActivityKt")

package circlet.android.ui

import android.content.Context
import android.widget.Toast
import circlet.android.domain.workspace.WORKSPACE_SERVER_URL_SCHEMES
import com.jetbrains.circlet.R

fun fixCustomWorkspace(context: Context, url: String): String? {
    val trimmed = url.trim()
    if (trimmed.isBlank()) {
        Toast.makeText(context, R.string.workspaces_custom_url_error_empty, Toast.LENGTH_SHORT).show()
        return null
    }

    val prefixExists = WORKSPACE_SERVER_URL_SCHEMES.any { trimmed.startsWith(it, ignoreCase = true) }
    // Input without a listed scheme (case-insensitive) gets the last scheme prefixed.
    return if (prefixExists) trimmed else WORKSPACE_SERVER_URL_SCHEMES.last() + trimmed
}
