/*
 * Serializable details pointing to one code review in a project through a reference rather than a
 * copied record.
 */
package circlet.code.api

import circlet.client.api.CodeReviewRecord
import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * matchedText is nullable, so a result may come with no matched text at all.
 */
@ApiSerializable
data class GoToEverythingReviewDetails(val projectKey: ProjectKey, val reviewRef: Ref<CodeReviewRecord>, val matchedText: String?) : GoToEverythingItemDetails
