/*
 * Holds a member profile and its starred flag as go-to item details.
 */
package circlet.goto_.providers

import circlet.client.api.TD_MemberProfile
import circlet.goto_.GotoItemDetails

class GotoProfile(
    val profile: TD_MemberProfile,
    val starred: Boolean
) : GotoItemDetails
