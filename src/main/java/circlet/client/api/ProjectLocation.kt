/*
 * Builds routing Locations for the pages under one project by calling append on this location with
 * path segments and attaching query parameters. The companion object holds the segment and
 * parameter names. The lazy properties cover fixed pages, and the functions cover pages that
 * depend on a repository, commit, file, review or job execution. The PR_RepositoryInfo overloads
 * forward the repository's name to the String overloads, so each path is built in one place. Some
 * functions are built on others: branch goes through branchCommit and commits, review goes through
 * reviewTimeline, and the parameterised checklists and issues overloads add parameters to the base
 * location.
 */
package circlet.client.api

import runtime.routing.Location

class ProjectLocation(location: String, testId: String? = null) : Location(location, testId = testId) {
    /**
     * Several names share one string, for example COMMITS and REVIEW_COMMITS are both "commits",
     * and HISTORY and JOB_HISTORY are both "history". Which one is used depends on the area of the
     * route, so changing one value does not change the other.
     */
    companion object {
        const val TMS: String = ""
        const val TYPE: String = "type"
        const val RESPONSIBILITIES: String = "responsibilities"
        const val SERVICES: String = "services"
        const val WIKI: String = "wiki"
        const val AUTOMATION: String = "automation"
        const val WEBHOOKS: String = "webhooks"

        const val NEW_ISSUE: String = "new-issue"

        const val ISSUES: String = "issues"

        const val ISSUES_QUERY_PARAM: String = "query"
        const val ISSUES_STATUS_PARAM: String = "status"
        const val ISSUES_TAG_PARAM: String = "tag"
        const val ISSUES_ASSIGNEE_PARAM: String = "assignee"

        const val ISSUES_QUICK_PARAM: String = "filter"
        const val CHECKLISTS: String = "checklists"

        const val CHECKLISTS_SORT_PARAM: String = "sort"
        const val CHECKLISTS_QUERY_PARAM: String = "query"
        const val CHECKLISTS_TAG_PARAM: String = "tag"
        const val CHECKLISTS_OWNER_PARAM: String = "owner"

        const val REVIEW: String = "review"
        const val REVIEW_FILES: String = "files"
        const val REVIEW_COMMITS: String = "commits"
        const val REVIEW_TIMELINE: String = "timeline"
        const val REVIEW_FILTER_PARAM: String = "filter"

        const val CODE: String = "code"
        const val HISTORY: String = "history"
        const val FILE: String = "file"
        const val FILE_BRANCH: String = "branch"
        const val ANNOTATE: String = "annotate"
        const val COMMITS: String = "commits"
        const val REVISION: String = "revision"
        const val TREE: String = "tree"
        const val SNIPPET: String = "snippet"
        const val QUERY: String = "query"
        const val CODE_DISCUSSION: String = "discussion"
        const val PATH = "path"
        const val PAGE = "page"
        const val REPO = "repo"
        const val SEARCH: String = "search"
        const val NEW: String = "new"
        const val EDIT: String = "edit"
        const val README: String = "readme"
        const val FETCH_STATUS: String = "fetch-status"

        const val BRANCH: String = "branch"
        const val LINE: String = "line"
        const val SOURCE_BRANCH = "source"
        const val TARGET_BRANCH = "target"

        const val COMPARE_BRANCHES: String = "compare"

        const val PIPELINES = "pipelines"
        const val DEPLOYMENT_TARGETS = "deployment-targets"
        const val JOBS = "jobs"
        const val JOBS_STATUS_PARAM = "status"
        const val JOBS_REPO_PARAM = "repo"
        const val JOBS_BRANCH_PARAM = "branch"
        const val JOBS_TEXT_PARAM = "text"
        const val JOB_HISTORY = "history"
        /**
         * This is defined as JOBS_STATUS_PARAM rather than its own literal, so the job list and
         * job history pages always use the same status key. JOB_HISTORY_BRANCH_PARAM below follows
         * the same pattern.
         */
        const val JOB_HISTORY_STATUS_PARAM = JOBS_STATUS_PARAM
        const val JOB_HISTORY_TRIGGER_PARAM = "trigger"
        const val JOB_HISTORY_BRANCH_PARAM = JOBS_BRANCH_PARAM
        const val JOB_EXECUTIONS = "executions"
        const val JOB_EXECUTION_LOG = "log"
        const val JOB_EXECUTION_TRACING = "tracing"
        const val JOB_EXECUTION_TESTS = "tests"
        const val JOB_EXECUTION_CHANGES = "changes"
        const val JOB_EXECUTION_PARAMS = "params"
        const val JOB_EXECUTION_ARTIFACTS = "artifacts"

        const val MEMBERS = "members"
        const val COMMIT: String = "commit"
        const val SOURCE: String = "source"
        const val PERMISSIONS: String = "permissions"
    }

