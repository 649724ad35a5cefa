/*
 * Counts from a review revision migration: items migrated, commit fetch errors and missing
 * commits.
 */
package circlet.client.api

data class ReviewRevisionsMigrationResult(
    val itemsMigrated: Int,
    val commitsFetchErrors: Int,
    val missingCommitsCount: Int
)
