// Stand-in for the workspace server, which can't be had: the chat messages that the server itself writes (events, service messages).
package circlet.standin

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ItemContentDetails

/** Posts a message of [authorId] of the kind that [details] tell (null: one that no client knows), as [postMessage] does. */
fun postItem(store: StandinStore, channelId: String, authorId: String, text: String, details: M2ItemContentDetails?): ChannelItemRecord =
    postMessage(store, channelId, authorId, text).copy(details = details).also { store.put(it) }
