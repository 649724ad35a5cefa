/*
 * Declares the REST resource at "http-api-model" whose single GET on the empty path returns the
 * HA_Model.
 */
package circlet.client.api.httpApi

import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource
import circlet.platform.api.httpApi.HA_Model

@RestResource(resource = "http-api-model", displayPlural = "HTTP API Model")
interface HttpApiModelService {
    @Rest.Get(path = "")
    suspend fun getModel(): HA_Model
}
