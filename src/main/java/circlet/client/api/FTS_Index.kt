/*
 * Names a search index by id, with its alias names and an optional schema.
 */
package circlet.client.api

data class FTS_Index(val indexId: String, val aliases: List<String>, val schema: FTS_SchemaIndex?)
