/*
 * Converts JSON trees to and from the code review, merge request, git and discussion models of the
 * client API. Parsers read required keys with !!, so a missing key fails with a
 * NullPointerException, and optional keys with ?., so an absent key becomes null. Larger records
 * are built by calling the smaller parsers. References pass through context.registry when read and
 * are written as their selector(). Enums travel as their constant names, and types with subclasses
 * carry a "className" tag naming the subclass. Writers fill a JsonBuilderContext for objects or a
 * JsonValueBuilderContext for single values and arrays.
 */
@file:Suppress("UNUSED_PARAMETER", "LocalVariableName", "Reformat", "DuplicatedCode", "ComplexMethod")

package circlet.code.api.impl

import circlet.client.api.BranchInfo
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.ChangeInReview
import circlet.client.api.ChannelParticipant
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.CodeDiscussionAnchor
import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeDiscussionSnippet
import circlet.client.api.CodeLine
import circlet.client.api.CodeReviewDetailedInfo
import circlet.client.api.CodeReviewDiscussionRecord
import circlet.client.api.CodeReviewParticipant
import circlet.client.api.CodeReviewParticipantRole
import circlet.client.api.CodeReviewParticipantState
import circlet.client.api.CodeReviewRecord
import circlet.client.api.CodeReviewState
import circlet.client.api.CodeReviewWithCount
import circlet.client.api.CommitSetReviewRecord
import circlet.client.api.Counter
import circlet.client.api.DiffContext
import circlet.client.api.DiffSide
import circlet.client.api.DiscussionEvent
import circlet.client.api.FileWithCount
import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitterProfile
import circlet.client.api.GitDiffSize
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.client.api.GitGraphLayoutNode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeStatus
import circlet.client.api.GitMergedFile
import circlet.client.api.InterpolatedLineState
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.MergeRequestBranch
import circlet.client.api.MergeRequestBranchPair
import circlet.client.api.MergeRequestRecord
import circlet.client.api.MergeRequestStatus
import circlet.client.api.MessageInfo
import circlet.client.api.NotificationFilter
import circlet.client.api.ProjectKey
import circlet.client.api.PropagatedCodeDiscussion
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.ReviewChangeIdentifier
import circlet.client.api.ReviewChangeReadingState
import circlet.client.api.ReviewCommitAuthor
import circlet.client.api.ReviewCounts
import circlet.client.api.ReviewRevisionsChangedType
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.client.api.ReviewerChangedType
import circlet.client.api.RevisionDiscussionsCounter
import circlet.client.api.RevisionInReview
import circlet.client.api.RevisionInReviewIdentifier
import circlet.client.api.RevisionsInReview
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.client.api.TrackedBranchesInReview
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithReviewNumber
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
import circlet.code.api.MergeRequestBranchType
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.DiffLineType
import runtime.code.InlineDiffLine
import runtime.code.SyntaxMarkup
import runtime.code.SyntaxMarkupType
import runtime.json.*
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue
import runtime.text.TextRange

/**
 * Reads the one required "key" string into a ProjectKey. An object without "key" fails at !!
 * before the constructor runs. Anchors, review records and the GoToEverything details read their
 * project through this parser.
 */
fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    val result = ProjectKey(
        this.asObject()["key"]!!.asValue().stringValue()
    )
    return result
}

/**
 * Writes the same single "key" field the parser reads, so {"key":"P"} survives a parse and a write
 * unchanged.
 */
fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", key)
}

/**
 * Reads a bare JSON string rather than an object. The context is taken only so the signature
 * matches the other parsers.
 */
fun JsonElement.parse_String(context: CallContext): String {
    val result = this.asValue().stringValue()
    return result
}

/**
 * Writes the receiver as a single value, so it needs a value context rather than an object
 * builder.
 */
fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Both fields are strings passed by position, repository first and commit second. Swapping the two
 * key lookups would still compile but would silently exchange the fields.
 */
fun JsonElement.parse_RevisionInReview(context: CallContext): RevisionInReview {
    val result = RevisionInReview(
        this.asObject()["repository"]!!.asValue().stringValue(),
        this.asObject()["commit"]!!.asValue().stringValue()
    )
    return result
}

/**
 * Parses each array element in order. An empty array gives an empty list, and one malformed
 * element fails the whole call.
 */
fun JsonElement.parse_List_RevisionInReview(context: CallContext): kotlin.collections.List<circlet.client.api.RevisionInReview> {
    return this.asArray().elements().map { it.parse_RevisionInReview(context) }
}

/**
 * Keys go out in alphabetical order, commit before repository. The parser looks keys up by name,
 * so this order does not affect reading.
 */
fun RevisionInReview.jsonify_RevisionInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("commit", commit)
    __builder.put("repository", repository)
}

/**
 * Emits one JSON object per revision inside a single array and keeps the list order.
 */
fun kotlin.collections.List<circlet.client.api.RevisionInReview>.jsonify_List_RevisionInReview(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        val __iterator_1 = this@jsonify_List_RevisionInReview.iterator()
        while (__iterator_1.hasNext()) {
            val __element_1 = __iterator_1.next()
            val __e_1 = __element_1
            // The first let wraps the element in a builder lambda that writes it as an object, and
            // the second let pushes that lambda. Each element therefore becomes a nested object
            // with commit and repository keys rather than a plain value.
            __e_1.let {
                { __builder_1: JsonBuilderContext ->
                        it.jsonify_RevisionInReview(__builder_1, __registry)
                }
            }.let {
                push(it)
            }
        }
    }
}

/**
 * Each element must be a JSON string. The strings come back in array order.
 */
fun JsonElement.parse_List_String(context: CallContext): kotlin.collections.List<kotlin.String> {
    return this.asArray().elements().map { it.asValue().stringValue() }
}

/**
 * Pushes each string as a plain array value, in list order, with no wrapping object.
 */
fun kotlin.collections.List<kotlin.String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        val __iterator_1 = this@jsonify_List_String.iterator()
        while (__iterator_1.hasNext()) {
            val __element_1 = __iterator_1.next()
            push(__element_1)
        }
    }
}

/**
 * valueOf needs the exact, case-sensitive constant name, which is what jsonify_CodeReviewState
 * writes. Any other string throws IllegalArgumentException, so a state added on one side only
 * cannot be read by the other.
 */
fun JsonElement.parse_CodeReviewState(context: CallContext): CodeReviewState {
    return CodeReviewState.valueOf(this.asValue().stringValue())
}

/**
 * Both names are required. The constructor takes first name, then last name, by position.
 */
fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    val result = TD_ProfileName(
        this.asObject()["firstName"]!!.asValue().stringValue(),
        this.asObject()["lastName"]!!.asValue().stringValue()
    )
    return result
}

/**
 * All six language fields are required strings passed by position in the order id, code, name,
 * nativeName, firstNameTitle, lastNameTitle. The lookups must keep that order because the compiler
 * cannot catch a swap between two strings.
 */
fun JsonElement.parse_TD_Language(context: CallContext): TD_Language {
    val result = TD_Language(
        this.asObject()["id"]!!.asValue().stringValue(),
        this.asObject()["code"]!!.asValue().stringValue(),
        this.asObject()["name"]!!.asValue().stringValue(),
        this.asObject()["nativeName"]!!.asValue().stringValue(),
        this.asObject()["firstNameTitle"]!!.asValue().stringValue(),
        this.asObject()["lastNameTitle"]!!.asValue().stringValue()
    )
    return result
}

/**
 * Hands the element to the registry's deserializeRef together with a lambda that parses a full
 * TD_Language. The registry decides how the reference is built and calls the lambda with the
 * element and context it chooses.
 */
fun JsonElement.parse_Ref_TD_Language(context: CallContext): Ref<circlet.client.api.TD_Language> {
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_TD_Language(ctx) }
}

/**
 * Only "language" is required, and it is read as a reference. A missing "name" or "languageCode"
 * becomes null.
 */
fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    val result = TD_ProfileLanguage(
        this.asObject()["name"]?.parse_TD_ProfileName(context),
        this.asObject()["language"]!!.parse_Ref_TD_Language(context),
        this.asObject()["languageCode"]?.asValue()?.stringValue()
    )
    return result
}

/**
 * Maps every array element through parse_TD_ProfileLanguage, so a single bad entry fails the whole
 * list.
 */
fun JsonElement.parse_List_TD_ProfileLanguage(context: CallContext): kotlin.collections.List<circlet.client.api.TD_ProfileLanguage> {
    return this.asArray().elements().map { it.parse_TD_ProfileLanguage(context) }
}

/**
 * A KDate is carried as its "formattedValue" string. jsonify_KDate writes the same key back.
 */
fun JsonElement.parse_KDate(context: CallContext): KDate {
    val result = KDate(
        this.asObject()["formattedValue"]!!.asValue().stringValue()
    )
    return result
}

fun JsonElement.parse_TD_MemberProfile(context: CallContext): TD_MemberProfile {
    // Requires id, username, name, speaksEnglish, languages, archived and notAMember. The three
    // avatar strings, joined, left and leftAt may be absent. When "leftAt" is present it must hold
    // a number, because the !! after longValue() fails otherwise, and aDateTime turns that number
    // into the date-time value.
    val result = TD_MemberProfile(
        this.asObject()["id"]!!.asValue().stringValue(),
        this.asObject()["username"]!!.asValue().stringValue(),
        this.asObject()["name"]!!.parse_TD_ProfileName(context),
        this.asObject()["speaksEnglish"]!!.asValue().boolValue(),
        this.asObject()["smallAvatar"]?.asValue()?.stringValue(),
        this.asObject()["avatar"]?.asValue()?.stringValue(),
        this.asObject()["profilePicture"]?.asValue()?.stringValue(),
        this.asObject()["languages"]!!.parse_List_TD_ProfileLanguage(context),
        this.asObject()["archived"]!!.asValue().boolValue(),
        this.asObject()["notAMember"]!!.asValue().boolValue(),
        this.asObject()["joined"]?.parse_KDate(context),
        this.asObject()["left"]?.parse_KDate(context),
        this.asObject()["leftAt"]?.let { aDateTime(it.asValue()?.longValue()!!) }
    )
    return result
}

/**
 * Uses the same registry path as the language reference, with parse_TD_MemberProfile as the body
 * parser. It is used for review creators, participants and reviewers.
 */
fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<circlet.client.api.TD_MemberProfile> {
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

/**
 * Reads the participant role by constant name. Unknown names throw IllegalArgumentException.
 */
fun JsonElement.parse_CodeReviewParticipantRole(context: CallContext): CodeReviewParticipantRole {
    return CodeReviewParticipantRole.valueOf(this.asValue().stringValue())
}

/**
 * Follows the same name rule for participant state. Callers read "state" with ?., so an absent
 * state is null rather than an error.
 */
fun JsonElement.parse_CodeReviewParticipantState(context: CallContext): CodeReviewParticipantState {
    return CodeReviewParticipantState.valueOf(this.asValue().stringValue())
}

/**
 * The user reference and role are required. "state" is optional and stays null when missing.
 */
fun JsonElement.parse_CodeReviewParticipant(context: CallContext): CodeReviewParticipant {
    val result = CodeReviewParticipant(
        this.asObject()["user"]!!.parse_Ref_TD_MemberProfile(context),
        this.asObject()["role"]!!.parse_CodeReviewParticipantRole(context),
        this.asObject()["state"]?.parse_CodeReviewParticipantState(context)
    )
    return result
}

fun JsonElement.parse_List_CodeReviewParticipant(context: CallContext): kotlin.collections.List<circlet.client.api.CodeReviewParticipant> {
    return this.asArray().elements().map { it.parse_CodeReviewParticipant(context) }
}

/**
 * Hands the whole object to the registry's tryDeserialize and casts the result. A null result
 * passes through as null. A non-null object of another type fails the cast with a
 * ClassCastException.
 */
fun JsonElement.parse_M2ChannelContactInfoNullable(context: CallContext): M2ChannelContactInfo? {
    val jsonObject = asObject()
    return context.registry.tryDeserialize(jsonObject, context) as M2ChannelContactInfo?
}

/**
 * defaultName and key are required. "ext" is optional, and when present it is resolved by the
 * registry, so it can still end up null.
 */
fun JsonElement.parse_M2ChannelContact(context: CallContext): M2ChannelContact =
    M2ChannelContact(
        defaultName = asObject()["defaultName"]!!.let { it.asValue().stringValue() },
        key = asObject()["key"]!!.let { it.asValue().stringValue() },
        ext = asObject()["ext"]?.let { it.parse_M2ChannelContactInfoNullable(context) }
    )

/**
 * Follows the same pattern as the contact info parser, here for principal details.
 */
fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? {
    val jsonObject = asObject()
    return context.registry.tryDeserialize(jsonObject, context) as CPrincipalDetails?
}

/**
 * The name is required. Details are optional and may also come back null from the registry.
 */
fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal =
    CPrincipal(
        name = asObject()["name"]!!.let { it.asValue().stringValue() },
        details = asObject()["details"]?.let { it.parse_CPrincipalDetailsNullable(context) }
    )

/**
 * "time" is read as a long and "author" as a nested principal. Only "attachments" is optional.
 */
fun JsonElement.parse_MessageInfo(context: CallContext): MessageInfo =
    MessageInfo(
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        text = asObject()["text"]!!.let { it.asValue().stringValue() },
        time = asObject()["time"]!!.let { it.asValue().longValue() },
        author = asObject()["author"]!!.let { it.parse_CPrincipal(context) },
        attachments = asObject()["attachments"]?.let { it.asValue()?.stringValue() }
    )

/**
 * Despite "Nullable" in its name, the list returned here is never null. Callers make it optional
 * by reading the key with ?.let.
 */
fun JsonElement.parse_ListNullable_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>> =
    asArray().elements().map { it.parse_Ref_TD_MemberProfile(context) }

fun JsonElement.parse_ListNullable_CPrincipal(context: CallContext): List<CPrincipal> =
    asArray().elements().map { it.parse_CPrincipal(context) }

fun JsonElement.parse_ChannelParticipant(context: CallContext): ChannelParticipant =
    ChannelParticipant(
        principal = asObject()["principal"]!!.let { it.parse_CPrincipal(context) },
        messageCount = asObject()["messageCount"]!!.let { it.asValue().intValue() }
    )

/**
 * Each participant pairs a nested principal with its integer message count, and both keys are
 * required for every element.
 */
fun JsonElement.parse_ListNullable_ChannelParticipant(context: CallContext): List<ChannelParticipant> =
    asArray().elements().map { it.parse_ChannelParticipant(context) }

/**
 * Requires arenaId, id, contact, totalMessages and archived. lastMessage, authors, commentAuthors,
 * participants and channelArchived become null when absent. "channelArchived" and "archived" are
 * separate keys with separate fields.
 */
fun JsonElement.parse_M2ChannelRecord(context: CallContext): M2ChannelRecord =
    M2ChannelRecord(
        arenaId = asObject()["arenaId"]!!.let { it.asValue().stringValue() },
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        contact = asObject()["contact"]!!.let { it.parse_M2ChannelContact(context) },
        totalMessages = asObject()["totalMessages"]!!.let { it.asValue().intValue() },
        lastMessage = asObject()["lastMessage"]?.let { it.parse_MessageInfo(context) },
        authors = asObject()["authors"]?.let { it.parse_ListNullable_Ref_TD_MemberProfile(context) },
        commentAuthors = asObject()["commentAuthors"]?.let { it.parse_ListNullable_CPrincipal(context) },
        participants = asObject()["participants"]?.let { it.parse_ListNullable_ChannelParticipant(context) },
        channelArchived = asObject()["channelArchived"]?.let { it.asValue()?.boolValue() },
        archived = asObject()["archived"]!!.let { it.asValue().boolValue() }
    )

/**
 * Unlike deserializeRef, tryDeserializeRef may yield null, so the return type is nullable. The
 * lambda parses a full channel record when the registry calls it.
 */
fun JsonElement.parse_RefNullable_M2ChannelRecord(context: CallContext): Ref<M2ChannelRecord>? =
    context.registry.tryDeserializeRef(this, context, { json, context -> json.parse_M2ChannelRecord(context) })

/**
 * Reads the review's identity (id, project, projectId, number), title, state, creation time and
 * creator, and participants, together with the optional canBeReopened, feedChannel and
 * temporaryId. createdAt is read as a long and number as an int.
 */
fun JsonElement.parse_CommitSetReviewRecord(context: CallContext): CommitSetReviewRecord =
    CommitSetReviewRecord(
        id = asObject()["id"]!!.let { it.asValue().stringValue() },
        project = asObject()["project"]!!.let { it.parse_ProjectKey(context) },
        projectId = asObject()["projectId"]!!.let { it.asValue().stringValue() },
        number = asObject()["number"]!!.let { it.asValue().intValue() },
        title = asObject()["title"]!!.let { it.asValue().stringValue() },
        state = asObject()["state"]!!.let { it.parse_CodeReviewState(context) },
        canBeReopened = asObject()["canBeReopened"]?.let { it.asValue()?.boolValue() },
        createdAt = asObject()["createdAt"]!!.let { it.asValue().longValue() },
        createdBy = asObject()["createdBy"]!!.let { it.parse_Ref_TD_MemberProfile(context) },
        participants = asObject()["participants"]!!.let { it.parse_List_CodeReviewParticipant(context) },
        feedChannel = asObject()["feedChannel"]?.let { it.parse_RefNullable_M2ChannelRecord(context) },
        temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    )

/**
 * This is a required reference, so it uses the registry's deserializeRef rather than the nullable
 * try form.
 */
fun JsonElement.parse_Ref_CommitSetReviewRecord(context: CallContext): Ref<CommitSetReviewRecord> =
    context.registry.deserializeRef(this, context, { json, context -> json.parse_CommitSetReviewRecord(context) })

/**
 * A reference is written only as its selector() value, not as the record's fields. Reading it back
 * goes through the registry in parse_Ref_CommitSetReviewRecord.
 */
fun Ref<CommitSetReviewRecord>.jsonify_Ref_CommitSetReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.selector())
}

/**
 * Uses the same exact-name rule as the other enum parsers. The writer below emits name, so a
 * written value reads back to the same constant.
 */
fun JsonElement.parse_InterpolatedLineState(context: CallContext): InterpolatedLineState =
    InterpolatedLineState.valueOf(asValue().stringValue())

fun InterpolatedLineState.jsonify_InterpolatedLineState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * Only project, repository and revision are required. filename, line, oldLine and
 * interpolatedLineState stay null when absent, so an anchor without a file or line is valid input.
 */
fun JsonElement.parse_CodeDiscussionAnchor(context: CallContext): CodeDiscussionAnchor =
    CodeDiscussionAnchor(
        project = asObject()["project"]!!.let { it.parse_ProjectKey(context) },
        repository = asObject()["repository"]!!.let { it.asValue().stringValue() },
        revision = asObject()["revision"]!!.let { it.asValue().stringValue() },
        filename = asObject()["filename"]?.let { it.asValue()?.stringValue() },
        line = asObject()["line"]?.let { it.asValue()?.intValue() },
        oldLine = asObject()["oldLine"]?.let { it.asValue()?.intValue() },
        interpolatedLineState = asObject()["interpolatedLineState"]?.let { it.parse_InterpolatedLineState(context) }
    )

/**
 * Optional fields are written only when non-null. A parsed anchor with no "line" key is therefore
 * written back without one, and the parser's ?. reads null again.
 */
fun CodeDiscussionAnchor.jsonify_CodeDiscussionAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val filename = this.filename
    if (filename != null) {
        __builder.put("filename", filename)
    }
    
    val interpolatedLineState = this.interpolatedLineState
    if (interpolatedLineState != null) {
        // The enum is written through the value builder, so it appears as its constant name
        // string.
        __builder.putValue("interpolatedLineState") { 
            interpolatedLineState.jsonify_InterpolatedLineState(this, __registry)
        }
    }
    
    val line = this.line
    if (line != null) {
        __builder.put("line", line)
    }
    
    val oldLine = this.oldLine
    if (oldLine != null) {
        __builder.put("oldLine", oldLine)
    }
    
    // The project is written as a nested object inside a value slot. The null check only guards
    // the nested write call.
    __builder.putValue("project") { 
        value { 
            val project = this@jsonify_CodeDiscussionAnchor.project
            if (project != null) {
                project.jsonify_ProjectKey(this, __registry)
            }
        }
    }
    
    __builder.put("repository", this.repository)
    __builder.put("revision", this.revision)
}

/**
 * Chooses the subclass by the "className" string. For
 * {"className":"NonEmpty","revision":"r1","path":"a.kt"} the second branch returns NonEmpty("r1",
 * "a.kt"). "Empty" reads only "revision", and a NonEmpty without "path" fails at !!.
 */
fun JsonElement.parse_DiffSide(context: CallContext) : DiffSide {
    val type = asObject().get("className")!!.asValue().stringValue()
    return when (type) {
        "Empty" -> {
            val revision = asObject().get("revision")!!.asValue().stringValue()
            DiffSide.Empty(revision)
        }
        "NonEmpty" -> {
            val revision = asObject().get("revision")!!.asValue().stringValue()
            val path = asObject().get("path")!!.asValue().stringValue()
            DiffSide.NonEmpty(revision, path)
        }
        else -> {
            // Reached for any class name other than the two handled above, including a misspelled
            // or missing-case name.
            throw IllegalStateException("Class name is not found")
        }
    }
}

/**
 * "left" may be missing and then becomes null. "right" is required. Both go through
 * parse_DiffSide.
 */
fun JsonElement.parse_DiffContext(context: CallContext) : DiffContext {
    val left = asObject().get("left")?.let { it.parse_DiffSide(context) }
    val right = asObject().get("right")!!.let { it.parse_DiffSide(context) }
    return DiffContext(left, right)
}

/**
 * The tag is the runtime simple class name, so DiffSide.NonEmpty writes "NonEmpty", which is the
 * string parse_DiffSide matches. Renaming either subclass would stop the parser from reading what
 * was written.
 */
fun DiffSide.jsonify_DiffSide(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is DiffSide.Empty -> {
            // For Empty, "path" is written only when non-null. parse_DiffSide does not read it
            // back for this subclass.
            path?.let { __builder.put("path", it) }
            __builder.put("revision", revision)
        }
        is DiffSide.NonEmpty -> {
            __builder.put("path", path)
            __builder.put("revision", revision)
        }
        else -> {}
    }
}

/**
 * "left" is omitted entirely when null, which matches the parser's optional read. "right" always
 * gets a key.
 */
fun DiffContext.jsonify_DiffContext(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    left?.let { left ->
        __builder.putValue("left") {
            value {
                left.jsonify_DiffSide(this, __registry)
            }
        }
    }
    __builder.putValue("right") {
        value {
            this@jsonify_DiffContext.right?.let { right ->
                right.jsonify_DiffSide(this, __registry)
            }
        }
    }
}

/**
 * A KDateTime is read from the string under "value", not from a number.
 */
fun JsonElement.parse_KDateTime(context: CallContext) : KDateTime {
    val value = asObject().get("value")!!.asValue().stringValue()
    return KDateTime(value)
}

/**
 * Passes the parser as a function reference instead of a lambda. Otherwise it follows the same
 * registry path as the other reference readers.
 */
fun JsonElement.parse_Ref_M2ChannelRecord(context: CallContext) : Ref<M2ChannelRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_M2ChannelRecord)

fun JsonElement.parse_SyntaxMarkupType(context: CallContext) : SyntaxMarkupType = SyntaxMarkupType.valueOf(asValue().stringValue())

/**
 * For {"start":4,"length":3} this returns TextRange(4, 3). The second number is a length, not an
 * end offset.
 */
fun JsonElement.parse_TextRange(context: CallContext) : TextRange {
    val start = asObject().get("start")!!.asValue().intValue()
    val length = asObject().get("length")!!.asValue().intValue()
    return TextRange(start, length)
}

/**
 * Both the markup type name and its range object are required.
 */
fun JsonElement.parse_SyntaxMarkup(context: CallContext) : SyntaxMarkup {
    val type = asObject().get("type")!!.let { it.parse_SyntaxMarkupType(context) }
    val range = asObject().get("range")!!.let { it.parse_TextRange(context) }
    return SyntaxMarkup(type, range)
}

fun JsonElement.parse_ListNullable_SyntaxMarkup(context: CallContext) : List<SyntaxMarkup> = asArray().elements().map { it.parse_SyntaxMarkup(context) }

/**
 * text and offset are required. "syntax" is optional and becomes null, not an empty list, when
 * absent.
 */
