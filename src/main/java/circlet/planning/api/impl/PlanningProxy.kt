/*
 * Implements the Planning interface on the client by turning each suspend method into a remote
 * call on an ApiService. Every method builds a JSON object of its arguments with jsonObjectNode,
 * nesting structured values through jsonify_ helpers that take the service registry, then hands
 * that object over under the service name Planning and the method's own name. Methods with no
 * result use makeCall; those returning data use makeCallNotNull with a lambda that decodes the
 * reply JSON and call context into the declared type. The only shared state is the ApiService,
 * whose version is registered when the proxy is constructed.
 */
package circlet.planning.api.impl

import circlet.planning.Planning
import circlet.platform.client.ApiService
import circlet.client.api.Attachment
import circlet.planning.Checklist
import circlet.planning.Issue
import circlet.planning.IssueStatus
import circlet.planning.IssueStatusData
import circlet.planning.IssueStatusWithUsages
import circlet.planning.IssuesSorting
import circlet.planning.PlanItemChildren
import circlet.planning.PlanModification
import circlet.planning.PlanningTag
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on every call, so the version registration in the init block runs again each
 * time; reusing one Planning instance avoids the repeat.
 */
fun ApiService.planning(): Planning = PlanningProxy(this)

/**
 * __service is public so that payload classes such as NewIssuePayload can reach its registry
 * through the proxy.
 */
internal class PlanningProxy(val __service: ApiService) : Planning {
    init {
        // Runs before any method can be invoked, registering the fixed version string under the
        // same service name that every call below uses.
        __service.registerVersion("Planning", "c453bba15d0eeb709a3d7dec4a223cff2e9363c8")
    }

