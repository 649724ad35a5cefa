/*
 * Wraps parse_ArticleChannelRecord as a function value that turns a JSON element plus a call
 * context into an ArticleChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ArticleChannelRecordParser : (JsonElement, CallContext) -> ArticleChannelRecord {
    override fun invoke(json: JsonElement, context: CallContext): ArticleChannelRecord = json.parse_ArticleChannelRecord(context)
}
