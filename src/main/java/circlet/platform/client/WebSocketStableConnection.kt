/*
 * Keeps a websocket to `baseUrl` reconnecting for as long as the given lifetime lasts and the
 * connection is not interrupted. The init block watches the `interrupted` flag and, while it is
 * false, launches a loop on `Ui`. Each pass of the loop gets a token, opens a `ConnectionHolder`
 * and waits for it to close or fail auth, then pauses two seconds. `status` reports
 * `Connecting(attempt)`, `Connected` or `AuthFailed`, and `postJson` sends only while it is
 * `Connected`. Every holder is given the same `received` channel.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import circlet.platform.api.oauth.AuthFailedException
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.coroutines.extra.unlimitedChannel
import runtime.SignInException
import runtime.SignInTimedOutException
import runtime.Ui
import runtime.json.JsonElement
import runtime.net.PlatformDefaultSocketFactory
import runtime.net.Uri
import runtime.net.WebSocketFactory
import runtime.net.WebSocketJsonMessage
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.view
import libraries.klogging.KLoggers

private val log = KLoggers.logger(WebSocketStableConnection::class)

class WebSocketStableConnection(
    lifetime: Lifetime,
    private val baseUrl: String,
    private val tokenSource: TokenSource,
    private val sessionId: String,
    private val socketsFactory: WebSocketFactory = PlatformDefaultSocketFactory,
    private val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global,
    private val headers: List<Pair<String, String>> = listOf()
) : StableConnection {
    // Unbounded and shared by every `ConnectionHolder` this class creates, so one consumer keeps
    // reading it across reconnects.
    override val received: Channel<Packet> = unlimitedChannel()
    override val status: MutableProperty<ConnectionStatus> = run {
        Property.createMutable<ConnectionStatus>(ConnectionStatus.Connecting(0))
    }
    // While true, no reconnect loop is running; `interrupt` sets it and the end of its lifetime
    // clears it.
    private val interrupted = mutableProperty(false)

    init {
        status.value = ConnectionStatus.Connecting(0)
        // The loop runs in the lifetime the view passes for the current value, and
        // `runReconnectLoop` exits once that lifetime is terminated.
        interrupted.view(lifetime) { runConnectionLifetime, isInterrupted ->
            log.info { "interrupted = $isInterrupted" }
            if (!isInterrupted) {
                // `AuthFailed` is terminal: after an interrupt ends, the loop is not restarted and
                // the status stays `AuthFailed`.
                if (status.value != ConnectionStatus.AuthFailed) {
                    launch(runConnectionLifetime, Ui) {
                        try {
                            runReconnectLoop(runConnectionLifetime)
                        } catch (tce: AuthFailedException) {
                            status.value = ConnectionStatus.AuthFailed
                        } catch (e: SignInException) {
                            status.value = ConnectionStatus.AuthFailed
                        }
                    }
                }
            } else {
                // disconnected
                status.value = ConnectionStatus.Connecting(0)
            }
        }
    }

    private suspend fun runReconnectLoop(runConnectionLifetime: Lifetime) {
        while (!runConnectionLifetime.isTerminated) {
            // Each attempt gets its own child lifetime, which the `finally` block terminates, so
            // the holder from one attempt is torn down before the next starts.
            val connectionLifetime = runConnectionLifetime.nested()
            try {
                // Auth and sign-in failures are rethrown to stop the loop. A sign-in timeout or
                // any other error yields null, which skips connecting and just waits before
                // retrying.
                val token = try {
                    tokenSource.token()
                } catch (tce: AuthFailedException) {
                    log.warn(tce, "Auth failed while refreshing token.")
                    throw tce
                } catch (e: SignInException) {
                    log.warn(e, "Sign-in failed while refreshing token.")
                    throw e
                } catch (ste: SignInTimedOutException) {
                    log.warn(ste, "Sign-in timed out while refreshing token.")
                    null
                } catch (t: Throwable) {
                    log.warn(t, "Failed to refresh token")
                    null
                }
                if (token != null) {
                    try {
                        reconnectCycle(connectionLifetime, token)
                    } catch (tce: AuthFailedException) {
                        // An auth rejection with an expired token only causes a retry with a fresh
                        // token; with an unexpired token it ends the loop.
                        if (token.expired()) {
                            log.info(tce) { "Web socket connection auth expired, will attempt to refresh token." }
                        } else {
                            throw tce
                        }
                    }
                }
                log.debug("Reconnect loop suspended")
                // The loop also waits two seconds after a normal close before reconnecting.
                delay(2000)
            } finally {
                connectionLifetime.terminate()
            }
        }
    }

    private suspend fun reconnectCycle(lifetime: Lifetime, token: TokenInfo) {
        log.debug("Start with a token")
        val connection = createConnection(lifetime, token)
        // Suspends until the holder reports `Closed` (normal resume) or `AuthFailed` (resume with
        // exception); `Open` only updates `status` and keeps waiting.
        suspendCancellableCoroutine<Unit> { cnt ->
            connection.state.view(lifetime) { _, state ->
                log.info("Connection state changed to ${state::class.simpleName}, id = $sessionId")
                when (state) {
                    ConnectionHolderState.Initial -> {
                        // do nothing
                    }
                    is ConnectionHolderState.Open -> {
                        status.value = ConnectionStatus.Connected(state.socket)
                    }
                    is ConnectionHolderState.AuthFailed -> {
                        cnt.resumeWithException(AuthFailedException(state.code, state.message))
                    }
                    ConnectionHolderState.Closed -> {
                        val current = status.value
                        // For example, `Connecting(0)` becomes `Connecting(1)`, `Connecting(2)`
                        // becomes `Connecting(3)`, and a close after `Connected` gives
                        // `Connecting(1)`.
                        status.value = ConnectionStatus.Connecting(
                            if (current is ConnectionStatus.Connecting) current.attempt + 1 else 1
                        )
                        cnt.resume(Unit)
                    }
                }
            }
        }
    }

    override fun interrupt(interruptLifetime: Lifetime) {
        // Throws `IllegalStateException` if an interrupt is already active, so only one may be
        // active at a time.
        check(!interrupted.value) { "can't interrupt connection twice" }
        interrupted.value = true
        // When `interruptLifetime` ends, the flag returns to false and the view starts a new
        // reconnect loop.
        interruptLifetime.add {
            interrupted.value = false
        }
    }

    // Messages sent while not `Connected` are dropped, not queued.
    override fun postJson(json: JsonElement) {
        status.value.let {
            when (it) {
                is ConnectionStatus.Connected -> {
                    it.connection.send(WebSocketJsonMessage(json))
                }
                else -> {
                    log.debug { "No active websocket connection, dropping a message." }
                }
            }
        }
    }

    private fun createConnection(singleConnectionLifetime: Lifetime, tokenInfo: TokenInfo): ConnectionHolder {
        return ConnectionHolder(singleConnectionLifetime, registry, received, socketsFactory, connectionUrl(tokenInfo.accessToken), headers)
    }

    private fun connectionUrl(accessToken: String): String {
        // The access token and session id are sent as the `token` and `session` query parameters.
        return Uri.buildUrl(baseUrl, mapOf("token" to accessToken, "session" to sessionId))
    }
}
