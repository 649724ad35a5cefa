package circlet.code.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeReviewRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchType
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.stringValue

public fun JsonElement.parse_M2ChannelContentCodeDiscussion(context: CallContext): M2ChannelContentCodeDiscussion {
    // The id and notificationDefaults are required, and a missing key throws NullPointerException
    // via the non-null assertion, unlike the optional codeDiscussion.
    val _codeDiscussionId: String = this.asObject().get("codeDiscussionId")!!.asValue().stringValue()
    val _notificationDefaults: circlet.client.api.ChannelSpecificDefaults =
        this.asObject().get("notificationDefaults")!!
            .parse_ChannelSpecificDefaults(context)
    val _codeDiscussion: Ref<CodeDiscussionRecord>? = this.asObject().get("codeDiscussion")
        ?.parse_RefNullable_CodeDiscussionRecord(context)
    return M2ChannelContentCodeDiscussion(
        codeDiscussionId = _codeDiscussionId,
        notificationDefaults = _notificationDefaults,
        codeDiscussion = _codeDiscussion,
    )
}

public fun M2EmailNotificationType.jsonify_M2EmailNotificationType(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    // Enums travel as their constant name, so renaming a constant changes the wire format and
    // breaks parsing of values already stored or sent.
    __builder.value(name)
}

public fun NotificationFilter.jsonify_NotificationFilter(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.value(name)
}

public fun ChannelSpecificDefaults.jsonify_ChannelSpecificDefaults(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.putValue("email") {
        // A null email leaves this value block empty, and the same holds for filter below.
        this@jsonify_ChannelSpecificDefaults.email?.jsonify_M2EmailNotificationType(this@putValue, __registry)
    }
    __builder.putValue("filter") {
        this@jsonify_ChannelSpecificDefaults.filter?.jsonify_NotificationFilter(this@putValue, __registry)
    }
    __builder.put("push", this.push)
}

public fun M2ChannelContentCodeDiscussion.jsonify_M2ChannelContentCodeDiscussion(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    // The key is left out entirely when there is no reference, and the parser reads an absent key
    // as null, so the two sides round-trip. Only the selector is written, not a full record.
    if (this.codeDiscussion != null) {
        __builder.put("codeDiscussion", this.codeDiscussion?.selector())
    }
    __builder.put("codeDiscussionId", this.codeDiscussionId)
    __builder.putValue("notificationDefaults") {
        value { this@jsonify_M2ChannelContentCodeDiscussion.notificationDefaults?.jsonify_ChannelSpecificDefaults(this@value, __registry) }
    }
    // These two flags are written for readers only; the parser never reads them back, so a parsed
    // object gets them from its own class.
    __builder.put("canHaveThreads", this.canHaveThreads)
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

public fun JsonElement.parse_M2ChannelContentCodeReviewDiscussion(context: CallContext): M2ChannelContentCodeReviewDiscussion {
    val _codeReviewDiscussion: String = this.asObject().get("codeReviewDiscussion")!!.asValue().stringValue()
    val _notificationDefaults: circlet.client.api.ChannelSpecificDefaults =
        this.asObject().get("notificationDefaults")!!
            .parse_ChannelSpecificDefaults(context)
    return M2ChannelContentCodeReviewDiscussion(
        codeReviewDiscussion = _codeReviewDiscussion,
        notificationDefaults = _notificationDefaults,
    )
}

public fun M2ChannelContentCodeReviewDiscussion.jsonify_M2ChannelContentCodeReviewDiscussion(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    __builder.put("codeReviewDiscussion", this.codeReviewDiscussion)
    __builder.putValue("notificationDefaults") {
        value { this@jsonify_M2ChannelContentCodeReviewDiscussion.notificationDefaults?.jsonify_ChannelSpecificDefaults(this@value, __registry) }
    }
    __builder.put("canHaveThreads", this.canHaveThreads)
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

public fun JsonElement.parse_M2ChannelContentCodeReviewFeed(context: CallContext): M2ChannelContentCodeReviewFeed {
    val _codeReviewId: String = this.asObject().get("codeReviewId")!!.asValue().stringValue()
    val _notificationDefaults: circlet.client.api.ChannelSpecificDefaults =
        this.asObject().get("notificationDefaults")!!
            .parse_ChannelSpecificDefaults(context)
    val _codeReview: Ref<CodeReviewRecord>? = this.asObject().get("codeReview")
        ?.parse_RefNullable_CodeReviewRecord(context)
    return M2ChannelContentCodeReviewFeed(
        codeReviewId = _codeReviewId,
        notificationDefaults = _notificationDefaults,
        codeReview = _codeReview,
    )
}

public fun M2ChannelContentCodeReviewFeed.jsonify_M2ChannelContentCodeReviewFeed(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    // Key order differs from the other channel contents, but the parsers look keys up by name, so
    // order does not matter.
    __builder.put("canHaveThreads", this.canHaveThreads)
    if (this.codeReview != null) {
        __builder.put("codeReview", this.codeReview?.selector())
    }
    __builder.put("codeReviewId", this.codeReviewId)
    __builder.putValue("notificationDefaults") {
        value { this@jsonify_M2ChannelContentCodeReviewFeed.notificationDefaults?.jsonify_ChannelSpecificDefaults(this@value, __registry) }
    }
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

public fun JsonElement.parse_MergeRequestBranchType(context: CallContext): MergeRequestBranchType {
    val valString = this.asValue().stringValue()
    // valueOf matches the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other string, so an unknown branch type fails the whole event parse.
    return MergeRequestBranchType.valueOf(valString)
}

public fun JsonElement.parse_MergeRequestBranchDeletedEvent(context: CallContext): MergeRequestBranchDeletedEvent {
    // All three keys are required; any missing one throws NullPointerException.
    val _repository: String = this.asObject().get("repository")!!.asValue().stringValue()
    val _branch: String = this.asObject().get("branch")!!.asValue().stringValue()
    val _branchType: circlet.code.api.MergeRequestBranchType = this.asObject().get("branchType")!!
        .parse_MergeRequestBranchType(context)
    return MergeRequestBranchDeletedEvent(
        repository = _repository,
        branch = _branch,
        branchType = _branchType,
    )
}
