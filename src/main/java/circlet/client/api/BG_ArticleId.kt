/*
 * Carries an article's id as a type of its own, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class BG_ArticleId(
    val id: String
)
