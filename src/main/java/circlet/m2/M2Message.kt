/*
 * Checks whether a message record was written by a given profile or by the viewer, and defines
 * deleted-message text.
 */
package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.principals.isUser

fun ChannelItemRecord.isAuthoredByUser(profileId: String): Boolean =
    author.isUser(profileId)

fun M2MessageVm.isMine(): Boolean = message.isAuthoredByUser(me.id)

const val MESSAGE_DELETED = "This message was deleted."
