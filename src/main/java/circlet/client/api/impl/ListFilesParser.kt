/*
 * Wraps parse_List_GitFile as a function object that turns a JSON response and its call context
 * into a list of GitFile.
 */
package circlet.client.api.impl

import circlet.client.api.GitFile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ListFilesParser : (JsonElement, CallContext) -> List<GitFile> {
    override fun invoke(json: JsonElement, context: CallContext): List<GitFile> = parse_List_GitFile(json, context)
}
