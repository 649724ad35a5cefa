/*
 * Parses a JSON response into a list of files with counts by delegating to
 * parse_List_FileWithCount, passing the call context through.
 */
package circlet.code.api.impl

import circlet.client.api.FileWithCount
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object FileCountersParser : (JsonElement, CallContext) -> List<FileWithCount> {
    override fun invoke(jsonValue: JsonElement, callContext: CallContext): List<FileWithCount> {
        return parse_List_FileWithCount(jsonValue, callContext)
    }
}
