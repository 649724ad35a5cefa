package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Kind-specific part of a [CPrincipal]; written with its class name, so the registry picks the
 * subtype when reading it back.
 */
@ApiSerializable
interface CPrincipalDetails