    /**
     * Each lazy location is built once, on first access, and then reused for this instance. The
     * edit location is also the base for editServices, editIssuesConfig and editRepo.
     */
    val edit: Location by lazy { Location(append(EDIT), testId = EDIT) }

    val reviews: Location by lazy { Location(append(REVIEW), testId = REVIEW) }

    val wiki: WikiLocation by lazy { WikiLocation(append(WIKI)) }

    val permissions: ProjectPermissionLocation by lazy { ProjectPermissionLocation(append(PERMISSIONS), testId = PERMISSIONS) }

    val services: Location by lazy { Location(append(SERVICES), testId = SERVICES) }

    /**
     * This is appended to edit rather than to this location, so the services segment sits under
     * the edit segment.
     */
    val editServices: Location by lazy { Location(edit.append(SERVICES), testId = "edit-services") }
    val editIssuesConfig: Location by lazy { Location(edit.append(ISSUES)) }

    val webhooks: Location by lazy { Location(append(WEBHOOKS), testId = WEBHOOKS) }
    val responsibilities: Location by lazy { Location(append(RESPONSIBILITIES), testId = RESPONSIBILITIES) }
    val newIssue: Location by lazy { Location(append(NEW_ISSUE)) }
    val tms: Location by lazy { Location(append(TMS), testId = TMS) }
    /**
     * Both pipelines and deploymentTargets add a two-segment path under the automation segment.
     * Only pipelines sets a testId, which is AUTOMATION.
     */
    val pipelines: Location by lazy { Location(append("$AUTOMATION/$PIPELINES"), testId = AUTOMATION) }
    val deploymentTargets: Location by lazy { Location(append("$AUTOMATION/$DEPLOYMENT_TARGETS")) }

    fun repositories(): Location = Location(append(REPO), testId = REPO)
    fun repo(repository: PR_RepositoryInfo): Location = repo(repository.name)
    fun repo(repositoryName: String): Location = Location(append("$CODE/$repositoryName"), testId = CODE)

    fun editRepo(repo: PR_RepositoryInfo): Location = Location(edit.append("$REPO/${repo.name}"), testId = "editRepo")

    fun fetchStatus(repo: PR_RepositoryInfo): Location = Location(append("$CODE/${repo.name}/$FETCH_STATUS"), testId = FETCH_STATUS)

    fun code(repo: PR_RepositoryInfo, commit: String? = null, path: String? = null) = code(repo.name, commit, path)

    /**
     * When commit is null or the literal "HEAD", the route is the repository root, code/<repo>.
     * Any other commit adds tree/<commit>. For example, commit "abc" gives code/<repo>/tree/abc.
     * The path parameter is put into the map without filtering, even when it is null.
     */
    fun code(repo: String, commit: String? = null, path: String? = null): Location =
        Location(when (commit) {
            null, "HEAD" -> append("$CODE/$repo")
            else -> append("$CODE/$repo/$TREE/$commit")
        },
            mapOf(PATH to path),
            testId = CODE)

    fun commits(repo: PR_RepositoryInfo): Location = commits(repo.name, "")
    /**
     * Null or empty query, commits and file values are dropped, so commits(repo.name, "") from the
     * overload above yields no query parameter.
     */
    fun commits(repo: String, query: String, commits: String? = null, file: String? = null): Location =
        Location(append("$CODE/$repo/$COMMITS"),
            mapOf(QUERY to query,
                COMMITS to commits,
                FILE to file).filterValues { !it.isNullOrEmpty() }, testId = "commits")

    fun branch(repo: String, branch: String): Location = this.branchCommit(repo, branch, commits = null)
    /**
     * A branch is shown as the commit list filtered by a query. For example, branch "main" gives
     * the query "head:main".
     */
    fun branchCommit(repo: String, branch: String, commits: String? = null): Location =
        this.commits(repo, "head:$branch", commits = commits)

