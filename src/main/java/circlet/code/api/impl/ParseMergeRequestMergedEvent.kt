/*
 * Parses a MergeRequestMergedEvent out of a JsonElement by calling parse_MergeRequestMergedEvent,
 * packaged as a reusable stateless function object.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestMergedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseMergeRequestMergedEvent : Function2<JsonElement, CallContext, MergeRequestMergedEvent?> {
    /**
     * Callers must handle a possible null, because the return type is nullable.
     */
    override fun invoke(json: JsonElement, context: CallContext): MergeRequestMergedEvent? = parse_MergeRequestMergedEvent(json, context)
}
