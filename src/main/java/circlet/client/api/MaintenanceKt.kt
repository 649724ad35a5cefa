/*
 * Holds the URL prefixes for the maintenance HTTP API and its old-style counterpart.
 */
@file:JvmName("MaintenanceKt")

package circlet.client.api

const val MAINTENANCE_HTTP_API_URL_PREFIX = "api/mnt"

const val MAINTENANCE_OLD_HTTP_API_URL_PREFIX = "mnt_api"
