package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A polymorphic result of the test services; written with its class name (see [Implementation]).
 */
@ApiSerializable
interface Interface
