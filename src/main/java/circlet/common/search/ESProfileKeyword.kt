/*
 * Profile search fields by index key; the four contact lists are the only ones flagged isArray,
 * while name, avatar and membership fields set fetchSource.
 */
package circlet.common.search

enum class ESProfileKeyword(
    override val key: String,
    override val isArray: Boolean = false,
    override val fetchSource: Boolean = false,
) : ESKeyword {
    Username("username", fetchSource = true),
    FirstName("firstName", fetchSource = true),
    LastName("lastName", fetchSource = true),
    About("about"),
    Messengers("messengers", isArray = true),
    Phones("phones", isArray = true),
    Emails("emails", isArray = true),
    Links("links", isArray = true),
    Avatar("avatar", fetchSource = true),
    NotAMember("notAMember", fetchSource = true),
    /**
     * Passes fetchSource = false explicitly, which is the same as the default.
     */
    Left("left", fetchSource = false),
}