fun JsonElement.parse_CodeLine(context: CallContext) : CodeLine {
    val text = asObject().get("text")!!.asValue().stringValue()
    val offset = asObject().get("offset")!!.asValue().intValue()
    val syntax = asObject().get("syntax")?.let { it.parse_ListNullable_SyntaxMarkup(context) }
    return CodeLine(text, offset, syntax)
}

fun JsonElement.parse_List_CodeLine(context: CallContext) : List<CodeLine> = asArray().elements().map { it.parse_CodeLine(context) }

fun JsonElement.parse_DiffLineType(context: CallContext) : DiffLineType = DiffLineType.valueOf(asValue().stringValue())

fun JsonElement.parse_ListNullable_TextRange(context: CallContext) : List<TextRange> = asArray().elements().map { it.parse_TextRange(context) }

/**
 * Only text and the two file offsets are required. type, the two line numbers, syntax, deletes and
 * inserts become null when their keys are missing. The nine values are passed by position, so this
 * order must match the constructor.
 */
fun JsonElement.parse_InlineDiffLine(context: CallContext): InlineDiffLine {
    val text = asObject().get("text")!!.asValue().stringValue()
    val type = asObject().get("type")?.parse_DiffLineType(context)
    val oldLineNum = asObject().get("oldLineNum")?.asValue()?.intValue()
    val newLineNum = asObject().get("newLineNum")?.asValue()?.intValue()
    val oldFileOffset = asObject().get("oldFileOffset")!!.asValue().intValue()
    val newFileOffset = asObject().get("newFileOffset")!!.asValue().intValue()
    val syntax = asObject().get("syntax")?.parse_ListNullable_SyntaxMarkup(context)
    val deletes = asObject().get("deletes")?.parse_ListNullable_TextRange(context)
    val inserts = asObject().get("inserts")?.parse_ListNullable_TextRange(context)
    return InlineDiffLine(text, type, oldLineNum, newLineNum, oldFileOffset, newFileOffset, syntax, deletes, inserts)
}

fun JsonElement.parse_List_InlineDiffLine(context: CallContext): List<InlineDiffLine> {
    return asArray().elements().map { it.parse_InlineDiffLine(context) }
}

/**
 * Both snippet kinds keep their rows under "lines", but PlainSnippet parses them as CodeLine and
 * InlineDiffSnippet as InlineDiffLine. An unknown class name ends in error(), which throws
 * IllegalStateException.
 */
fun JsonElement.parse_CodeDiscussionSnippet(context: CallContext): CodeDiscussionSnippet {
    // The concrete snippet type is chosen by the serialized class name
    return when (asObject().get("className")!!.asValue().stringValue()) {
        "PlainSnippet" -> {
            CodeDiscussionSnippet.PlainSnippet(
                asObject().get("lines")!!.parse_List_CodeLine(context)
            )
        }
        "InlineDiffSnippet" -> {
            CodeDiscussionSnippet.InlineDiffSnippet(
                asObject().get("lines")!!.parse_List_InlineDiffLine(context)
            )
        }
        else -> error("Class name is not found")
    }
}

/**
 * Hands the whole object to the registry's deserialize and casts the result. If the registry
 * returns another type, the cast fails with a ClassCastException.
 */
fun JsonElement.parse_CodeReviewRecord(context: CallContext): CodeReviewRecord {
    return context.registry.deserialize(asObject(), context) as CodeReviewRecord
}

/**
 * Nullable reference form: the registry may return null instead of a reference.
 */
fun JsonElement.parse_RefNullable_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord>? {
    return context.registry.tryDeserializeRef(this, context, JsonElement::parse_CodeReviewRecord)
}

/**
 * Required reference form. Each review reference reader in this code goes through this form or the
 * nullable one above.
 */
fun JsonElement.parse_Ref_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewRecord)
}

/**
 * The return type is nullable, but a parsed array always gives a list. Callers handle an absent
 * key by reading it with ?.
 */
fun JsonElement.parse_ListNullable_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>>? {
    return asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }
}

/**
 * Eleven values are passed by position. Required: id, projectId, anchor, created, channel,
 * resolved, archived. Optional: snippet, the single review, the review list and temporaryId.
 */
fun JsonElement.parse_CodeDiscussionRecord(context: CallContext): CodeDiscussionRecord {
    return CodeDiscussionRecord(
        asObject().get("id")!!.asValue().stringValue(),
        asObject().get("projectId")!!.asValue().stringValue(),
        asObject().get("anchor")!!.parse_CodeDiscussionAnchor(context),
        asObject().get("created")!!.parse_KDateTime(context),
        asObject().get("channel")!!.parse_Ref_M2ChannelRecord(context),
        asObject().get("resolved")!!.asValue().boolValue(),
        asObject().get("snippet")?.parse_CodeDiscussionSnippet(context),
        asObject().get("review")?.parse_RefNullable_CodeReviewRecord(context),
        asObject().get("reviews")?.parse_ListNullable_Ref_CodeReviewRecord(context),
        asObject().get("archived")!!.asValue().boolValue(),
        asObject().get("temporaryId")?.asValue()?.stringValue()
    )
}

fun JsonElement.parse_Ref_CodeDiscussionRecord(context: CallContext): Ref<CodeDiscussionRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_CodeDiscussionRecord)
}

/**
 * Writes only the reference selector as a plain value, which parse_Ref_CodeDiscussionRecord
 * resolves again through the registry.
 */
fun Ref<CodeDiscussionRecord>.jsonify_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.selector())
}

/**
 * Reads a bare JSON number as an Int, with no wrapping object.
 */
fun JsonElement.parse_Int(context: CallContext): Int {
    return this.asValue().intValue()
}

fun Int.jsonify_Int (__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * All three branch fields are required, including the "deleted" flag.
 */
fun JsonElement.parse_MergeRequestBranch(context: CallContext): MergeRequestBranch {
    return MergeRequestBranch(
        asObject().get("displayName")!!.asValue().stringValue(),
        asObject().get("ref")!!.asValue().stringValue(),
        asObject().get("deleted")!!.asValue().boolValue()
    )
}

/**
 * The repository, both branch names and the source ref are required strings. The source and target
 * branch info objects are optional.
 */
fun JsonElement.parse_MergeRequestBranchPair(context: CallContext): MergeRequestBranchPair {
    return MergeRequestBranchPair(
        asObject().get("repository")!!.asValue().stringValue(),
        asObject().get("sourceBranch")!!.asValue().stringValue(),
        asObject().get("targetBranch")!!.asValue().stringValue(),
        asObject().get("sourceBranchRef")!!.asValue().stringValue(),
        asObject().get("sourceBranchInfo")?.parse_MergeRequestBranch(context),
        asObject().get("targetBranchInfo")?.parse_MergeRequestBranch(context)
    )
}

fun JsonElement.parse_List_MergeRequestBranchPair(context: CallContext): List<MergeRequestBranchPair> {
    return asArray().elements().map { it.parse_MergeRequestBranchPair(context) }
}

/**
 * Reads the same header fields as a commit-set review, plus the required "branchPairs" array. It
 * then passes thirteen values by position into MergeRequestRecord, so adding a field means keeping
 * that positional order.
 */
fun JsonElement.parse_MergeRequestRecord(context: CallContext): MergeRequestRecord {
    val id = asObject()["id"]!!.asValue().stringValue()
    val project = asObject()["project"]!!.parse_ProjectKey(context)
    val projectId = asObject()["projectId"]!!.asValue().stringValue()
    val number = asObject()["number"]!!.asValue().intValue()
    val title = asObject()["title"]!!.asValue().stringValue()
    val state = asObject()["state"]!!.parse_CodeReviewState(context)
    val canBeReopened = asObject()["canBeReopened"]?.asValue()?.boolValue()
    val createdAt = asObject()["createdAt"]!!.asValue().longValue()
    val createdBy = asObject()["createdBy"]!!.parse_Ref_TD_MemberProfile(context)
    val participants = asObject()["participants"]!!.parse_List_CodeReviewParticipant(context)
    val feedChannel = asObject()["feedChannel"]?.parse_RefNullable_M2ChannelRecord(context)
    val branchPairs = asObject()["branchPairs"]!!.parse_List_MergeRequestBranchPair(context)
    val temporaryId = asObject()["temporaryId"]?.asValue()?.stringValue()
    return MergeRequestRecord(id, project, projectId, number, title, state, canBeReopened, createdAt, createdBy, participants, feedChannel, branchPairs, temporaryId)
}

/**
 * Required reference to a merge request. When the registry calls the lambda, the body is parsed by
 * parse_MergeRequestRecord.
 */
fun JsonElement.parse_Ref_MergeRequestRecord(context: CallContext): Ref<MergeRequestRecord> =
    context.registry.deserializeRef(this, context, { json: JsonElement, ctx: CallContext -> json.parse_MergeRequestRecord(ctx) })

fun Ref<MergeRequestRecord>.jsonify_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

/**
 * Each enum writer in this group emits name, which is the exact text the matching valueOf parser
 * expects.
 */
fun CodeReviewParticipantRole.jsonify_CodeReviewParticipantRole(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun CodeReviewParticipantState.jsonify_CodeReviewParticipantState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun CodeReviewState.jsonify_CodeReviewState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun Ref<CodeReviewRecord>.jsonify_Ref_CodeReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(selector())
}

/**
 * Requires both the anchor object and the discussion reference.
 */
fun JsonElement.parse_PropagatedCodeDiscussion(context: CallContext): PropagatedCodeDiscussion {
    val anchor = asObject()["anchor"]!!.parse_CodeDiscussionAnchor(context)
    val discussion = asObject()["discussion"]!!.parse_Ref_CodeDiscussionRecord(context)
    return PropagatedCodeDiscussion(anchor, discussion)
}
fun JsonElement.parse_List_PropagatedCodeDiscussion(context: CallContext): List<PropagatedCodeDiscussion> =
    asArray().elements().map { it.parse_PropagatedCodeDiscussion(context) }

/**
 * The anchor is written as a nested object and the discussion as its selector only.
 */
fun PropagatedCodeDiscussion.jsonify_PropagatedCodeDiscussion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("anchor") { value { val arg0 = this@jsonify_PropagatedCodeDiscussion.anchor; if (arg0 != null) arg0.jsonify_CodeDiscussionAnchor(this, __registry) } }
    __builder.put("discussion", discussion?.selector())
}
/**
 * Each entry becomes one element of a single array, in list order.
 */
fun List<PropagatedCodeDiscussion>.jsonify_List_PropagatedCodeDiscussion(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array { for (elem in this@jsonify_List_PropagatedCodeDiscussion) value { elem.jsonify_PropagatedCodeDiscussion(this, __registry) } }
}

/**
 * Reads only "resolved" and "unresolved", both required ints.
 */
fun JsonElement.parse_Counter(context: CallContext): Counter {
    val resolved = asObject()["resolved"]!!.asValue().intValue()
    val unresolved = asObject()["unresolved"]!!.asValue().intValue()
    return Counter(resolved, unresolved)
}

/**
 * The count object is required. The file name may be missing and then stays null.
 */
fun JsonElement.parse_FileWithCount(context: CallContext): FileWithCount {
    val name = asObject()["name"]?.asValue()?.stringValue()
    val count = asObject()["count"]!!.parse_Counter(context)
    return FileWithCount(name, count)
}
fun JsonElement.parse_List_FileWithCount(context: CallContext): List<FileWithCount> =
    asArray().elements().map { it.parse_FileWithCount(context) }

fun JsonElement.parse_GitCommitChangeType(context: CallContext): GitCommitChangeType =
    GitCommitChangeType.valueOf(asValue().stringValue())

fun JsonElement.parse_GitEntryType(context: CallContext): GitEntryType =
    GitEntryType.valueOf(asValue().stringValue())

/**
 * All four keys are required, including the entry "type" name, which is parsed through
 * parse_GitEntryType.
 */
fun JsonElement.parse_GitFile(context: CallContext): GitFile {
    val commit = asObject()["commit"]!!.asValue().stringValue()
    val path = asObject()["path"]!!.asValue().stringValue()
    val blob = asObject()["blob"]!!.asValue().stringValue()
    val type = asObject()["type"]!!.parse_GitEntryType(context)
    return GitFile(commit, path, blob, type)
}

/**
 * The JSON keys "old" and "new" hold the old and new file. Either may be missing, so a change can
 * carry only one side. changeType and revision are required.
 */
fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange {
    val changeType = asObject()["changeType"]!!.parse_GitCommitChangeType(context)
    val oldFile = asObject()["old"]?.parse_GitFile(context)
    val newFile = asObject()["new"]?.parse_GitFile(context)
    val revision = asObject()["revision"]!!.asValue().stringValue()
    return GitCommitChange(changeType, oldFile, newFile, revision)
}

