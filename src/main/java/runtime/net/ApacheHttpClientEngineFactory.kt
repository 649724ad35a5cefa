/*
 * Builds the Apache ktor engine that Http falls back to when no engineFactory is set.
 */
package runtime.net

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.apache.Apache
import runtime.NamedThreadFactory

class ApacheHttpClientEngineFactory : HttpClientEngineFactory<HttpClientEngineConfig> {
    override fun create(block: HttpClientEngineConfig.() -> Unit): HttpClientEngine {
        return Apache.create {
            customizeClient {
                setThreadFactory(NamedThreadFactory("runtime.net.Http", true))
            }

            // Timeouts are in milliseconds: 180000 is three minutes and 30000 is thirty seconds.
            socketTimeout = 180000
            connectTimeout = 30000
            connectionRequestTimeout = 30000

            // The caller's block runs last, so its settings override these defaults.
            block(this)
        }
    }
}
