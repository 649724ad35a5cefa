/*
 * Holds the word being completed, its block key and start and end positions.
 */
package circlet.android.domain.chats

data class CompletionContext(val word: String, val blockKey: String, val start: Int, val end: Int)
