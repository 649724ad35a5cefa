/*
 * Describes a channel whose content is a code review feed. Matching and naming resolve the review
 * reference through the given resolver and read the record's key and title. When the reference is
 * null or doesn't resolve, match gives false and name gives null.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeCodeReview
import circlet.client.api.CodeReviewRecord
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.resolveWith
import circlet.client.api.resolveWithOrNull
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentCodeReviewFeed(
    @Deprecated(
        message = "Use [codeReview], it'll become non-nullable soon!",
    )
    val codeReviewId: String,
    override val notificationDefaults: ChannelSpecificDefaults,
    val codeReview: Ref<CodeReviewRecord>? = null,
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeCodeReview = ChannelTypeCodeReview()

    override val canHaveThreads: Boolean = true

    /**
     * The reference id wins, so the deprecated string id is used only when codeReview is null.
     */
    override fun target(): String = this.codeReview?.id ?: this.codeReviewId

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean {
        return codeReview?.resolveWithOrNull(resolver)?.let { crr ->
            matcher.match(crr.title)
        } ?: false
    }
    /**
     * A review with key ABC-1 and title Fix yields "ABC-1: Fix".
     */
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String? =
        codeReview?.resolveWithOrNull(resolver)?.let { crr -> "${crr.key}: ${crr.title}" }
}
