// Stand-in for the Android engine of the Ktor HTTP client (io.ktor:ktor-client-android 1.2.6), which is not
// served here. It keeps only what circlet.android.runtime.AndroidHttpClientEngineFactory uses.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngineConfig

/**
 * The Android engine's settings: connect and socket (read) timeouts in milliseconds.
 */
class AndroidEngineConfig : HttpClientEngineConfig() {
    var connectTimeout: Int = 100_000
    var socketTimeout: Int = 100_000
}
