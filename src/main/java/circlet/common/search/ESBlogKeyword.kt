/*
 * Blog search fields by index key; only Text leaves fetchSource off, and none are arrays.
 */
package circlet.common.search

enum class ESBlogKeyword(
    override val key: String,
    override val isArray: Boolean = false,
    override val fetchSource: Boolean = false
) : ESKeyword {
    Title("title", fetchSource = true),
    Text("text"),
    Created("created", fetchSource = true),
    Author("author", fetchSource = true),
}
