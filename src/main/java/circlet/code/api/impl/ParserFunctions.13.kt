package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Parses the wire form of the event. A missing "discussion" key throws on !!, so the key must
 * always be present.
 */
fun JsonElement.parse_CodeReviewDiscussionAddedFeedEvent(context: CallContext): CodeReviewDiscussionAddedFeedEvent {
    val _ctx = context
    // The discussion arrives as a reference and is resolved through the call context, not parsed
    // inline as a full record.
    val discussion = asObject()["discussion"]!!.parse_Ref_CodeReviewDiscussionRecord(_ctx)

    return CodeReviewDiscussionAddedFeedEvent(discussion = discussion)

}
fun CodeReviewDiscussionAddedFeedEvent.jsonify_CodeReviewDiscussionAddedFeedEvent(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        // Only the discussion's selector is written, never the whole record. A null discussion is
        // still passed to put under this key.
        put("discussion", this@jsonify_CodeReviewDiscussionAddedFeedEvent.discussion?.selector())
    }
}

/**
 * Every field is required, so a missing key throws NullPointerException. Nothing checks that
 * lineStart <= lineEnd.
 */
fun JsonElement.parse_CodeSnippetAnchor(context: CallContext): CodeSnippetAnchor {
    val _ctx = context
    val projectKey = asObject()["projectKey"]!!.parse_ProjectKey(_ctx)
    val repository = (asObject()["repository"]!!.asValue().stringValue())
    val revision = (asObject()["revision"]!!.asValue().stringValue())
    val filename = (asObject()["filename"]!!.asValue().stringValue())
    val lineStart = (asObject()["lineStart"]!!.asValue().intValue())
    val lineEnd = (asObject()["lineEnd"]!!.asValue().intValue())

    return CodeSnippetAnchor(projectKey = projectKey, repository = repository, revision = revision, filename = filename, lineStart = lineStart, lineEnd = lineEnd)

}
fun CodeSnippetAnchor.jsonify_CodeSnippetAnchor(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    // Keys are written in alphabetical order, not constructor order. Parsing looks keys up by
    // name, so the order does not matter on read.
    with(__builder) {
        put("filename", this@jsonify_CodeSnippetAnchor.filename)
        put("lineEnd", this@jsonify_CodeSnippetAnchor.lineEnd)
        put("lineStart", this@jsonify_CodeSnippetAnchor.lineStart)
        putValue("projectKey") { value { this@jsonify_CodeSnippetAnchor.projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
        put("repository", this@jsonify_CodeSnippetAnchor.repository)
        put("revision", this@jsonify_CodeSnippetAnchor.revision)
    }
}

/**
 * "date" is read as a long, so values beyond the Int range keep their full precision.
 */
fun JsonElement.parse_GoToEverythingCommitInfo(context: CallContext): GoToEverythingCommitInfo {
    val _ctx = context
    val sha = (asObject()["sha"]!!.asValue().stringValue())
    val author = (asObject()["author"]!!.asValue().stringValue())
    val date = (asObject()["date"]!!.asValue().longValue())

    return GoToEverythingCommitInfo(sha = sha, author = author, date = date)

}
fun GoToEverythingCommitInfo.jsonify_GoToEverythingCommitInfo(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        put("author", this@jsonify_GoToEverythingCommitInfo.author)
        put("date", this@jsonify_GoToEverythingCommitInfo.date)
        put("sha", this@jsonify_GoToEverythingCommitInfo.sha)
    }
}
fun JsonElement.parse_GoToEverythingBranchDetails(context: CallContext): GoToEverythingBranchDetails {
    val _ctx = context
    val projectKey = asObject()["projectKey"]!!.parse_ProjectKey(_ctx)
    val repository = (asObject()["repository"]!!.asValue().stringValue())
    val name = (asObject()["name"]!!.asValue().stringValue())
    // The nested commit must itself carry sha, author and date, or parsing fails inside this call.
    val commit = asObject()["commit"]!!.parse_GoToEverythingCommitInfo(_ctx)

    return GoToEverythingBranchDetails(projectKey = projectKey, repository = repository, name = name, commit = commit)

}
fun GoToEverythingBranchDetails.jsonify_GoToEverythingBranchDetails(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putValue("commit") { value { this@jsonify_GoToEverythingBranchDetails.commit?.let { it.jsonify_GoToEverythingCommitInfo(this, __registry) } } }
        put("name", this@jsonify_GoToEverythingBranchDetails.name)
        putValue("projectKey") { value { this@jsonify_GoToEverythingBranchDetails.projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
        put("repository", this@jsonify_GoToEverythingBranchDetails.repository)
    }
}

fun JsonElement.parse_GoToEverythingCommitDetails(context: CallContext): GoToEverythingCommitDetails {
    val _ctx = context
    val projectKey = asObject()["projectKey"]!!.parse_ProjectKey(_ctx)
    val repository = (asObject()["repository"]!!.asValue().stringValue())
    val sha = (asObject()["sha"]!!.asValue().stringValue())
    val message = (asObject()["message"]!!.asValue().stringValue())
    val author = (asObject()["author"]!!.asValue().stringValue())
    val date = (asObject()["date"]!!.asValue().longValue())
    // Only authorProfile is optional. If the key is absent it becomes null instead of throwing
    // like the other fields.
    val authorProfile = (asObject()["authorProfile"]?.let { it.parse_RefNullable_TD_MemberProfile(_ctx) })

    return GoToEverythingCommitDetails(projectKey = projectKey, repository = repository, sha = sha, message = message, author = author, date = date, authorProfile = authorProfile)

}
fun GoToEverythingCommitDetails.jsonify_GoToEverythingCommitDetails(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        put("author", this@jsonify_GoToEverythingCommitDetails.author)
        // When authorProfile is null the key is left out entirely, which the parser above accepts.
        // A present profile is written as its selector only.
        this@jsonify_GoToEverythingCommitDetails.authorProfile?.let { put("authorProfile", it.selector()) }
        put("date", this@jsonify_GoToEverythingCommitDetails.date)
        put("message", this@jsonify_GoToEverythingCommitDetails.message)
        putValue("projectKey") { value { this@jsonify_GoToEverythingCommitDetails.projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
        put("repository", this@jsonify_GoToEverythingCommitDetails.repository)
        put("sha", this@jsonify_GoToEverythingCommitDetails.sha)
    }
}
