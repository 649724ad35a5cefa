/*
 * Stateless singleton that turns a JSON response into a Batch of GitCommitterProfile by passing it
 * and the call context to parse_Batch_GitCommitterProfile.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewAuthorsParser : Function2<JsonElement, CallContext, Batch<GitCommitterProfile>> {
    override fun invoke(
        json: JsonElement,
        context: CallContext
    ): Batch<GitCommitterProfile> = parse_Batch_GitCommitterProfile(json, context)
}
