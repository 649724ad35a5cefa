/*
 * Describes a device: debug flag, operating system, model and app name.
 */
package circlet.client.api

data class DeviceInfo(
    val debug: Boolean,
    val os: String,
    val osVersion: String,
    val deviceModel: String,
    val appName: String
)
