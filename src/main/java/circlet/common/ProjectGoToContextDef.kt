/*
 * Defines a project goto context, optionally narrowed to a repository. Its path comes from the
 * navigator's project location, and its tag is the repository name or else the lowercased project
 * key.
 */
package circlet.common

import circlet.client.api.Navigator
import circlet.client.api.PR_ProjectFull
import circlet.client.api.ProjectKey
import circlet.client.api.ProjectLocation
import circlet.platform.api.serialization.ApiSerializable
import runtime.routing.Location

@ApiSerializable
@Suppress("CanSealedSubClassBeObject")
data class ProjectGoToContextDef(
    val projectKey: ProjectKey,
    val repository: String? = null,
    val commit: String? = null,
) : GotoContextDef {

    constructor(project: PR_ProjectFull, repository: String? = null, commit: String? = null) :
            this(project.project.key, repository, commit)

    override val path: String
    override val description: String = "Project"
    override val hasGoto = false
    override val hasFullTextSearch = false
    val kind: GotoContextDefKind = GotoContextDefKind.Blessed
    /**
     * For example, key ABC with no repository gives tag abc.
     */
    override val tag: String = repository ?: projectKey.key.toLowerCase()

    init {
        val p: ProjectLocation = Navigator.p.project(projectKey)
        // A repository narrows the location to that repository's route; commit does not affect the
        // path.
        val loc: Location = if (repository == null) p else p.repo(repository)
        this.path = loc.path
    }
}
