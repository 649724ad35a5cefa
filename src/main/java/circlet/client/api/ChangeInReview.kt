/*
 * Couples a repository string, a commit change and a read flag.
 */
package circlet.client.api

class ChangeInReview(val repository: String, val change: GitCommitChange, val read: Boolean)
