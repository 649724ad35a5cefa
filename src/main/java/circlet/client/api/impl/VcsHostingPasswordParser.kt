/*
 * Parses a JSON response into a non-null VcsHostingPassword by passing the element and call
 * context to parse_VcsHostingPassword.
 */
package circlet.client.api.impl

import circlet.client.api.VcsHostingPassword
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object VcsHostingPasswordParser : Function2<JsonElement, CallContext, VcsHostingPassword> {
    override fun invoke(p1: JsonElement, p2: CallContext): VcsHostingPassword {
        return parse_VcsHostingPassword(p1, p2)
    }
}
