/*
 * Exposes parse_ArticleRecord as a function object that takes JSON and a call context and hands
 * the whole parse to that function.
 */
package circlet.blogs.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ArticleRecordParser : Function2<JsonElement, CallContext, ArticleRecord> {
    override fun invoke(json: JsonElement, context: CallContext): ArticleRecord =
        parse_ArticleRecord(json, context)
}
