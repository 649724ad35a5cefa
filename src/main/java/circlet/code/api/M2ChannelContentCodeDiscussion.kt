/*
 * Describes the content of a code-discussion channel: it reports the code-discussion channel type,
 * chooses the identifier used as the channel target, and derives a display name from the
 * referenced discussion record through a resolver.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.contactName
import circlet.client.api.resolveWithOrNull
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

/**
 * The discussion can be identified both by the deprecated codeDiscussionId string and by the
 * optional codeDiscussion reference; when the reference is present it takes precedence.
 */
@ApiSerializable
class M2ChannelContentCodeDiscussion(
        @Deprecated("Use [codeDiscussion], it'll become non-nullable soon!") val codeDiscussionId: String,
        override val notificationDefaults: ChannelSpecificDefaults,
        val codeDiscussion: Ref<CodeDiscussionRecord>? = null
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeCodeDiscussion = ChannelTypeCodeDiscussion()
    /**
     * Falls back to codeDiscussionId when codeDiscussion is null, so an instance built with only
     * that id returns it unchanged.
     */
    override fun target(): String = codeDiscussion?.id ?: codeDiscussionId
    /**
     * Yields null when codeDiscussion is null or resolveWithOrNull gives null, otherwise the
     * record's contactName; shouldPrefix plays no part.
     */
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String? = codeDiscussion?.resolveWithOrNull(resolver)?.contactName
}
