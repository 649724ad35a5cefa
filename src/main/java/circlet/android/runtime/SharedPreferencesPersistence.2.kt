package circlet.android.runtime

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Commits synchronously, but on the default dispatcher so the caller's thread never blocks.
 */
suspend fun SharedPreferences.edit(command: SharedPreferences.Editor.() -> Unit) {
    withContext(Dispatchers.Default) {
        edit()
            .also { command(it) }
            .commit()
    }
}
