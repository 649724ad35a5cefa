package circlet.code.api

/**
 * Which branch of a merge request a branch event is about.
 */
enum class MergeRequestBranchType {
    Source,
    Target
}
