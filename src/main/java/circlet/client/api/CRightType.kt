package circlet.client.api

/**
 * A type of rights as the client shows it: its code and its title.
 */
data class CRightType(
    val typeCode: String,
    val title: String
)
