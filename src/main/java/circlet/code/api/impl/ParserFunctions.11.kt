package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.client.api.CodeReviewParticipant
import circlet.client.api.CodeReviewWithCount
import circlet.client.api.GitCommitterProfile
import circlet.client.api.ReviewCommitAuthor
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

// JSON mapping functions for code review types: they write code review participants, detailed info,
// commit authors and related values to JSON builders, and read them, their lists and batches back
// from JSON elements.
@Suppress("UNUSED_VARIABLE")

fun CodeReviewParticipant.jsonify_CodeReviewParticipant(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The role value is always written; it stays empty when the participant has no role
    __builder.putValue("role") {
        val rec = this@jsonify_CodeReviewParticipant.role
        if (rec != null) {
            rec.jsonify_CodeReviewParticipantRole(this, __registry)
        }
    }

    // Unlike role, state is left out entirely when null, so readers must treat a missing "state"
    // key as no state.
    val _state = state
    if (_state != null) {
        __builder.putValue("state") {
            val rec = _state
            if (rec != null) {
                rec.jsonify_CodeReviewParticipantState(this, __registry)
            }
        }
    }

    val _user = user
            // Unlike state, user is passed to put even when it is null.
            __builder.put("user", _user?.selector())
}

@Suppress("UNUSED_VARIABLE")

fun CodeReviewDetailedInfo.jsonify_CodeReviewDetailedInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each list is written as an array even when empty, so "branches": [] and no branches read the
    // same.
    __builder.putArray("branches") { branches.forEach { e -> pushObject { e.jsonify_MergeRequestBranchPair(this, __registry) } } }
    __builder.putArray("commits") { commits.forEach { e -> pushObject { e.jsonify_RevisionInReview(this, __registry) } } }
    __builder.putArray("lostCommits") { lostCommits.forEach { e -> pushObject { e.jsonify_RevisionInReview(this, __registry) } } }
    __builder.putArray("participants") { participants.forEach { e -> pushObject { e.jsonify_CodeReviewParticipant(this, __registry) } } }

    __builder.put("projectHasMembers", projectHasMembers)

    val _shortInfo = shortInfo
            __builder.put("shortInfo", _shortInfo?.selector())

    __builder.put("unresolvedDiscussions", unresolvedDiscussions)
}

fun List<Ref<TD_MemberProfile>>.jsonify_List_Ref_TD_MemberProfile(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Refs are written in list order as bare selector values, not as objects.
    __builder.array {
        this@jsonify_List_Ref_TD_MemberProfile.forEach { e ->
            e.let { push(e.selector()) }
        }
    }
}

fun JsonElement.parse_GitCommitterProfile(context: CallContext): GitCommitterProfile {
    val _author = asObject()["author"]!!.asValue().stringValue()
    val _email = asObject()["email"]!!.asValue().stringValue()
    // Only "profile" may be absent; a missing "author" or "email" makes the !! throw
    // NullPointerException.
    val _profile = asObject()["profile"].let { if (it != null) it.parse_RefNullable_TD_MemberProfile(context) else null }
    return GitCommitterProfile(_author, _email, _profile)
}

fun JsonElement.parse_List_GitCommitterProfile(context: CallContext): List<GitCommitterProfile> {
    return asArray().elements().map { it.parse_GitCommitterProfile(context) }
}

fun JsonElement.parse_Batch_GitCommitterProfile(context: CallContext): Batch<GitCommitterProfile> {
    val _next = asObject()["next"]!!.asValue().stringValue()
    // totalCount is optional, but a missing "next" or "data" throws through !!.
    val _totalCount = asObject()["totalCount"]?.asValue()?.intValue()
    val _data = asObject()["data"]!!.let { it.parse_List_GitCommitterProfile(context) }
    return Batch(_next, _totalCount, _data)
}

fun GitCommitterProfile.jsonify_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", author)

    __builder.put("email", email)

    val _profile = profile
    // A null profile is omitted, which parse_GitCommitterProfile reads back as null because it
    // checks for a missing key.
    if (_profile != null) {
        __builder.put("profile", _profile?.selector())
    }
}

fun Batch<GitCommitterProfile>.jsonify_Batch_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") { data.forEach { e -> pushObject { e.jsonify_GitCommitterProfile(this, __registry) } } }

    __builder.put("next", next)

    val _totalCount = totalCount
    // Omitting a null totalCount matches the safe-call read in the batch parsers.
    if (_totalCount != null) {
        __builder.put("totalCount", _totalCount)
    }
}

fun JsonElement.parse_ReviewCommitAuthor(context: CallContext): ReviewCommitAuthor {
    val className = asObject()["className"]!!.asValue().stringValue()
    // Any other or misspelled class name throws IllegalStateException rather than returning a
    // default author.
    when (className) {
        "Profile" -> {
            val _id = asObject()["id"]!!.asValue().stringValue()
            return ReviewCommitAuthor.Profile(_id)
        }
        "GitCommitter" -> {
            val _name = asObject()["name"]!!.asValue().stringValue()
            val _email = asObject()["email"]!!.asValue().stringValue()
            return ReviewCommitAuthor.GitCommitter(_name, _email)
        }
        else -> error("Class name is not found")
    }
}

fun ReviewCommitAuthor.jsonify_ReviewCommitAuthor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The written class name must equal the strings that parse_ReviewCommitAuthor matches
    // ("Profile", "GitCommitter"), so renaming a subclass breaks reading. An anonymous subclass
    // has no simple name and makes the !! throw.
    __builder.put("className", this::class.simpleName!!)
    when {
        this is ReviewCommitAuthor.Profile -> {
            __builder.put("id", id)
        }
        this is ReviewCommitAuthor.GitCommitter -> {
            // Parsing looks fields up by key, so the order email, name here does not matter.
            __builder.put("email", email)

            __builder.put("name", name)
        }
    }
}

fun KDate.jsonify_KDate(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("formattedValue", formattedValue)
}

fun JsonElement.parse_ReviewSorting(context: CallContext): ReviewSorting {
    // valueOf matches the exact, case-sensitive constant name and throws IllegalArgumentException
    // on any unknown value.
    return ReviewSorting.valueOf(asValue().stringValue())
}

fun ReviewSorting.jsonify_ReviewSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Writing the constant name keeps the value readable by parse_ReviewSorting.
    __builder.value(name)
}

fun JsonElement.parse_ReviewType(context: CallContext): ReviewType {
    return ReviewType.valueOf(asValue().stringValue())
}

fun ReviewType.jsonify_ReviewType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_CodeReviewWithCount(context: CallContext): CodeReviewWithCount {
    val _review = asObject()["review"]!!.let { it.parse_Ref_CodeReviewRecord(context) }
    // messagesCount is required; a missing key throws instead of defaulting to zero.
    val _messagesCount = asObject()["messagesCount"]!!.asValue().intValue()
    val _authors = asObject()["authors"]!!.let { it.parse_List_GitCommitterProfile(context) }
    return CodeReviewWithCount(_review, _messagesCount, _authors)
}

fun JsonElement.parse_List_CodeReviewWithCount(context: CallContext): List<CodeReviewWithCount> {
    return asArray().elements().map { it.parse_CodeReviewWithCount(context) }
}

fun JsonElement.parse_Batch_CodeReviewWithCount(context: CallContext): Batch<CodeReviewWithCount> {
    val _next = asObject()["next"]!!.asValue().stringValue()
    val _totalCount = asObject()["totalCount"]?.asValue()?.intValue()
    val _data = asObject()["data"]!!.let { it.parse_List_CodeReviewWithCount(context) }
    return Batch(_next, _totalCount, _data)
}
