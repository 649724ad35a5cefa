/*
 * Pairs a merge preview result with its source and target ref names.
 */
package circlet.client.api

data class MergeRequestStatus(
    val mergePreview: GitMergeResult,
    val sourceRef: String,
    val targetRef: String
)
