/*
 * Holds small helpers for converting a pair to an array, creating DirtyProperty instances, failing
 * a view lookup and copying to the clipboard.
 */
package circlet.android.runtime.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Pair<Int, Int>.toIntArray(): IntArray = intArrayOf(first, second)

fun <T : Any> dirtyProperty(valueBuilder: () -> T): DirtyProperty<T> = DirtyProperty(valueBuilder)
/**
 * The builder returns the same value object every time and runs valueUpdater on it first, on each
 * invocation.
 */
fun <T : Any> dirtyProperty(value: T, valueUpdater: (T) -> Unit): DirtyProperty<T> =
    dirtyProperty { value.also { valueUpdater(value) } }

/**
 * error throws IllegalStateException. The Nothing return type lets a call stand on the right of an
 * elvis operator.
 */
fun cantFindView(view: String): Nothing = error("can't find view $view")

fun Context.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    ClipData.newPlainText(label, text).also(clipboard::setPrimaryClip)
}
