/*
 * A commit author is either a profile id or a Git committer's name and email.
 */
package circlet.client.api

sealed class ReviewCommitAuthor {
    class Profile(val id: String) : ReviewCommitAuthor()
    class GitCommitter(val name: String, val email: String) : ReviewCommitAuthor()
}
