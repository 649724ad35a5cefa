/*
 * Go-to item details that carry a reference to a service.
 */
package circlet.goto_.providers

import circlet.client.api.ES_Service
import circlet.goto_.GotoItemDetails
import circlet.platform.api.Ref

class GotoService(val service : Ref<ES_Service>) : GotoItemDetails
