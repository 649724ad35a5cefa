/*
 * Request body writer whose invoke adds nothing to the builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("ClassName")
internal object LocationsWithTimeZonePayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
    }
}
