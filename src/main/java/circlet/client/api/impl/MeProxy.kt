/*
 * Implements the Me API by passing a separate payload function object to jsonObjectNode for each
 * call and sending the result to the service under the name "Me". Calls without a result use
 * makeCall; info uses makeCallNotNull with MeProxyInfoParser to read a MeInfo. Each call to me()
 * builds a new proxy, and building one registers the API version before any call.
 */
package circlet.client.api.impl

import runtime.json.jsonObjectNode

private class MeProxy(val __service : circlet.platform.client.ApiService) : circlet.client.api.Me {
    init {
        // registers the version of the Me API with the service
        __service.registerVersion("Me", "b4db8bc6c1da396d2279e228a55073e45d926c61")
    }
    override suspend fun addNavBarProject(projectId : kotlin.String) {
        val __payload = jsonObjectNode(circlet.client.api.impl.MeProxyAddNavBarProjectPayload(projectId))
        return __service.makeCall("Me","addNavBarProject", __payload)
    }
    override suspend fun info() : circlet.client.api.MeInfo {
        val __payload = jsonObjectNode(circlet.client.api.impl.MeProxyInfoPayload)
        return __service.makeCallNotNull("Me","info", __payload) { json, context -> MeProxyInfoParser(json, context) }
    }
    override suspend fun removeNavBarProject(projectId : kotlin.String) {
        val __payload = jsonObjectNode(circlet.client.api.impl.MeProxyRemoveNavBarProjectPayload(projectId))
        return __service.makeCall("Me","removeNavBarProject", __payload)
    }
    /**
     * A null themeName produces a body with no "themeName" key, because the payload class skips
     * null values.
     */
    override suspend fun setTheme(themeName : kotlin.String?) {
        val __payload = jsonObjectNode(circlet.client.api.impl.MeProxySetThemePayload(themeName))
        return __service.makeCall("Me","setTheme", __payload)
    }
}

fun circlet.platform.client.ApiService.me() : circlet.client.api.Me {
    return circlet.client.api.impl.MeProxy(this)
}
