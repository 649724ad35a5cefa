/*
 * Lists the four connectivity states that ConnectivitySource emits to its observers.
 */
package circlet.android.domain

sealed class ConnectivityState {
    object NoNetwork : ConnectivityState()
    object Connecting : ConnectivityState()
    object AuthFailed : ConnectivityState()
    object Online : ConnectivityState()
}
