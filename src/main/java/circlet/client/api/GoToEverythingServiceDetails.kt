/*
 * A serializable go-to-everything detail that refers only to a service through its reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingServiceDetails(val serviceRef: Ref<ES_Service>) : GoToEverythingItemDetails
