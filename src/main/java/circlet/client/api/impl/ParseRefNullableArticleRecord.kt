/*
 * Wraps parse_ArticleRecord in a stateless singleton Function2, letting callers pass the parser as
 * a value instead of calling it directly.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableArticleRecord : Function2<JsonElement, CallContext, ArticleRecord?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): ArticleRecord? {
        return parse_ArticleRecord(element, callContext)
    }
}
