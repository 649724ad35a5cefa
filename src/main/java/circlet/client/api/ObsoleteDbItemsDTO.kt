/*
 * Carries four separate lists, deprecated and unused tables and columns, together in one value.
 */
package circlet.client.api

data class ObsoleteDbItemsDTO(
    val deprecatedTables: List<DbDeprecatedTableDTO>,
    val deprecatedTableColumns: List<DbDeprecatedTableColumnDTO>,
    val unusedTables: List<DbUnusedTableDTO>,
    val unusedTableColumns: List<DbUnusedTableColumnDTO>,
)
