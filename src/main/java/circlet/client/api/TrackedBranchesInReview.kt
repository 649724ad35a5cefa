/*
 * Pairs a repository string with a list of BranchInfo entries.
 */
package circlet.client.api

class TrackedBranchesInReview(val repository: String, val branches: List<BranchInfo>)