fun GitCommitChangeType.jsonify_GitCommitChangeType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun GitEntryType.jsonify_GitEntryType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Writes blob, commit and path directly and the entry type by its constant name, under the same
 * keys parse_GitFile reads.
 */
fun GitFile.jsonify_GitFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("blob", this.blob)
    __builder.put("commit", this.commit)
    __builder.put("path", this.path)
    __builder.putValue("type") {
        val value = this@jsonify_GitFile.type
        if (value == null) {
        }
        else {
            value.jsonify_GitEntryType(this, __registry)
        }
    }
}

/**
 * "new" and "old" are omitted when null, matching the optional reads in parse_GitCommitChange.
 * changeType and revision are written unconditionally.
 */
fun GitCommitChange.jsonify_GitCommitChange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        val value = this@jsonify_GitCommitChange.changeType
        if (value == null) {
        }
        else {
            value.jsonify_GitCommitChangeType(this, __registry)
        }
    }
    this.new?.let { new ->
        __builder.putValue("new") {
            value {
                new?.let { it.jsonify_GitFile(this, __registry) }
            }
        }
    }
    this.old?.let { old ->
        __builder.putValue("old") {
            value {
                old?.let { it.jsonify_GitFile(this, __registry) }
            }
        }
    }
    __builder.put("revision", this.revision)
}

/**
 * Takes the revision string and the required filesWithCounts list, in that constructor order.
 */
fun JsonElement.parse_RevisionDiscussionsCounter(context: CallContext): RevisionDiscussionsCounter {
    return RevisionDiscussionsCounter(asObject()["revision"]!!.asValue().stringValue(), asObject()["filesWithCounts"]!!.parse_List_FileWithCount(context))
}

fun JsonElement.parse_List_RevisionDiscussionsCounter(context: CallContext): List<RevisionDiscussionsCounter> {
    return asArray().elements().map { it.parse_RevisionDiscussionsCounter(context) }
}

/**
 * Besides the two fields the parser reads, this writes "total" taken from the Counter.
 * parse_Counter ignores that key.
 */
fun Counter.jsonify_Counter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("resolved", this.resolved)
    __builder.put("total", this.total)
    __builder.put("unresolved", this.unresolved)
}

/**
 * The count goes out as a nested object, and the name only when non-null.
 */
fun FileWithCount.jsonify_FileWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("count") {
        value {
            this@jsonify_FileWithCount.count?.let { it.jsonify_Counter(this, __registry) }
        }
    }

    this.name?.let { __builder.put("name", it) }
}

/**
 * Each file entry becomes one nested value in the "filesWithCounts" array, followed by the
 * revision string.
 */
fun RevisionDiscussionsCounter.jsonify_RevisionDiscussionsCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("filesWithCounts") {
        this@jsonify_RevisionDiscussionsCounter.filesWithCounts.forEach { fileWithCount ->
            value {
                fileWithCount.jsonify_FileWithCount(this, __registry)
            }
        }
    }
    __builder.put("revision", this.revision)
}

fun List<RevisionDiscussionsCounter>.jsonify_List_RevisionDiscussionsCounter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_List_RevisionDiscussionsCounter.forEach { counter ->
            value {
                counter.jsonify_RevisionDiscussionsCounter(this, __registry)
            }
        }
    }
}

/**
 * For {"added":10,"deleted":2} this returns GitDiffSize(10, 2). Both counts are required.
 */
fun JsonElement.parse_GitDiffSize(context: CallContext): GitDiffSize {
    return GitDiffSize(asObject()["added"]!!.asValue().intValue(), asObject()["deleted"]!!.asValue().intValue())
}

/**
 * Only "name" is required. oldName, baseId, sourceId, targetId and diffSize may be missing and
 * become null.
 */
fun JsonElement.parse_GitMergedFile(context: CallContext): GitMergedFile {
    return GitMergedFile(asObject()["name"]!!.asValue().stringValue(), (asObject()["oldName"])?.asValue()?.stringValue(), (asObject()["baseId"])?.asValue()?.stringValue(), (asObject()["sourceId"])?.asValue()?.stringValue(), (asObject()["targetId"])?.asValue()?.stringValue(), (asObject()["diffSize"])?.parse_GitDiffSize(context))
}

fun GitDiffSize.jsonify_GitDiffSize(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("added", this.added)
    __builder.put("deleted", this.deleted)
}

/**
 * Optional fields are omitted when null, so a parsed file is written back with the same set of
 * keys it was read from.
 */
fun GitMergedFile.jsonify_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    this.baseId?.let { __builder.put("baseId", it) }
    this.diffSize?.let { diffSize ->
        __builder.putValue("diffSize") {
            value {
                diffSize?.let { it.jsonify_GitDiffSize(this, __registry) }
            }
        }
    }

    __builder.put("name", this.name)
    this.oldName?.let { __builder.put("oldName", it) }
    this.sourceId?.let { __builder.put("sourceId", it) }
    this.targetId?.let { __builder.put("targetId", it) }
}

// Parser and serializer functions that convert JSON to and from circlet client types.

fun JsonElement.parse_DiscussionEvent(context: CallContext): DiscussionEvent {
    // "Created" reads a nested propagated discussion. "Removed" reads a required channel reference
    // and an optional numeric "discussionId" as a long. Any other className fails with
    // IllegalStateException from error().
    val discussion = asObject()["className"]!!.asValue().stringValue()
    return when(discussion) {
        "Created" -> DiscussionEvent.Created(asObject()["discussion"]!!.parse_PropagatedCodeDiscussion(context))
        "Removed" -> DiscussionEvent.Removed(asObject()["channel"]!!.parse_Ref_M2ChannelRecord(context), asObject()["discussionId"]?.asValue()?.longValue())
        else -> error("Class name is not found")
    }
}

/**
 * Uses the same exact-name rule: an unknown merge status name throws IllegalArgumentException.
 */
fun JsonElement.parse_GitMergeStatus(context: CallContext): GitMergeStatus {
    val name = asValue().stringValue()
    return GitMergeStatus.valueOf(name)
}

fun GitMergeStatus.jsonify_GitMergeStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_List_GitMergedFile(context: CallContext): List<GitMergedFile> = asArray().elements().map {
    it.parse_GitMergedFile(context)
}

/**
 * fromHead and toHead are optional. status, message, resultCommitId, both file lists and
 * repositoryName are required. An empty "conflictFiles" array gives an empty list, not null.
 */
fun JsonElement.parse_GitMergeResult(context: CallContext): GitMergeResult {
    return GitMergeResult(
        fromHead = asObject()["fromHead"]?.asValue()?.stringValue(),
        toHead = asObject()["toHead"]?.asValue()?.stringValue(),
        status = asObject()["status"]!!.parse_GitMergeStatus(context),
        message = asObject()["message"]!!.asValue().stringValue(),
        resultCommitId = asObject()["resultCommitId"]!!.asValue().stringValue(),
        modifiedFiles = asObject()["modifiedFiles"]!!.parse_List_GitMergedFile(context),
        conflictFiles = asObject()["conflictFiles"]!!.parse_List_GitMergedFile(context),
        repositoryName = asObject()["repositoryName"]!!.asValue().stringValue()
    )
}

/**
 * All three keys are required. The preview is a full merge result parsed by parse_GitMergeResult.
 */
fun JsonElement.parse_MergeRequestStatus(context: CallContext): MergeRequestStatus {
    return MergeRequestStatus(
        mergePreview = asObject()["mergePreview"]!!.parse_GitMergeResult(context),
        sourceRef = asObject()["sourceRef"]!!.asValue().stringValue(),
        targetRef = asObject()["targetRef"]!!.asValue().stringValue()
    )
}

/**
 * Each merged file is written as an object inside its array. The two heads are written only when
 * non-null, matching their optional reads.
 */
fun GitMergeResult.jsonify_GitMergeResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("conflictFiles") {
        for (j in this@jsonify_GitMergeResult.conflictFiles) {
            obj {
                j.jsonify_GitMergedFile(this, __registry)
            }
        }
    }
    fromHead?.let {
        __builder.put("fromHead", it)
    }
    __builder.put("message", message)
    __builder.putArray("modifiedFiles") {
        for (j in this@jsonify_GitMergeResult.modifiedFiles) {
            obj {
                j.jsonify_GitMergedFile(this, __registry)
            }
        }
    }
    __builder.put("repositoryName", repositoryName)
    __builder.put("resultCommitId", resultCommitId)
    __builder.putValue("status") {
        this@jsonify_GitMergeResult.status?.let {
            it.jsonify_GitMergeStatus(this, __registry)
        }
    }
    toHead?.let {
        __builder.put("toHead", it)
    }
}

/**
 * The merge preview is written as a nested object, followed by the two ref strings.
 */
fun MergeRequestStatus.jsonify_MergeRequestStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("mergePreview") {
        value {
            this@jsonify_MergeRequestStatus.mergePreview?.let {
                it.jsonify_GitMergeResult(this, __registry)
            }
        }
    }

    __builder.put("sourceRef", sourceRef)
    __builder.put("targetRef", targetRef)
}

fun JsonElement.parse_List_Ref_MergeRequestRecord(context: CallContext): List<Ref<MergeRequestRecord>> = asArray().elements().map {
    it.parse_Ref_MergeRequestRecord(context)
}

/**
 * Each reference goes out as its selector, in list order.
 */
fun List<Ref<MergeRequestRecord>>.jsonify_List_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (j in this@jsonify_List_Ref_MergeRequestRecord) {
            push(j.selector())
        }
    }
}

/**
 * For {"batchSize":50} this returns BatchInfo(null, 50). "offset" is an optional string and
 * "batchSize" a required int.
 */
fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo {
    return BatchInfo(
        offset = asObject()["offset"]?.asValue()?.stringValue(),
        batchSize = asObject()["batchSize"]!!.asValue().intValue()
    )
}

/**
 * offset is written only when present, so the example above writes back just batchSize.
 */
fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("batchSize", batchSize)
    offset?.let {
        __builder.put("offset", it)
    }
}

fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>> = asArray().elements().map {
    it.parse_Ref_TD_MemberProfile(context)
}

/**
 * "next" is a required string, "totalCount" an optional int, and "data" an array of member
 * references.
 */
fun JsonElement.parse_Batch_Ref_TD_MemberProfile(context: CallContext): Batch<Ref<TD_MemberProfile>> {
    return Batch(
        next = asObject()["next"]!!.asValue().stringValue(),
        totalCount = asObject()["totalCount"]?.asValue()?.intValue(),
        data = asObject()["data"]!!.parse_List_Ref_TD_MemberProfile(context)
    )
}

/**
 * Data elements are written as selectors, and totalCount is omitted when null so the parser's ?.
 * reads null back.
 */
fun Batch<Ref<TD_MemberProfile>>.jsonify_Batch_Ref_TD_MemberProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (j in this@jsonify_Batch_Ref_TD_MemberProfile.data) {
            push(j.selector())
        }
    }

    __builder.put("next", next)
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * Argument form: the element is the first parameter rather than the receiver. blobId may be
 * absent, while deleted is required.
 */
fun parse_ReviewChangeIdentifier(json: JsonElement, context: CallContext): ReviewChangeIdentifier {
    val repositoryName: String = json.asObject()["repositoryName"]!!.asValue().stringValue()
    val filePath: String = json.asObject()["filePath"]!!.asValue().stringValue()
    val blobId: String? = json.asObject()["blobId"]?.asValue()?.stringValue()
    val deleted: Boolean = json.asObject()["deleted"]!!.asValue().boolValue()

    return ReviewChangeIdentifier(repositoryName, filePath, blobId, deleted)
}

/**
 * The nested "id" object is parsed first, then the two required flags.
 */
fun parse_ReviewChangeReadingState(json: JsonElement, context: CallContext): ReviewChangeReadingState {
    val id: circlet.client.api.ReviewChangeIdentifier = json.asObject()["id"]!!
            .let { parse_ReviewChangeIdentifier(it, context) }
    val read: Boolean = json.asObject()["read"]!!.asValue().boolValue()
    val markedManually: Boolean = json.asObject()["markedManually"]!!.asValue().boolValue()

    return ReviewChangeReadingState(id, read, markedManually)
}

