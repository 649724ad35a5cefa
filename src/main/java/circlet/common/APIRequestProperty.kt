/*
 * Wraps a suspend API call in a reactive property whose value moves through APIRequest states.
 * makeRequest cancels any running call. On the Ui dispatcher it then sets Requested, arms a timer
 * that switches to SoftTimeoutFired after softTimeoutMS, awaits the call, and stores Resolved or
 * Failed. clear cancels both the timer and the call and resets the value to Idle.
 */
package circlet.common

import circlet.platform.client.RpcDeserializerException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLoggers
import runtime.Cancellable
import runtime.Ui
import runtime.uiDispatch
import runtime.reactive.PropertyImpl

private val log = KLoggers.logger("app-state/APIRequestProperty.kt")

class APIRequestProperty<T>(
    private val apiCall: suspend () -> T,
    internal val softTimeoutMS: Int = 5000,
    private val lifetime: Lifetime = Lifetime.eternal
) : PropertyImpl<APIRequest>(APIRequest.Idle) {

    private var ongoingRequestJob: Job? = null
    internal var timer: Cancellable? = null

    fun makeRequest() {
        // Only the latest request updates the value: an earlier one is cancelled first, and its
        // CancellationException leaves the state as it is.
        ongoingRequestJob?.cancel()
        ongoingRequestJob = launch(lifetime, Ui) {
            try {
                this@APIRequestProperty.value = APIRequest.Requested

                timer = uiDispatch.dispatch(softTimeoutMS) {
                    this@APIRequestProperty.value = APIRequest.SoftTimeoutFired
                }

                val response = apiCall()
                // Without this cancel, a slow but successful call could see SoftTimeoutFired
                // overwrite Resolved once the timer fires.
                timer?.cancel()

                this@APIRequestProperty.value = APIRequest.Resolved(response)

            } catch (_: CancellationException) {
                timer?.cancel()

            } catch (e: RpcDeserializerException) {
                timer?.cancel()
                // Deserializer errors get a fixed message instead of the exception text.
                this@APIRequestProperty.value = APIRequest.Failed("Server version is incompatible")

            } catch (cause: Throwable) {
                timer?.cancel()
                this@APIRequestProperty.value = APIRequest.Failed(cause.message ?: "API request failed")
            }
        }
    }

    fun clear() {
        timer?.cancel()
        ongoingRequestJob?.cancel()
        this@APIRequestProperty.value = APIRequest.Idle
    }
}
