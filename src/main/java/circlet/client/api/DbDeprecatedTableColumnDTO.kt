/*
 * Carries a table name and a column name as plain data.
 */
package circlet.client.api

data class DbDeprecatedTableColumnDTO(
    val tableName: String,
    val columnName: String
)
