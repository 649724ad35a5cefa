/*
 * Value type linking a project id to its list of tag strings.
 */
package circlet.client.api

data class PR_ProjectTags(
    val projectId: String,
    val tags: List<String>
)
