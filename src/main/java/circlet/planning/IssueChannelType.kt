/*
 * Serializable channel type whose prefix method always returns the fixed string "issue".
 */
package circlet.planning

import circlet.client.api.ChannelType
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IssueChannelType : ChannelType {
    override fun prefix(): String = "issue"
}
