/*
 * Pairs an action id with the argument list to run it with.
 */
package circlet.client.api

data class ExtensionActionRequest(val id: String, val arguments: List<ExtensionActionArgument>)
