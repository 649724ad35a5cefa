/*
 * Finds and rewrites mention markup such as @{id,view} or @{id,view,type,text} in message text.
 * Each public function runs the same regex and hands every match's parsed fields to a callback,
 * which either builds replacement text or only visits them.
 */
package circlet.common

import kotlin.text.MatchResult
import kotlin.text.Regex

const val ProfileMentionType = "p"
const val TeamMentionType = "t"

object Mention {
    /**
     * Group 1 is the id, 2 the view, 4 a single lowercase type letter and 6 optional text. For
     * example, "@{42,x,t,y}" gives id 42, view x, type t and text y.
     */
    private val MENTION_RE = "@\\{([A-Za-z0-9]+),(.*?)(,([a-z])(,(.*?))?)?\\}".toRegex()

    fun has(text: String): Boolean = text.contains(MENTION_RE)

    /** replaces mentions with plain text */
    fun plain(text: String): String =
        replace(text) { _, _, view, text ->
            "@" + (text ?: view)
        }

    fun replace(text: String, f: (id: String, type: String, view: String, text: String?) -> String): String =
        text.replace(MENTION_RE) { it.parse(f) }

    fun process(text: String, f: (id: String, type: String, view: String, text: String?) -> Unit) {
        MENTION_RE.findAll(text).forEach { it.parse(f) }
    }

    fun process(text : String, profile : (id : String, view: String, text : String?) -> Unit, team : (id : String, text : String) -> Unit) {
        process(text) { id, type, view, text ->
            when (type) {
                ProfileMentionType -> profile(id, view, text)
                // Team callbacks receive the view as their text argument, and mentions with any
                // other type letter are ignored.
                TeamMentionType -> team(id, view)
            }
        }
    }

    private fun <T> MatchResult.parse(f: (id: String, type: String, view: String, text: String?) -> T): T {
        val id = groupValues[1].trim()
        val view = groupValues[2].trim()
        // Unmatched groups come back as empty strings, so a missing type falls back to the profile
        // type and missing text becomes null.
        val type = (groupValues.getOrNull(4)?.takeIf { it.isNotBlank() }?.trim()) ?: ProfileMentionType
        val text = (groupValues.getOrNull(6)?.takeIf { it.isNotBlank() }?.trim())
        return f(id, type, view, text)
    }
}
