/*
 * Pairs a table column with the text of its drop script.
 */
package circlet.client.api

data class DbUnusedTableColumnDTO(
    val tableName: String,
    val columnName: String,
    val dropScript: String
)
