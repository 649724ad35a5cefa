/*
 * Deprecated variant that holds the language object itself rather than a reference.
 */
package circlet.client.api

@Deprecated("Use TD_ProfileLanguage")
data class TD_ProfileLanguageComplete(val id: String, val name: TD_ProfileName?, val language: TD_Language)
