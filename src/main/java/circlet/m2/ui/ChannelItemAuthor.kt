/*
 * Models a channel item's author as a member profile, an external service, or a bare name.
 */
package circlet.m2.ui

import circlet.client.api.ES_Service
import circlet.client.api.TD_MemberProfile

sealed class ChannelItemAuthor {
    class User(val profile: TD_MemberProfile) : ChannelItemAuthor()
    class ExternalService(val service: ES_Service) : ChannelItemAuthor()
    class Other(val name: String) : ChannelItemAuthor()
}
