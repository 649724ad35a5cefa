/*
 * Wires the code discussion, code review, merge request, search-detail and review-event API types
 * into a shared ExtendableSerializationRegistry so each of them can be read from and written to
 * JSON. The class only holds the registry it is given and does all its work in one method. That
 * method first registers a parsing function for each type and then a serializer for each type.
 * Each lambda just forwards its json and context arguments to a per-type function, so the
 * field-by-field mapping lives in those functions and not here. The registry gets none of these
 * handlers from this class until registerDeserializers has been called.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeReviewDiscussionRecord
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.MergeRequestRecord
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.serialization.ExtendableSerializationRegistry

// @formatter:off
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Despite its name, this method fills both directions: twenty-six deserializers through
     * register, then the same twenty-six types through registerSerializer, one entry per type in
     * each group. It returns nothing and keeps no state beyond the registry reference. If a type
     * gets an entry in only one group, the registry can read it but not write it, or the reverse.
     * To keep the two sides matched, a new type needs a line in both groups.
     */
    fun registerDeserializers() {
    // Each deserializer lambda passes the raw json and the context straight to the matching parse_
    // function and returns whatever that function builds. Entries are keyed by the KClass, so the
    // registry's caller, not this code, decides which entry runs.
    registry.register(CodeDiscussionRecord::class) { json, context -> parse_CodeDiscussionRecord(json, context) }
    registry.register(CodeReviewDiscussionRecord::class) { json, context -> parse_CodeReviewDiscussionRecord(json, context) }
    registry.register(CommitSetReviewRecord::class) { json, context -> parse_CommitSetReviewRecord(json, context) }
    registry.register(MergeRequestRecord::class) { json, context -> parse_MergeRequestRecord(json, context) }
    // The two feed events that announce an added discussion follow the four record types. They are
    // still separate classes with separate parsers, so neither one's JSON shape is shared with the
    // records above.
    registry.register(CodeDiscussionAddedFeedEvent::class) { json, context -> parse_CodeDiscussionAddedFeedEvent(json, context) }
    registry.register(CodeReviewDiscussionAddedFeedEvent::class) { json, context -> parse_CodeReviewDiscussionAddedFeedEvent(json, context) }
    registry.register(CodeSnippetAnchor::class) { json, context -> parse_CodeSnippetAnchor(json, context) }
    // The five GoToEverything detail types each get their own parser. Commit details and commit
    // info are registered apart, so asking for one class never runs the other's function.
    registry.register(GoToEverythingBranchDetails::class) { json, context -> parse_GoToEverythingBranchDetails(json, context) }
    registry.register(GoToEverythingCommitDetails::class) { json, context -> parse_GoToEverythingCommitDetails(json, context) }
    registry.register(GoToEverythingCommitInfo::class) { json, context -> parse_GoToEverythingCommitInfo(json, context) }
    registry.register(GoToEverythingItemRepositoryDetails::class) { json, context -> parse_GoToEverythingItemRepositoryDetails(json, context) }
    registry.register(GoToEverythingReviewDetails::class) { json, context -> parse_GoToEverythingReviewDetails(json, context) }
    registry.register(GoToEverythingSourceFileDetails::class) { json, context -> parse_GoToEverythingSourceFileDetails(json, context) }
    // Channel content types for code discussions, review discussions and the review feed follow
    // the same forwarding pattern.
    registry.register(M2ChannelContentCodeDiscussion::class) { json, context -> parse_M2ChannelContentCodeDiscussion(json, context) }
    registry.register(M2ChannelContentCodeReviewDiscussion::class) { json, context -> parse_M2ChannelContentCodeReviewDiscussion(json, context) }
    registry.register(M2ChannelContentCodeReviewFeed::class) { json, context -> parse_M2ChannelContentCodeReviewFeed(json, context) }
    // The merge request and review events from here on are registered one class per line. None of
    // the lambdas look at the json first to pick a subtype.
    registry.register(MergeRequestBranchDeletedEvent::class) { json, context -> parse_MergeRequestBranchDeletedEvent(json, context) }
    registry.register(MergeRequestBranchRestoredEvent::class) { json, context -> parse_MergeRequestBranchRestoredEvent(json, context) }
    registry.register(MergeRequestMergedEvent::class) { json, context -> parse_MergeRequestMergedEvent(json, context) }
    registry.register(ReviewBranchTrackEvent::class) { json, context -> parse_ReviewBranchTrackEvent(json, context) }
    registry.register(ReviewCompletionStateChangedEvent::class) { json, context -> parse_ReviewCompletionStateChangedEvent(json, context) }
    registry.register(ReviewRevisionsChangedEvent::class) { json, context -> parse_ReviewRevisionsChangedEvent(json, context) }
    registry.register(ReviewStateChangedEvent::class) { json, context -> parse_ReviewStateChangedEvent(json, context) }
    registry.register(ReviewTitleChangedEvent::class) { json, context -> parse_ReviewTitleChangedEvent(json, context) }
    registry.register(ReviewerChangedEvent::class) { json, context -> parse_ReviewerChangedEvent(json, context) }
    // This is the last deserializer. The serializer group below repeats the same types in the same
    // order, so each entry can be checked against its counterpart line by line.
    registry.register(UnfurlDetailsCodeSnippet::class) { json, context -> parse_UnfurlDetailsCodeSnippet(json, context) }
        // Serializer lambdas get json and context like the deserializers do. They also pass `this`
        // as the first argument, which the parse_ calls above do not.
        registry.registerSerializer(CodeDiscussionRecord::class) { json, context -> JsonifyCodeDiscussionRecord(this, json, context) }
        registry.registerSerializer(CodeReviewDiscussionRecord::class) { json, context -> JsonifyCodeReviewDiscussionRecord(this, json, context) }
        registry.registerSerializer(CommitSetReviewRecord::class) { json, context -> JsonifyCommitSetReviewRecord(this, json, context) }
        registry.registerSerializer(MergeRequestRecord::class) { json, context -> JsonifyMergeRequestRecord(this, json, context) }
        registry.registerSerializer(CodeDiscussionAddedFeedEvent::class) { json, context -> JsonifyCodeDiscussionAddedFeedEvent(this, json, context) }
        registry.registerSerializer(CodeReviewDiscussionAddedFeedEvent::class) { json, context -> JsonifyCodeReviewDiscussionAddedFeedEvent(this, json, context) }
        // A snippet anchor is serialized on its own here, apart from UnfurlDetailsCodeSnippet at
        // the end of the group. Each class keeps its own writer.
        registry.registerSerializer(CodeSnippetAnchor::class) { json, context -> JsonifyCodeSnippetAnchor(this, json, context) }
        registry.registerSerializer(GoToEverythingBranchDetails::class) { json, context -> JsonifyGoToEverythingBranchDetails(this, json, context) }
        // From here on the writer functions carry a Jsonifier suffix instead of the Jsonify
        // prefix. The call shape (this, json, context) and the one-writer-per-class mapping stay
        // the same.
        registry.registerSerializer(GoToEverythingCommitDetails::class) { json, context -> GoToEverythingCommitDetailsJsonifier(this, json, context) }
        registry.registerSerializer(GoToEverythingCommitInfo::class) { json, context -> GoToEverythingCommitInfoJsonifier(this, json, context) }
        registry.registerSerializer(GoToEverythingItemRepositoryDetails::class) { json, context -> GoToEverythingItemRepositoryDetailsJsonifier(this, json, context) }
        registry.registerSerializer(GoToEverythingReviewDetails::class) { json, context -> GoToEverythingReviewDetailsJsonifier(this, json, context) }
        registry.registerSerializer(GoToEverythingSourceFileDetails::class) { json, context -> GoToEverythingSourceFileDetailsJsonifier(this, json, context) }
        registry.registerSerializer(M2ChannelContentCodeDiscussion::class) { json, context -> M2ChannelContentCodeDiscussionJsonifier(this, json, context) }
        registry.registerSerializer(M2ChannelContentCodeReviewDiscussion::class) { json, context -> M2ChannelContentCodeReviewDiscussionJsonifier(this, json, context) }
        registry.registerSerializer(M2ChannelContentCodeReviewFeed::class) { json, context -> M2ChannelContentCodeReviewFeedJsonifier(this, json, context) }
        // The merge request branch events and the merged event each have a separate writer,
        // matching their separate parsers above.
        registry.registerSerializer(MergeRequestBranchDeletedEvent::class) { json, context -> MergeRequestBranchDeletedEventJsonifier(this, json, context) }
        registry.registerSerializer(MergeRequestBranchRestoredEvent::class) { json, context -> MergeRequestBranchRestoredEventJsonifier(this, json, context) }
        registry.registerSerializer(MergeRequestMergedEvent::class) { json, context -> MergeRequestMergedEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewBranchTrackEvent::class) { json, context -> ReviewBranchTrackEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewCompletionStateChangedEvent::class) { json, context -> ReviewCompletionStateChangedEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewRevisionsChangedEvent::class) { json, context -> ReviewRevisionsChangedEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewStateChangedEvent::class) { json, context -> ReviewStateChangedEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewTitleChangedEvent::class) { json, context -> ReviewTitleChangedEventJsonifier(this, json, context) }
        registry.registerSerializer(ReviewerChangedEvent::class) { json, context -> ReviewerChangedEventJsonifier(this, json, context) }
        // With this final entry, every type listed has both a parser and a serializer in the
        // registry.
        registry.registerSerializer(UnfurlDetailsCodeSnippet::class) { json, context -> UnfurlDetailsCodeSnippetJsonifier(this, json, context) }
    }
}
// @formatter:on
