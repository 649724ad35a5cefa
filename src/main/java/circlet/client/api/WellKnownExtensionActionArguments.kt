/*
 * Names well-known argument keys for extension actions; Repository is "repo".
 */
package circlet.client.api

object WellKnownExtensionActionArguments {
    const val Repository: String = "repo"
}
