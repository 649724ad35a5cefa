/*
 * API call states: idle, waiting, slow past a soft timeout, answered with a response, or failed.
 */
package circlet.common

sealed class APIRequest {
    object Idle : APIRequest()
    object Requested : APIRequest()
    object SoftTimeoutFired : APIRequest()
    @Suppress("CanSealedSubClassBeObject")
    class Resolved<T>(val response: T) : APIRequest()
    class Failed(val errorMessage: String) : APIRequest()
}
