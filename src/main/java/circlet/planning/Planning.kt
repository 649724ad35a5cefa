/*
 * Declares the suspend API for planning: checklists and their item trees, issues with statuses,
 * tags and attachments, and hierarchical planning tags, each call scoped by a project, checklist
 * or issue id. Reads return Ref handles or Batch pages rather than the records themselves. Edit
 * calls take KOption fields that default to KOption.none(), so a caller names only the fields it
 * passes.
 */
package circlet.planning

import circlet.client.api.Attachment
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KOption
import circlet.platform.api.Ref

interface Planning {
    suspend fun checklists(projectId: String): Array<Ref<Checklist>>
    suspend fun starredChecklists(projectId: String): Array<Ref<Checklist>>
    suspend fun importChecklist(projectId: String, name: String, tabIndentedLines: String): Ref<Checklist>
    suspend fun newChecklist(projectId: String, name: String): Ref<Checklist>
    suspend fun editChecklist(checklistId: String, name: KOption<String> = KOption.none(), description: KOption<String> = KOption.none(),
                              owner: KOption<String> = KOption.none(), tag: KOption<String> = KOption.none())

    suspend fun deleteChecklist(checklistId: String)

    suspend fun fullChecklistTree(checklistId: String): Array<Ref<PlanItemChildren>>

    /**
     * Changes to a checklist tree are sent as one list of PlanModification values in a single
     * call, not as one call per change.
     */
    suspend fun applyModifications(checklistId: String, modifications: List<PlanModification>)

    /**
     * Paged through BatchInfo and a returned Batch; filters by project, assignee, statuses, tag
     * and query text, with order set by sorting and descending.
     */
    suspend fun issues(
        batchInfo: BatchInfo, projectId: String, assigneeId: String, statuses: Array<String>,
        tagId: String, query: String, sorting: IssuesSorting, descending: Boolean
    ): Batch<Ref<Issue>>

    suspend fun newIssue(
        projectId: String,
        title: String,
        description: String,
        assignee: String,
        status: String,
        tags: List<String>,
        attachments: List<Attachment>
    ): Ref<Issue>

    suspend fun editIssue(
        issueId: String,
        title: KOption<String> = KOption.none(),
        description: KOption<String> = KOption.none(),
        assignee: KOption<String> = KOption.none(),
        status: KOption<String> = KOption.none()
    )

    suspend fun addIssueTag(issueId: String, tagId: String)
    suspend fun removeIssueTag(issueId: String, tagId: String)

    suspend fun addAttachments(issueId: String, attachments: List<Attachment>)
    suspend fun removeAttachments(issueId: String, identities: List<String>)
    /**
     * Receives the wanted resolved state as an explicit Boolean argument.
     */
    suspend fun toggleIssueResolved(issueId: String, resolved: Boolean)
    suspend fun deleteIssue(issueId: String)
    suspend fun issueStatuses(projectId: String): Array<Ref<IssueStatus>>
    suspend fun issueStatusesUsedInProject(projectId: String): Array<Ref<IssueStatus>>
    suspend fun updateIssueStatuses(projectId: String, statuses: List<IssueStatusData>)
    suspend fun issueStatusesWithUsages(projectId: String): Array<IssueStatusWithUsages>
    suspend fun issueByNumber(projectId: String, number: Int): Ref<Issue>
    /**
     * The query defaults to null, so callers may leave it out; results come back one Batch page at
     * a time.
     */
    suspend fun hierarchicalTags(projectId: String, batchInfo: BatchInfo, query: String? = null): Batch<Ref<PlanningTag>>
    /**
     * parentTagId may be null; path is a list of name segments, the same shape that splitTagPath
     * returns.
     */
    suspend fun newHierarchicalTag(projectId: String, parentTagId: String?, path: List<String>): Ref<PlanningTag>
}
