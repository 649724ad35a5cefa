/*
 * Holds counts of successful and failed maintenance migrations.
 */
package circlet.client.api

data class MaintenanceMigrationResult(
    val successful: Int,
    val failed: Int
)
