/*
 * Pairs a table name with the text of its drop script.
 */
package circlet.client.api

data class DbUnusedTableDTO(
    val name: String,
    val dropScript: String
)
