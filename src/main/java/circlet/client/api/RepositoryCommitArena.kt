/*
 * Describes the arena kind for RepositoryCommitRecord, which is not single.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object RepositoryCommitArena : Arena {
    /**
     * Joined with a repository id to form each commit record's arenaId.
     */
    override val prefix: String = "repositoryRevision_"
    override val type: KClass<RepositoryCommitRecord> = RepositoryCommitRecord::class
    override val single: Boolean = false
}
