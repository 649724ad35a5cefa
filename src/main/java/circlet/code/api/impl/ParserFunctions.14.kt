package circlet.code.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

public fun JsonElement.parse_GoToEverythingItemRepositoryDetails(context: CallContext) : GoToEverythingItemRepositoryDetails =
    GoToEverythingItemRepositoryDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, repository = asObject().get("repository")!!.asValue().stringValue())

public fun GoToEverythingItemRepositoryDetails.jsonify_GoToEverythingItemRepositoryDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    __builder.put("repository", repository)
}

/**
 * matchedText is the only optional field: an absent key yields null, while a missing projectKey or
 * reviewRef fails at the !! with a NullPointerException.
 */
public fun JsonElement.parse_GoToEverythingReviewDetails(context: CallContext) : GoToEverythingReviewDetails =
    GoToEverythingReviewDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, reviewRef = asObject().get("reviewRef")!!.let { it.parse_Ref_CodeReviewRecord(context) }, matchedText = asObject().get("matchedText")?.asValue()?.stringValue())

public fun GoToEverythingReviewDetails.jsonify_GoToEverythingReviewDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    // The key is left out entirely when matchedText is null, which the parser above reads back as
    // null.
    matchedText?.let {
        __builder.put("matchedText", it)
    }
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    // The ref is written as its selector, not as a full object.
    __builder.put("reviewRef", reviewRef?.selector())
}

public fun JsonElement.parse_GoToEverythingSourceFileDetails(context: CallContext) : GoToEverythingSourceFileDetails =
    GoToEverythingSourceFileDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, repository = asObject().get("repository")!!.asValue().stringValue(), commit = asObject().get("commit")!!.let { it.parse_GoToEverythingCommitInfo(context) }, file = asObject().get("file")!!.let { it.parse_GitFile(context) })

/**
 * Keys are written in alphabetical order; the parser looks them up by name, so order does not
 * affect reading.
 */
public fun GoToEverythingSourceFileDetails.jsonify_GoToEverythingSourceFileDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putValue("commit") { value { commit?.let { it.jsonify_GoToEverythingCommitInfo(this, __registry) } } }
    __builder.putValue("file") { value { file?.let { it.jsonify_GitFile(this, __registry) } } }
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    __builder.put("repository", repository)
}

/**
 * valueOf matches the exact, case-sensitive constant name and throws IllegalArgumentException for
 * any other string, including an empty one.
 */
public fun JsonElement.parse_NotificationFilter(context: CallContext) : NotificationFilter =
    NotificationFilter.valueOf(asValue().stringValue())

public fun JsonElement.parse_M2EmailNotificationType(context: CallContext) : M2EmailNotificationType =
    M2EmailNotificationType.valueOf(asValue().stringValue())

/**
 * All three keys are required; filter and email go through the enum parsers, so an unknown name
 * throws there.
 */
public fun JsonElement.parse_ChannelSpecificDefaults(context: CallContext) : ChannelSpecificDefaults =
    ChannelSpecificDefaults(filter = asObject().get("filter")!!.let { it.parse_NotificationFilter(context) }, push = asObject().get("push")!!.asValue().boolValue(), email = asObject().get("email")!!.let { it.parse_M2EmailNotificationType(context) })

/**
 * The registry may return null instead of a ref; the lambda parses the record with the context the
 * registry passes in.
 */
public fun JsonElement.parse_RefNullable_CodeDiscussionRecord(context: CallContext) : Ref<CodeDiscussionRecord>? =
    context.registry.tryDeserializeRef(this, context) { element, c -> element.parse_CodeDiscussionRecord(c) }
