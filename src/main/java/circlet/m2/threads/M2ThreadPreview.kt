/*
 * Builds the preview for a channel message's thread and supplies its title text. getThreadPreview
 * resolves the message once, then picks the preview kind from the record's contents.
 */
package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.TD_MemberProfile
import circlet.m2.channel.M2ChannelVm
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime

fun defaultTitle(name: String): String {
    return "Thread in $name"
}

fun P2PThreadTitle(name: String): String {
    return "Thread in chat with $name"
}

fun getThreadPreview(
    messageRef: Ref<ChannelItemRecord>,
    parent: M2ChannelVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>
): M2ThreadPreviewVm? {
    val messageRecord = messageRef.resolve()

    // Custom-thread details win over a plain thread. Their title, channel and skipFirstMessage
    // flag come from the message details.
    val customThread = messageRecord.details?.customThread(client.arena)
    if (customThread != null)
        return M2CustomChannelThreadPreviewVm(
            lifetime,
            customThread.title,
            messageRef,
            customThread.channel,
            customThread.skipFirstMessage,
            client
        )

    // A message with neither custom-thread details nor a thread field has no preview, so null is
    // returned.
    if (messageRecord.thread == null) return null
    return M2PlainThreadPreviewVm(
        messageRef,
        parent,
        lifetime,
        client,
        me
    )
}
