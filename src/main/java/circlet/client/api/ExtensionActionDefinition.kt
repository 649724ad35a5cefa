/*
 * Describes an extension action by name and id, together with its context arguments and
 * parameters.
 */
package circlet.client.api

data class ExtensionActionDefinition(
    val name: String,
    val id: String,
    val context: List<ExtensionActionArgument>,
    val parameters: List<ExtensionActionParameter>
)
