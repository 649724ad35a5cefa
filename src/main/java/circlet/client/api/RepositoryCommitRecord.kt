/*
 * Defines the record for one commit of a repository: revision, message, date, author and committer
 * details, and an optional reference to the author's member profile. Records are never archived.
 * The arena id is built from the repository id, so every commit of one repository lands in the
 * same arena.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class RepositoryCommitRecord(override val id: String,
                                  val repositoryId: String,
                                  val repositoryName: String,
                                  val revision: String,
                                  val message: String?,
                                  val date: KDateTime,
                                  val authorName: String?,
                                  val authorEmail: String?,
                                  val committerName: String?,
                                  val committerEmail: String?,
                                  val authorProfile: Ref<TD_MemberProfile>?,
                                  override val temporaryId: String? = null
) : ARecord {
    override val archived: Boolean = false
    /**
     * For example, repositoryId "abc" gives "repositoryRevision_abc".
     */
    override val arenaId: String
        get() = RepositoryCommitArena.prefix.plus(repositoryId)
}
