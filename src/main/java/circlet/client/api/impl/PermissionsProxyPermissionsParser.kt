/*
 * Turns a JSON response into DTO_Rights by handing the element and call context directly to
 * parse_DTO_Rights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PermissionsProxyPermissionsParser : (JsonElement, CallContext) -> DTO_Rights {
    override operator fun invoke(json: JsonElement, context: CallContext): DTO_Rights = parse_DTO_Rights(json, context)
}
