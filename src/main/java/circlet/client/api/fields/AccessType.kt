/*
 * Three ranked visibility levels for custom field data, each with an order number from 1 (PUBLIC)
 * to 3 (RESTRICTED), a label and a user-facing explanation of who can see it.
 */
package circlet.client.api.fields

import platform.common.OrderedEnum

enum class AccessType(override val orderNumber: Int, val displayName: String, val description: String) : OrderedEnum {
    PUBLIC(1, "Public", "This information is available to everyone in your organization"),
    CONFIDENTIAL(2, "Confidential", "This information is available to members when viewing their own profiles " +
            "and authorized members when viewing the profiles of others"),
    RESTRICTED(3, "Restricted", "This field and the information that is stored in it are only " +
            "available to authorized members")
}
