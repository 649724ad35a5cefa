/*
 * Identifies one changed file in a review by repository, path, optional blob id and a deleted
 * flag.
 */
package circlet.client.api

data class ReviewChangeIdentifier(
    val repositoryName: String,
    val filePath: String,
    val blobId: String?,
    val deleted: Boolean
)