fun parse_List_ReviewChangeReadingState(json: JsonElement, context: CallContext): List<ReviewChangeReadingState> {
    return json.asArray().elements().map { parse_ReviewChangeReadingState(it, context) }
}

/**
 * blobId is omitted when null, which matches its optional read.
 */
fun jsonify_ReviewChangeIdentifier(identifier: ReviewChangeIdentifier, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    identifier.blobId?.let { builder.put("blobId", it) }
    builder.put("deleted", identifier.deleted)
    builder.put("filePath", identifier.filePath)
    builder.put("repositoryName", identifier.repositoryName)
}

/**
 * The identifier is written as a nested object inside the "id" value slot.
 */
fun jsonify_ReviewChangeReadingState(readingState: ReviewChangeReadingState, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("id") { value { readingState.id?.let { jsonify_ReviewChangeIdentifier(it, this, registry) } } }
    builder.put("markedManually", readingState.markedManually)
    builder.put("read", readingState.read)
}

/**
 * Each reading state becomes one object in the array, in list order.
 */
fun jsonify_List_ReviewChangeReadingState(values: List<circlet.client.api.ReviewChangeReadingState>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array {
        values.forEach { item -> obj { jsonify_ReviewChangeReadingState(item, this, registry) } }
    }
}

/**
 * The change object is parsed through parse_GitCommitChange. repository and read are required.
 */
fun parse_ChangeInReview(json: JsonElement, context: CallContext): ChangeInReview {
    val repository: String = json.asObject()["repository"]!!.asValue().stringValue()
    val change: circlet.client.api.GitCommitChange = json.asObject()["change"]!!
            .let { parse_GitCommitChange(it, context) }
    val read: Boolean = json.asObject()["read"]!!.asValue().boolValue()

    return ChangeInReview(repository, change, read)
}

fun parse_List_ChangeInReview(json: JsonElement, context: CallContext): List<ChangeInReview> {
    return json.asArray().elements().map { parse_ChangeInReview(it, context) }
}

/**
 * The change is written as a nested object, then the read flag and repository.
 */
fun jsonify_ChangeInReview(review: ChangeInReview, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("change") { value { review.change?.let { jsonify_GitCommitChange(it, this, registry) } } }
    builder.put("read", review.read)
    builder.put("repository", review.repository)
}

fun jsonify_List_ChangeInReview(values: List<circlet.client.api.ChangeInReview>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array {
        values.forEach { item -> obj { jsonify_ChangeInReview(item, this, registry) } }
    }
}

/**
 * The value is read from the "identifier" key and passed as the only constructor argument. The
 * writer below uses the same key.
 */
fun parse_RevisionInReviewIdentifier(json: JsonElement, context: CallContext): RevisionInReviewIdentifier {
    val revision: String = json.asObject()["identifier"]!!.asValue().stringValue()
    return RevisionInReviewIdentifier(revision)
}

fun parse_List_RevisionInReviewIdentifier(json: JsonElement, context: CallContext): List<RevisionInReviewIdentifier> {
    return json.asArray().elements().map { parse_RevisionInReviewIdentifier(it, context) }
}

fun jsonify_RevisionInReviewIdentifier(value: RevisionInReviewIdentifier, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("identifier", value.identifier)
}

fun jsonify_List_RevisionInReviewIdentifier(values: List<circlet.client.api.RevisionInReviewIdentifier>, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array {
        values.forEach { item -> obj { jsonify_RevisionInReviewIdentifier(item, this, registry) } }
    }
}

/**
 * Four required int counts are passed by position in the order opened, closed, authoredByMe,
 * reviewedByMe.
 */
fun parse_ReviewCounts(json: JsonElement, context: CallContext): ReviewCounts {
    val opened: Int = json.asObject()["opened"]!!.asValue().intValue()
    val closed: Int = json.asObject()["closed"]!!.asValue().intValue()
    val authoredByMe: Int = json.asObject()["authoredByMe"]!!.asValue().intValue()
    val reviewedByMe: Int = json.asObject()["reviewedByMe"]!!.asValue().intValue()

    return ReviewCounts(opened, closed, authoredByMe, reviewedByMe)
}

/**
 * Writes the four counts under the names the parser reads, in alphabetical key order.
 */
fun jsonify_ReviewCounts(value: ReviewCounts, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("authoredByMe", value.authoredByMe)
    builder.put("closed", value.closed)
    builder.put("opened", value.opened)
    builder.put("reviewedByMe", value.reviewedByMe)
}

/**
 * name and email are both required strings.
 */
fun parse_GitAuthorInfo(json: JsonElement, context: CallContext): GitAuthorInfo {
    val name: String = json.asObject()["name"]!!.asValue().stringValue()
    val email: String = json.asObject()["email"]!!.asValue().stringValue()

    return GitAuthorInfo(name, email)
}

/**
 * Returns null when the registry produces no reference. It is used where an author profile is
 * optional.
 */
fun parse_RefNullable_TD_MemberProfile(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>? {
    // The registry decides how the reference is read; the lambda parses the profile it is given.
    return context.registry.tryDeserializeRef(json, context) { element: JsonElement, callContext: CallContext -> parse_TD_MemberProfile(element, callContext) }
}

/**
 * head and ref are both required strings.
 */
fun parse_BranchInfo(json: JsonElement, context: CallContext): BranchInfo {
    val head: String = json.asObject()["head"]!!.asValue().stringValue()
    val ref: String = json.asObject()["ref"]!!.asValue().stringValue()

    return BranchInfo(head, ref)
}

// Functions that parse JSON elements into git and code review models,
// and functions that write some of those models back to JSON.

fun JsonElement.parse_List_BranchInfo(context: CallContext): List<BranchInfo> {
    // Parses every element through parse_BranchInfo, keeping array order.
    return asArray().elements().map { elemJson ->
        elemJson.parse_BranchInfo(context)
    }
}

/**
 * Reads eleven fields in constructor order. Both dates are longs, author and committer are nested
 * objects, and parents, tags and branches are required arrays, so a commit with no parents must
 * still carry an empty "parents" array.
 */
fun JsonElement.parse_GitCommitInfo(context: CallContext): GitCommitInfo {
    val fld_id = asObject()["id"]!!.asValue().stringValue()
    val fld_repositoryName = asObject()["repositoryName"]!!.asValue().stringValue()
    val fld_message = asObject()["message"]!!.asValue().stringValue()
    val fld_authorDate = asObject()["authorDate"]!!.asValue().longValue()
    val fld_commitDate = asObject()["commitDate"]!!.asValue().longValue()
    val fld_author = asObject()["author"]!!.parse_GitAuthorInfo(context)
    val fld_committer = asObject()["committer"]!!.parse_GitAuthorInfo(context)
    // authorProfile is optional
    val fld_authorProfile = asObject()["authorProfile"]?.parse_RefNullable_TD_MemberProfile(context)
    val fld_parents = asObject()["parents"]!!.parse_List_String(context)
    val fld_tags = asObject()["tags"]!!.parse_List_String(context)
    val fld_branches = asObject()["branches"]!!.parse_List_BranchInfo(context)
    return GitCommitInfo(fld_id, fld_repositoryName, fld_message, fld_authorDate, fld_commitDate, fld_author,
                         fld_committer, fld_authorProfile, fld_parents, fld_tags, fld_branches)
}

/**
 * Each element is a required review reference resolved through the registry.
 */
fun JsonElement.parse_List_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_Ref_CodeReviewRecord(context)
    }
}

/**
 * pos and color are both required ints.
 */
fun JsonElement.parse_GitGraphLayoutNode(context: CallContext): GitGraphLayoutNode {
    val fld_pos = asObject()["pos"]!!.asValue().intValue()
    val fld_color = asObject()["color"]!!.asValue().intValue()
    return GitGraphLayoutNode(fld_pos, fld_color)
}

fun JsonElement.parse_List_GitGraphLayoutNode(context: CallContext): List<GitGraphLayoutNode> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_GitGraphLayoutNode(context)
    }
}

/**
 * Uses the same exact-name rule for the edge type.
 */
fun JsonElement.parse_GitGraphEdgeType(context: CallContext): GitGraphEdgeType {
    return GitGraphEdgeType.valueOf(asValue().stringValue())
}

/**
 * Uses the same exact-name rule for the edge line style.
 */
fun JsonElement.parse_GitGraphEdgeLineStyle(context: CallContext): GitGraphEdgeLineStyle {
    return GitGraphEdgeLineStyle.valueOf(asValue().stringValue())
}

/**
 * All six edge fields are required. from and to are ints, and type and style are enum names.
 */
fun JsonElement.parse_GitGraphLayoutEdge(context: CallContext): GitGraphLayoutEdge {
    val fld_from = asObject()["from"]!!.asValue().intValue()
    val fld_to = asObject()["to"]!!.asValue().intValue()
    val fld_type = asObject()["type"]!!.parse_GitGraphEdgeType(context)
    val fld_style = asObject()["style"]!!.parse_GitGraphEdgeLineStyle(context)
    val fld_hasArrow = asObject()["hasArrow"]!!.asValue().boolValue()
    val fld_color = asObject()["color"]!!.asValue().intValue()
    return GitGraphLayoutEdge(fld_from, fld_to, fld_type, fld_style, fld_hasArrow, fld_color)
}

fun JsonElement.parse_List_GitGraphLayoutEdge(context: CallContext): List<GitGraphLayoutEdge> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_GitGraphLayoutEdge(context)
    }
}

/**
 * nodes and edges are both required arrays and may be empty.
 */
fun JsonElement.parse_GitGraphLayoutLine(context: CallContext): GitGraphLayoutLine {
    val fld_nodes = asObject()["nodes"]!!.parse_List_GitGraphLayoutNode(context)
    val fld_edges = asObject()["edges"]!!.parse_List_GitGraphLayoutEdge(context)
    return GitGraphLayoutLine(fld_nodes, fld_edges)
}

/**
 * The commit and its review references are required. layout is read only when its key exists.
 */
fun JsonElement.parse_GitCommitWithGraph(context: CallContext): GitCommitWithGraph {
    val fld_commit = asObject()["commit"]!!.parse_GitCommitInfo(context)
    val fld_reviews = asObject()["reviews"]!!.parse_List_Ref_CodeReviewRecord(context)
    // layout is optional
    val fld_layout = asObject()["layout"]?.parse_GitGraphLayoutLine(context)
    return GitCommitWithGraph(fld_commit, fld_reviews, fld_layout)
}

fun JsonElement.parse_List_GitCommitWithGraph(context: CallContext): List<GitCommitWithGraph> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_GitCommitWithGraph(context)
    }
}

/**
 * The repository name and its list of commits with graph data are both required.
 */
fun JsonElement.parse_RevisionsInReview(context: CallContext): RevisionsInReview {
    val fld_repository = asObject()["repository"]!!.asValue().stringValue()
    val fld_commits = asObject()["commits"]!!.parse_List_GitCommitWithGraph(context)
    return RevisionsInReview(fld_repository, fld_commits)
}

fun JsonElement.parse_List_RevisionsInReview(context: CallContext): List<RevisionsInReview> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_RevisionsInReview(context)
    }
}

/**
 * Pairs a repository name with its required list of branch infos.
 */
fun JsonElement.parse_TrackedBranchesInReview(context: CallContext): TrackedBranchesInReview {
    val fld_repository = asObject()["repository"]!!.asValue().stringValue()
    val fld_branches = asObject()["branches"]!!.parse_List_BranchInfo(context)
    return TrackedBranchesInReview(fld_repository, fld_branches)
}

fun JsonElement.parse_List_TrackedBranchesInReview(context: CallContext): List<TrackedBranchesInReview> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_TrackedBranchesInReview(context)
    }
}

/**
 * All seven fields are required. shortInfo is a review reference, not an inline record, and
 * commits and lostCommits go through the same list parser.
 */
fun JsonElement.parse_CodeReviewDetailedInfo(context: CallContext): CodeReviewDetailedInfo {
    val fld_shortInfo = asObject()["shortInfo"]!!.parse_Ref_CodeReviewRecord(context)
    val fld_commits = asObject()["commits"]!!.parse_List_RevisionsInReview(context)
    val fld_lostCommits = asObject()["lostCommits"]!!.parse_List_RevisionsInReview(context)
    val fld_participants = asObject()["participants"]!!.parse_List_CodeReviewParticipant(context)
    val fld_branches = asObject()["branches"]!!.parse_List_TrackedBranchesInReview(context)
    val fld_unresolvedDiscussions = asObject()["unresolvedDiscussions"]!!.asValue().intValue()
    val fld_projectHasMembers = asObject()["projectHasMembers"]!!.asValue().boolValue()
    return CodeReviewDetailedInfo(fld_shortInfo, fld_commits, fld_lostCommits, fld_participants, fld_branches,
                                  fld_unresolvedDiscussions, fld_projectHasMembers)
}

