/*
 * Text templates for code review and merge request feed events, each mixing fixed English phrasing
 * with brace-wrapped tokens such as {CLOSED}, {USER} or {BRANCH}.
 */
package circlet.code.api

const val CODE_REVIEW_CLOSED_TEMPLATE = "{CLOSED} the code review"
const val MERGE_REQUEST_CLOSED_TEMPLATE = "{CLOSED} the merge request"
const val REVIEWER_ADDED_TEMPLATE = "added {USER} as a reviewer"
const val REVIEWER_REMOVED_TEMPLATE = "removed {USER} as a reviewer"
const val MERGE_REQUEST_MERGED_TEMPLATE = "merged the {SOURCE_BRANCH} branch into {TARGET_BRANCH}"
const val MERGE_REQUEST_BRANCH_DELETED_TEMPLATE = "deleted the {BRANCH} branch"
const val MERGE_REQUEST_BRANCH_RESTORED_TEMPLATE = "restored the {BRANCH} branch"
