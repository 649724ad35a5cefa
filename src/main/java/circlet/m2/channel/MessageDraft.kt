package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.m2.mentions.MentionsTextResolver

/**
 * An unsent message of a chat: its text as the user sees it, its attachments, and the resolver
 * that turns the text's mentions into the server's form.
 */
data class MessageDraft(
    val text: String,
    val attachments: List<Attachment>?,
    val resolver: MentionsTextResolver
)