    public override suspend fun addAttachments(issueId: String, attachments: List<Attachment>) {
        // Each attachment becomes one array element whose object is filled by jsonify_Attachment;
        // this@value points the helper at that element's own builder rather than at the enclosing
        // array or object.
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            this.putArray("attachments") {
                for (`value` in attachments) {
                    this.pushValue { this.value { `value`.jsonify_Attachment(this@value, __service.registry) } }
                }
            }
        }
        // makeCall is used because the method returns Unit, so no reply is decoded here.
        __service.makeCall("Planning", "addAttachments", __result)
    }

    // addIssueTag and removeIssueTag build identical two-field bodies and differ only in the
    // method name passed to makeCall.
    public override suspend fun addIssueTag(issueId: String, tagId: String) {
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            this.put("tagId", tagId)
        }
        __service.makeCall("Planning", "addIssueTag", __result)
    }

    public override suspend fun applyModifications(checklistId: String, modifications: List<PlanModification>) {
        val __result = jsonObjectNode {
            this.put("checklistId", checklistId)
            // Modifications are serialized in list order, so the order the caller supplies is the
            // order in the request.
            this.putArray("modifications") {
                for (`value` in modifications) {
                    this.pushValue { this.value { `value`.jsonify_PlanModification(this@value, __service.registry) } }
                }
            }
        }
        __service.makeCall("Planning", "applyModifications", __result)
    }

    public override suspend fun checklists(projectId: String): Array<Ref<Checklist>> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
        }
        // The lambda receives the reply element and call context and decodes an array of checklist
        // references; starredChecklists uses the same decoder.
        return __service.makeCallNotNull("Planning", "checklists", __result) { json, context ->
            json.parse_Array_Ref_Checklist(context)
        }
    }

    public override suspend fun deleteChecklist(checklistId: String) {
        val __result = jsonObjectNode {
            this.put("checklistId", checklistId)
        }
        __service.makeCall("Planning", "deleteChecklist", __result)
    }

    public override suspend fun deleteIssue(issueId: String) {
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
        }
        __service.makeCall("Planning", "deleteIssue", __result)
    }

    public override suspend fun editChecklist(
        checklistId: String,
        name: KOption<String>,
        description: KOption<String>,
        owner: KOption<String>,
        tag: KOption<String>,
    ) {
        // Each KOption argument is always written as its own nested object, so all four keys
        // appear in the request; what goes inside each one is decided by jsonify_KOption_String.
        val __result = jsonObjectNode {
            this.put("checklistId", checklistId)
            this.putObject("name") { name.jsonify_KOption_String(this, __service.registry) }
            this.putObject("description") { description.jsonify_KOption_String(this, __service.registry) }
            this.putObject("owner") { owner.jsonify_KOption_String(this, __service.registry) }
            this.putObject("tag") { tag.jsonify_KOption_String(this, __service.registry) }
        }
        __service.makeCall("Planning", "editChecklist", __result)
    }

    public override suspend fun editIssue(
        issueId: String,
        title: KOption<String>,
        description: KOption<String>,
        assignee: KOption<String>,
        status: KOption<String>,
    ) {
        // Same layout as editChecklist: the issue id is a plain string and the four optional
        // fields are nested objects.
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            this.putObject("title") { title.jsonify_KOption_String(this, __service.registry) }
            this.putObject("description") { description.jsonify_KOption_String(this, __service.registry) }
            this.putObject("assignee") { assignee.jsonify_KOption_String(this, __service.registry) }
            this.putObject("status") { status.jsonify_KOption_String(this, __service.registry) }
        }
        __service.makeCall("Planning", "editIssue", __result)
    }

    public override suspend fun fullChecklistTree(checklistId: String): Array<Ref<PlanItemChildren>> {
        val __result = jsonObjectNode {
            this.put("checklistId", checklistId)
        }
        // Decodes the reply as an array of PlanItemChildren references; nothing here walks or
        // flattens the tree.
        return __service.makeCallNotNull("Planning", "fullChecklistTree", __result) { json, context ->
            json.parse_Array_Ref_PlanItemChildren(context)
        }
    }

    public override suspend fun hierarchicalTags(
        projectId: String,
        batchInfo: BatchInfo,
        query: String?,
    ): Batch<Ref<PlanningTag>> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            // batchInfo is nested as an object built by jsonify_BatchInfo, and the reply is
            // decoded as a Batch, the same paging pair that issues uses.
            this.putObject("batchInfo") { batchInfo.jsonify_BatchInfo(this, __service.registry) }
            // query may be null and is handed to put as is, with no null check here, whereas the
            // payload classes guard their nullable fields before calling put.
            this.put("query", query)
        }
        return __service.makeCallNotNull("Planning", "hierarchicalTags", __result) { json, context ->
            json.parse_Batch_Ref_PlanningTag(context)
        }
    }

    public override suspend fun importChecklist(
        projectId: String,
        name: String,
        tabIndentedLines: String,
    ): Ref<Checklist> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            this.put("name", name)
            // The whole indented text goes as one string field; no splitting into lines happens on
            // this side.
            this.put("tabIndentedLines", tabIndentedLines)
        }
        return __service.makeCallNotNull("Planning", "importChecklist", __result) { json, context ->
            json.parse_Ref_Checklist(context)
        }
    }

    public override suspend fun issueByNumber(projectId: String, number: Int): Ref<Issue> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            // number is written as a JSON number from the Int, and the reply is decoded as a
            // single issue reference.
            this.put("number", number)
        }
        return __service.makeCallNotNull("Planning", "issueByNumber", __result) { json, context ->
            json.parse_Ref_Issue(context)
        }
    }

    // issueStatuses and issueStatusesUsedInProject send the same single-field body and use the
    // same decoder; only the method name passed to makeCallNotNull differs.
    public override suspend fun issueStatuses(projectId: String): Array<Ref<IssueStatus>> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
        }
        return __service.makeCallNotNull("Planning", "issueStatuses", __result) { json, context ->
            json.parse_Array_Ref_IssueStatus(context)
        }
    }

    public override suspend fun issueStatusesUsedInProject(projectId: String): Array<Ref<IssueStatus>> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
        }
        return __service.makeCallNotNull("Planning", "issueStatusesUsedInProject", __result) { json, context ->
            json.parse_Array_Ref_IssueStatus(context)
        }
    }

    public override suspend fun issueStatusesWithUsages(projectId: String): Array<IssueStatusWithUsages> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
        }
        // Unlike the two methods above, the reply is decoded into IssueStatusWithUsages values
        // rather than references.
        return __service.makeCallNotNull("Planning", "issueStatusesWithUsages", __result) { json, context ->
            json.parse_Array_IssueStatusWithUsages(context)
        }
    }

    public override suspend fun issues(
        batchInfo: BatchInfo,
        projectId: String,
        assigneeId: String,
        statuses: Array<String>,
        tagId: String,
        query: String,
        sorting: IssuesSorting,
        descending: Boolean,
    ): Batch<Ref<Issue>> {
        val __result = jsonObjectNode {
            this.putObject("batchInfo") { batchInfo.jsonify_BatchInfo(this, __service.registry) }
            this.put("projectId", projectId)
            this.put("assigneeId", assigneeId)
            // statuses keeps array order; an empty array still writes the key with an empty JSON
            // array.
            this.putArray("statuses") {
                for (`value` in statuses) {
                    this.pushValue { this.value(`value`) }
                }
            }
            this.put("tagId", tagId)
            this.put("query", query)
            // The enum is sent by its constant name, so renaming an IssuesSorting constant changes
            // the string in the request; a constant named A would be sent as "A".
            this.put("sorting", sorting.name)
            this.put("descending", descending)
        }
        return __service.makeCallNotNull("Planning", "issues", __result) { json, context ->
            json.parse_Batch_Ref_Issue(context)
        }
    }

    public override suspend fun newChecklist(projectId: String, name: String): Ref<Checklist> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            this.put("name", name)
        }
        return __service.makeCallNotNull("Planning", "newChecklist", __result) { json, context ->
            json.parse_Ref_Checklist(context)
        }
    }

    public override suspend fun newHierarchicalTag(
        projectId: String,
        parentTagId: String?,
        path: List<String>,
    ): Ref<PlanningTag> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            // Unlike NewHierarchicalTagPayload, which omits parentTagId when it is null, this
            // passes the nullable value to put unconditionally.
            this.put("parentTagId", parentTagId)
            // Path segments are pushed as strings in list order, matching the array
            // NewHierarchicalTagPayload writes.
            this.putArray("path") {
                for (`value` in path) {
                    this.pushValue { this.value(`value`) }
                }
            }
        }
        return __service.makeCallNotNull("Planning", "newHierarchicalTag", __result) { json, context ->
            json.parse_Ref_PlanningTag(context)
        }
    }

    public override suspend fun newIssue(
        projectId: String,
        title: String,
        description: String,
        assignee: String,
        status: String,
        tags: List<String>,
        attachments: List<Attachment>,
    ): Ref<Issue> {
        // All arguments here are non-null, so every field, both arrays included, is always
        // written; NewIssuePayload builds a similar body but skips a null description, assignee or
        // attachments list.
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            this.put("title", title)
            this.put("description", description)
            this.put("assignee", assignee)
            this.put("status", status)
            this.putArray("tags") {
                for (`value` in tags) {
                    this.pushValue { this.value(`value`) }
                }
            }
            this.putArray("attachments") {
                for (`value` in attachments) {
                    // Attachments use the same per-element jsonify_Attachment pattern as
                    // addAttachments.
                    this.pushValue { this.value { `value`.jsonify_Attachment(this@value, __service.registry) } }
                }
            }
        }
        return __service.makeCallNotNull("Planning", "newIssue", __result) { json, context ->
            json.parse_Ref_Issue(context)
        }
    }

    public override suspend fun removeAttachments(issueId: String, identities: List<String>) {
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            // identities is a list of plain strings, pushed one per element; an empty list
            // produces an empty array rather than omitting the key.
            this.putArray("identities") {
                for (`value` in identities) {
                    this.pushValue { this.value(`value`) }
                }
            }
        }
        __service.makeCall("Planning", "removeAttachments", __result)
    }

    public override suspend fun removeIssueTag(issueId: String, tagId: String) {
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            this.put("tagId", tagId)
        }
        __service.makeCall("Planning", "removeIssueTag", __result)
    }

    public override suspend fun starredChecklists(projectId: String): Array<Ref<Checklist>> {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
        }
        return __service.makeCallNotNull("Planning", "starredChecklists", __result) { json, context ->
            json.parse_Array_Ref_Checklist(context)
        }
    }

    public override suspend fun toggleIssueResolved(issueId: String, resolved: Boolean) {
        val __result = jsonObjectNode {
            this.put("issueId", issueId)
            // resolved is written as a JSON boolean exactly as passed, with no read of the current
            // state on this side.
            this.put("resolved", resolved)
        }
        __service.makeCall("Planning", "toggleIssueResolved", __result)
    }

    public override suspend fun updateIssueStatuses(projectId: String, statuses: List<IssueStatusData>) {
        val __result = jsonObjectNode {
            this.put("projectId", projectId)
            this.putArray("statuses") {
                for (`value` in statuses) {
                    // Each IssueStatusData is serialized through jsonify_IssueStatusData into its
                    // own element builder, the same pattern UpdateIssueStatusesPayload follows
                    // through proxy.__service.registry.
                    this.pushValue { this.value { `value`.jsonify_IssueStatusData(this@value, __service.registry) } }
                }
            }
        }
        __service.makeCall("Planning", "updateIssueStatuses", __result)
    }
}
