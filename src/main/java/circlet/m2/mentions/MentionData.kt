/*
 * Holds one mention's type, id and display strings; name prefers the second string.
 */
package circlet.m2.mentions

import runtime.routing.Location

data class MentionData(
    val type: String,
    val id: String,
    val clientView1: String,
    val clientView2: String? = null
) {

    val name: String get() = clientView2 ?: clientView1

    val link: Location get() = mentionLink(type, id, clientView1)

    /**
     * Example: id 42, clientView1 alice, type p and no clientView2 gives @{42,alice,p}.
     */
    fun serverView(): String = buildString {
        append("@")
        append("{")
        append("$id,$clientView1,$type")
        clientView2?.let { append(",$it") }
        append("}")
    }
}