    fun branches(repo: PR_RepositoryInfo, kind: String? = null, query: String? = null) = branches(repo.name, kind, query)
    /**
     * The type and query parameters are passed to withParameters without filtering, so null
     * entries reach it as they are.
     */
    fun branches(repo: String, kind: String? = null, query: String? = null): Location =
        Location(append("$CODE/$repo/$BRANCH"), testId = BRANCH)
            .withParameters(mapOf(TYPE to kind,
                QUERY to query))

    /**
     * A null BranchInfo becomes a null display name, and the filter in the overload below then
     * drops that parameter. Unlike most routes here, neither overload sets a testId.
     */
    fun compareBranches(repo: String, targetBranch: BranchInfo?, sourceBranch: BranchInfo?): Location =
        compareBranches(repo, targetBranch?.displayName, sourceBranch?.displayName)

    fun compareBranches(repo: String, targetBranchDisplayName: String?, sourceBranchDisplayName: String?): Location {
        return Location(append(
            "$CODE/$repo/" +
                    "$COMPARE_BRANCHES"),
            mapOf(
                TARGET_BRANCH to targetBranchDisplayName,
                SOURCE_BRANCH to sourceBranchDisplayName
            ).filterValues { !it.isNullOrEmpty() }
        )
    }

    fun readme(repo: PR_RepositoryInfo): Location = readme(repo.name)
    fun readme(repo: String): Location = Location(append("$CODE/$repo/$README"), testId = README)


    fun textSearch(repo: PR_RepositoryInfo, query: String? = null, fileMask: String? = null, page: Int? = null): Location = textSearch(repo.name, query, fileMask, page)
    /**
     * This uses isNullOrBlank rather than isNullOrEmpty, so a whitespace-only query or file mask
     * is also dropped. The page number is turned into a string before the filter, and a null page
     * is left out.
     */
    fun textSearch(repo: String, query: String?, fileMask: String?, page: Int? = null): Location =
        Location(append("$CODE/$repo/$SEARCH"), mapOf(
            QUERY to query,
            FILE to fileMask,
            PAGE to page?.toString()
        ).filterValues { !it.isNullOrBlank() }, testId = SEARCH)

    fun revision(repo: PR_RepositoryInfo, commit: String): Location = revision(repo.name, commit)
    fun revision(repo: String, commit: String): Location = Location(append("$CODE/$repo/$REVISION/$commit"), testId = CODE)

    fun file(repo: PR_RepositoryInfo, commit: String, path: String, line: Int? = null, viewSource: Boolean? = null): Location = file(repo.name, commit, path, line, viewSource)
    fun file(repo: String, commit: String, path: String, line: Int? = null, viewSource: Boolean? = null): Location {
        return Location(append("$CODE/$repo/$FILE/$commit/${path.trimStart(*charArrayOf())}"),
                mapOf(
                    LINE to line?.let { it + 1 }?.toString(),
                    SOURCE to viewSource?.let { it.toString() }
                ).filterValues { !it.isNullOrEmpty() })
    }

    fun newFile(repo: PR_RepositoryInfo, path: String): Location = newFile(repo.name, path)
    fun newFile(repo: String, path: String): Location = Location(append("$CODE/$repo/$NEW/${path.trimStart(*charArrayOf())}"))

    fun editFile(repo: PR_RepositoryInfo, commit: String, path: String): Location = editFile(repo.name, commit, path)
    fun editFile(repo: String, commit: String, path: String): Location = Location(append("$CODE/$repo/$EDIT/$commit/${path.trimStart(*charArrayOf())}"))


    fun fileHistory(repo: PR_RepositoryInfo, path: String, commit: String?): Location = fileHistory(repo.name, path, commit)
    /**
     * The parameter key is the literal "commit", which has the same value as COMMIT. A null or
     * empty commit leaves the route without parameters.
     */
    fun fileHistory(repo: String, path: String, commit: String?): Location {
        return Location(append("$CODE/$repo/$HISTORY/${path.trimStart(*charArrayOf())}"),
            mapOf(
                "commit" to commit
            ).filterValues { !it.isNullOrEmpty() })
    }

