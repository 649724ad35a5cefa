// Stand-in for the Android engine of the Ktor HTTP client (io.ktor:ktor-client-android 1.2.6), which is not
// served here. The requests go through the Apache engine (io.ktor:ktor-client-apache, on the class path)
// with the timeouts that the caller configured.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.apache.Apache

object Android : HttpClientEngineFactory<AndroidEngineConfig> {
    override fun create(block: AndroidEngineConfig.() -> Unit): HttpClientEngine {
        val config = AndroidEngineConfig().apply(block)
        return Apache.create {
            connectTimeout = config.connectTimeout
            socketTimeout = config.socketTimeout
        }
    }
}
