/*
 * Serializes the aliases of one ArticleRecord into a JSON array. When invoked with an array
 * builder, it pushes one value per alias and passes each to jsonify_BG_ArticleAlias.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ArticleRecordAliasesJsonifier(
    private val record: ArticleRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Elements follow the order of record.aliases; an empty alias list pushes nothing.
        record.aliases.forEach { alias ->
            builder.pushValue {
                value { jsonify_BG_ArticleAlias(alias, this, registry) }
            }
        }
    }
}
