/*
 * Builds styled text that lists field changes, one line per field, with the old value struck
 * through.
 */
package circlet.android.runtime.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan

import androidx.annotation.StringRes

class DiffBuilder(private val context: Context) {
    private val items = mutableListOf<CharSequence>()

    fun isEmpty() = items.isEmpty()

    fun appendLine(@StringRes title: Int, old: String?, new: String?) {
        val titleText = context.getString(title)
        // A missing value shows as "-". For example, title "Name" with old null and new "Bob"
        // gives "Name: -" followed by " -> Bob", with the dash struck through.
        appendLine(titleText, old ?: "-", new ?: "-")
    }

    private fun appendLine(title: String, old: String, new: String) {
        if (!isEmpty()) {
            // The separator goes before every line except the first, so the result has no trailing
            // newline.
            items.add("\n")
        }
        items.add("$title: ")
        items.add(SpannableString(old).apply { setSpan(StrikethroughSpan(), 0, old.length, 0) })
        items.add(" -> $new")
    }

    fun build() = TextUtils.concat(*items.toTypedArray())!!
}
