/*
 * Holds the default notification filter, push flag and email delivery type for each kind of chat
 * channel. Each entry is built through notificationDefaults into a ChannelSpecificDefaults.
 */
package circlet.client.api

object NotificationDefaults {
    val article = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED)
    val codeDiscussion = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED)
    val codeReviewFeed = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED)
    val issueChannel = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED)
    val privateChannel = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.NONE)
    /**
     * Public channels notify only on mentions and send no email, unlike every other entry that is
     * not deprecated.
     */
    val publicChannel = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.NONE)
    val p2p = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED)
    @Deprecated("Obsolete, will be removed")
    val team = notificationDefaults(NotificationFilter.MENTIONS, false, M2EmailNotificationType.NONE)
    @Deprecated("Obsolete, will be removed")
    val location = notificationDefaults(NotificationFilter.MENTIONS, false, M2EmailNotificationType.NONE)
    /**
     * Named private channels differ from privateChannel: push is off and email is instant rather
     * than none.
     */
    val namedPrivateChannel = notificationDefaults(NotificationFilter.ALL_MESSAGES, false, M2EmailNotificationType.INSTANT)
}
