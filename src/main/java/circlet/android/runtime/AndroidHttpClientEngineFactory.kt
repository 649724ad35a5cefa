/*
 * Creates Android ktor HTTP engines with 30-second socket and connect timeouts. The caller's block
 * runs afterwards, so it can override either timeout.
 */
package circlet.android.runtime

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.Android

class AndroidHttpClientEngineFactory : HttpClientEngineFactory<HttpClientEngineConfig> {
    override fun create(block: HttpClientEngineConfig.() -> Unit): HttpClientEngine =
        Android.create {
            this.socketTimeout = 30_000
            this.connectTimeout = 30_000
            block()
        }
}