/**
 * Writes head and ref, the same two keys parse_BranchInfo reads.
 */
fun BranchInfo.jsonify_BranchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("head", head)
    __builder.put("ref", ref)
}

/**
 * Each branch is pushed as its own object in "branches", followed by the repository string.
 */
fun TrackedBranchesInReview.jsonify_TrackedBranchesInReview(__builder: JsonBuilderContext,
                                                            __registry: ExtendableSerializationRegistry) {
    with(this) {
        __builder.putArray("branches") {
            branches.forEach { branch ->
                pushObject { branch.jsonify_BranchInfo(this, __registry) }
            }
        }
    }
    __builder.put("repository", repository)
}

@Suppress("UNUSED_PARAMETER")
fun GitAuthorInfo.jsonify_GitAuthorInfo(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("email", email)
    __builder.put("name", name)
}

/**
 * author and committer go out as nested objects, branches as an array of objects, and parents and
 * tags as arrays of plain strings.
 */
@Suppress("UNUSED_PARAMETER")
fun GitCommitInfo.jsonify_GitCommitInfo(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putValue("author") {
        value {
            author?.jsonify_GitAuthorInfo(this@value, __registry)
        }
    }

    __builder.put("authorDate", authorDate)
    // The key is omitted for a null profile, so the parser's optional read yields null again.
    authorProfile?.let { __builder.put("authorProfile", authorProfile?.selector()) }

    __builder.putArray("branches") {
        branches.forEach { pushObject { it.jsonify_BranchInfo(this, __registry) } }
    }

    __builder.put("commitDate", commitDate)

    __builder.putValue("committer") {
        value {
            committer?.jsonify_GitAuthorInfo(this@value, __registry)
        }
    }

    __builder.put("id", id)

    __builder.put("message", message)

    __builder.putArray("parents") {
        parents.forEach { push(it) }
    }

    __builder.put("repositoryName", repositoryName)

    __builder.putArray("tags") {
        tags.forEach { push(it) }
    }
}


@Suppress("UNUSED_PARAMETER")
fun GitGraphEdgeLineStyle.jsonify_GitGraphEdgeLineStyle(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.value(name)
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphEdgeType.jsonify_GitGraphEdgeType(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.value(name)
}

/**
 * The enum fields are written straight into their value slots by name, and the ints and flag by
 * put.
 */
@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutEdge.jsonify_GitGraphLayoutEdge(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("color", color)

    __builder.put("from", from)

    __builder.put("hasArrow", hasArrow)

    __builder.putValue("style") {
        style?.jsonify_GitGraphEdgeLineStyle(this@putValue, __registry)
    }

    __builder.put("to", to)

    __builder.putValue("type") {
        type?.jsonify_GitGraphEdgeType(this@putValue, __registry)
    }
}

@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutNode.jsonify_GitGraphLayoutNode(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.put("color", color)

    __builder.put("pos", pos)
}

/**
 * Writes edges before nodes, each as an array of objects.
 */
@Suppress("UNUSED_PARAMETER")
fun GitGraphLayoutLine.jsonify_GitGraphLayoutLine(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putArray("edges") {
        edges.forEach { pushObject { it.jsonify_GitGraphLayoutEdge(this, __registry) } }
    }

    __builder.putArray("nodes") {
        nodes.forEach { pushObject { it.jsonify_GitGraphLayoutNode(this, __registry) } }
    }
}

/**
 * Besides the commit, layout and reviews that parse_GitCommitWithGraph reads, this writes "repo",
 * which that parser does not read. layout is written only when present.
 */
@Suppress("UNUSED_PARAMETER")
fun GitCommitWithGraph.jsonify_GitCommitWithGraph(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putValue("commit") {
        value {
            commit?.jsonify_GitCommitInfo(this@value, __registry)
        }
    }

    layout?.let {
        __builder.putValue("layout") {
            value {
                layout?.jsonify_GitGraphLayoutLine(this@value, __registry)
            }
        }
    }

    __builder.put("repo", repo)

    __builder.putArray("reviews") {
        reviews.forEach { push(it.selector()) }
    }
}

/**
 * Each commit with its graph becomes an object in "commits", followed by the repository string.
 */
@Suppress("UNUSED_PARAMETER")
fun RevisionsInReview.jsonify_RevisionsInReview(__builder: runtime.json.JsonBuilderContext, __registry: ExtendableSerializationRegistry) {

    __builder.putArray("commits") {
        commits.forEach { pushObject { it.jsonify_GitCommitWithGraph(this, __registry) } }
    }

    __builder.put("repository", repository)
}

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

    // "state" is omitted when null, so the optional read in parse_CodeReviewParticipant gets null
    // back.
    val _state = state
    if (_state != null) {
        __builder.putValue("state") {
            val rec = _state
            if (rec != null) {
                rec.jsonify_CodeReviewParticipantState(this, __registry)
            }
        }
    }

    // The user reference is written as its selector only.
    val _user = user
            __builder.put("user", _user?.selector())
}

/**
 * Each list becomes an array of nested objects, and shortInfo is written as its reference
 * selector.
 */
@Suppress("UNUSED_VARIABLE")

fun CodeReviewDetailedInfo.jsonify_CodeReviewDetailedInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("branches") { branches.forEach { e -> pushObject { e.jsonify_TrackedBranchesInReview(this, __registry) } } }
    __builder.putArray("commits") { commits.forEach { e -> pushObject { e.jsonify_RevisionsInReview(this, __registry) } } }
    __builder.putArray("lostCommits") { lostCommits.forEach { e -> pushObject { e.jsonify_RevisionsInReview(this, __registry) } } }
    __builder.putArray("participants") { participants.forEach { e -> pushObject { e.jsonify_CodeReviewParticipant(this, __registry) } } }

    __builder.put("projectHasMembers", projectHasMembers)

    val _shortInfo = shortInfo
            __builder.put("shortInfo", _shortInfo?.selector())

    __builder.put("unresolvedDiscussions", unresolvedDiscussions)
}

/**
 * Each member reference is pushed as its selector, in list order.
 */
fun List<Ref<TD_MemberProfile>>.jsonify_List_Ref_TD_MemberProfile(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_List_Ref_TD_MemberProfile.forEach { e ->
            e.let { push(e.selector()) }
        }
    }
}

/**
 * "author" and "email" are required. "profile" is optional and goes through the nullable reference
 * reader; the explicit null check works like ?.let.
 */
fun JsonElement.parse_GitCommitterProfile(context: CallContext): GitCommitterProfile {
    val _author = asObject()["author"]!!.asValue().stringValue()
    val _email = asObject()["email"]!!.asValue().stringValue()
    val _profile = asObject()["profile"].let { if (it != null) it.parse_RefNullable_TD_MemberProfile(context) else null }
    return GitCommitterProfile(_author, _email, _profile)
}

fun JsonElement.parse_List_GitCommitterProfile(context: CallContext): List<GitCommitterProfile> {
    return asArray().elements().map { it.parse_GitCommitterProfile(context) }
}

/**
 * "next" is required and "totalCount" optional. The data array is parsed element by element into
 * committer profiles.
 */
fun JsonElement.parse_Batch_GitCommitterProfile(context: CallContext): Batch<GitCommitterProfile> {
    val _next = asObject()["next"]!!.asValue().stringValue()
    val _totalCount = asObject()["totalCount"]?.asValue()?.intValue()
    val _data = asObject()["data"]!!.let { it.parse_List_GitCommitterProfile(context) }
    return Batch(_next, _totalCount, _data)
}

/**
 * profile is written only when non-null, as a selector.
 */
fun GitCommitterProfile.jsonify_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", author)

    __builder.put("email", email)

    val _profile = profile
    if (_profile != null) {
        __builder.put("profile", _profile?.selector())
    }
}

/**
 * Each committer profile is an object in "data". totalCount is omitted when null.
 */
fun Batch<GitCommitterProfile>.jsonify_Batch_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") { data.forEach { e -> pushObject { e.jsonify_GitCommitterProfile(this, __registry) } } }

    __builder.put("next", next)

    val _totalCount = totalCount
    if (_totalCount != null) {
        __builder.put("totalCount", _totalCount)
    }
}

/**
 * "Profile" reads only "id". "GitCommitter" reads "name" and "email", so
 * {"className":"GitCommitter","name":"n","email":"e"} returns GitCommitter("n", "e"). Other names
 * fail with IllegalStateException.
 */
fun JsonElement.parse_ReviewCommitAuthor(context: CallContext): ReviewCommitAuthor {
    val className = asObject()["className"]!!.asValue().stringValue()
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

/**
 * The tag is the runtime simple class name, matched by the parser's literal strings. The when has
 * no else branch, so a receiver that matches neither branch gets only the className key.
 */
fun ReviewCommitAuthor.jsonify_ReviewCommitAuthor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    when {
        this is ReviewCommitAuthor.Profile -> {
            __builder.put("id", id)
        }
        this is ReviewCommitAuthor.GitCommitter -> {
            __builder.put("email", email)

            __builder.put("name", name)
        }
    }
}

/**
 * Writes the single "formattedValue" key that parse_KDate reads.
 */
fun KDate.jsonify_KDate(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("formattedValue", formattedValue)
}

/**
 * Uses the same exact-name rule for review sorting.
 */
fun JsonElement.parse_ReviewSorting(context: CallContext): ReviewSorting {
    return ReviewSorting.valueOf(asValue().stringValue())
}

fun ReviewSorting.jsonify_ReviewSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Uses the same exact-name rule for review type.
 */
fun JsonElement.parse_ReviewType(context: CallContext): ReviewType {
    return ReviewType.valueOf(asValue().stringValue())
}

fun ReviewType.jsonify_ReviewType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * All three are required: a review reference, an int message count and a list of committer
 * profiles.
 */
fun JsonElement.parse_CodeReviewWithCount(context: CallContext): CodeReviewWithCount {
    val _review = asObject()["review"]!!.let { it.parse_Ref_CodeReviewRecord(context) }
    val _messagesCount = asObject()["messagesCount"]!!.asValue().intValue()
    val _authors = asObject()["authors"]!!.let { it.parse_List_GitCommitterProfile(context) }
    return CodeReviewWithCount(_review, _messagesCount, _authors)
}

fun JsonElement.parse_List_CodeReviewWithCount(context: CallContext): List<CodeReviewWithCount> {
    return asArray().elements().map { it.parse_CodeReviewWithCount(context) }
}

/**
 * Uses the same batch shape as the other batch readers: required "next", optional "totalCount",
 * required "data".
 */
fun JsonElement.parse_Batch_CodeReviewWithCount(context: CallContext): Batch<CodeReviewWithCount> {
    val _next = asObject()["next"]!!.asValue().stringValue()
    val _totalCount = asObject()["totalCount"]?.asValue()?.intValue()
    val _data = asObject()["data"]!!.let { it.parse_List_CodeReviewWithCount(context) }
    return Batch(_next, _totalCount, _data)
}

/**
 * Each optional list is skipped when null and otherwise written as an array whose body comes from
 * the matching InlineDiffLine writer type, built from the list, builder, line and registry. The
 * line numbers and type follow the same null rule, while text and the two offsets are always
 * written.
 */
@Suppress("FunctionName")
fun jsonify_InlineDiffLine(value: InlineDiffLine, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    value.deletes?.let {
        builder.putArray("deletes", InlineDiffLineDeletes(it, builder, value, registry))
    }
    value.inserts?.let {
        builder.putArray("inserts", InlineDiffLineInserts(it, builder, value, registry))
    }
    builder.put("newFileOffset", value.newFileOffset)
    value.newLineNum?.let { builder.put("newLineNum", it) }
    builder.put("oldFileOffset", value.oldFileOffset)
    value.oldLineNum?.let { builder.put("oldLineNum", it) }
    value.syntax?.let {
        builder.putArray("syntax", InlineDiffLineSyntax(it, builder, value, registry))
    }
    builder.put("text", value.text)
    value.type?.let {
        builder.putValue("type") {
            jsonify_DiffLineType(it, this, registry)
        }
    }
}

/**
 * Writes the subclass simple name as "className" and then the rows under "lines", which are the
 * tag and key that parse_CodeDiscussionSnippet reads.
 */
