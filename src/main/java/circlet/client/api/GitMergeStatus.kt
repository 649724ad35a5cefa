/*
 * Outcomes a merge can report through GitMergeResult.status, from success to error.
 */
package circlet.client.api

enum class GitMergeStatus {
    Success,
    Conflict,
    AlreadyMerged,
    TooManyChanges,
    Error
}
