package circlet.client.api

/**
 * User record; avatar and notAMember may be null, languages hold TD_ProfileName values.
 */
@Suppress("ClassName")
data class FTS_User(
    val id: String,
    val username: String,
    val name: TD_ProfileName,
    val avatar: String?,
    val languages: Array<TD_ProfileName>,
    val notAMember: Boolean?
)
