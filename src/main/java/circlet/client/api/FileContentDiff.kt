package circlet.client.api

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class FileContentDiff
