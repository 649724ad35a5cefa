/*
 * Lists the selectable named endpoints, pairing each display name with one of the top-level
 * Endpoint values.
 */
package circlet.android.app

enum class KnownEndpoints(
    val endpointName: String,
    val endpoint: Endpoint,
) {
    PRODUCTION("Production", endpointProduction),
    PRE_PRODUCTION("Pre-production", endpointPreProduction),
    STAGING("Staging", endpointStaging),
    NIGHTLY("Nightly", endpointNightly),
    EMULATOR_HOST("Emulator Host", endpointEmulatorHost)
}
