/*
 * Sends a list of MeasuredEvent values together with the DeviceInfo.
 */
package circlet.client.api

interface UserTimingService {
    suspend fun send(events: List<MeasuredEvent>, device: DeviceInfo)
}
