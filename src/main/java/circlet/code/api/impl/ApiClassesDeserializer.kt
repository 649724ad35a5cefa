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
     * Despite its name, this method registers both directions for each of the 26 types: a parser
     * first, then a serializer. Nothing is registered until it is called, and it only writes into
     * the registry passed to the constructor.
     */
    fun registerDeserializers() {
    // Each lambda passes json and context on unchanged to the parse function named after the
    // class. The KClass key and the function suffix must name the same type, or that key gets a
    // parser for a different class.
    registry.register(CodeDiscussionRecord::class) { json, context -> parse_CodeDiscussionRecord(json, context) }
    // Record types from circlet.client.api are registered by this method even though it lives in
    // circlet.code.api.impl, alongside the circlet.code.api event and detail types.
    registry.register(CodeReviewDiscussionRecord::class) { json, context -> parse_CodeReviewDiscussionRecord(json, context) }
    registry.register(CommitSetReviewRecord::class) { json, context -> parse_CommitSetReviewRecord(json, context) }
    registry.register(MergeRequestRecord::class) { json, context -> parse_MergeRequestRecord(json, context) }
    registry.register(CodeDiscussionAddedFeedEvent::class) { json, context -> parse_CodeDiscussionAddedFeedEvent(json, context) }
    registry.register(CodeReviewDiscussionAddedFeedEvent::class) { json, context -> parse_CodeReviewDiscussionAddedFeedEvent(json, context) }
    registry.register(CodeSnippetAnchor::class) { json, context -> parse_CodeSnippetAnchor(json, context) }
    registry.register(GoToEverythingBranchDetails::class) { json, context -> parse_GoToEverythingBranchDetails(json, context) }
    registry.register(GoToEverythingCommitDetails::class) { json, context -> parse_GoToEverythingCommitDetails(json, context) }
    registry.register(GoToEverythingCommitInfo::class) { json, context -> parse_GoToEverythingCommitInfo(json, context) }
    registry.register(GoToEverythingItemRepositoryDetails::class) { json, context -> parse_GoToEverythingItemRepositoryDetails(json, context) }
    registry.register(GoToEverythingReviewDetails::class) { json, context -> parse_GoToEverythingReviewDetails(json, context) }
    registry.register(GoToEverythingSourceFileDetails::class) { json, context -> parse_GoToEverythingSourceFileDetails(json, context) }
    // The three M2ChannelContent types are separate classes, each registered under its own key.
    // One registration does not cover the others.
    registry.register(M2ChannelContentCodeDiscussion::class) { json, context -> parse_M2ChannelContentCodeDiscussion(json, context) }
    registry.register(M2ChannelContentCodeReviewDiscussion::class) { json, context -> parse_M2ChannelContentCodeReviewDiscussion(json, context) }
    registry.register(M2ChannelContentCodeReviewFeed::class) { json, context -> parse_M2ChannelContentCodeReviewFeed(json, context) }
    registry.register(MergeRequestBranchDeletedEvent::class) { json, context -> parse_MergeRequestBranchDeletedEvent(json, context) }
    registry.register(MergeRequestBranchRestoredEvent::class) { json, context -> parse_MergeRequestBranchRestoredEvent(json, context) }
    registry.register(MergeRequestMergedEvent::class) { json, context -> parse_MergeRequestMergedEvent(json, context) }
    // Each review and merge request event class gets its own entry. Adding a new event class needs
    // a line here and a matching line in the serializer list.
    registry.register(ReviewBranchTrackEvent::class) { json, context -> parse_ReviewBranchTrackEvent(json, context) }
    registry.register(ReviewCompletionStateChangedEvent::class) { json, context -> parse_ReviewCompletionStateChangedEvent(json, context) }
    registry.register(ReviewRevisionsChangedEvent::class) { json, context -> parse_ReviewRevisionsChangedEvent(json, context) }
    registry.register(ReviewStateChangedEvent::class) { json, context -> parse_ReviewStateChangedEvent(json, context) }
    registry.register(ReviewTitleChangedEvent::class) { json, context -> parse_ReviewTitleChangedEvent(json, context) }
    registry.register(ReviewerChangedEvent::class) { json, context -> parse_ReviewerChangedEvent(json, context) }
    registry.register(UnfurlDetailsCodeSnippet::class) { json, context -> parse_UnfurlDetailsCodeSnippet(json, context) }
        // This list must stay in step with the parser list above: the same 26 classes, one line
        // each. A type added to only one list gets only one direction from this method. The lists
        // share the same order so that a missing pair is easy to spot.
        registry.registerSerializer(CodeDiscussionRecord::class) { value, json, context -> serialize_CodeDiscussionRecord(value, json, context) }
        // Serializer lambdas take the value first, then json and context, and forward all three in
        // that order. This differs from the two-argument parser lambdas above, so a parser line
        // copied here would not match.
        registry.registerSerializer(CodeReviewDiscussionRecord::class) { value, json, context -> serialize_CodeReviewDiscussionRecord(value, json, context) }
        registry.registerSerializer(CommitSetReviewRecord::class) { value, json, context -> serialize_CommitSetReviewRecord(value, json, context) }
        registry.registerSerializer(MergeRequestRecord::class) { value, json, context -> serialize_MergeRequestRecord(value, json, context) }
        registry.registerSerializer(CodeDiscussionAddedFeedEvent::class) { value, json, context -> serialize_CodeDiscussionAddedFeedEvent(value, json, context) }
        registry.registerSerializer(CodeReviewDiscussionAddedFeedEvent::class) { value, json, context -> serialize_CodeReviewDiscussionAddedFeedEvent(value, json, context) }
        registry.registerSerializer(CodeSnippetAnchor::class) { value, json, context -> serialize_CodeSnippetAnchor(value, json, context) }
        registry.registerSerializer(GoToEverythingBranchDetails::class) { value, json, context -> serialize_GoToEverythingBranchDetails(value, json, context) }
        registry.registerSerializer(GoToEverythingCommitDetails::class) { value, json, context -> serialize_GoToEverythingCommitDetails(value, json, context) }
        registry.registerSerializer(GoToEverythingCommitInfo::class) { value, json, context -> serialize_GoToEverythingCommitInfo(value, json, context) }
        registry.registerSerializer(GoToEverythingItemRepositoryDetails::class) { value, json, context -> serialize_GoToEverythingItemRepositoryDetails(value, json, context) }
        registry.registerSerializer(GoToEverythingReviewDetails::class) { value, json, context -> serialize_GoToEverythingReviewDetails(value, json, context) }
        registry.registerSerializer(GoToEverythingSourceFileDetails::class) { value, json, context -> serialize_GoToEverythingSourceFileDetails(value, json, context) }
        registry.registerSerializer(M2ChannelContentCodeDiscussion::class) { value, json, context -> serialize_M2ChannelContentCodeDiscussion(value, json, context) }
        registry.registerSerializer(M2ChannelContentCodeReviewDiscussion::class) { value, json, context -> serialize_M2ChannelContentCodeReviewDiscussion(value, json, context) }
        registry.registerSerializer(M2ChannelContentCodeReviewFeed::class) { value, json, context -> serialize_M2ChannelContentCodeReviewFeed(value, json, context) }
        registry.registerSerializer(MergeRequestBranchDeletedEvent::class) { value, json, context -> serialize_MergeRequestBranchDeletedEvent(value, json, context) }
        registry.registerSerializer(MergeRequestBranchRestoredEvent::class) { value, json, context -> serialize_MergeRequestBranchRestoredEvent(value, json, context) }
        registry.registerSerializer(MergeRequestMergedEvent::class) { value, json, context -> serialize_MergeRequestMergedEvent(value, json, context) }
        registry.registerSerializer(ReviewBranchTrackEvent::class) { value, json, context -> serialize_ReviewBranchTrackEvent(value, json, context) }
        registry.registerSerializer(ReviewCompletionStateChangedEvent::class) { value, json, context -> serialize_ReviewCompletionStateChangedEvent(value, json, context) }
        registry.registerSerializer(ReviewRevisionsChangedEvent::class) { value, json, context -> serialize_ReviewRevisionsChangedEvent(value, json, context) }
        registry.registerSerializer(ReviewStateChangedEvent::class) { value, json, context -> serialize_ReviewStateChangedEvent(value, json, context) }
        registry.registerSerializer(ReviewTitleChangedEvent::class) { value, json, context -> serialize_ReviewTitleChangedEvent(value, json, context) }
        registry.registerSerializer(ReviewerChangedEvent::class) { value, json, context -> serialize_ReviewerChangedEvent(value, json, context) }
        registry.registerSerializer(UnfurlDetailsCodeSnippet::class) { value, json, context -> serialize_UnfurlDetailsCodeSnippet(value, json, context) }
    }
}
// @formatter:on
