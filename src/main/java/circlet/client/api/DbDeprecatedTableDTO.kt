/*
 * Holds a single table name, with data-class equality and copying.
 */
package circlet.client.api

data class DbDeprecatedTableDTO(val name: String)
