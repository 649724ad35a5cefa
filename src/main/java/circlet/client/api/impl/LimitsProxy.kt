/*
 * Implements Limits on the client by registering its version on construction, then calling the
 * "Limits" service with an empty JSON argument object and parsing the non-null reply into
 * DTO_Limits.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Limits
import circlet.client.api.Limits
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class LimitsProxy(val __service: ApiService) : Limits {
    init {
        __service.registerVersion("Limits", "5693ff6f01d213625317deaaa1a38270b7773f83")
    }

    override suspend fun limits(): DTO_Limits {
        val __args = jsonObjectNode {
        }

        return __service.makeCallNotNull("Limits", "limits", __args) { json, context ->
            parse_DTO_Limits(json, context)
        }
    }
}
