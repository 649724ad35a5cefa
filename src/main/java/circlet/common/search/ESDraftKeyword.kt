/*
 * Draft search fields by index key; Title, Modified and Author set fetchSource, while Text and
 * both editor fields leave it off.
 */
package circlet.common.search

enum class ESDraftKeyword(
    override val key: String,
    override val isArray: Boolean = false,
    override val fetchSource: Boolean = false
) : ESKeyword {
    Title("title", fetchSource = true),
    Text("text"),
    Modified("modified", fetchSource = true),
    Author("author", fetchSource = true),
    Editors("editors"),
    EditorsTeams("editorsTeams"),
}
