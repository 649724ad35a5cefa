package circlet.platform.api

/**
 * Marker interface for cached records.
 */
interface CachedRecord
