/*
 * Pairs an optional profile name with a language reference and an optional code.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TD_ProfileLanguage(
    val name: TD_ProfileName?,
    val language: Ref<TD_Language>,
    val languageCode: String?
)