@Suppress("FunctionName")
fun jsonify_CodeDiscussionSnippet(value: CodeDiscussionSnippet, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    val className = value::class.simpleName!!
    builder.put("className", className)
    when (value) {
        is CodeDiscussionSnippet.PlainSnippet -> {
            builder.putArray("lines", CodeDiscussionPlainSnippetWriter(value, registry))

        }

        is CodeDiscussionSnippet.InlineDiffSnippet -> {
            builder.putArray("lines", CodeDiscussionInlineDiffSnippetWriter(value, registry))
        }
    }
}

/**
 * Writes arenaId, which parse_CodeDiscussionRecord does not read. review, reviews, snippet and
 * temporaryId are written only when non-null, and references go out as selectors.
 */
@Suppress("FunctionName")
fun jsonify_CodeDiscussionRecord(value: CodeDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("anchor") {
        value {
            value.anchor?.let { jsonify_CodeDiscussionAnchor(it, this, registry) }
        }
    }
    builder.put("archived", value.archived)
    builder.put("arenaId", value.arenaId)
    builder.put("channel", value.channel?.selector())
    builder.putValue("created") {
        value {
            value.created?.let { jsonify_KDateTime(it, this, registry) }
        }
    }
    builder.put("id", value.id)
    builder.put("projectId", value.projectId)
    builder.put("resolved", value.resolved)
    value.review?.let {
        builder.put("review", it.selector())
    }
    value.reviews?.let {
        builder.putArray("reviews") {
            for (c in it) {
                push(c.selector())
            }
        }
    }
    value.snippet?.let {
        builder.putValue("snippet") {
            value {
                it.let { jsonify_CodeDiscussionSnippet(it, this, registry) }
            }
        }
    }
    value.temporaryId?.let { builder.put("temporaryId", it) }
}

/**
 * Reads six fields. archived and arenaId, which the writer below emits, are not read here.
 */
@Suppress("FunctionName", "DuplicatedCode")
fun parse_CodeReviewDiscussionRecord(json: JsonElement, context: CallContext, ): CodeReviewDiscussionRecord {
    val id = json.asObject()["id"]!!.asValue().stringValue()
    val review = json.asObject()["review"]!!.let { el -> parse_Ref_CodeReviewRecord(el, context) }
    val created = json.asObject()["created"]!!.let { el -> parse_KDateTime(el, context) }
    val channel = json.asObject()["channel"]!!.let { el -> parse_Ref_M2ChannelRecord(el, context) }
    val resolved = json.asObject()["resolved"]!!.asValue().boolValue()
    val temporaryId = json.asObject()["temporaryId"]?.asValue()?.stringValue()
    return CodeReviewDiscussionRecord(id, review, created, channel, resolved, temporaryId)
}

/**
 * The channel and review go out as selectors, and created as a nested object. temporaryId is
 * written only when present.
 */
@Suppress("FunctionName")
fun jsonify_CodeReviewDiscussionRecord(value: CodeReviewDiscussionRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("archived", value.archived)
    builder.put("arenaId", value.arenaId)
    builder.put("channel", value.channel?.selector())
    builder.putValue("created") {
        value {
            value.created?.let { jsonify_KDateTime(it, this, registry) }
        }
    }
    builder.put("id", value.id)
    builder.put("resolved", value.resolved)
    builder.put("review", value.review?.selector())
    value.temporaryId?.let { builder.put("temporaryId", it) }
}

/**
 * The discussion reference is required and read through the receiver form of the reference parser.
 */
fun JsonElement.parse_CodeReviewDiscussionAddedFeedEvent(context: CallContext): CodeReviewDiscussionAddedFeedEvent {
    val _ctx = context
    val discussion = asObject()["discussion"]!!.parse_Ref_CodeReviewDiscussionRecord(_ctx)

    return CodeReviewDiscussionAddedFeedEvent(discussion = discussion)

}
fun CodeReviewDiscussionAddedFeedEvent.jsonify_CodeReviewDiscussionAddedFeedEvent(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        // The discussion is written only as its reference selector.
        put("discussion", this@jsonify_CodeReviewDiscussionAddedFeedEvent.discussion?.selector())
    }
}

/**
 * All six fields are required, including filename and both line bounds, unlike
 * CodeDiscussionAnchor, where the file and line are optional.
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
/**
 * The projectKey is a nested object. The other five fields are written directly under the keys the
 * parser reads.
 */
fun CodeSnippetAnchor.jsonify_CodeSnippetAnchor(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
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
 * sha and author are strings, and date is read as a long.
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
/**
 * The commit is a nested GoToEverythingCommitInfo object, and all four keys are required.
 */
fun JsonElement.parse_GoToEverythingBranchDetails(context: CallContext): GoToEverythingBranchDetails {
    val _ctx = context
    val projectKey = asObject()["projectKey"]!!.parse_ProjectKey(_ctx)
    val repository = (asObject()["repository"]!!.asValue().stringValue())
    val name = (asObject()["name"]!!.asValue().stringValue())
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

/**
 * Only authorProfile is optional; the other six keys must be present.
 */
fun JsonElement.parse_GoToEverythingCommitDetails(context: CallContext): GoToEverythingCommitDetails {
    val _ctx = context
    val projectKey = asObject()["projectKey"]!!.parse_ProjectKey(_ctx)
    val repository = (asObject()["repository"]!!.asValue().stringValue())
    val sha = (asObject()["sha"]!!.asValue().stringValue())
    val message = (asObject()["message"]!!.asValue().stringValue())
    val author = (asObject()["author"]!!.asValue().stringValue())
    val date = (asObject()["date"]!!.asValue().longValue())
    val authorProfile = (asObject()["authorProfile"]?.let { it.parse_RefNullable_TD_MemberProfile(_ctx) })

    return GoToEverythingCommitDetails(projectKey = projectKey, repository = repository, sha = sha, message = message, author = author, date = date, authorProfile = authorProfile)

}
/**
 * authorProfile is written as its selector only when present.
 */
fun GoToEverythingCommitDetails.jsonify_GoToEverythingCommitDetails(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        put("author", this@jsonify_GoToEverythingCommitDetails.author)
        this@jsonify_GoToEverythingCommitDetails.authorProfile?.let { put("authorProfile", it.selector()) }
        put("date", this@jsonify_GoToEverythingCommitDetails.date)
        put("message", this@jsonify_GoToEverythingCommitDetails.message)
        putValue("projectKey") { value { this@jsonify_GoToEverythingCommitDetails.projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
        put("repository", this@jsonify_GoToEverythingCommitDetails.repository)
        put("sha", this@jsonify_GoToEverythingCommitDetails.sha)
    }
}

/**
 * projectKey is a nested object and repository a required string.
 */
public fun JsonElement.parse_GoToEverythingItemRepositoryDetails(context: CallContext) : GoToEverythingItemRepositoryDetails =
    GoToEverythingItemRepositoryDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, repository = asObject().get("repository")!!.asValue().stringValue())

public fun GoToEverythingItemRepositoryDetails.jsonify_GoToEverythingItemRepositoryDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    __builder.put("repository", repository)
}

/**
 * matchedText is optional, while projectKey and reviewRef are required.
 */
public fun JsonElement.parse_GoToEverythingReviewDetails(context: CallContext) : GoToEverythingReviewDetails =
    GoToEverythingReviewDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, reviewRef = asObject().get("reviewRef")!!.let { it.parse_Ref_CodeReviewRecord(context) }, matchedText = asObject().get("matchedText")?.asValue()?.stringValue())

public fun GoToEverythingReviewDetails.jsonify_GoToEverythingReviewDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    matchedText?.let {
        __builder.put("matchedText", it)
    }
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    __builder.put("reviewRef", reviewRef?.selector())
}

/**
 * All four keys are required. The commit and file are nested objects parsed by their own readers.
 */
public fun JsonElement.parse_GoToEverythingSourceFileDetails(context: CallContext) : GoToEverythingSourceFileDetails =
    GoToEverythingSourceFileDetails(projectKey = asObject().get("projectKey")!!.let { it.parse_ProjectKey(context) }, repository = asObject().get("repository")!!.asValue().stringValue(), commit = asObject().get("commit")!!.let { it.parse_GoToEverythingCommitInfo(context) }, file = asObject().get("file")!!.let { it.parse_GitFile(context) })

public fun GoToEverythingSourceFileDetails.jsonify_GoToEverythingSourceFileDetails(__builder: JsonBuilderContext, __registry : ExtendableSerializationRegistry) {
    __builder.putValue("commit") { value { commit?.let { it.jsonify_GoToEverythingCommitInfo(this, __registry) } } }
    __builder.putValue("file") { value { file?.let { it.jsonify_GitFile(this, __registry) } } }
    __builder.putValue("projectKey") { value { projectKey?.let { it.jsonify_ProjectKey(this, __registry) } } }
    __builder.put("repository", repository)
}

/**
 * Uses the same exact-name rule for the notification filter.
 */
public fun JsonElement.parse_NotificationFilter(context: CallContext) : NotificationFilter =
    NotificationFilter.valueOf(asValue().stringValue())

/**
 * Uses the same exact-name rule for the email notification type.
 */
public fun JsonElement.parse_M2EmailNotificationType(context: CallContext) : M2EmailNotificationType =
    M2EmailNotificationType.valueOf(asValue().stringValue())

/**
 * filter, push and email are all required. The two enum values are read by name.
 */
public fun JsonElement.parse_ChannelSpecificDefaults(context: CallContext) : ChannelSpecificDefaults =
    ChannelSpecificDefaults(filter = asObject().get("filter")!!.let { it.parse_NotificationFilter(context) }, push = asObject().get("push")!!.asValue().boolValue(), email = asObject().get("email")!!.let { it.parse_M2EmailNotificationType(context) })

/**
 * Nullable reference to a full code discussion record, which the registry may resolve to null.
 */
public fun JsonElement.parse_RefNullable_CodeDiscussionRecord(context: CallContext) : Ref<CodeDiscussionRecord>? =
    context.registry.tryDeserializeRef(this, context) { element, c -> element.parse_CodeDiscussionRecord(c) }

/**
 * codeDiscussionId and notificationDefaults are required. The codeDiscussion reference is
 * optional.
 */
public fun JsonElement.parse_M2ChannelContentCodeDiscussion(context: CallContext): M2ChannelContentCodeDiscussion {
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
        this@jsonify_ChannelSpecificDefaults.email?.jsonify_M2EmailNotificationType(this@putValue, __registry)
    }
    __builder.putValue("filter") {
        this@jsonify_ChannelSpecificDefaults.filter?.jsonify_NotificationFilter(this@putValue, __registry)
    }
    __builder.put("push", this.push)
}

/**
 * codeDiscussion is written only when non-null. canHaveThreads and showInContactListByDefault are
 * written too, although the parser does not read them.
 */
public fun M2ChannelContentCodeDiscussion.jsonify_M2ChannelContentCodeDiscussion(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
    if (this.codeDiscussion != null) {
        __builder.put("codeDiscussion", this.codeDiscussion?.selector())
    }
    __builder.put("codeDiscussionId", this.codeDiscussionId)
    __builder.putValue("notificationDefaults") {
        value { this@jsonify_M2ChannelContentCodeDiscussion.notificationDefaults?.jsonify_ChannelSpecificDefaults(this@value, __registry) }
    }
    __builder.put("canHaveThreads", this.canHaveThreads)
    __builder.put("showInContactListByDefault", this.showInContactListByDefault)
}

/**
 * Both keys are required. The discussion is held as a string here, not as a reference.
 */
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

/**
 * codeReviewId and notificationDefaults are required. The codeReview reference is optional.
 */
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

/**
 * The codeReview selector is written only when present. The two channel flags are written
 * unconditionally.
 */
