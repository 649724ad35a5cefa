/*
 * Builds the body for the info call, which writes no keys and so stays an empty object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object MeProxyInfoPayload : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(__builder: JsonBuilderContext) {
    }
}
