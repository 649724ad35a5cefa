/*
 * Names the reaction group used for articles with the fixed name ArticleReactions.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object ArticleReactions : ReactionsGroup {
    override val name: String
        get() = "ArticleReactions"
}
