/*
 * Pairs a revision's info with the author of that revision.
 */
package circlet.client.api

data class RevisionAuthorInfo(
        val revisionInfo: RevisionInfo,
        val author: RevisionAuthor
)
