/*
 * Team search fields; NameKeyword targets the name.keyword key, and only Name and Description set
 * fetchSource.
 */
package circlet.common.search

enum class ESTeamKeyword(
    override val key: String,
    override val isArray: Boolean = false,
    override val fetchSource: Boolean = false,
) : ESKeyword {
    Name("name", fetchSource = true),
    NameKeyword("name.keyword"),
    Description("description", fetchSource = true),
    Archived("archived")
}
