package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Chat item content telling that a task execution failed; the type alone carries it.
 */
@ApiSerializable
class M2TaskExecutionFailureItemContent : M2ItemContentDetails
