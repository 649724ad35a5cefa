/*
 * Describes one parameter of an extension action, with an optional default value.
 */
package circlet.client.api

data class ExtensionActionParameter(
    val key: String,
    val name: String,
    val type: CustomActionParameterType,
    val required: Boolean,
    val defaultValue: String? = null
)
