/*
 * Client-side proxy that implements Hints by turning each interface call into a remote call on an
 * ApiService under the service name "Hints". Construction first registers a version identifier for
 * that service name. Each method packs its parameters into a JSON object and names the matching
 * remote method. Calls with results also pass a parser that converts the returned JSON. Because
 * the class is private, the hints() extension at the end is the only way to obtain an instance.
 */
package circlet.client.api.impl

import circlet.client.api.HintSetting
import circlet.client.api.Hints
import runtime.json.jsonObjectNode

private class HintsProxy(val __service : circlet.platform.client.ApiService) : Hints {
    init {
        __service.registerVersion("Hints", "e72e34295850b6a03326a6af0308447c65da7e27")
    }

    override suspend fun hintSettings(): List<HintSetting> {
        val __args = jsonObjectNode { }
        // Methods that return data use makeCallNotNull with a parser lambda that takes the JSON
        // node and a context. The Unit-returning methods below use makeCall without a parser.
        return __service.makeCallNotNull("Hints", "hintSettings", __args) { it, ctx -> parse_List_HintSetting(it, ctx)}
    }

    override suspend fun myVisitedHints(): List<String> {
        val __args = jsonObjectNode { }
        return __service.makeCallNotNull("Hints", "myVisitedHints", __args) { it, ctx -> parse_List_String(it, ctx)}
    }

    override suspend fun resetVisitedHints() {
        val __args = jsonObjectNode { }
        return __service.makeCall("Hints", "resetVisitedHints", __args)
    }

    override suspend fun updateHintSettings(name: String, enabled: Boolean): HintSetting {
        val __args = jsonObjectNode {
            put("name", name)
            put("enabled", enabled)
        }
        return __service.makeCallNotNull("Hints", "updateHintSettings", __args) { it, ctx -> parse_HintSetting(it, ctx)}
    }

    override suspend fun visitHint(name: String) {
        val __args = jsonObjectNode {
            put("name", name)
        }
        return __service.makeCall("Hints", "visitHint", __args)
    }
}

fun circlet.platform.client.ApiService.hints(): Hints = HintsProxy(this)
