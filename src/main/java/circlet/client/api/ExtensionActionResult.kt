/*
 * Outcome of running an action: either the shared Success object, or an Error carrying a message.
 */
package circlet.client.api

sealed class ExtensionActionResult {
    object Success : ExtensionActionResult()
    class Error(val message: String) : ExtensionActionResult()
}
