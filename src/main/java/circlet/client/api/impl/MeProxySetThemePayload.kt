/*
 * Writes themeName only when it is not null, so a null theme gives an empty body with no
 * "themeName" key.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MeProxySetThemePayload(private val themeName : String?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(__builder: JsonBuilderContext) {
        if (themeName != null) {
            __builder.put("themeName", themeName)
        }
    }
}
