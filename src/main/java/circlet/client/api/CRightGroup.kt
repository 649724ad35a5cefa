package circlet.client.api

/**
 * Rights shown together under one title; a null title is a group of one ungrouped right.
 */
data class CRightGroup(
    val title: String?,
    val priority: Int,
    val rights: List<CRight>
)
