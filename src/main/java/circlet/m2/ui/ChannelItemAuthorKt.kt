/*
 * Classifies a channel item's author by checking for a user first, then for an external service,
 * and otherwise falling back to a name-only author.
 */
package circlet.m2.ui

import circlet.client.api.ChannelItemRecord
import circlet.principals.asBuiltInServiceName
import circlet.principals.asExternalService
import circlet.principals.asUser

fun ChannelItemRecord.author(): ChannelItemAuthor {
    // When the author isn't a user, the sender found in the item's details still counts as a user
    // author.
    val user = (this.author.asUser ?: this.details?.senderFromContent(null))
    if (user != null) return ChannelItemAuthor.User(user)
    val externalService = this.author.asExternalService
    if (externalService != null) return ChannelItemAuthor.ExternalService(externalService)
    val builtInService = this.author.asBuiltInServiceName ?: this.author.name
    return ChannelItemAuthor.Other(builtInService)
}
