/*
 * Groups rule descriptors under one name, with an optional feature flag.
 */
package circlet.common.notifications

data class NotificationType(
    val name: String,
    val descriptors: List<NotificationRuleDescriptor>,
    val featureFlag: String? = null
)
