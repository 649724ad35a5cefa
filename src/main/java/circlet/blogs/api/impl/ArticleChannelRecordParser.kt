/*
 * Wraps parse_ArticleChannelRecord as a Function2 object that turns a JSON element and its call
 * context into an ArticleChannelRecord.
 */
package circlet.blogs.api.impl

import circlet.client.api.ArticleChannelRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ArticleChannelRecordParser : Function2<JsonElement, CallContext, ArticleChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): ArticleChannelRecord =
        parse_ArticleChannelRecord(json, context)
}
