/*
 * Loads a projects list, narrowed by filterText and optionally by one tag. Each filter change
 * rebuilds both the paged list of all projects and the starred list. The starred list is then
 * filtered by tag through the project-to-tags map and resolved into repositories. Derived values
 * start as null until they arrive.
 */
package circlet.projects

import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectRepos
import circlet.client.api.PR_Tag
import circlet.client.api.Projects
import circlet.client.api.RepositoryService
import circlet.client.api.Star
import circlet.platform.client.KCircletClient
import circlet.platform.client.XPagedListOnFlux
import circlet.platform.client.xPagedListOnFlux
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.combineLatest
import runtime.reactive.getLive
import runtime.reactive.mapInit
import runtime.reactive.mutableProperty
import runtime.reactive.toProperty
import runtime.ui

class ProjectsListViewVM(
    val tag: String?,
    val pr: Projects,
    val repo: RepositoryService,
    val star: Star,
    val client: KCircletClient,
    override val lifetime: Lifetime
) : Lifetimed {

    /**
     * A tagged list records the tag visit on the ui dispatcher, tied to lifetime; an untagged list
     * records nothing.
     */
    init {
        if (tag != null) {
            launch(lifetime, ui) {
                pr.trackTagAccess(tag)
            }
        }
    }

    var filterText: MutableProperty<String> = mutableProperty("")

    /**
     * Each filter change creates a fresh paged source of 100 projects per batch, keyed by id, and
     * calls more() to request the first batch at once.
     */
    val allProjectsFlux: Property<XPagedListOnFlux<PR_Project>?> = mapInit(filterText, null) { text ->
        val projects = xPagedListOnFlux<PR_Project>(client, 100, { it.id }) { batchInfo ->
            pr.projectsBatch(batchInfo, text, tag, true)
        }
        projects.more()
        projects
    }
    val tagsByProjects: MutableProperty<Map<String, List<String>>?> =
        mapInit(null) { pr.listTagsByProject().map { it.projectId to it.tags }.toMap() }
    val tags: MutableProperty<List<PR_Tag>?> = mapInit(emptyList()) { pr.listTags() }

    /**
     * The name match is a case-sensitive substring check, so empty text lets every starred project
     * through.
     */
    private val allStarredProjects: Property<List<PR_Project>?> = mapInit(filterText, null) { text ->
        star.starredProjects().filter { it.name.contains(text) }
    }

    private val filteredStarredProjects: Property<List<PR_Project>?> =
        combineLatest(allStarredProjects, tagsByProjects) { allList, tagsMap ->
            allList?.let {
                // A project stays only if its tag list contains the tag; while the map is null,
                // none stays.
                tag?.let {
                    allList.filter { tagsMap?.get(it.id)?.contains(tag) == true }
                } ?: allList
            }
        }.toProperty(lifetime, null)

    fun isEmpty(): Boolean {
        // A null, still-loading list makes this false.
        return allProjectsFlux.getLive()?.elements?.getLive()?.isEmpty() == true && starredProjectsWithRepos.getLive()?.isEmpty() == true
    }

    fun isLoading(): Boolean {
        return allProjectsFlux.getLive()?.isLoading?.getLive() == true
    }

    val starredProjectsWithRepos: Property<List<PR_ProjectRepos>?> = mapInit(filteredStarredProjects, null) {
        it?.let {
            repo.getRepositories(it.map { it.key })
        }
    }

    val ready = cellProperty { allProjectsFlux.getLive() != null && starredProjectsWithRepos.getLive() != null && tagsByProjects.getLive() != null }
}
