@file:JvmName("CircletDeeplinksKt")

package circlet.android.app

import android.net.Uri

private const val CIRCLET_DEEPLINKS_SCHEME = "space"

fun Uri.isSchemeCirclet() = CIRCLET_DEEPLINKS_SCHEME == this.scheme

fun assembleEntityDeeplink(entityType: String, entityId: String): String =
    "$CIRCLET_DEEPLINKS_SCHEME://${Uri.encode(entityType)}/${Uri.encode(entityId)}"

fun disassembleEntityDeeplink(deeplinkString: String): EntityDeeplink? {
    try {
        val uri = Uri.parse(deeplinkString)
        if (CIRCLET_DEEPLINKS_SCHEME != uri.scheme) {
            return null
        }
        val host = uri.host ?: return null
        // Leading and trailing slashes are stripped, so "/42/" becomes "42". An empty path returns
        // null.
        val path = uri.path?.trim('/')?.takeIf { it.isNotEmpty() } ?: return null
        return EntityDeeplink(host, path)
    } catch (th: Throwable) {
        return null
    }
}
