/*
 * Declares the fixed server endpoints the app can target; KnownEndpoints pairs each one with a
 * display name.
 */
package circlet.android.app

private const val ENDPOINT_NAME_CUSTOM = "Custom"

val endpointProduction = Endpoint("https://space.example")
val endpointPreProduction = Endpoint("https://preprod.space.example")
val endpointStaging = Endpoint("https://staging.service.example")
val endpointNightly = Endpoint("https://nightly.space.example")
val endpointEmulatorHost = Endpoint("http://10.0.2.2:8084")
