package circlet.client.api

/**
 * Immutable record of one approved scope string, with its id and offline flag.
 */
data class ES_ApprovedScope(val id: String, val scope: String, val offlineAllowed: Boolean)
