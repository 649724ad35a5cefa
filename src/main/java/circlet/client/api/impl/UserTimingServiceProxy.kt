/*
 * Sends batches of measured timing events, together with a device description, to the server
 * through an ApiService. Each object is turned into JSON using the service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.DeviceInfo
import circlet.client.api.MeasuredEvent
import circlet.client.api.UserTimingService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class UserTimingServiceProxy(val __service : ApiService) : UserTimingService {
    init {
        __service.registerVersion("UserTimingService", "a55aa3f9ac967536185547d71a8954d090fdbc46")
    }

    /**
     * Events are written to the events array in list order, one element each, and an empty list
     * sends an empty array. No reply is parsed.
     */
    override suspend fun send(events : List<MeasuredEvent>, device : DeviceInfo) {
        __service.makeCall("UserTimingService", "send", jsonObjectNode {
            putArray("events") {
                events.forEach { pushValue { value { jsonify_MeasuredEvent(it, this, __service.registry) } } }
            }
            putValue("device") { value { if (device != null) { jsonify_DeviceInfo(device, this, __service.registry) } } }
        })
    }

}
