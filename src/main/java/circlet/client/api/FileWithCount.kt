package circlet.client.api

/**
 * Data class: equality compares both the nullable name and the count.
 */
data class FileWithCount(
    val name: String?,
    val count: Counter
)
