package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * What a go-to-everything result points at (a project, a service, a repository ...).
 */
@ApiSerializable
interface GoToEverythingItemDetails
