/*
 * Declares reaction calls: listing reaction types, optionally filtered by a query, and adding,
 * removing or listing who reacted with a reaction on an item. Each item call exists in two forms:
 * the deprecated form scopes the call by a channel id, while the numbered form scopes it by a
 * ReactionsGroup.
 */
package circlet.client.api

import circlet.platform.api.Ref

public interface Reactions {
    public suspend fun reactionTypes(query: String = ""): Array<Ref<ReactionTypeRecord>>

    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun addReactionToItem(itemTid: String, reactionTid: String, channelTid: String)
    public suspend fun addReactionToItem2(itemTid: String, reactionTid: String, group: ReactionsGroup)

    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun removeReactionFromItem(itemTid: String, reactionTid: String, channelTid: String)
    public suspend fun removeReactionFromItem2(itemTid: String, reactionTid: String, group: ReactionsGroup)

    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun getReactedPrincipals(itemTid: String, reactionTid: String, channelTid: String): List<CPrincipal>
    public suspend fun getReactedPrincipals2(itemTid: String, reactionTid: String, group: ReactionsGroup): List<CPrincipal>
}
