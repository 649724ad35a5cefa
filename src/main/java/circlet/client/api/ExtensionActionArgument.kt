/*
 * Plain key-value pair used as a context argument of an extension action.
 */
package circlet.client.api

data class ExtensionActionArgument(
    val key: String,
    val value: String
)