    fun fileAnnotate(repo: PR_RepositoryInfo, commit: String, path: String): Location = fileAnnotate(repo.name, commit, path)
    fun fileAnnotate(repo: String, commit: String, path: String): Location {
        return Location(append("$CODE/$repo/$ANNOTATE/$commit/${path.trimStart(*charArrayOf())}"))
    }

    /**
     * This adds the filter parameter to the cached reviews location. It does not change that
     * cached property.
     */
    fun reviews(quickFilter: String): Location {
        return reviews.withParameters(mapOf(REVIEW_FILTER_PARAM to quickFilter))
    }

    /**
     * Opening a review by number goes to its timeline page. To make review open a different tab,
     * change this delegation.
     */
    fun review(reviewNumber: Int): Location {
        return reviewTimeline(reviewNumber)
    }

    /**
     * The literal keys "repo" and "file" have the same values as REPO and FILE. Any null or empty
     * argument is left out of the parameters.
     */
    fun reviewFiles(reviewNumber: Int, repo: String? = null, file: String? = null, discussion: String? = null): Location {
        return Location(append("$REVIEW/$reviewNumber/$REVIEW_FILES"),
            mapOf(
                "repo" to repo,
                "file" to file,
                CODE_DISCUSSION to discussion
            ).filterValues { !it.isNullOrEmpty() })
    }

    fun reviewTimeline(reviewNumber: Int): Location {
        return Location(append("$REVIEW/$reviewNumber/$REVIEW_TIMELINE"))
    }

    fun checklists(): ChecklistLocation {
        // The second argument, CHECKLISTS, is passed positionally to ChecklistLocation.
        return ChecklistLocation(append(CHECKLISTS), CHECKLISTS)
    }

    /**
     * Each call builds a fresh ChecklistLocation through checklists() and then returns it with the
     * given parameters.
     */
    fun checklists(params: Map<String, String>): Location {
        return checklists().withParameters(params)
    }

    fun issues(): Location {
        return Location(append(ISSUES), testId = ISSUES)
    }

    fun issues(params: Map<String, String>): Location {
        return issues().withParameters(params)
    }

    fun issue(issueSegment: String) = Location(append("$ISSUES/$issueSegment"))

    /**
     * The status defaults to "actual" and is lowercased, so "Failed" and "failed" give the same
     * parameter value. All four entries are passed to withParameters without filtering.
     */
    fun tasks(
        repository: String? = null,
        branch: String? = null,
        status: String? = "actual",
        text: String? = null
    ): Location {
        return Location(
            append("$AUTOMATION/$JOBS"),
            testId = JOBS
        ).withParameters(
            mapOf(
                JOBS_REPO_PARAM to repository,
                JOBS_BRANCH_PARAM to branch,
                JOBS_STATUS_PARAM to status?.toLowerCase(),
                JOBS_TEXT_PARAM to text
            )
        )
    }

    /**
     * The execution pages share the prefix automation/jobs/executions/<id>. The functions after
     * this one each add a single tab segment to that prefix.
     */
    fun taskExecution(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}"))
    }

    fun taskExecutionLog(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_LOG"))
    }

    fun taskExecutionTracing(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_TRACING"))
    }

    fun taskExecutionTests(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_TESTS"))
    }

    fun taskExecutionChanges(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_CHANGES"))
    }

    fun taskExecutionParams(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_PARAMS"))
    }

    fun taskExecutionArtifacts(executionId: String): Location {
        return Location(append("$AUTOMATION/$JOBS/$JOB_EXECUTIONS/${executionId}/$JOB_EXECUTION_ARTIFACTS"))
    }

    fun taskHistory(
        taskId: String,
        status: String? = null,
        trigger: String? = null,
        branch: String? = null
    ): Location {
        // The status and trigger values are lowercased and the branch is passed as given. The
        // history route has the task id as its last path segment.
        return Location(append("$AUTOMATION/$JOBS/$JOB_HISTORY/${taskId}")).withParameters(
            mapOf(
                JOB_HISTORY_STATUS_PARAM to status?.toLowerCase(),
                JOB_HISTORY_TRIGGER_PARAM to trigger?.toLowerCase(),
                JOB_HISTORY_BRANCH_PARAM to branch
            )
        )
    }

}
