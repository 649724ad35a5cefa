package platform.common

/**
 * Marks the typed details that an [Unfurl] of a link can carry.
 */
interface UnfurlDetails
