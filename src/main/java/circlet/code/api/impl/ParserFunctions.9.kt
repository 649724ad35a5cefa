@file:Suppress("UNUSED_PARAMETER")

package circlet.code.api.impl

import circlet.client.api.BranchInfo
import circlet.client.api.CodeReviewDetailedInfo
import circlet.client.api.CodeReviewRecord
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.client.api.GitGraphLayoutNode
import circlet.client.api.RevisionsInReview
import circlet.client.api.TrackedBranchesInReview
import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

// Functions that parse JSON elements into git and code review models,
// and functions that write some of those models back to JSON.

fun JsonElement.parse_List_BranchInfo(context: CallContext): List<BranchInfo> {
    // Element order is kept and an empty array gives an empty list. One element that fails to
    // parse fails the whole list.
    return asArray().elements().map { elemJson ->
        elemJson.parse_BranchInfo(context)
    }
}

fun JsonElement.parse_GitCommitInfo(context: CallContext): GitCommitInfo {
    // Every key read with !! is required. A missing key throws NullPointerException rather than
    // falling back to a default.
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
    // Arguments are positional, so they must follow the GitCommitInfo constructor order. Swapping
    // authorDate and commitDate, both Long, would still compile and silently mix the two dates.
    return GitCommitInfo(fld_id, fld_repositoryName, fld_message, fld_authorDate, fld_commitDate, fld_author,
                         fld_committer, fld_authorProfile, fld_parents, fld_tags, fld_branches)
}

fun JsonElement.parse_List_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>> {
    return asArray().elements().map { elemJson ->
        elemJson.parse_Ref_CodeReviewRecord(context)
    }
}

/**
 * Leaf readers like this one ignore context. They still take it so every parse_ function has the
 * same shape, which the file-level UNUSED_PARAMETER suppression covers.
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

fun JsonElement.parse_GitGraphEdgeType(context: CallContext): GitGraphEdgeType {
    // The JSON string must match a GitGraphEdgeType constant name exactly, case included. Any
    // other string makes valueOf throw IllegalArgumentException.
    return GitGraphEdgeType.valueOf(asValue().stringValue())
}

fun JsonElement.parse_GitGraphEdgeLineStyle(context: CallContext): GitGraphEdgeLineStyle {
    // Same rule as the edge type: an unknown or differently cased name throws instead of mapping
    // to some default style.
    return GitGraphEdgeLineStyle.valueOf(asValue().stringValue())
}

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

fun JsonElement.parse_GitGraphLayoutLine(context: CallContext): GitGraphLayoutLine {
    val fld_nodes = asObject()["nodes"]!!.parse_List_GitGraphLayoutNode(context)
    val fld_edges = asObject()["edges"]!!.parse_List_GitGraphLayoutEdge(context)
    return GitGraphLayoutLine(fld_nodes, fld_edges)
}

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
 * All seven keys must be present. An empty collection such as "lostCommits" has to arrive as []
 * rather than be left out, or parsing fails.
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
 * __registry is not used for these two plain fields.
 */
fun BranchInfo.jsonify_BranchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("head", head)
    __builder.put("ref", ref)
}

fun TrackedBranchesInReview.jsonify_TrackedBranchesInReview(__builder: JsonBuilderContext,
                                                            __registry: ExtendableSerializationRegistry) {
    with(this) {
        __builder.putArray("branches") {
            branches.forEach { branch ->
                addObject { branch.jsonify_BranchInfo(this, __registry) }
            }
        }
    }
    // Key order is irrelevant to parse_TrackedBranchesInReview, which looks up "repository" and
    // "branches" by name.
    __builder.put("repository", repository)
}