public fun M2ChannelContentCodeReviewFeed.jsonify_M2ChannelContentCodeReviewFeed(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry,
) {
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

/**
 * Uses the same exact-name rule for the merge request branch type.
 */
public fun JsonElement.parse_MergeRequestBranchType(context: CallContext): MergeRequestBranchType {
    val valString = this.asValue().stringValue()
    return MergeRequestBranchType.valueOf(valString)
}

/**
 * All three keys are required. branchType is read by constant name.
 */
public fun JsonElement.parse_MergeRequestBranchDeletedEvent(context: CallContext): MergeRequestBranchDeletedEvent {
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

fun jsonify_MergeRequestBranchType(obj: MergeRequestBranchType, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry): Unit {
    builder.value(obj.name)
}

/**
 * branchType is written by name inside its value slot. repository and branch are plain strings.
 */
fun jsonify_MergeRequestBranchDeletedEvent(obj: MergeRequestBranchDeletedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.putValue("branchType") { 
        if (obj.branchType != null) {
            jsonify_MergeRequestBranchType(obj.branchType!!, this, registry)
        }
    }
    builder.put("repository", obj.repository)
}



/**
 * Builds the event from three required keys inside run, parsing branchType by name.
 */
fun parse_MergeRequestBranchRestoredEvent(obj: JsonElement, context: CallContext) : MergeRequestBranchRestoredEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __branch = obj.asObject().get("branch")!!.asValue().stringValue()
        val __branchType = parse_MergeRequestBranchType(obj.asObject().get("branchType")!!, context)
        MergeRequestBranchRestoredEvent(repository = __repository, branch = __branch, branchType = __branchType)
    }
}

fun jsonify_MergeRequestBranchRestoredEvent(obj: MergeRequestBranchRestoredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.putValue("branchType") { 
        if (obj.branchType != null) {
            jsonify_MergeRequestBranchType(obj.branchType!!, this, registry)
        }
    }
    builder.put("repository", obj.repository)
}



/**
 * All three are required strings passed by name to the constructor.
 */
fun parse_MergeRequestMergedEvent(obj: JsonElement, context: CallContext) : MergeRequestMergedEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __sourceBranch = obj.asObject().get("sourceBranch")!!.asValue().stringValue()
        val __targetBranch = obj.asObject().get("targetBranch")!!.asValue().stringValue()
        MergeRequestMergedEvent(repository = __repository, sourceBranch = __sourceBranch, targetBranch = __targetBranch)
    }
}

fun jsonify_MergeRequestMergedEvent(obj: MergeRequestMergedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("repository", obj.repository)
    builder.put("sourceBranch", obj.sourceBranch)
    builder.put("targetBranch", obj.targetBranch)
}



/**
 * repository and branch are strings and track is a required boolean.
 */
fun parse_ReviewBranchTrackEvent(obj: JsonElement, context: CallContext) : ReviewBranchTrackEvent {
    return run {
        val __repository = obj.asObject().get("repository")!!.asValue().stringValue()
        val __branch = obj.asObject().get("branch")!!.asValue().stringValue()
        val __track = obj.asObject().get("track")!!.asValue().boolValue()
        ReviewBranchTrackEvent(repository = __repository, branch = __branch, track = __track)
    }
}

fun jsonify_ReviewBranchTrackEvent(obj: ReviewBranchTrackEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("branch", obj.branch)
    builder.put("repository", obj.repository)
    builder.put("track", obj.track)
}



/**
 * The single required "state" is a participant state name.
 */
fun parse_ReviewCompletionStateChangedEvent(obj: JsonElement, context: CallContext) : ReviewCompletionStateChangedEvent {
    return run {
        val __state = parse_CodeReviewParticipantState(obj.asObject().get("state")!!, context)
        ReviewCompletionStateChangedEvent(state = __state)
    }
}

fun jsonify_ReviewCompletionStateChangedEvent(obj: ReviewCompletionStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("state") { 
        if (obj.state != null) {
            jsonify_CodeReviewParticipantState(obj.state!!, this, registry)
        }
    }
}



/**
 * id, repositoryId, repositoryName, revision and date are required. message, the author and
 * committer names and emails, authorProfile and temporaryId become null when absent.
 */
fun parse_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : RepositoryCommitRecord {
    return run {
        val __id = obj.asObject().get("id")!!.asValue().stringValue()
        val __repositoryId = obj.asObject().get("repositoryId")!!.asValue().stringValue()
        val __repositoryName = obj.asObject().get("repositoryName")!!.asValue().stringValue()
        val __revision = obj.asObject().get("revision")!!.asValue().stringValue()
        val __message = obj.asObject().get("message")?.asValue()?.stringValue()
        val __date: KDateTime = parse_KDateTime(obj.asObject().get("date")!!, context)
        val __authorName = obj.asObject().get("authorName")?.asValue()?.stringValue()
        val __authorEmail = obj.asObject().get("authorEmail")?.asValue()?.stringValue()
        val __committerName = obj.asObject().get("committerName")?.asValue()?.stringValue()
        val __committerEmail = obj.asObject().get("committerEmail")?.asValue()?.stringValue()
        val __authorProfile = obj.asObject().get("authorProfile")?.let { parse_RefNullable_TD_MemberProfile(it, context) }
        val __temporaryId = obj.asObject().get("temporaryId")?.asValue()?.stringValue()
        RepositoryCommitRecord(id = __id, repositoryId = __repositoryId, repositoryName = __repositoryName, revision = __revision, message = __message, date = __date, authorName = __authorName, authorEmail = __authorEmail, committerName = __committerName, committerEmail = __committerEmail, authorProfile = __authorProfile, temporaryId = __temporaryId)
    }
}

/**
 * Required reference whose body is parsed by parse_RepositoryCommitRecord when the registry calls
 * the lambda.
 */
fun parse_Ref_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : Ref<RepositoryCommitRecord> { return context.registry.deserializeRef(obj, context) { json, ctx -> parse_RepositoryCommitRecord(json, ctx) } }

/**
 * Each array element is a commit reference, in array order.
 */
fun parse_List_Ref_RepositoryCommitRecord(obj: JsonElement, context: CallContext) : List<Ref<RepositoryCommitRecord>> { return obj.asArray().elements().map { parse_Ref_RepositoryCommitRecord(it, context) } }



/**
 * Uses the same exact-name rule for the revisions change type.
 */
fun parse_ReviewRevisionsChangedType(obj: JsonElement, context: CallContext) : ReviewRevisionsChangedType {
    return ReviewRevisionsChangedType.valueOf(obj.asValue().stringValue())
}



/**
 * commits and changeType are required. projectKey is read as a plain optional string here, not as
 * a ProjectKey object, and review is an optional nullable reference.
 */
fun parse_ReviewRevisionsChangedEvent(obj: JsonElement, context: CallContext) : ReviewRevisionsChangedEvent {
    return run {
        val __commits = parse_List_Ref_RepositoryCommitRecord(obj.asObject().get("commits")!!, context)
        val __changeType = parse_ReviewRevisionsChangedType(obj.asObject().get("changeType")!!, context)
        val __projectKey = obj.asObject().get("projectKey")?.asValue()?.stringValue()
        val __review = obj.asObject().get("review")?.let { parse_RefNullable_CodeReviewRecord(it, context) }
        ReviewRevisionsChangedEvent(commits = __commits, changeType = __changeType, projectKey = __projectKey, review = __review)
    }
}

/**
 * Writes the reviewer change type by name for parse_ReviewerChangedType.
 */
fun jsonify_ReviewerChangedType(value: ReviewerChangedType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

fun jsonify_ReviewRevisionsChangedType(value: ReviewRevisionsChangedType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(value.name)
}

/**
 * Both titles are required strings.
 */
fun parse_ReviewTitleChangedEvent(json: JsonElement, context: CallContext): ReviewTitleChangedEvent = ReviewTitleChangedEvent(
oldTitle = json.asObject()["oldTitle"]!!.asValue().stringValue(),
newTitle = json.asObject()["newTitle"]!!.asValue().stringValue()
)

/**
 * Commits are written as selectors. projectKey and review are written only when present.
 */
fun jsonify_ReviewRevisionsChangedEvent(value: ReviewRevisionsChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") { value.changeType?.let { jsonify_ReviewRevisionsChangedType(it, this, __registry) } }
    __builder.putArray("commits") { value.commits.forEach { push(it.selector()) } }
    value.projectKey?.let { __builder.put("projectKey", it) }
    value.review?.let { __builder.put("review", it.selector()) }
}

/**
 * uid is a required member reference and changeType a required enum name.
 */
fun parse_ReviewerChangedEvent(json: JsonElement, context: CallContext): ReviewerChangedEvent = ReviewerChangedEvent(
uid = json.asObject()["uid"]!!.let { parse_Ref_TD_MemberProfile(it, context) },
changeType = json.asObject()["changeType"]!!.let { parse_ReviewerChangedType(it, context) }
)

/**
 * The reviewer reference is written as its selector, and the change type by name.
 */
fun jsonify_ReviewerChangedEvent(value: ReviewerChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") { value.changeType?.let { jsonify_ReviewerChangedType(it, this, __registry) } }
    __builder.put("uid", value.uid?.selector())
}

/**
 * state is required, while the review reference is optional and may resolve to null.
 */
fun parse_ReviewStateChangedEvent(json: JsonElement, context: CallContext): ReviewStateChangedEvent = ReviewStateChangedEvent(
state = json.asObject()["state"]!!.let { parse_CodeReviewState(it, context) },
review = json.asObject()["review"]?.let { parse_RefNullable_CodeReviewRecord(it, context) }
)

fun jsonify_ReviewTitleChangedEvent(value: ReviewTitleChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("newTitle", value.newTitle)
    __builder.put("oldTitle", value.oldTitle)
}

fun parse_ReviewerChangedType(json: JsonElement, context: CallContext): ReviewerChangedType = ReviewerChangedType.valueOf(json.asValue().stringValue())

/**
 * review is written only when present, and the state by its constant name.
 */
fun jsonify_ReviewStateChangedEvent(value: ReviewStateChangedEvent, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    value.review?.let { __builder.put("review", it.selector()) }
    __builder.putValue("state") { value.state?.let { jsonify_CodeReviewState(it, this, __registry) } }
}

fun jsonify_UnfurlDetailsCodeSnippet(value: UnfurlDetailsCodeSnippet, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The anchor is written as a nested object inside the value slot
    __builder.putValue("anchor") { this.value { value.anchor?.let { jsonify_CodeSnippetAnchor(it, this, __registry) } } }
    // Each code line becomes an object in "lines", in list order.
    __builder.putArray("lines") { value.lines.forEach { line -> pushObject { jsonify_CodeLine(line, this, __registry) } } }
}

/**
 * Both the anchor and the lines array are required.
 */
fun parse_UnfurlDetailsCodeSnippet(json: JsonElement, context: CallContext): UnfurlDetailsCodeSnippet = UnfurlDetailsCodeSnippet(
anchor = json.asObject()["anchor"]!!.let { parse_CodeSnippetAnchor(it, context) },
lines = json.asObject()["lines"]!!.let { parse_List_CodeLine(it, context) }
)

// Argument forms of the receiver functions in ParserFunctionsKt.kt, for the call sites that pass the
// element or the value as the first argument.

public fun jsonify_CodeLine(value: CodeLine, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeLine(__builder, __registry)

/**
 * Argument form that forwards to the receiver form with the same builder and registry.
 */
public fun jsonify_DiffLineType(value: DiffLineType, __builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_DiffLineType(__builder, __registry)

public fun jsonify_KDateTime(value: KDateTime, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_KDateTime(__builder, __registry)

public fun jsonify_SyntaxMarkup(value: SyntaxMarkup, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_SyntaxMarkup(__builder, __registry)

public fun jsonify_TextRange(value: TextRange, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_TextRange(__builder, __registry)

public fun jsonify_CodeReviewWithCount(value: CodeReviewWithCount, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = value.jsonify_CodeReviewWithCount(__builder, __registry)

/**
 * Argument form that forwards to the JsonElement receiver form with the same context.
 */
public fun parse_Batch_GitCommitWithGraph(json: JsonElement, context: CallContext): Batch<GitCommitWithGraph> = json.parse_Batch_GitCommitWithGraph(context)

public fun parse_GitCommitWithReviewNumber(json: JsonElement, context: CallContext): GitCommitWithReviewNumber = json.parse_GitCommitWithReviewNumber(context)

public fun parse_List_GitMergeResult(json: JsonElement, context: CallContext): List<GitMergeResult> = json.parse_List_GitMergeResult(context)

// Receiver forms of the argument functions in ParserFunctionsKt.kt, for the call sites that call them
// on the element.

public fun MergeRequestBranchPair.jsonify_MergeRequestBranchPair(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_MergeRequestBranchPair(this, builder, registry)

/**
 * Receiver form that forwards to the argument form, passing the element as the first parameter.
 */
public fun JsonElement.parse_Ref_CodeReviewDiscussionRecord(context: CallContext): Ref<CodeReviewDiscussionRecord> = parse_Ref_CodeReviewDiscussionRecord(this, context)
