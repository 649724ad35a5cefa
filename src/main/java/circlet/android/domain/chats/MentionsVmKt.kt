/*
 * Finds the @word at the caret, which gives the mention name to filter by and the range a
 * completion should replace.
 */
package circlet.android.domain.chats

import android.text.Editable
import android.text.Selection

/**
 * Characters that end a word when scanning outward from the caret.
 */
internal var spaces = listOf(' ', '\t', '\r', '\n', ',', ')', '(', '[', ']', '{', '}')
private val name_symbols = (listOf('0'..'9', 'a'..'z', 'A'..'Z').flatten() + listOf('.', '_', '-'))

fun completionContext(state: Editable): CompletionContext? {
    val s = state.toString()
    val pos = Selection.getSelectionStart(state)
    // A selected range, rather than a plain caret, yields no context.
    if (pos != Selection.getSelectionEnd(state)) return null
    val line = s.substring(0, pos)
    if (line.isBlank()) return null
    // Counts characters back from the caret until a separator. For "hi @bo" with the caret at the
    // end, trim is 3 and word is "@bo".
    val trim = (line.length - 1 downTo 0).asSequence().map { line[it] }.takeWhile { it !in spaces }.count()
    val word = line.substring(line.length - trim, line.length)
    // A lone "@" passes, which gives an empty name.
    if (word == "" || word[0] != '@' || word.asSequence().drop(1).any { it !in name_symbols }) return null

    val after =
        (pos until s.length).asSequence()
            .map { s[it] }
            .takeWhile { it !in spaces }
            .toList()
    val wordAfterSize = after.size
    // For "hi @bob x" with the caret after "@bo", the name is "bo" and the range runs from 3 to 7,
    // covering the rest of the word after the caret.
    return CompletionContext(word.substring(1), s, line.length - trim, line.length + wordAfterSize)
}
