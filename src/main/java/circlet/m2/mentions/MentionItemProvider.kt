/*
 * For each item kind, gives the mention's server id, display strings and server type.
 */
package circlet.m2.mentions

import circlet.goto_.GotoItemDetails

interface MentionItemProvider<T : GotoItemDetails> {
    val serverId: (T) -> String

    val clientView1: (T) -> String

    val clientView2: ((T) -> String)?
        get() = null

    val serverType: String
}
