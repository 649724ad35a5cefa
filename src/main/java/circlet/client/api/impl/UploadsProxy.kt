/*
 * Implements Uploads by sending each call to the ApiService as a named remote call whose arguments
 * are packed into a JSON object.
 */
package circlet.client.api.impl

import circlet.client.api.Uploads
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class UploadsProxy(val __service : ApiService) : Uploads {
    init {
        __service.registerVersion("Uploads", "d4099b133079fb3cc5ffd77a20d485e8a1a8be64")
    }

    /**
     * Sends storagePrefix as the only argument, reads the reply as a single JSON value and returns
     * its string form.
     */
    override suspend fun requestUploadURL(storagePrefix : String) : String {
        return __service.makeCallNotNull("Uploads", "requestUploadURL", jsonObjectNode {
            put("storagePrefix", storagePrefix)
        }) { json, ctx -> json.asValue().stringValue() }
    }

}
